/*
 * Holds typed references to the eight views of the age-set sign-in layout and runs the binding
 * lifecycle for a layout with no variables or expressions. The public constructor has mapBindings
 * fill an eight-slot array from the view tree. The private constructor casts each slot into the
 * parent's fields. After that the only shared state is mDirtyFlags, which invalidateAll sets to 1
 * and executeBindings clears to 0.
 */
package com.belrozo.zone.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrozo.framework.view.DataPickerView;
import com.belrozo.zone.R;

public class FragmentSignInAgeSetBindingImpl extends FragmentSignInAgeSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is left out and is read
        // below as the root ConstraintLayout, so the size 8 passed to mapBindings is these seven
        // entries plus that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.officialAvatar, 1);
        sViewsWithIds.put(R.id.tvSetTitle, 2);
        sViewsWithIds.put(R.id.tvTitleDes, 3);
        sViewsWithIds.put(R.id.layoutChooseType, 4);
        sViewsWithIds.put(R.id.tvChooseAge, 5);
        sViewsWithIds.put(R.id.ageChooseWheel, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    public FragmentSignInAgeSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSignInAgeSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not the numbering above,
        // and the 0 tells the base class no observable fields are tracked.
        super(bindingComponent, root, 0
            , (DataPickerView) bindings[6]
            , (Button) bindings[7]
            , (LinearLayout) bindings[4]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag that marked the root for mapping, then setRootTag stores this binding on
        // the root so a later bind on the same view returns it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track, and requestRebind
                // schedules executeBindings instead of running it now.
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
            // No expressions exist, so binding only clears the dirty bit, and hasPendingBindings
            // then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
