/*
 * Concrete binding for activity_grallery. The public constructor has mapBindings walk the view
 * tree once, putting the root ConstraintLayout in slot 0 and each id'd view in the slot given by
 * sViewsWithIds. The private constructor then casts each slot to its view type for the superclass.
 * A rebind only clears the dirty flag, because nothing writes to the views.
 */
package com.belrozo.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.R;

/**
 * This layout declares no variables or expressions. Binding only tracks a single dirty bit.
 */
public class ActivityGralleryBindingImpl extends ActivityGralleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot. Slots 1 to 6 follow the order of the superclass
        // constructor's view parameters, so reordering one means reordering the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadBack, 1);
        sViewsWithIds.put(R.id.llGalleryCountLayout, 2);
        sViewsWithIds.put(R.id.rvGalleryList, 3);
        sViewsWithIds.put(R.id.tvGalleryCount, 4);
        sViewsWithIds.put(R.id.tvGalleryOk, 5);
        sViewsWithIds.put(R.id.tvHeadCancel, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGralleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGralleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root. setRootTag then stores this binding on the
        // root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to one bit and schedules a rebind. executeBindings clears it, so
                // hasPendingBindings is true only in between.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
