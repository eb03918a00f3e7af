/*
 * Shows a one-line system tip inside a chat list. isMiddleItem returns true and the layout is
 * message_content_tip. The text comes from the IMTipModel attached to the message, and its styled
 * spannable form is used whenever one is present.
 */
package com.belrozo.zone.chat.list.viewholder;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrozo.data.model.im.IMTipModel;
import com.belrozo.zone.R;
import com.belrozo.zone.chat.adapter.BaseChatViewHolder;
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatItemTipsVH extends BaseChatViewHolder {

    public ChatItemTipsVH(BaseMultiItemFetchLoadAdapter<IMMessage, ? extends BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public void showTypeSpecificContent(BaseViewHolder helper, IMMessage item, int position, boolean isShowReceu) {
        // The cast assumes the data model is an IMTipModel; ChatItemViewHolderStore maps
        // IMTipModel data to this holder, and any other type here would throw ClassCastException.
        IMTipModel tipModel = (IMTipModel) getRealDataModel(item);
        // TextUtils.isEmpty treats null and zero length alike, so a tip without styled text falls
        // back to the plain context string.
        if (TextUtils.isEmpty(tipModel.getContextSpannable())){
            helper.setText(R.id.tvTips, tipModel.getContext());
        }else{
            helper.setText(R.id.tvTips, tipModel.getContextSpannable());
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.message_content_tip;
    }
}
