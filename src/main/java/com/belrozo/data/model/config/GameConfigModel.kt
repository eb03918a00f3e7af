package com.belrozo.data.model.config

import java.io.Serializable

/**
 * 游戏用到的配置数据
 */
class GameConfigModel : Serializable {

    /**
     * 热门消息
     */
    var hotMsg: List<String> = emptyList()

    /**
     * Gif 表情推荐
     */
    var gifRecommend: List<GifRecommendDTO> = emptyList()
}
