/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.stub.ImServer;

/** Chat rooms of the logged-in account; a room is made when first entered. */
public class ChatRoomService {
    private final ImServer server = ImServer.get();

    public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        int code = server.enterRoom(server.currentAccount(), data.getRoomId());
        return new InvocationFuture<>(code, new EnterChatRoomResultData(data.getRoomId()));
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        int code = server.sendRoom(server.currentAccount(), message);
        if (code != ImServer.OK) message.setStatus(MsgStatusEnum.fail);
        return new InvocationFuture<>(code, null);
    }

    public void exitChatRoom(String roomId) {
        server.exitRoom(server.currentAccount(), roomId);
    }
}
