/*
 * Locates the ten views of fragment_friend_request at construction and afterwards only tracks
 * whether a rebind is pending. The public constructor runs mapBindings over the root with an
 * eleven-slot array, and the private one casts each slot and hands it to
 * FragmentFriendRequestBinding in the parent's parameter order. It then clears the root's mapping
 * tag, registers the binding on the root and invalidates. executeBindings resets the dirty flag
 * and changes no view; all flag access is synchronized on this object.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class FragmentFriendRequestBindingImpl extends FragmentFriendRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten IDs fill slots 1 to 10 and the root keeps slot 0, which gives the size of 11 below.
        sViewsWithIds.put(R.id.llHandle, 1);
        sViewsWithIds.put(R.id.btAgreeAll, 2);
        sViewsWithIds.put(R.id.btGoAgree, 3);
        sViewsWithIds.put(R.id.btGoRefuse, 4);
        sViewsWithIds.put(R.id.llAgreeOrRefuse, 5);
        sViewsWithIds.put(R.id.editCancel, 6);
        sViewsWithIds.put(R.id.btAgreeOrRefuse, 7);
        sViewsWithIds.put(R.id.tvAgreeOrRefuse, 8);
        sViewsWithIds.put(R.id.srlFriendRequest, 9);
        sViewsWithIds.put(R.id.rvUsers, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFriendRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.llHandle is stored in bindings[1] and R.id.rvUsers in bindings[10]
        // during this mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFriendRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken out of order to match the parent's parameters: btAgreeAll is
        // bindings[2], btAgreeOrRefuse is bindings[7], and llHandle is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root is a LinearLayout, and slot 0 is cast to that type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Releases the tag used while mapping the root.
        this.mboundView0.setTag(null);
        // Links the binding to the root view for later lookup from that view.
        setRootTag(root);
        // Leaves flag 0 set so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, bit 0, covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending rebind between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id and value are accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registered with a local field count of 0, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes a rebind, since no view state depends on them.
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
