/*
 * Builds the settings dialog binding from an inflated tree. sViewsWithIds gives thirteen view ids
 * the slots 1 to 13, mapBindings fills a fourteen-slot array with the root LinearLayout at slot 0,
 * and the private constructor casts each slot to the parent's field types. With no variables and
 * no observed fields, invalidateAll, hasPendingBindings and executeBindings only manage one dirty
 * flag.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class DialogProfileSettingBindingImpl extends DialogProfileSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The highest slot, 13, sets the array size of 14 in the public constructor; adding a higher
     * slot would mean raising that size too.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_indicator, 1);
        sViewsWithIds.put(R.id.rv_settings, 2);
        sViewsWithIds.put(R.id.tvPublishBottle, 3);
        sViewsWithIds.put(R.id.layout_edit_profile, 4);
        sViewsWithIds.put(R.id.iv_profile_back, 5);
        sViewsWithIds.put(R.id.tv_profile_title, 6);
        sViewsWithIds.put(R.id.rv_edit_profile, 7);
        sViewsWithIds.put(R.id.layout_logout, 8);
        sViewsWithIds.put(R.id.iv_logout_back, 9);
        sViewsWithIds.put(R.id.tv_logout_title, 10);
        sViewsWithIds.put(R.id.tv_logout_text, 11);
        sViewsWithIds.put(R.id.btn_logout_cancle, 12);
        sViewsWithIds.put(R.id.btn_logout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProfileSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogProfileSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, R.id.btn_logout was put at
        // 13, so btnLogout, the first parameter, gets bindings[13], and rvSettings gets
        // bindings[2] from R.id.rv_settings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.belrozo.zone.profile.view.SettingListView) bindings[7]
            , (com.belrozo.zone.profile.view.SettingListView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.emoji.widget.EmojiTextView) bindings[10]
            , (androidx.emoji.widget.EmojiTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout is held privately. Its tag is cleared before setRootTag ties the
        // root view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and a rebind requested, which executeBindings settles by setting the
        // flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, because the flag field starts with all bits set; any nonzero value
     * counts as pending.
     */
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

    /**
     * Always false, because the constructor registered 0 observed fields.
     */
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
