/*
 * Concrete binding for view_chat_notification. Its root is a ConstraintLayout rather than a
 * FrameLayout. A static table assigns the four view IDs to slots 1 to 4, and mapBindings fills a
 * five-slot array with the root at slot 0. The constructor casts the slots into the parent's
 * parameter order and registers itself on the root. Because the layout binds nothing, rebinding
 * only sets and clears dirty bit 0x1.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class ViewChatNotificationBindingImpl extends ViewChatNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers come from this order: ivAvatar 1, tvTitle 2, tvContent 3, flAdd 4; the
        // constructor's indices depend on these values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.flAdd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first; the constructor's invalidateAll lowers this to 0x1. Afterwards it
     * is only read or written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ViewChatNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four ID views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChatNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's parameters: flAdd from slot 4 is first and tvTitle from slot 2
        // is last, with tvContent from slot 3 ahead of it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The cast must match the root element type of view_chat_notification; here that element
        // is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings clears them.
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
            // Nothing is stored, and any variable id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this never marks the binding dirty.
        return false;
    }

    /**
     * The layout has no expressions: nothing is written to views, the flags are only cleared.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // For example, 0x1 becomes 0 here, under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
