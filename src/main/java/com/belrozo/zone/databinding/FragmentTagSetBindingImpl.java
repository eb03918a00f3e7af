/*
 * Maps the tag-set layout's views into the abstract parent and runs the dirty-bit lifecycle for a
 * layout without variables. mapBindings fills an eight-slot array, the private constructor passes
 * slots 1 to 7 to the parent and keeps slot 0, the root, in mboundView0, because the parent
 * declares no root field. invalidateAll and executeBindings set and clear the one dirty bit.
 */
package com.belrozo.zone.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

public class FragmentTagSetBindingImpl extends FragmentTagSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7, and slot 0 is the root, giving the size 8 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHead, 1);
        sViewsWithIds.put(R.id.officialAvatar, 2);
        sViewsWithIds.put(R.id.tvSetTitle, 3);
        sViewsWithIds.put(R.id.tvTitleDes, 4);
        sViewsWithIds.put(R.id.layoutChooseType, 5);
        sViewsWithIds.put(R.id.layoutBtn, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTagSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTagSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so bindings[7] (btnNext) comes first and
        // bindings[1] (layoutHead) fourth.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag links this binding to that view for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, and requestRebind defers executeBindings rather than running
                // it at once.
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
        // No variables are declared, so any id is reported as set and the value is dropped.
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
            // No expressions exist, so only the dirty bit is cleared and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
