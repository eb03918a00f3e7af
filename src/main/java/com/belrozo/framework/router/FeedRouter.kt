/*
 * Route paths for the feed and drift-bottle publishing, list, detail and comment detail screens,
 * plus parameter keys and request codes used when opening them.
 */
package com.belrozo.framework.router

//发布页面
const val AROUTER_FEED_CHOOSE_TYPE = "/feed/chooseType"
//选择多媒体
const val AROUTER_FEED_CHOOSE_MEDIA = "/feed/chooseMedia"
//发布feed
const val AROUTER_FEED_CREATE = "/feed/create"
//发布漂流瓶
const val AROUTER_DRIFTBOTTLE_PUBLISH = "/driftbottle/publish"

//feed全部列表
const val AROUTER_FEED_ALL = "/feed/all"

//二级分类列表
const val AROUTER_FEED_SECOND_CATEGORY_TYPE = "/feed/second_category_type"

const val AROUTER_FEED_DETAIL_TYPE = "/feed/detail_type"
//评论详情
const val AROUTER_COMMENT_DETAIL_TYPE = "/feed/comment_detail_type"

const val AROUTER_PARAM_RANDOM = "random"

const val AROUTER_PARAM_TOP_TYPE_INT = "topType"

const val AROUTER_PARAM_SECOND_TYPE_INT = "secondType"

const val AROUTER_FEED_JUST_TEXT_BOOLEAN = "justText"



/**
 * The two request codes differ, so a result callback can tell which of the two requests returned.
 */
const val AROUTER_CODE_TYPE = 0x1000
const val AROUTER_CODE_MEDIA = 0x1001
const val AROUTER_FEED_RESULT = "result"
