/*
 * Binds a voice IM message: it shows the duration, draws playback progress from the IMVoiceModel,
 * and toggles play or stop through the ChatSoundPlayHelper owned by the ChatListAdapter. The
 * model's progress decides both the icon and what a tap does. At zero a tap starts playback and
 * hides the unread dot; any other value makes a tap stop it. The unread dot follows the
 * KEY_IS_READ flag in the message's local extension, and it is never shown on one's own messages.
 */
package com.belrozo.zone.chat.list.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.view.onClick
import com.belrozo.data.model.im.IMVoiceModel
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.BaseChatViewHolder
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter
import com.belrozo.zone.chat.adapter.ChatListAdapter
import com.belrozo.zone.chat.help.ChatSoundPlayHelper
import com.belrozo.zone.chat.help.SoundRecordHelper
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatItemVoiceViewHolder constructor(adapter: BaseMultiItemFetchLoadAdapter<com.netease.nimlib.sdk.msg.model.IMMessage, BaseViewHolder>) : BaseChatViewHolder(adapter) {

    /**
     * Taken from the adapter, so every voice row uses the same helper. The cast fails if the
     * adapter is not a ChatListAdapter.
     */
    private var soundPlayHelper: ChatSoundPlayHelper = (adapter as ChatListAdapter).soundPlayHelper

    override fun showTypeSpecificContent(holder: BaseViewHolder, message: com.netease.nimlib.sdk.msg.model.IMMessage, position: Int, isScrolling: Boolean) {
        val realModel = (getRealDataModel(message) as IMVoiceModel?)
        realModel?.let {
            val progressBar = holder.getView<ProgressBar>(R.id.soundProgress)
            val timeTv = holder.getView<TextView>(R.id.tvDuration)
            val playIcon = holder.getView<ImageView>(R.id.ivPlayIcon)
            val unread = holder.getViewOrNull<View>(R.id.viewUnread)
            // Duration is scaled by 1000 before formatting, so a duration of 5 is passed to
            // formatTime as 5000.
            timeTv.text = SoundRecordHelper.formatTime(it.duration * 1000)
            val progress = it.progress.toInt()
            progressBar.onClick { _ ->
                if (it.progress == 0L) {
                    soundPlayHelper.play(it, message)
                    unread?.visibility = View.GONE
                } else {
                    soundPlayHelper.stop(message)
                }
            }
            progressBar.progress = progress
            progressBar.max = it.maxSize.toInt()
            if (progress == 0) {
                playIcon.setImageResource(R.drawable.voice_white_play_normal)
            } else {
                playIcon.setImageResource(R.drawable.voice_white_stop_normal)
            }
            // A missing extension, a missing key or a non-Boolean value all count as unread,
            // unless the message is one's own.
            if ((message.localExtension?.get("KEY_IS_READ") as? Boolean) == true || isSelfMessage(message)) {
                unread?.visibility = View.GONE
            } else {
                unread?.visibility = View.VISIBLE
            }
        }
    }

    override fun getContentResId(): Int {
        return if (isSelfMessage(this.message)) R.layout.item_chat_voice_shelf
        else R.layout.item_chat_voice_other
    }

}
