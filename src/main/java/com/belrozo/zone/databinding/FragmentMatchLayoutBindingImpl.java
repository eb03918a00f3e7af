/*
 * Concrete binding for fragment_match_layout. It finds the root and the 27 views that carry mapped
 * ids, hands them to the abstract parent, and keeps one dirty flag. The public constructor calls
 * mapBindings with sViewsWithIds to fill a 28-slot array, and the private constructor casts each
 * slot to the widget type the parent expects. The layout binds no variables and observes no
 * fields, so executeBindings only clears the flag. invalidateAll, hasPendingBindings and
 * executeBindings all share mDirtyFlags under a lock on this.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class FragmentMatchLayoutBindingImpl extends FragmentMatchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these
        // entries use slots 1 to 27. For example, the view with id btn_close goes to slot 27 and
        // is later cast to ImageView for btnClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top_1, 1);
        sViewsWithIds.put(R.id.bg_top_2, 2);
        sViewsWithIds.put(R.id.bg_blackboard, 3);
        sViewsWithIds.put(R.id.layoutBlackboardBegin, 4);
        sViewsWithIds.put(R.id.tv_blackboard_begin, 5);
        sViewsWithIds.put(R.id.tvMatchTimes, 6);
        sViewsWithIds.put(R.id.tv_blackboard_matching, 7);
        sViewsWithIds.put(R.id.tv_blackboard_match_end, 8);
        sViewsWithIds.put(R.id.fingerTouchBg, 9);
        sViewsWithIds.put(R.id.imgFinger, 10);
        sViewsWithIds.put(R.id.bg_table, 11);
        sViewsWithIds.put(R.id.space_blackboard_bottom, 12);
        sViewsWithIds.put(R.id.bg_lights, 13);
        sViewsWithIds.put(R.id.space_table_bottom, 14);
        sViewsWithIds.put(R.id.layout_chair_me, 15);
        sViewsWithIds.put(R.id.iv_me_avatar, 16);
        sViewsWithIds.put(R.id.layout_chair_other, 17);
        sViewsWithIds.put(R.id.iv_other_avatar, 18);
        sViewsWithIds.put(R.id.iv_other_loading, 19);
        sViewsWithIds.put(R.id.status_bar_placeholder, 20);
        sViewsWithIds.put(R.id.iv_user_avatar, 21);
        sViewsWithIds.put(R.id.layoutFilter, 22);
        sViewsWithIds.put(R.id.typeBg, 23);
        sViewsWithIds.put(R.id.tvFilterOption, 24);
        sViewsWithIds.put(R.id.tvFilterTimes, 25);
        sViewsWithIds.put(R.id.guideViewFilter, 26);
        sViewsWithIds.put(R.id.btn_close, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMatchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: one root slot plus 27 mapped ids. Mapping an id to an index above
        // 27 without raising this number would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts follow the parent constructor's parameter
        // order, not slot order; for example, slot 3 becomes bgBlackboard and slot 13 becomes
        // bgLights.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.emoji.widget.EmojiTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout, which mapBindings has already used.
        // setRootTag then stores this binding on root, so a later bind on the same view can find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag starts with all 64 bits set. This call narrows it to 0x1 and schedules
        // the first rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is nothing else to track; any nonzero value
                // means a rebind is pending.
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

    /**
     * No variable id is checked and nothing is stored; every call returns true.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
