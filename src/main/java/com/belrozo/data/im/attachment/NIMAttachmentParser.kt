/*
 * Turns the raw attachment string of a custom NIM message into a MsgAttachment. After init
 * registers the single instance with MsgService, the SDK hands each attachment string to parse,
 * which reads the type, seq and data fields from the JSON and passes them to the parser that
 * NIMCustomParserPool picks for that type. Null or malformed input falls back to an empty
 * NIMCustomAttachment, so parse never returns null.
 */
package com.belrozo.data.im.attachment

import com.blankj.utilcode.util.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import org.json.JSONObject

/**
 * 自定义消息的解析规则
 */
class NIMAttachmentParser private constructor() : MsgAttachmentParser {

    companion object {

        private const val TYPE_FIELD = "type"
        private const val DATA_FIELD = "data"
        private const val SEQ_FIELD = "seq"

        private val parser: NIMAttachmentParser by lazy {
            NIMAttachmentParser()
        }

        val instance: NIMAttachmentParser
            get() = parser
    }

    /**
     * Must run before custom messages arrive, or the SDK has no parser to decode them with.
     */
    fun init() {
        val service = NIMClient.getService(MsgService::class.java)
        service.registerCustomAttachmentParser(this)
    }

    override fun parse(attach: String?): MsgAttachment {
        if (attach != null) {
            try {
                val obj = JSONObject(attach)
                // optInt yields 0 when the field is missing, which selects the text parser.
                val type = obj.optInt(TYPE_FIELD)
                val seq = obj.optLong(SEQ_FIELD, 0L)
                // Null when data is absent or is not a JSON object.
                val data = obj.optJSONObject(DATA_FIELD)?.toString()
                LogUtils.dTag("chat", "${"type:$type"}\ndata:$data")
                return buildByType(type, seq, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return NIMCustomAttachment()
    }


    private fun buildByType(type: Int, seq: Long, json: String?): MsgAttachment {
        return NIMCustomParserPool.getParser(type).build(type, seq, json)
    }

}
