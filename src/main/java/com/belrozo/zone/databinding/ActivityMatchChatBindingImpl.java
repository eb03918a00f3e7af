/*
 * Binds the activity_match_chat layout to typed view references. The static table gives fourteen
 * ID views slots 1 to 14, mapBindings fills a 15-slot array with the root at slot 0, and the
 * private constructor casts each slot and passes it up. The layout carries no variables or
 * expressions, so mDirtyFlags is the only state. invalidateAll sets bit 0x1 and asks for a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings just clears it.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public class ActivityMatchChatBindingImpl extends ActivityMatchChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so
        // a new ID needs the next free number (15) and a larger count in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spaceTop, 1);
        sViewsWithIds.put(R.id.ivOtherAvatar, 2);
        sViewsWithIds.put(R.id.tvUserChat, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.btnLeave, 6);
        sViewsWithIds.put(R.id.rvMessage, 7);
        sViewsWithIds.put(R.id.ivMyAvatar, 8);
        sViewsWithIds.put(R.id.editMyChat, 9);
        sViewsWithIds.put(R.id.viewSuggestions, 10);
        sViewsWithIds.put(R.id.layoutActionBar, 11);
        sViewsWithIds.put(R.id.layoutGif, 12);
        sViewsWithIds.put(R.id.layoutTruth, 13);
        sViewsWithIds.put(R.id.layoutDare, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMatchChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least the highest slot plus one: 14 + 1 = 15, the root plus the
        // fourteen IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMatchChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in alphabetical order of their ID names, not in slot order, so slot 6
        // (btnLeave) comes first and slot 10 (viewSuggestions) last. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.belrozo.zone.match.view.MatchProgressView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.belrozo.zone.match.view.MatchChatTextView) bindings[3]
            , (com.belrozo.zone.match.view.MatchChatSuggestionsView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view is stored, so the rebind it requests always meets a fully built
        // binding.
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
            // The lock pairs with the writes in invalidateAll and executeBindings, so the flag is
            // never read half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and ignores the value. It reports true although nothing is
        // stored.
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
            // With no expressions, clearing the flags is the whole bind pass, and after it
            // hasPendingBindings returns false.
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
