/*
 * Concrete binding for the circle-chat layout that also drives the bindings of two included
 * layouts. mapBindings fills a 20-slot array: slot 0 is the root, slots 1 and 2 are the included
 * bindings, and slots 3 to 19 are the views with ids. The private constructor casts those slots
 * into the parent's fields and registers both included bindings as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding first and
 * then both included bindings, so one rebind of the parent also runs the children's pending
 * bindings. The dirty state is a long holding three flags, and every access to it synchronizes on
 * this.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.zone.BR;
import com.belrozo.zone.R;

public class ActivityCircleChatBindingImpl extends ActivityCircleChatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 20 matches the binding count. setIncludes declares that the view at slot 0 contains
        // the two included layouts, matched by their layout tags, and that their bindings go into
        // slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"item_circle_chat_person_me", "dialog_circle_up_keybord"},
            new int[] {1, 2},
            new int[] {R.layout.item_circle_chat_person_me,
                R.layout.dialog_circle_up_keybord});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 3);
        sViewsWithIds.put(R.id.rvOtherUser, 4);
        sViewsWithIds.put(R.id.glLargeRv, 5);
        sViewsWithIds.put(R.id.guidelineHCenter, 6);
        sViewsWithIds.put(R.id.btLeave, 7);
        sViewsWithIds.put(R.id.llVoiceControlAndAddFriend, 8);
        sViewsWithIds.put(R.id.clCallControl, 9);
        sViewsWithIds.put(R.id.btnMic, 10);
        sViewsWithIds.put(R.id.btnBuzzer, 11);
        sViewsWithIds.put(R.id.llAddUser, 12);
        sViewsWithIds.put(R.id.rvAddUser, 13);
        sViewsWithIds.put(R.id.btAddAll, 14);
        sViewsWithIds.put(R.id.rvGroupMsg, 15);
        sViewsWithIds.put(R.id.clBottomBt, 16);
        sViewsWithIds.put(R.id.btKeybord, 17);
        sViewsWithIds.put(R.id.btGif, 18);
        sViewsWithIds.put(R.id.btTruth, 19);
    }

    public ActivityCircleChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is root slot 0, plus two include slots, plus the 17 views with ids at slots 3 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCircleChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.ToggleButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.belrozo.zone.databinding.ItemCircleChatPersonMeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.belrozo.zone.databinding.DialogCircleUpKeybordBinding) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Marks both included bindings as children of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.includeMe);
        setContainedBinding(this.llUpKeyborad);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, this binding's own flag. The children are invalidated directly
                // below instead of through flags 0 and 1.
                mDirtyFlags = 0x4L;
        }
        includeMe.invalidateAll();
        llUpKeyborad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if its own flags or either included binding has work. The
        // children are checked after the lock is released.
        if (includeMe.hasPendingBindings()) {
            return true;
        }
        if (llUpKeyborad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so their observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeMe.setLifecycleOwner(lifecycleOwner);
        llUpKeyborad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is llUpKeyborad and 1 is includeMe. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlUpKeyborad((com.belrozo.zone.databinding.DialogCircleUpKeybordBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMe((com.belrozo.zone.databinding.ItemCircleChatPersonMeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlUpKeyborad(DialogCircleUpKeybordBinding LlUpKeyborad, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id sets flag 0x1 and returns true to ask for a rebind.
            // Any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeMe(ItemCircleChatPersonMeBinding IncludeMe, int fieldId) {
        switch (fieldId) {
            // Same rule as for llUpKeyborad, but this sets flag 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported while they
            // execute sets new bits and leaves a fresh pending state.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeMe);
        executeBindingsOn(llUpKeyborad);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llUpKeyborad
        flag 1 (0x2L): includeMe
        flag 2 (0x4L): null
    flag mapping end*/
}
