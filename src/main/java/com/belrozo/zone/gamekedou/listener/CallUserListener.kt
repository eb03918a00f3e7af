/*
 * Callbacks for call actions on a user; the argument order differs between methods, so match each
 * signature.
 */
package com.belrozo.zone.gamekedou.listener

interface CallUserListener {
    fun onCallUser(chatType: Int, optUid: Int)
    fun onRequestChat(optUid: Int, chatType: Int)
    fun onCancelRequest(chatType: Int, uid: Int)
    fun onRefuseAll(chatType: Int)
}
