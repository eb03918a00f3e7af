/*
 * Finds the views of fragment_feed_reply_half once and keeps a single dirty flag for rebind
 * scheduling. The constructor maps the tree into a seven-slot array, casts each slot to the type
 * the parent expects, tags the root and invalidates. executeBindings writes nothing to views; it
 * just clears the flag, so hasPendingBindings turns false. The flag is read and written only while
 * holding the lock on this binding.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class FragmentFeedReplyHalfBindingImpl extends FragmentFeedReplyHalfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six IDs take slots 1 to 6 after the root at 0, which is why the array has 7 entries.
        sViewsWithIds.put(R.id.cancelView, 1);
        sViewsWithIds.put(R.id.tvCmtCount, 2);
        sViewsWithIds.put(R.id.smFeedComments, 3);
        sViewsWithIds.put(R.id.rvFeedComments, 4);
        sViewsWithIds.put(R.id.tvSaySomething, 5);
        sViewsWithIds.put(R.id.btEmoji, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedReplyHalfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedReplyHalfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not the slot order:
        // btEmoji comes from bindings[6], cancelView from bindings[1], and tvSaySomething from
        // bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root of this layout is a LinearLayout, and slot 0 is cast to that type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that it can be found again from the view.
        setRootTag(root);
        // Starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only flag 0 defined, 0x1 is the fully dirty value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever the flag is set, which includes the time just after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this binding, so the arguments are unused and the result is always
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because 0 local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is to reset the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
