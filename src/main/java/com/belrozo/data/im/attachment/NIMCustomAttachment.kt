package com.belrozo.data.im.attachment

import com.belrozo.base.utils.JsonUtils
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import java.io.Serializable

/**
 * The app's custom IM message body: {"type", "seq", "data"}. data is the model NIMCustomParserPool
 * decodes for the type; callers read it as data, getData() or realModel.
 */
class NIMCustomAttachment() : MsgAttachment, Serializable {
    var type: Int = 0
    var seq: Long = 0
    private var payload: Any? = null

    constructor(type: Int, data: Any) : this() {
        this.type = type
        this.payload = data
    }

    val data: Any?
        @JvmName("data") get() = payload

    val realModel: Any?
        get() = payload

    fun getData(): Any? = payload

    fun setData(data: Any?) {
        payload = data
    }

    override fun toJson(send: Boolean): String {
        val json = JsonObject()
        json.addProperty("type", type)
        json.addProperty("seq", seq)
        json.add("data", payload?.let { JsonUtils.obtainGson().toJsonTree(it) })
        return json.toString()
    }
}
