/*
 * Stores one Context passed to init; getContext throws UninitializedPropertyAccessException if
 * init never ran.
 */
package com.belrozo.base.context

import android.content.Context

object GlobalContext {

    private lateinit var sContext: Context

    @JvmStatic
    fun init(context: Context) {
        sContext = context
    }

    @JvmStatic
    fun getContext(): Context {
        return sContext
    }
}
