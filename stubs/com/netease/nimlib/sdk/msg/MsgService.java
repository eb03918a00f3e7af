/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.stub.ImServer;

import java.util.List;

/** Messages, history and recent contacts of the logged-in account. */
public class MsgService {
    /** No session on screen. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    private final ImServer server = ImServer.get();

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        server.setParser(parser);
    }

    /**
     * The resend flag is ignored here, while the SDK uses it to resend a message that failed.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        int code = server.send(server.currentAccount(), message);
        if (code != ImServer.OK) message.setStatus(MsgStatusEnum.fail);
        return new InvocationFuture<>(code, null);
    }

    public void sendCustomNotification(CustomNotification notification) {
        server.sendNotification(server.currentAccount(), notification);
    }

    /** The session on screen (MSG_CHATTING_ACCOUNT_NONE or "all" with SessionTypeEnum.None: none). */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        server.setChatting(account, sessionType);
    }

    public void updateIMMessage(IMMessage message) {
        server.update(message);
    }

    public void updateIMMessageStatus(IMMessage message) {
        server.update(message);
    }

    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        return new InvocationFuture<>(server.insertLocal(message, fromAccount), null);
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                               int limit, boolean asc) {
        return new InvocationFuture<>(ImServer.OK, server.query(anchor, direction, limit, asc));
    }

    public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                   boolean asc) {
        return server.query(anchor, direction, limit, asc);
    }

    /** History before the anchor from the server, newest first. */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist,
                                                               boolean persistClear) {
        // The persist and persistClear flags are ignored and the list comes from the same
        // in-process query as queryMessageListEx, while the SDK pulls history from its cloud and,
        // with persist true, saves the pulled messages locally.
        return new InvocationFuture<>(ImServer.OK, server.query(anchor, QueryDirectionEnum.QUERY_OLD, limit, false));
    }

    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        server.delete(message);
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
        server.clearHistory(account, sessionType);
    }

    /** No local anti-spam word list is loaded in-process, so every text passes unchanged. */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return server.recentContact(contactId, sessionType);
    }

    /** Newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return new InvocationFuture<>(ImServer.OK, server.recentContacts());
    }

    public List<RecentContact> queryRecentContactsBlock() {
        return server.recentContacts();
    }

    public int getTotalUnreadCount() {
        return server.totalUnread();
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        server.clearUnread(account, sessionType);
    }
}
