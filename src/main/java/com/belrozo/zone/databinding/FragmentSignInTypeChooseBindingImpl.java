/*
 * Connects the fourteen views of the type-choice layout to its abstract parent and keeps the
 * dirty-bit lifecycle for a layout with no variables. mapBindings fills a fourteen-slot array from
 * the root, the private constructor casts those slots into the parent's parameter order, and
 * mDirtyFlags, under the object's lock, is the only state the lifecycle methods share.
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

public class FragmentSignInTypeChooseBindingImpl extends FragmentSignInTypeChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids fill slots 1 to 13 in view order, and slot 0 is read as the root
        // ConstraintLayout, so mapBindings gets 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.officialAvatar, 1);
        sViewsWithIds.put(R.id.tvSetTitle, 2);
        sViewsWithIds.put(R.id.layoutChooseType, 3);
        sViewsWithIds.put(R.id.layoutFacebook, 4);
        sViewsWithIds.put(R.id.layoutSnpchat, 5);
        sViewsWithIds.put(R.id.layoutQuick, 6);
        sViewsWithIds.put(R.id.btnAgreement, 7);
        sViewsWithIds.put(R.id.layoutResult, 8);
        sViewsWithIds.put(R.id.signInAvatar, 9);
        sViewsWithIds.put(R.id.layoutSignInInfo, 10);
        sViewsWithIds.put(R.id.signInAvatarBig, 11);
        sViewsWithIds.put(R.id.signInNick, 12);
        sViewsWithIds.put(R.id.tvSignInType, 13);
    }

    public FragmentSignInTypeChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignInTypeChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so slots are read out of number order;
        // for example btnAgreement is bindings[7] and comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[9]
            , (ShapeableImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            );
        // Mapping is finished, so the root's tag is replaced by this binding for later lookups on
        // that view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded because executeBindings clears the same field, possibly from a different
                // thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports the single dirty bit; 0 means nothing is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id counts as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
