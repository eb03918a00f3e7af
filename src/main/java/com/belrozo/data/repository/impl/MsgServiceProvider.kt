package com.belrozo.data.repository.impl

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

/**
 * Looks up the NIM MsgService on every call instead of holding it.
 */
internal val MsgServiceProvider =
    { ->
        NIMClient.getService(MsgService::class.java)
    }
