/*
 * Directory-name constants for stored files, one per kind of content; DIR_MOMENT and
 * DIR_USER_MOMENTS hold the same value, so both name one directory.
 */
package com.belrozo.data.constant

object OssConstants {
    const val DIR_AVATAR = "user-head"
    const val DIR_CHAT_VOICE = "chat-voice"
    const val DIR_CHAT_PHOTO = "chat-photo"
    const val DIR_REPORT = "user-report"
    const val DIR_FEEDBACK = "user-feedback"
    const val DIR_ROOM = "room-head"

    const val DIR_MOMENT = "user-moments"

    /**
     * 朋友圈图片
     */
    const val DIR_USER_MOMENTS = "user-moments"

    /**
     * 自定义日志上传
     */
    const val DIR_APP_LOG = "app-log"
}
