/*
 * Provides MMKV stores in multi-process mode: one shared app store, and a per-user store kept in a
 * file named from the user id. init must run before either getter is called.
 */
package com.belrozo.base.utils

import android.content.Context

import com.tencent.mmkv.MMKV

import kotlin.jvm.JvmStatic

object KVUtils {
    private const val APP_KV_ID = "app"
    private const val USER_KV_ID = "user"

    //app相关配置信息存储，一般非用户登录信息相关
    @Volatile
    private var APP_KV: MMKV? = null
    private val APP_KV_LOCK = Any()

    @Volatile
    private var UID = 0
    //用户数据存储，以下数据拥有一个用户一个文件以达到隔离
    @Volatile
    private var USER_KV: MMKV? = null
    private val USER_KV_LOCK = Any()

    @JvmStatic
    fun init(context: Context){
        MMKV.initialize(context)
    }

    @JvmStatic
    fun getAppKV(): MMKV {
        // Double-checked locking on the volatile field creates the app store only once.
        if (APP_KV == null) {
            synchronized(APP_KV_LOCK) {
                if (APP_KV == null) {
                    APP_KV = MMKV.mmkvWithID(APP_KV_ID, MMKV.MULTI_PROCESS_MODE)
                }
            }
        }
        return APP_KV!!
    }
    @JvmStatic
    fun getUserKV(uid: Int): MMKV {
        return synchronized(USER_KV_LOCK) {
            // Only the latest uid's store is cached; a request for another uid replaces it, e.g.
            // uid 42 opens user_42.
            if (UID != uid){
                UID = uid
                USER_KV = createUserKV(uid)
            }else if (USER_KV == null) {
                USER_KV = createUserKV(uid)
            }
            USER_KV!!
        }
    }

    private fun createUserKV(uid: Int) : MMKV{
        return MMKV.mmkvWithID("${USER_KV_ID}_${uid}", MMKV.MULTI_PROCESS_MODE)
    }


}
