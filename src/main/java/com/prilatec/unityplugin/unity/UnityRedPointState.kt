package com.prilatec.unityplugin.unity

/**
 * The red-point values last sent to Unity by UnityPlayerActivity: unread count and whether a
 * friend has a new post.
 */
private var unityPlayerActivity_messageNum = 0

private var hasFriendFeedNew = false

fun setUnityPlayerActivity_messageNum(num: Int) {
    unityPlayerActivity_messageNum = num
}

fun getUnityPlayerActivity_messageNum() = unityPlayerActivity_messageNum

fun setHasFriendFeedNew(hasNew: Boolean) {
    hasFriendFeedNew = hasNew
}

fun getHasFriendFeedNew() = hasFriendFeedNew
