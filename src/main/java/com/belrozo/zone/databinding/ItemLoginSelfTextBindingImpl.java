/*
 * Finds the two views of the login self-text layout, hands them to ItemLoginSelfTextBinding, and
 * then tracks a single dirty flag. mapBindings fills a two-slot array, with the root in slot 0 and
 * tvUserName from the ID map in slot 1. The constructor casts both and requests a first rebind
 * through invalidateAll.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class ItemLoginSelfTextBindingImpl extends ItemLoginSelfTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only ID entry. The root needs none because it is taken from slot 0.
        sViewsWithIds.put(R.id.tvUserName, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemLoginSelfTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slots 0 and 1; a smaller count would leave no slot for tvUserName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoginSelfTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root is held by the superclass field clRootLayout. Its tag is cleared through that
        // field before setRootTag stores the binding on it.
        this.clRootLayout.setTag(null);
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
