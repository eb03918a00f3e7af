/*
 * Controls the emoji picker panel: show hands the selection listener to the picker and makes it
 * visible, ignoring panelHeight, while hide keeps the base behaviour.
 */
package com.belrozo.zone.chat.help

import android.view.View

import com.belrozo.zone.chat.widget.emoji.EmoticonPickerView
import com.belrozo.zone.chat.widget.emoji.listener.IEmoticonSelectedListener

class EmojiPanelControler(val emojiView: EmoticonPickerView, val listener: IEmoticonSelectedListener) : PanelControler(emojiView) {
    override fun show(panelHeight: Int) {
        emojiView.show(listener)
        emojiView.visibility = View.VISIBLE
    }

    override fun hide() {
        super.hide()
    }
}
