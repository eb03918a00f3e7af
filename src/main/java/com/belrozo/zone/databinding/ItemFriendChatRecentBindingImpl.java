/*
 * Binds a FriendBean to a recent-chat row. setFriendChat, called directly or through setVariable
 * with BR.friendChat, stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the flags under the lock, then reads the
 * bean's info, uid and recent contact with null guards. From these it derives the name text, the
 * time text and five visibility values, and it writes them to the views only when bit 0x1 or 0x2
 * was set. The avatar and online-state views get no values here.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.belrozo.base.utils.TimeUtil;
import com.belrozo.zone.BR;
import com.belrozo.zone.R;

public class ItemFriendChatRecentBindingImpl extends ItemFriendChatRecentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed in slots 7 and 8. Slots 0 to 6
     * come from binding tags in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgOptAvatar, 7);
        sViewsWithIds.put(R.id.tvOnlineState, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 2L.
     */
    private long mDirtyFlags = -1L;
    public ItemFriendChatRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 covers slots 0 to 8, including the two slots filled from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFriendChatRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 7 is the avatar, 1 the online dot, 2 the name, 5 the date, 8 the online
        // state, 4 the recent message and 6 the unread count.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (EmojiTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the slot 3 TextView are kept privately. The slot 3 view's visibility
        // depends on whether the uid equals 2.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.onlineView.setTag(null);
        this.tvChatName.setTag(null);
        this.tvMsgDate.setTag(null);
        this.tvRecentMsg.setTag(null);
        this.tvUnreadNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything and bit 0x1 means friendChat changed.
                // executeBindings tests both together with the mask 0x3.
                mDirtyFlags = 2L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.friendChat == variableId) {
            setFriendChat((com.belrozo.data.model.chat.FriendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendChat(@Nullable com.belrozo.data.model.chat.FriendBean FriendChat) {
        this.mFriendChat = FriendChat;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a set that arrives before the first bind does not
            // cancel the full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.friendChat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter call made while views are
            // being written raises a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendChatInfoName = null;
        boolean friendChatInfoIsOnline = false;
        // Reading the field once means a concurrent setFriendChat cannot mix two beans within one
        // pass.
        com.belrozo.data.model.chat.FriendBean friendChat = mFriendChat;
        com.netease.nimlib.sdk.msg.model.RecentContact friendChatRecentContact = null;
        int viewVISIBLEViewGONE = 0;
        long friendChatRecentContactTime = 0;
        com.belrozo.data.model.user.UserInfo friendChatInfo = null;
        boolean friendChatUidEquals2 = false;
        boolean friendChatRecentContactIsNull = false;
        int recentMsgVisibility = 0;
        int viewGONEViewVISIBLE = 0;
        java.lang.String friendChatTime = null;
        int friendChatUid = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, info, uid and recentContact stay null, 0 and null. That gives
                // a null name, a hidden online dot, a hidden slot 3 view, and a hidden date,
                // recent message and unread count.
                if (friendChat != null) {
                    // read friendChat.info
                    friendChatInfo = friendChat.getInfo();
                    // read friendChat.uid
                    friendChatUid = friendChat.getUid();
                    // read friendChat.recentContact
                    friendChatRecentContact = friendChat.getRecentContact();
                }


                if (friendChatInfo != null) {
                    // read friendChat.info.name
                    friendChatInfoName = friendChatInfo.getName();
                    // read friendChat.info.isOnline
                    friendChatInfoIsOnline = friendChatInfo.isOnline();
                }
            // Bits 0x40 to 0x800 record which branch each condition took. Of these, only 0x400 is
            // tested later, to gate the unread-count read.
            if((dirtyFlags & 0x3L) != 0) {
                if(friendChatInfoIsOnline) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                        // read (friendChat.uid) == (2)
                        friendChatUidEquals2 = (friendChatUid) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(friendChatUidEquals2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                friendChatRecentContactIsNull = (friendChatRecentContact) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(friendChatRecentContactIsNull) {
                        // A null contact sets 0x200 and 0x800, a present one sets 0x100 and 0x400.
                        // This keeps the unread-count block below from touching a missing contact.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // With no contact the time stays 0. It is still formatted below, but the date view
                // is then hidden by recentMsgVisibility.
                if (friendChatRecentContact != null) {
                    // read friendChat.recentContact.time
                    friendChatRecentContactTime = friendChatRecentContact.getTime();
                }

                // read friendChat.info.isOnline ? 0 : 8
                viewVISIBLEViewGONE = ((friendChatInfoIsOnline) ? (0) : (8));
                // read friendChat.uid == 2 ? 0 : 8
                viewGONEViewVISIBLE = ((friendChatUidEquals2) ? (0) : (8));
                // read friendChat.recentContact == null ? 8 : 0
                recentMsgVisibility = ((friendChatRecentContactIsNull) ? (8) : (0));

            friendChatTime = TimeUtil.getActionTimeFormatText(friendChatRecentContactTime);
        }

        int friendChatRecentContactUnreadCount = 0;
        boolean viewGONERecentContactUnreadCount = false;
        int unreadNumVisibility = 0;
        // Bit 0x400 is set only when the recent contact is non-null, so the unread count is read
        // only when a contact exists.
        if ((dirtyFlags & 0x400L) != 0) {



            if (friendChatRecentContact != null) {
                // read friendChat.recentContact.unreadCount
                friendChatRecentContactUnreadCount = friendChatRecentContact.getUnreadCount();
            }


            // read friendChat.recentContact.unreadCount == 0
            viewGONERecentContactUnreadCount = (friendChatRecentContactUnreadCount) == (0);
        }

        // Examples: a contact with unreadCount 3 gives VISIBLE, unreadCount 0 gives GONE, and a
        // null contact gives GONE without the count being read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read friendChat.recentContact == null ? View.GONE : (friendChat.recentContact.unreadCount == 0) ? View.GONE : View.VISIBLE
                unreadNumVisibility = ((friendChatRecentContactIsNull) ? (android.view.View.GONE) : ((viewGONERecentContactUnreadCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // Views are written only after a friendChat change or a full invalidation, both of which
        // fall under mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(viewGONEViewVISIBLE);
            this.onlineView.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatName, friendChatInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgDate, friendChatTime);
            this.tvMsgDate.setVisibility(recentMsgVisibility);
            // The date and the recent-message view share one visibility value. The recent message
            // text itself is not set in this method.
            this.tvRecentMsg.setVisibility(recentMsgVisibility);
            this.tvUnreadNum.setVisibility(unreadNumVisibility);
        }
    }
}
