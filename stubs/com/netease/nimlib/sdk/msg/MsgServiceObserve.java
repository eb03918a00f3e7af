/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.stub.ImServer;

import java.util.List;

public class MsgServiceObserve {
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        ImServer.get().observe(ImServer.RECEIVE, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        ImServer.get().observe(ImServer.RECENT, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        ImServer.get().observe(ImServer.NOTIFICATION, observer, register);
    }

    /** Status changes of the logged-in account's sent messages. */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        ImServer.get().observe(ImServer.MSG_STATUS, observer, register);
    }

    /** Messages deleted by the account on another device; this process is its only device. */
    public void observeDeleteMsgSelf(Observer<IMMessage> observer, boolean register) {
        ImServer.get().observe(ImServer.DELETE_SELF, observer, register);
    }
}
