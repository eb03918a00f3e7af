/*
 * Connects the avatar-set layout's views to the fields of its abstract parent and keeps the
 * dirty-flag lifecycle for a layout without variables. mapBindings fills a six-slot array, the
 * private constructor casts those slots into the parent's fields, and invalidateAll and
 * executeBindings set and clear the single dirty bit that hasPendingBindings reports.
 */
package com.belrozo.zone.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrozo.zone.R;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentSignInAvatarSetBindingImpl extends FragmentSignInAvatarSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids fill slots 1 to 5, and slot 0 holds the root ConstraintLayout, which is why
        // mapBindings is given 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.tvSetTitle, 2);
        sViewsWithIds.put(R.id.tvDes, 3);
        sViewsWithIds.put(R.id.btBackStep, 4);
        sViewsWithIds.put(R.id.btnUploadPhoto, 5);
    }

    public FragmentSignInAvatarSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignInAvatarSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction throws
        // ClassCastException; for example bindings[4] must be a TextView and bindings[5] a
        // ShapeableImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the lock because requestRebind may lead to executeBindings on another
                // thread, which clears the same field.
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
        // The layout declares no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever requests a rebind.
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
