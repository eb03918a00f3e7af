/*
 * Fills ActivitySignInBinding from a ten-slot array built by mapBindings: the RelativeLayout root
 * in slot 0 and nine ID views in slots 1 to 9. The constructor casts each slot to its declared
 * type and hands them up in alphabetical order of their ID names. The dirty flag starts all ones
 * and is set to 0x1 by invalidateAll, which then requests a rebind. The later bind pass clears it.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each ID gets the slot named here, and the constructor reads the same numbers back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMultiKedou, 1);
        sViewsWithIds.put(R.id.signUpContainer, 2);
        sViewsWithIds.put(R.id.layoutKedou, 3);
        sViewsWithIds.put(R.id.ivUserKedou, 4);
        sViewsWithIds.put(R.id.ivKedouAvatar, 5);
        sViewsWithIds.put(R.id.layoutChooseAvatar, 6);
        sViewsWithIds.put(R.id.ivUserAvatar, 7);
        sViewsWithIds.put(R.id.btStartTrip, 8);
        sViewsWithIds.put(R.id.btnAgreement, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set. The initializer runs after super returns and before the rest of
     * the constructor, where invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine IDs plus the root, the highest slot being 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (btStartTrip) goes first and slot 2 (signUpContainer) last, following the
        // alphabetical field order rather than the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind request sees every field already assigned.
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
            // True from construction until the first bind pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable ID without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no expressions: nothing is written to views, the flags are only cleared.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
