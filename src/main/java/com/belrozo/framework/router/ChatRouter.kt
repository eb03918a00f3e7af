/*
 * Route path strings for the chat screens, plus the key names under which extras such as a tag,
 * user, id or count are passed to them.
 */
package com.belrozo.framework.router

const val AROUTER_CHAT_SAY_HI_LIST = "/chat/SayHiList"

const val AROUTER_CHAT_C2C = "/chat/c2c"
const val AROUTER_CIRCLE_CHAT_VOICE = "/chat/circle"
const val AROUTER_CHAT_VOICE = "/chat/voice"
const val AROUTER_TAG_LIST = "/chat/tagList"
const val AROUTER_TAG_HOT_USER = "/chat/tagUser"

/**
 * A screen that puts an extra and the screen that reads it must use the same key constant.
 */
const val INTENT_TAG = "tagBean"
const val INTENT_OPT_USER = "optUser"
const val INTENT_STRING_DATA = "dataString"
const val INTENT_CHAT_FORM_STRING = "from"
const val INTENT_ID_INT = "id"
const val INTENT_UID_INT = "uid"
const val INTENT_CHAT_COUNT_INT = "count"
const val INTENT_OBJECT_DATA = "data"
