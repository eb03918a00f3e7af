/*
 * Collects the string keys for events passed to Unity, such as friend changes, text messages,
 * permission results, voice levels, sensor changes and app state. Each constant is a compile-time
 * String shared through the interface, so every caller uses the same spelling of each key.
 */
package com.belrozo.data.unity;

public interface UnityCallbackType {

    /**
     * 好友变化事件
     */
    String METHORD_FRIEND_CHANGE_EVENT = "friendChangeEvent";

    /**
     * Unlike its neighbours, this key is written in snake_case, so the receiving side must match
     * the underscore exactly.
     */
    String METHORD_USER_TP = "user_tp";

    /**
     * 告知unity文字消息
     */
    String METHORD_WORD_MSG = "wordMsg";

    /**
     * 告知unity打字结束
     */
    String METHORD_WORD_MSG_SEND_END = "wordMsgEnd";

    /**
     * 通知unity权限结果
     */
    String METHORD_CHECK_PERMISSION = "checkPermission";

    /**
     * 频道中的麦克风是否被启用
     */
    String METHORD_USER_MIC_ENABLE_CHANGE = "micEnableChange";

    /**
     * 用户退出频道
     */
    String METHORD_USER_EXIT_CIRCLE = "userExitCircle";

    /**
     * 通知语音在动
     */
    String METHORD_USER_SOUND_LEVEL_UPDATE = "userSoundLevelUpdate";

    /**
     * 通知传感器变化
     */
    String METHORD_NOTIFY_SENSOR_CHANGE = "notifySensorChange";
    /**
     * 选择媒体
     */
    String CHOOSE_MEDIA = "chooseMedia";


    /**
     * 传递app状态给unity
     */
    String METHORD_APP_STATE_CHANGE = "appStatusChange";

    /**
     * push事件
     */
    String METHORD_PUSH_EVENT = "pushEvent";

    /**
     * 小红点相关变化通知
     */
    String METHORD_RED_POINT = "redPointNum";

    /**
     * 页面加载完毕
     */
    String METHORD_PAGE_FINISHED = "pageFinished";

}
