/*
 * Writes messages to logcat under a given tag or "zone", and writes crash traces to logcat plus,
 * once init has set a folder, to a per-day file there. json pretty-prints text that parses as a
 * JSON object or array.
 */
package com.belrozo.base.log

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's log: logcat, and crashes appended to a file in the log folder given to [init].
 */
object LogUtils {
    private const val DEFAULT_TAG = "zone"

    @Volatile
    private var logDir: File? = null

    @JvmStatic
    fun init(dir: File?) {
        // A null dir leaves crash reports in logcat only.
        logDir = dir?.apply { mkdirs() }
    }

    @JvmStatic
    fun d(msg: String?) = d(DEFAULT_TAG, msg)

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun dTag(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String?) {
        Log.i(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(vararg msg: Any?) {
        // With two or more arguments the first becomes the tag: e("Net", "code", 404) logs "code
        // 404" under "Net".
        if (msg.size > 1) Log.e(msg[0].toString(), msg.drop(1).joinToString(" "))
        else Log.e(DEFAULT_TAG, msg.joinToString(" "))
    }

    @JvmStatic
    fun log(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun json(tag: String, any: Any?) {
        d(tag, format(any))
    }

    @JvmStatic
    fun logJson(tag: String, json: String?) = json(tag, json)

    @JvmStatic
    fun crash(ex: Throwable) {
        val sw = StringWriter()
        ex.printStackTrace(PrintWriter(sw))
        Log.e("ERROR", sw.toString())
        val dir = logDir ?: return
        try {
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
            // The name carries the calendar day, so crashes on the same date append to one file;
            // any write failure is ignored.
            File(dir, "crash_$day.log").appendText("${Date()}\n$sw\n")
        } catch (ignored: Exception) {
        }
    }

    private fun format(any: Any?): String {
        val s = any?.toString() ?: return "null"
        return try {
            when {
                s.trimStart().startsWith("{") -> JSONObject(s).toString(2)
                s.trimStart().startsWith("[") -> JSONArray(s).toString(2)
                else -> s
            }
        } catch (e: Exception) {
            // Text that starts like JSON but fails to parse is logged as it is.
            s
        }
    }
}
