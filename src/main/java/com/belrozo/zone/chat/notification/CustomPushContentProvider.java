package com.belrozo.zone.chat.notification;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * 推送消息
 */
public interface CustomPushContentProvider {
    /**
     * @param message             消息数据
     * @return 推送文本
     */
    String getPushContent(IMMessage message);

    /**
     * @param message             消息数据
     * @return 自定义推送内容
     */
    Map<String, Object> getPushPayload(IMMessage message);
}
