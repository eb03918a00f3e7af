/*
 * AppsFlyer event names, each paired with the Adjust event token that AppsFlyEventUtil sends for
 * the same action.
 */
@file:JvmName("AppsFlyEventUtilKt")

package com.belrozo.zone.util.event

const val APP_FLY_AF_REGISTER = "af_register"  //点击登录页
const val APP_FLY_AF_REGISTER_adjust = "z16n8c"  //点击登录页

const val APP_FLY_FRIEND_ACCEPT = "friend_accept"  //接收好友申请
const val APP_FLY_FRIEND_ACCEPT_adjust = "o359kl"  //接收好友申请

const val APP_FLY_AF_RETENTION = "af_retention"  //次日留存
const val APP_FLY_AF_RETENTION_adjust = "a5cle0"  //次日留存
