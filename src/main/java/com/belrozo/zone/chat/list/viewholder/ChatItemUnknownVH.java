/*
 * Fallback holder. ChatItemViewHolderStore returns it when a message is neither text nor custom
 * data of a registered type, and it shows the fixed message_item_unknown layout.
 */
package com.belrozo.zone.chat.list.viewholder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrozo.zone.R;
import com.belrozo.zone.chat.adapter.BaseChatViewHolder;
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 未知消息
 */
public class ChatItemUnknownVH extends BaseChatViewHolder {


    public ChatItemUnknownVH(BaseMultiItemFetchLoadAdapter<IMMessage, ? extends BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.message_item_unknown;
    }

    @Override
    public void showTypeSpecificContent(BaseViewHolder helper, IMMessage item, int position, boolean isShowReceu) {
    }
}
