/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class TeamService {
    /** Asks for the read receipts of team messages; the in-process server has no teams, so none come. */
    public void refreshTeamMessageReceipt(List<IMMessage> messages) {
    }
}
