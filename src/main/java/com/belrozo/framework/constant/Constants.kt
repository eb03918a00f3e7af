/*
 * App-wide constants: one numeric chat id and a set of string keys. As const vals, their values
 * are inlined into callers at compile time, so an edit needs the callers recompiled.
 */
package com.belrozo.framework.constant

object Constants {
    const val OFFICIAL_USER_CHAT_ID = 2

    const val KEY_USER_INFO = "user_info"

    // 未读通知
    const val KEY_UNREAD_NOTIFICATION = "unread_notification"

    //post id
    const val KEY_POST_ID = "postId"

    //commentId
    const val KEY_COMMENT_ID = "commentId"

    //last Id
    const val KEY_LAST_ID = "lastId"

    //primaryCategoryId
    const val KEY_PRIMARY_CATEGORY_ID = "primaryCategoryId"

    //secondCategoryId
    const val KEY_SECOND_CATEGORY_ID = "secondCategoryId"

    //user id
    const val KEY_UID = "uid"

    /*是否是第一次显示招呼语*/
    const val KEY_SHOW_SAY_HI = "showSayHi"

    /*是否是第一次显示*/
    const val KEY_FIRST_SHOW_SHORT_DIALOG = "key_first_show_short_dialog"

    /**
     * Unlike most keys above, these values use a key_ prefix and snake case; lookups match the
     * string value, not the constant name.
     */
    const val KEY_INSTALL_CHANNEL = "key_install_channel"

    const val KEY_INSTALL_SUBCHANNEL = "key_install_subchannel"
}
