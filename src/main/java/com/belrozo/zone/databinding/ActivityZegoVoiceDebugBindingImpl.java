/*
 * Concrete binding for the activity_zego_voice_debug layout, built around a single scan of the
 * inflated tree. sViewsWithIds assigns each of seventeen view ids a slot from 1 to 17, mapBindings
 * fills an 18-entry array with slot 0 for the root ConstraintLayout, and the private constructor
 * casts the slots into the parent's fields. After that, mDirtyFlags is the only mutable state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.zone.R;

public class ActivityZegoVoiceDebugBindingImpl extends ActivityZegoVoiceDebugBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay between 1 and 17 and unique; each one is also an index in the private
     * constructor, so both places change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rgMemberType, 1);
        sViewsWithIds.put(R.id.rbAnchor, 2);
        sViewsWithIds.put(R.id.rbMember, 3);
        sViewsWithIds.put(R.id.etRoomId, 4);
        sViewsWithIds.put(R.id.btnLoginRoom, 5);
        sViewsWithIds.put(R.id.btnLogoutRoom, 6);
        sViewsWithIds.put(R.id.btPush, 7);
        sViewsWithIds.put(R.id.btStopPush, 8);
        sViewsWithIds.put(R.id.etPushStreamId, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.btnPull, 12);
        sViewsWithIds.put(R.id.btnStopPull, 13);
        sViewsWithIds.put(R.id.etPullStreamId, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.etExtInfo, 16);
        sViewsWithIds.put(R.id.btUpdate, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityZegoVoiceDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot per listed id plus slot 0 for the root; mapBindings places each found
        // view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityZegoVoiceDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: btUpdate is the third view argument and
        // comes from bindings[17], while rgMemberType, the fourteenth, comes from bindings[1]. The
        // 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, letting it be found from that view later.
        setRootTag(root);
        // Leaves a pending bind, so a first executeBindings pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value; a nonzero flag is what hasPendingBindings
                // checks.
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
        // Every id and value is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a bind pass; no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
