/*
 * Integer codes for the kinds of click a chat message can report, such as avatar, image, retry,
 * friend and finger-game actions.
 */
package com.belrozo.zone.chat.adapter

class ChatMessageClickType {
    companion object {
        const val TYPE_AVATAR = 1
        const val TYPE_PREVIEW_IMAGE = 5
        const val TYPE_RETRY_MEG = 6
        const val TYPE_IMAGE = 7
        const val TYPE_ADD_FRIEND = 8
        const val TYPE_ACCEPT_FRIEND = 9
        const val TYPE_FINGER_GAME_VOICE = 10
        const val TYPE_FINGER_GAME_CAMERA = 11
    }
}
