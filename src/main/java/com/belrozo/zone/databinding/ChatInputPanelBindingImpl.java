/*
 * Wires the chat input panel's views into the typed fields of its binding. The constructor maps
 * the inflated tree once into an 18-slot array and casts seventeen ID'd views and the root into
 * the parent's fields, in the parent's parameter order. It then records this binding on the root
 * and marks it dirty. A single dirty bit is all the state: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and no variables or observables feed it.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class ChatInputPanelBindingImpl extends ChatInputPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 follow the order below, from layoutTextSend at 1 to emojiPanel at 17; slot
        // 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTextSend, 1);
        sViewsWithIds.put(R.id.editInput, 2);
        sViewsWithIds.put(R.id.iconEmoji, 3);
        sViewsWithIds.put(R.id.iconSend, 4);
        sViewsWithIds.put(R.id.layoutVoiceRecord, 5);
        sViewsWithIds.put(R.id.bgVoiceRecord, 6);
        sViewsWithIds.put(R.id.btnVoiceCancel, 7);
        sViewsWithIds.put(R.id.tvVoiceDuration, 8);
        sViewsWithIds.put(R.id.rhythmView, 9);
        sViewsWithIds.put(R.id.btnVoiceSend, 10);
        sViewsWithIds.put(R.id.btnVoiceSwitch, 11);
        sViewsWithIds.put(R.id.btnImage, 12);
        sViewsWithIds.put(R.id.btnGif, 13);
        sViewsWithIds.put(R.id.btnTrue, 14);
        sViewsWithIds.put(R.id.btnDare, 15);
        sViewsWithIds.put(R.id.functionPanel, 16);
        sViewsWithIds.put(R.id.emojiPanel, 17);
    }

    public ChatInputPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root slot plus the 17 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChatInputPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent constructor's order, not slot order, so each cast must match
        // the ID the table gave that slot. For example, editInput was put at 2, so bindings[2]
        // becomes the FixedEditText, and rhythmView at 9 becomes the RhythmView2. The root at
        // bindings[0] is handed over as a LinearLayout and kept in the parent's layoutInputPanel
        // field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.belrozo.framework.view.FixedEditText) bindings[2]
            , (com.belrozo.zone.chat.widget.emoji.EmoticonPickerView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belrozo.zone.chat.widget.RhythmView2) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Reaches the root through that parent field, since this class keeps no private root
        // field, and clears the tag used while mapping.
        this.layoutInputPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the flag write does not interleave with executeBindings clearing it on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the scheduled pass runs: the flags are 0x1, which is
        // nonzero, and become 0 after executeBindings.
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
        // Always false: with zero local fields no observable is registered, so no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
