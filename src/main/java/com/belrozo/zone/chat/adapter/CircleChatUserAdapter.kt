/*
 * Binds circle-chat participant rows and updates parts of a row through string payloads instead of
 * full rebinds. Each mutator finds a user by uid, changes its bean and notifies with one of the
 * REFRESH_ constants. The payload overload of convert then touches only the matching view. The
 * full bind sets the avatar, name, sex icon, country flag text, age, mic icon and a background
 * chosen by position.
 */
package com.belrozo.zone.chat.adapter

import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.chat.CircleChatItemBean
import com.belrozo.zone.R
import com.belrozo.zone.match.view.MatchChatTextView
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.util.setAvatar

class CircleChatUserAdapter : FixBaseQuickAdapter<CircleChatItemBean, BaseViewHolder>(R.layout.item_circle_chat_person) {

    /**
     * Row backgrounds are picked by layout position: row 0 gets the first shape, row 1 the second,
     * row 2 the third, and row 3 starts again with the first.
     */
    val chatContentBg = listOf(
            R.drawable.shape_round_12_74bcff,
            R.drawable.shape_round_12_7957fc,
            R.drawable.shape_round_12_fe7f43
    )

    /**
     * Marks the first matching user and ignores an unknown uid. REFRESH_ADD routes the redraw
     * through the payload branch, which hides the add button.
     */
    fun userHasRequestAdd(uid: Int) {
        val index = data.indexOfFirst {
            it.user.uid == uid
        }
        if (index == -1) {
            return
        }
        data[index].run {
            isSendFriendRequest = true

        }
        notifyItemChanged(index, REFRESH_ADD)
    }

    /**
     * Marks every user and sends REFRESH_ADD to rows 0 through data.size minus one, so each add
     * button is hidden without a full rebind.
     */
    fun userAllRequestAdd() {
        data.forEach {
            it.isSendFriendRequest = true
        }
        notifyItemRangeChanged(0, data.size, REFRESH_ADD)
    }

    /**
     * The string uid is compared with the bean's uid after toString. Passing enable as true stores
     * muteMic as false, which the REFRESH_MIC_ENABLE branch shows with the animated mic drawable.
     */
    fun enableUserMic(uid: String, enable: Boolean) {
        val index = data.indexOfFirst {
            it.user.uid.toString() == uid
        }
        if (index == -1) {
            return
        }
        data[index].run {
            muteMic = enable.not()
        }
        notifyItemChanged(index, REFRESH_MIC_ENABLE)
        Log.d("circle_chat","开始刷新mic:$index")
    }

    override fun convert(holder: BaseViewHolder, item: CircleChatItemBean) {
        // The add button is gone for friends and for users already requested, and the age is
        // hidden when ageString is "0".
        holder.setGone(R.id.btAddFriend,item.isFriend || item.isSendFriendRequest)
                .setAvatar(R.id.ivUserAvatar, item.user.avatar)
                .setText(R.id.tvUserName, item.user.name)
                .setImageResource(R.id.ivSex, if (item.user.isBoy) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag)
                .setText(R.id.tvCountry, CountryFlagUtils.getCountryFlag(item.user.country))
                .setText(R.id.tvAge, item.user.ageString)
                .setGone(R.id.tvAge, item.user.ageString == "0")
                .setImageResource(R.id.ivMicState,if (item.muteMic) R.drawable.icon_circlechat_mic_off_18 else R.drawable.circlechat_mic_anim)
                .setBackgroundResource(R.id.tvMsgContent, chatContentBg[holder.layoutPosition % chatContentBg.size])

    }

    /**
     * Payloads are matched by their toString against the REFRESH_ constants, and any other payload
     * does nothing.
     */
    override fun convert(holder: BaseViewHolder, item: CircleChatItemBean, payloads: List<Any>) {
        // Every payload merged into the same bind is applied in order.
        payloads.forEach { payload ->
            when (payload.toString()) {
                REFRESH_ADD -> {
                    // Hidden unconditionally here, whereas the full bind hides it for friends
                    // and for users already sent a request.
                    holder.setGone(R.id.btAddFriend,true)
                }
                REFRESH_MSG -> {
                    // Puts the item's current textMessage on the row's text view and starts it.
                    val tvTextMessage=holder.getView<MatchChatTextView>(R.id.tvMsgContent)
                    tvTextMessage.setChatContent(item.textMessage)
                    tvTextMessage.start()
                }
                REFRESH_MIC_ENABLE -> {
                    holder.setImageResource(R.id.ivMicState,if (item.muteMic) R.drawable.icon_circlechat_mic_off_18 else R.drawable.circlechat_mic_anim)

                }
                REFRESH_VOICE_ANIM->{
                    // Unmuted rows carry circlechat_mic_anim from either bind path, and the cast
                    // expects that drawable to be an AnimationDrawable.
                    if (!item.muteMic){
                        val imageView=holder.getView<ImageView>(R.id.ivMicState)
                        (imageView.drawable as AnimationDrawable).run {
                            start()
                            // Calling setVisible with restart set to true makes the animation run
                            // again from its first frame.
                            setVisible(true,true)
                        }
                    }
                }
            }
        }
    }

    /**
     * These are the payload keys that convert compares with payload.toString(), so their values
     * must stay distinct.
     */
    companion object {
        const val REFRESH_ADD = "add"
        const val REFRESH_MSG = "msg"
        const val REFRESH_MIC_ENABLE = "enableMic"
        const val REFRESH_VOICE_ANIM="anim"
    }
}
