/*
 * Carries cafe game settings: a frame interval defaulting to 3, and three text lists that stay
 * null until set.
 */
package com.belrozo.data.model.config

import java.io.Serializable

/**
 * 咖啡馆游戏配置数据模型
 */
class CafeConfigModel : Serializable {

    /// 背景动画帧
    /// 时间间隔
    var frameTimeInterval = 3

    /// 大冒险
    var dareContents: List<String>? = null

    /// 真心话
    var truthContents: List<String>? = null

    var openRemarks: List<String>? = null
}
