/*
 * Gender filters for matching; type is the int carried in dialog arguments, with ALL as -1.
 */
package com.belrozo.zone.match.dialog

import java.io.Serializable

/**
 * <des>点击开始匹配按钮弹出的弹窗中，选择的性别类型</des>
 */
enum class MatchFilterType(val type: Int, val res: String) : Serializable {
    ALL(-1, "\ud83c\udf0f"), AGENDER(0, "\ud83d\udc6b"), MALE(1, "\ud83e\udd34\ud83c\udffb"), FEMALE(2, "\ud83d\udc78\ud83c\udffb");
}
