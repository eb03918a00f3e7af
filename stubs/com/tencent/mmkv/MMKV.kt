/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library does not load on the JVM.
 * A small working replacement: each MMKV id is a SharedPreferences file of the same name, so values
 * persist and read back as with MMKV. Only the members the app calls.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs, SharedPreferences.Editor {

    override fun edit(): SharedPreferences.Editor = this

    override fun putString(key: String?, value: String?): SharedPreferences.Editor = apply { prefs.edit().putString(key, value).apply() }
    override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor = apply { prefs.edit().putStringSet(key, values).apply() }
    override fun putInt(key: String?, value: Int): SharedPreferences.Editor = apply { prefs.edit().putInt(key, value).apply() }
    override fun putLong(key: String?, value: Long): SharedPreferences.Editor = apply { prefs.edit().putLong(key, value).apply() }
    override fun putFloat(key: String?, value: Float): SharedPreferences.Editor = apply { prefs.edit().putFloat(key, value).apply() }
    override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor = apply { prefs.edit().putBoolean(key, value).apply() }
    override fun remove(key: String?): SharedPreferences.Editor = apply { prefs.edit().remove(key).apply() }
    override fun clear(): SharedPreferences.Editor = apply { prefs.edit().clear().apply() }
    override fun commit(): Boolean = true
    override fun apply() {}

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2

        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV {
            val ctx = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(ctx.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
        }
    }
}
