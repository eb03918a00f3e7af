/*
 * Builds the match-filter dialog binding from an inflated view tree. A static table assigns slots
 * 1 to 7 to the seven view ids, mapBindings fills a slot array with the root at slot 0, and the
 * private constructor casts those slots into the parent's fields. A dirty-flag word, guarded by
 * this object's lock, tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class DialogMatchFilterBindingImpl extends DialogMatchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // top_indicator is the layout id behind the topIndicator field, so the id's spelling
        // differs from the field name.
        sViewsWithIds.put(R.id.top_indicator, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.optionFemale, 3);
        sViewsWithIds.put(R.id.optionMale, 4);
        sViewsWithIds.put(R.id.optionSortAll, 5);
        sViewsWithIds.put(R.id.llDone, 6);
        sViewsWithIds.put(R.id.tvMatchTimes, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMatchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMatchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llDone comes first in the parent's order but sits in slot 6; topIndicator is cast only
        // to View, which matches its field type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag set here, since the layout has no bound variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the word to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
