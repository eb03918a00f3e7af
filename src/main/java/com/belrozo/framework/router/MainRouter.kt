/*
 * Route paths for the main page, user info, friend list and black list screens.
 */
package com.belrozo.framework.router

const val AROUTER_MAIN_PAGE = "/main/page"
const val AROUTER_USER_INFO = "/user/userinfo"
const val AROUTER_USER_FRIEND_LIST = "/user/friend_list"
const val AROUTER_BLACK_LIST = "/main/black_list"
