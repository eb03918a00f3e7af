package com.belrozo.zone.util.event

/**
 * Process-wide state shared between calls, so values persist until a tracking function overwrites
 * or resets them.
 */
object SensorSendValueHolder {
    var postType = 1
    var count = 1
    var source = ""

    //通知 动态列表页 来源
    var feedNotifyPageFrom = ""

    //动态 列表项 进去列表页 来源
    var feedListEntranceSource = ""

    //列表页 点击第 index 进去 feed流
    var default_index = -1
}
