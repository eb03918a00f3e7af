/*
 * Concrete binding for tiem_tiktok_feed_photo. A static table gives each of the thirteen view IDs
 * a slot from 1 to 13. The constructor lets mapBindings fill a fourteen-slot array, keeps slot 0
 * as the FrameLayout root and passes the remaining slots to the parent in its alphabetical
 * parameter order. The layout has no variables or expressions, so the binding cycle only sets and
 * clears dirty bit 0x1.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class TiemTiktokFeedPhotoBindingImpl extends TiemTiktokFeedPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 in table order, so vpImages is 1 and tvComment is 13; the
        // constructor's indices below depend on this numbering.
        sViewsWithIds.put(R.id.vpImages, 1);
        sViewsWithIds.put(R.id.apIndicator, 2);
        sViewsWithIds.put(R.id.ccUser, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivGender, 6);
        sViewsWithIds.put(R.id.tvAge, 7);
        sViewsWithIds.put(R.id.tvCountry, 8);
        sViewsWithIds.put(R.id.rvFeedTxt, 9);
        sViewsWithIds.put(R.id.btnSayHi, 10);
        sViewsWithIds.put(R.id.btLike, 11);
        sViewsWithIds.put(R.id.btComment, 12);
        sViewsWithIds.put(R.id.tvComment, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TiemTiktokFeedPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped IDs plus the root at index 0; a count lower than the highest
        // slot plus one would leave no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TiemTiktokFeedPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to the parent's parameter order. For example,
        // apIndicator from bindings[2] comes first, btComment from bindings[12] second, and
        // vpImages from bindings[1] last.
        super(bindingComponent, root, 0
            , (com.belrozo.zone.feed.widget.AnimationProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.belrozo.zone.widget.TiktokContentView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that mapBindings used on the root; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x1 and requests a rebind, leaving
        // hasPendingBindings true until executeBindings runs.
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
            // The value is not stored; the method returns true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a change never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being half-applied; for example, 0x1 becomes 0.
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
