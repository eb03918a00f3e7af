/*
 * Builds an ItemFeedListVideoLayoutBinding from an inflated item_feed_list_video_layout and tracks
 * a one-bit dirty mask. sViewsWithIds gives twenty IDs the slots 1 to 20. The public constructor
 * has mapBindings collect them into a 21-slot array. The private constructor casts each slot into
 * the parent's parameter position and keeps slot 0 as the root LinearLayout. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * executeBindings clears the mask without writing to any view.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class ItemFeedListVideoLayoutBindingImpl extends ItemFeedListVideoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbering matches the photos table slot for slot, except that slot 8 holds
        // R.id.coverVideo instead of a RecyclerView.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvUsername, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.ivSayHi, 5);
        sViewsWithIds.put(R.id.tvSayHiTimes, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.coverVideo, 8);
        sViewsWithIds.put(R.id.tvTopic, 9);
        sViewsWithIds.put(R.id.tvEmojiText, 10);
        sViewsWithIds.put(R.id.tvLikeCount, 11);
        sViewsWithIds.put(R.id.tvCmtCount, 12);
        sViewsWithIds.put(R.id.commentContainer, 13);
        sViewsWithIds.put(R.id.ivCmtAvatar, 14);
        sViewsWithIds.put(R.id.tvCmtUsername, 15);
        sViewsWithIds.put(R.id.tvCmtContent, 16);
        sViewsWithIds.put(R.id.ivFire, 17);
        sViewsWithIds.put(R.id.ivCmtLike, 18);
        sViewsWithIds.put(R.id.ivCmtUnLike, 19);
        sViewsWithIds.put(R.id.tvCmtLikeCount, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedListVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is the root at index 0 plus slots 1 to 20; it has to stay one above the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemFeedListVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. bindings[13] leads as commentContainer,
        // and bindings[8] comes second, cast to SimpleCoverVideo for coverVideo.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.belrozo.zone.feed.video.SimpleCoverVideo) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, held only here; the parent's public fields take slots 1 to 20.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 over the initializer's all-ones value, so a rebind is pending from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock that hasPendingBindings and executeBindings also
                // take, so no reader sees a half-written long.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is written, and with zero local
            // fields only invalidateAll marks the binding dirty again.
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
