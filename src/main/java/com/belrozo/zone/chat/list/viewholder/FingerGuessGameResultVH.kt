/*
 * Binds the result card of a finger-guess game message from an IMFingerGuessResultModel. Binding
 * sets both avatars and each side's choice icon, then takes exactly one result branch: draw,
 * timeout or win. Each branch rewrites the shared result views (card background, win tags, light
 * effect, extra layout), so a recycled holder keeps nothing from its previous row. The voice and
 * camera button listeners resolve the model from the message again on tap and pass it to
 * mOnItemClickListener.
 */
package com.belrozo.zone.chat.list.viewholder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.im.IMFingerGuessResultModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.BaseChatViewHolder
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter
import com.belrozo.zone.chat.adapter.ChatMessageClickType
import com.galvavia.bobo.common.util.click.SafeClickListener
import com.netease.nimlib.sdk.msg.model.IMMessage

class FingerGuessGameResultVH constructor(adapter: BaseMultiItemFetchLoadAdapter<com.netease.nimlib.sdk.msg.model.IMMessage, BaseViewHolder>) : BaseChatViewHolder(adapter) {

    override fun showTypeSpecificContent(holder: BaseViewHolder, data: com.netease.nimlib.sdk.msg.model.IMMessage, position: Int, isScrolling: Boolean) {
        getRealDataModel(data)?.let {
            (it as IMFingerGuessResultModel).apply {
                // Both infos are typed non-null, so a null from the model fails here before any
                // view is touched.
                val optUserInfo: UserInfo = optUserInfo
                val mineInfo: UserInfo = mineInfo
                ImageManager.setImage(holder.getView(R.id.imgAvatarOpt), optUserInfo.avatar, R.drawable.default_avatar)
                ImageManager.setImage(holder.getView(R.id.imgAvatarMine), mineInfo.avatar, R.drawable.default_avatar)
                // My side uses the _right icon variants (isOpt false) and the opponent uses the
                // plain ones. An unknown choice code yields resource 0.
                holder.setImageResource(R.id.imgMineResult, getFingerDrawableId(it.mineChoose, false))
                holder.setImageResource(R.id.imgOptResult, getFingerDrawableId(it.optChoose, true))
                // Branch order matters: equal chooseA and chooseB count as a draw even when both
                // are 0. In that case the both-timed-out look is then applied over the draw look.
                if (chooseA == chooseB) {
                    dogfall(holder)
                    if (chooseA == 0) {
                        timeOut(holder, true, true)
                    }
                } else if (mineChoose == 0) {
                    timeOut(holder, false, true)
                } else if (optChoose == 0) {
                    timeOut(holder, false, false)
                } else {
                    // Reached only when the choices differ and neither is 0. tvWinMsg is set only
                    // in this branch.
                    win(holder, checkMeIsWin(), isTrueMode())
                    holder.setText(R.id.tvWinMsg, it.text)
                }
            }
            initClickEvent(data, holder)

        }
    }

    /**
     * Each listener resolves the model at click time. Nothing is sent if that lookup returns null
     * or if no item click listener is set.
     */
    private fun initClickEvent(message: com.netease.nimlib.sdk.msg.model.IMMessage, holder: BaseViewHolder) {
        holder.getView<View>(R.id.btnVoice).setOnClickListener(SafeClickListener.create { view ->
            getRealDataModel(message)?.let {
                (it as IMFingerGuessResultModel).apply {
                    mOnItemClickListener?.onViewClick(ChatMessageClickType.TYPE_FINGER_GAME_VOICE, view, this)
                }
            }
        })
        holder.getView<View>(R.id.btnCamera).setOnClickListener(SafeClickListener.create { view ->
            getRealDataModel(message)?.let {
                (it as IMFingerGuessResultModel).apply {
                    mOnItemClickListener?.onViewClick(ChatMessageClickType.TYPE_FINGER_GAME_CAMERA, view, this)
                }
            }
        })
    }

    override fun getContentResId(): Int {
        return R.layout.message_content_finger_guess_result
    }

    /**
     * 平局
     */
    private fun dogfall(holder: BaseViewHolder) {
        // Clears the card background and hides the light effect, extra layout and both win tags,
        // leaving only the draw background.
        holder.setBackgroundResource(R.id.itemRoot, 0)
                .setBackgroundResource(R.id.resultBg, R.drawable.loading_game_draw)
                .setGone(R.id.winLightEffect, true)
                .setGone(R.id.extLayout, true)
                .setGone(R.id.imgMeWinTag, true)
                .setGone(R.id.imgOptWinTag, true)
    }

    /**
     * 超时
     */
    private fun timeOut(holder: BaseViewHolder, isAllTimeOut: Boolean, shelfTimeOut: Boolean) {
        holder.setBackgroundResource(R.id.itemRoot, 0)
                .setGone(R.id.winLightEffect, true)
                .setGone(R.id.imgMeWinTag, true)
                .setGone(R.id.imgOptWinTag, true)
        // When both sides timed out, the extra layout is hidden. For a one-side timeout,
        // otherTimeOutLayout is shown and winResultLayout is hidden. The background is
        // loading_game_zzz_r when shelfTimeOut is true and loading_game_zzz_l otherwise.
        if (isAllTimeOut) {
            holder.setGone(R.id.extLayout, true)
                    .setBackgroundResource(R.id.resultBg, R.drawable.loading_game_zzz)
        } else {
            holder.setVisible(R.id.extLayout, true)
                    .setVisible(R.id.otherTimeOutLayout, true)
                    .setGone(R.id.winResultLayout, true)
                    .setBackgroundResource(R.id.resultBg, if (shelfTimeOut) R.drawable.loading_game_zzz_r else R.drawable.loading_game_zzz_l)
        }
    }

    /**
     * Shows the win layout. isTrueMode picks the truth or dare light image and the truth variants
     * of the result background.
     */
    private fun win(holder: BaseViewHolder, shelfWin: Boolean, isTrueMode: Boolean) {
        holder.setBackgroundResource(R.id.itemRoot, R.drawable.shape_14_round_2e2e4c)
                .setGone(R.id.otherTimeOutLayout, true)
                .setVisible(R.id.extLayout, true)
                .setVisible(R.id.winResultLayout, true)
                .setVisible(R.id.winLightEffect, true)
                .setVisible(R.id.imgMeWinTag, true)
                .setVisible(R.id.imgOptWinTag, true)
        if (isTrueMode) {
            holder.setImageResource(R.id.winLightEffect, R.drawable.img_result_truth)
        } else {
            holder.setImageResource(R.id.winLightEffect, R.drawable.img_result_dare)
        }

        // The voice and camera buttons are hidden when shelfWin is true and shown again otherwise,
        // so their listeners can fire only when shelfWin is false.
        if (shelfWin) {
            holder.setGone(R.id.btnVoice, true)
                    .setGone(R.id.btnCamera, true)
                    .setBackgroundResource(R.id.resultBg, if (isTrueMode) R.drawable.loading_game__win_r_truth else R.drawable.loading_game__win_r)
                    .setImageResource(R.id.imgMeWinTag, R.drawable.font_win_r)
                    .setImageResource(R.id.imgOptWinTag, R.drawable.font_lose_l)
        } else {
            holder.setVisible(R.id.btnVoice, true)
                    .setVisible(R.id.btnCamera, true)
                    .setBackgroundResource(R.id.resultBg, if (isTrueMode) R.drawable.loading_game_win_l_truth else R.drawable.loading_game_win_l)
                    .setImageResource(R.id.imgMeWinTag, R.drawable.font_lose_r)
                    .setImageResource(R.id.imgOptWinTag, R.drawable.font_win_l)
        }
    }

    /**
     * Always true, so every result card is treated as a middle item whoever sent it.
     */
    override fun isMiddleItem(): Boolean {
        return true
    }

    /**
     * Maps a choice code from 0 to 3 to an icon, using the _right variant for my side; for
     * example, (2, false) gives icon_game_jiandao_right.
     */
    private fun getFingerDrawableId(type: Int, isOpt: Boolean): Int {
        when (type) {
            0 -> {
                return if (isOpt) {
                    R.drawable.icon_game_zzz
                } else {
                    R.drawable.icon_game_zzz_right
                }
            }
            1 -> {
                return if (isOpt) {
                    R.drawable.icon_game_chui
                } else {
                    R.drawable.icon_game_chui_right
                }
            }
            2 -> {
                return if (isOpt) {
                    R.drawable.icon_game_jiandao
                } else {
                    R.drawable.icon_game_jiandao_right
                }
            }
            3 -> {
                return if (isOpt) {
                    R.drawable.icon_game_bu
                } else {
                    R.drawable.icon_game_bu_right
                }
            }
            else -> {
                // Codes outside 0 to 3 return 0, which makes setImageResource clear the image.
                return 0
            }
        }
    }

}
