/*
 * Builds the fragment_kedou binding by mapping the inflated tree into seven slots and passing the
 * six child views, cast to their types, to FragmentKedouBinding. After that, mDirtyFlags is the
 * only state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings zeroes it. Each of these holds the lock on this object while it touches the
 * flag.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class FragmentKedouBindingImpl extends FragmentKedouBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the IDs listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the six IDs take slots 1 to 6, matching the array size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jsWebView, 1);
        sViewsWithIds.put(R.id.btRefreshWebView, 2);
        sViewsWithIds.put(R.id.flSendMessage, 3);
        sViewsWithIds.put(R.id.clCallControl, 4);
        sViewsWithIds.put(R.id.btnMic, 5);
        sViewsWithIds.put(R.id.btnBuzzer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1L has every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentKedouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentKedouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameters: btRefreshWebView comes from
        // bindings[2], btnBuzzer from bindings[6], and jsWebView from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[1]
            );
        // The root of this layout is a FrameLayout, and slot 0 is cast to that type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping used to find the root.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is meaningful, so 0x1 is the fully invalidated value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings next clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this binding, so both arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were passed to the base class.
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
