/*
 * Renders plain text chat messages. It picks one layout for the user's own messages and another
 * for everyone else's, then writes the message text into tvMsgTxt.
 */
package com.belrozo.zone.chat.list.viewholder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrozo.zone.R;
import com.belrozo.zone.chat.adapter.BaseChatViewHolder;
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 文本消息
 */
public class ChatItemTextVH extends BaseChatViewHolder {

    public ChatItemTextVH(BaseMultiItemFetchLoadAdapter<IMMessage, ? extends BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        // Reads the inherited message field rather than a parameter, so that field has to be set
        // before this runs; own messages get the self layout and all others the opt layout.
        return isSelfMessage(message) ? R.layout.message_content_text_self : R.layout.message_content_text_opt;
    }

    @Override
    public void showTypeSpecificContent(BaseViewHolder helper, IMMessage item, int position, boolean isShowReceu) {
        // Position and isShowReceu play no part for text; only the raw content string is shown.
        helper.setText(R.id.tvMsgTxt, item.getContent());
    }
}
