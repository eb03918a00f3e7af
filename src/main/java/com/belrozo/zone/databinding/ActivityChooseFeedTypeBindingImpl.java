/*
 * Concrete binding for activity_choose_feed_type: mapBindings fills four slots, and the
 * constructor passes three views to ActivityChooseFeedTypeBinding and keeps slot 0 as the root
 * ConstraintLayout, then tags the root and invalidates. mDirtyFlags marks pending work.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without setting any
 * view value.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.view.AppToolBar;
import com.belrozo.zone.R;

public class ActivityChooseFeedTypeBindingImpl extends ActivityChooseFeedTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recyclerTopType takes slot 2 and recyclerSecondType slot 3, so the constructor below
        // reads them crosswise.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appToolBar, 1);
        sViewsWithIds.put(R.id.recyclerTopType, 2);
        sViewsWithIds.put(R.id.recyclerSecondType, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChooseFeedTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseFeedTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the recyclerSecondType parameter and slot 2 to recyclerTopType, matching
        // the parent's parameter order.
        super(bindingComponent, root, 0
            , (AppToolBar) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the all-ones initial value, mean a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
