/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.ImServer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A message. New ones are from the logged-in account, outgoing, and sending. */
public class IMMessage implements Serializable, Cloneable {
    private final String uuid = UUID.randomUUID().toString().replace("-", "");
    private String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private String content;
    private MsgAttachment attachment;
    private String fromAccount = ImServer.get().currentAccount();
    private String fromNick;
    private long time = System.currentTimeMillis();
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private CustomMessageConfig config;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private Map<String, Object> pushPayload;
    private String callbackExtension;
    private boolean remoteRead;
    private boolean clientAntiSpam;

    /**
     * In the SDK, IMMessage is an interface whose instances come from MessageBuilder. This stub
     * makes it a class built directly, and it fixes the new message's uuid, sender, time, outgoing
     * direction and sending status when it is constructed.
     */
    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                     MsgAttachment attachment) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
    }

    /** The copy another account receives: same uuid, its own session id and attachment. */
    public IMMessage copy(String sessionId, MsgAttachment attachment) {
        try {
            IMMessage copy = (IMMessage) clone();
            copy.sessionId = sessionId;
            copy.attachment = attachment;
            copy.localExtension = null;
            copy.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUuid() { return uuid; }

    public boolean isTheSame(IMMessage other) { return other != null && uuid.equals(other.uuid); }

    public String getSessionId() { return sessionId; }

    public SessionTypeEnum getSessionType() { return sessionType; }

    public MsgTypeEnum getMsgType() { return msgType; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public MsgAttachment getAttachment() { return attachment; }

    public String getFromAccount() { return fromAccount; }

    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }

    public String getFromNick() { return fromNick; }

    public void setFromNick(String fromNick) { this.fromNick = fromNick; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    public MsgDirectionEnum getDirect() { return direct; }

    public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }

    public MsgStatusEnum getStatus() { return status; }

    public void setStatus(MsgStatusEnum status) { this.status = status; }

    public CustomMessageConfig getConfig() { return config; }

    public void setConfig(CustomMessageConfig config) { this.config = config; }

    public Map<String, Object> getRemoteExtension() { return remoteExtension; }

    public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }

    public Map<String, Object> getLocalExtension() { return localExtension; }

    public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }

    public Map<String, Object> getPushPayload() { return pushPayload; }

    public void setPushPayload(Map<String, Object> pushPayload) { this.pushPayload = pushPayload; }

    /** Set by a server-side callback; none runs here. */
    public String getCallbackExtension() { return callbackExtension; }

    /** True once the peer has sent a read receipt; nothing sends receipts here. */
    public boolean isRemoteRead() { return remoteRead; }

    public boolean getClientAntiSpam() { return clientAntiSpam; }

    public void setClientAntiSpam(boolean clientAntiSpam) { this.clientAntiSpam = clientAntiSpam; }
}
