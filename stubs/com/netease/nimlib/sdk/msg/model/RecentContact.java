/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** One session in an account's recent contacts: its last message and unread count. */
public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private long time;
    private int unreadCount;
    private String content;
    private String fromNick;
    private MsgAttachment attachment;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /** Takes a newer message as the last one (null: none) and adds to the unread count. */
    public void update(IMMessage last, int unread) {
        if (last != null && last.getTime() >= time) {
            time = last.getTime();
            content = last.getContent();
            fromNick = last.getFromNick();
            attachment = last.getAttachment();
        }
        unreadCount += unread;
    }

    public String getContactId() { return contactId; }

    public SessionTypeEnum getSessionType() { return sessionType; }

    public long getTime() { return time; }

    public int getUnreadCount() { return unreadCount; }

    public String getContent() { return content; }

    public String getFromNick() { return fromNick; }

    public MsgAttachment getAttachment() { return attachment; }
}
