package com.belrozo.data.websocket.model

/**
 * @description 咖豆正在输入
 */
data class KedouInputingModel(
    val userId: Int,
    val pos: kedouPostionModel?
)
