/*
 * Builds the location dialog binding from an inflated view tree. The static table sViewsWithIds
 * gives each view id a slot from 1 to 12. mapBindings walks the tree and fills a 13-slot array,
 * with the root at slot 0, and the private constructor casts each slot to the type the parent
 * constructor expects. The layout has no variables and no observed fields, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears one dirty flag and never writes to
 * the views.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class DialogProfileEditLocationBindingImpl extends DialogProfileEditLocationBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slots run from 1 to 12, and 0 is taken by the root, so the array size passed to
     * mapBindings has to be one more than the highest slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.top_indicator, 2);
        sViewsWithIds.put(R.id.layout_choose, 3);
        sViewsWithIds.put(R.id.tv_country, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
        sViewsWithIds.put(R.id.layout_region, 6);
        sViewsWithIds.put(R.id.tv_region_title, 7);
        sViewsWithIds.put(R.id.btn_region_back, 8);
        sViewsWithIds.put(R.id.layout_search, 9);
        sViewsWithIds.put(R.id.edit_region_search, 10);
        sViewsWithIds.put(R.id.lv_regions, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogProfileEditLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 covers slots 0 to 12. If an id were added with a higher slot, this size would
        // also have to grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogProfileEditLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange having no fields to react
        // to. Each cast reads the slot that sViewsWithIds gave that id. For example,
        // R.id.btn_region_back was put at 8, so btnRegionBack gets bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.belrozo.zone.profile.view.RegionListView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.emoji.widget.EmojiTextView) bindings[7]
            );
        // Slot 0 holds the root FrameLayout, which the parent does not expose, so it is kept here.
        // Its tag is cleared before setRootTag links the root view to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind even though nothing is bound, so the dirty flag ends at 0 once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. hasPendingBindings reports true
                // until executeBindings sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Already true right after construction, because the flag field starts with all bits set;
     * invalidateAll then narrows it to 0x1.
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
     * Always false, because the constructor registered 0 observed fields, so no field change can
     * need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll and hasPendingBindings use;
            // no view updates follow, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
