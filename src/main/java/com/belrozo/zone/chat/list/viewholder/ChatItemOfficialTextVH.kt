/*
 * Renders an IM message whose payload is an IMOfficialTextModel as plain text. getContentResId
 * picks the self or the opposite-side text layout, depending on who sent the message.
 */
package com.belrozo.zone.chat.list.viewholder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.im.IMOfficialTextModel
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.BaseChatViewHolder
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatItemOfficialTextVH(adapter: BaseMultiItemFetchLoadAdapter<com.netease.nimlib.sdk.msg.model.IMMessage, BaseViewHolder>) :
        BaseChatViewHolder(adapter) {

    override fun showTypeSpecificContent(holder: BaseViewHolder, data: com.netease.nimlib.sdk.msg.model.IMMessage, position: Int, isScrolling: Boolean) {
        getRealDataModel(data)?.let {
            // The cast throws if getRealDataModel returns another model type for this message. A
            // null model leaves tvMsgTxt with whatever text it already had.
            holder.setText(R.id.tvMsgTxt, (it as IMOfficialTextModel).content)
        }
    }

    override fun getContentResId(): Int {
        return if (isSelfMessage(message))
            R.layout.message_content_text_self
        else
            R.layout.message_content_text_opt
    }

}
