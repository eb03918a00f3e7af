/*
 * Callback posted on the main thread when AccountManager's session first becomes empty.
 */
package com.belrozo.data.account

interface InvalidSessionListener {
    fun onInvalidSession()
}
