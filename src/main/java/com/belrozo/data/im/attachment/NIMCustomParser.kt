/*
 * Builds a NIMCustomAttachment for one message type, carrying its type and seq, with the data
 * decoded into dataClass by JsonUtils.
 */
package com.belrozo.data.im.attachment

import com.belrozo.base.utils.JsonUtils
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

/**
 * 自定义解析接口
 */
class NIMCustomParser(
    private val dataClass: Class<*>
) {
    fun build(type: Int, seq: Long, json: String?): MsgAttachment {
        val customAttachment = NIMCustomAttachment()
        customAttachment.type = (type)
        customAttachment.seq = (seq)
        try {
            // Null or non-object json throws here, so the data becomes an empty string.
            val dataJson = JSONObject(json).toString()
            customAttachment.setData(JsonUtils.fromJson(dataJson, dataClass))
        } catch (e: Exception) {
            customAttachment.setData("")
        }
        return customAttachment
    }
}
