package com.belrozo.zone.gamekedou.viewmodel

/**
*首页socket command 常量定义
*/

const val CIRCLE_ENTER = "circle_enter"//有人进入圈场消息
/**
 * These strings are matched exactly against socket command names, including the "updata" spelling.
 */
const val CIRCLE_EXIT = "circle_exit"//有人离开场消息
const val START_CHAT = "start_chat"//有用户向我发起电话2电话建立对话信息
const val PUSH_END_CHAT = "push_end_chat"//有对话结束，对话结束处理
const val GAME_POS_UPDATA = "game_pos_updata"//更新游戏段位详情
