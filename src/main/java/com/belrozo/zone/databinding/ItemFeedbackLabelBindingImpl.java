/*
 * Concrete binding for the feedback label layout. The constructor collects the layout's views into
 * an array, passes the TextView in slot 0 to the parent, clears that view's tag and marks the
 * binding dirty. The layout declares no variables, so executeBindings only resets the dirty flag.
 * As a result, hasPendingBindings turns false after the first scheduled rebind has run.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeedbackLabelBindingImpl extends ItemFeedbackLabelBinding {

    /**
     * Both tables are null, so mapBindings finds views through their binding tags alone, with no
     * included layouts and no lookup by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so the binding counts as dirty before the constructor's
     * invalidateAll narrows the value to the single real bit 1.
     */
    private long mDirtyFlags = -1L;

    public ItemFeedbackLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 yields a one-element array whose slot 0 is the label, which is the only
        // view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]
            );
        // Removes the tag that mapBindings used to locate the view, so the view's tag is free for
        // other uses.
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock because invalidation and the rebind pass
        // can happen on different threads.
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the flag is all a rebind does here, since no variable feeds any view.
            mDirtyFlags = 0;
        }
    }
}
