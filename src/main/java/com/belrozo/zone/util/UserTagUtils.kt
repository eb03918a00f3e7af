/*
 * Keeps an in-memory tag list that is filled lazily from key-value storage, and matches a user's
 * comma-separated tag-id string against a tag list.
 */
package com.belrozo.zone.util

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.model.user.UserTagListVO

object UserTagUtils {
    var allTags: List<UserTagBean> = emptyList()

    /**
     * Storage is read only while the cache is empty, and a stored list that is missing or empty
     * leaves the cache empty, so later calls read storage again.
     */
    fun getCacheTags(): List<UserTagBean>? {
        if (allTags.isEmpty()) {
            val key = UserTagListVO::class.java.simpleName
            val json = KVUtils.getAppKV().getString(key, "{}")
            val tags = GsonUtils.fromJson(json, UserTagListVO::class.java).tags
            if (!tags.isNullOrEmpty()) {
                allTags = tags
            }
        }
        return allTags
    }

    /**
     * For "3,7" it keeps the tags with id 3 or 7 and copies them with the last field set to true;
     * ids are compared as exact strings, so " 7" does not match.
     */
    fun getUserTags(tags: List<UserTagBean>, idstr: String?): List<UserTagBean> {
        if (TextUtils.isEmpty(idstr)) return emptyList()
        val userTag = idstr!!.split(",")
        return tags.filter { userTag.contains(it.tagId.toString()) }
            .map { UserTagBean(it.tagId, it.name, it.emoji, true) }
    }

    fun getUserTagId2list(idstr: String?): List<Int> {
        if (TextUtils.isEmpty(idstr)) return emptyList()
        val userTag = idstr!!.split(",")
        // A piece that is not a plain integer, such as " 7" or the empty piece after a trailing
        // comma, makes toInt throw NumberFormatException.
        return userTag.map { it.toInt() }
    }

    fun getOtherTags(tags: List<UserTagBean>, idstr: String?): List<UserTagBean> {
        if (TextUtils.isEmpty(idstr)) return tags
        val userTag = idstr!!.split(",")
        return tags.filter { !userTag.contains(it.tagId.toString()) }
    }
}
