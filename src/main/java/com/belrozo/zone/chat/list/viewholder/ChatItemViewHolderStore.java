/*
 * Maps a chat message to the view-holder class that renders it. A static table, filled when the
 * class loads, pairs the class of a custom attachment's data with a holder. getViewHolderByType
 * sends text messages straight to the text holder, looks up custom messages by their data's class
 * and its MsgAttachment ancestors, and falls back to ChatItemUnknownVH. getAllViewHolders lists
 * the fallback plus every registered holder class.
 */
package com.belrozo.zone.chat.list.viewholder;

import com.belrozo.data.im.attachment.NIMCustomAttachment;
import com.belrozo.data.model.im.IMCafeTextHistoryModel;
import com.belrozo.data.model.im.IMFingerGuessResultModel;
import com.belrozo.data.model.im.IMGifModel;
import com.belrozo.data.model.im.IMImage;
import com.belrozo.data.model.im.IMOfficialTextModel;
import com.belrozo.data.model.im.IMTipModel;
import com.belrozo.data.model.im.IMVoiceModel;
import com.belrozo.data.model.im.system.IMFriendModel;
import com.belrozo.data.model.im.system.account1.IMAddFriendTipModel;
import com.belrozo.data.model.im.system.account1.IMBecomeFriendModel;
import com.belrozo.zone.chat.adapter.BaseChatViewHolder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息展示时的items对应关系
 */
public class ChatItemViewHolderStore {

    // 存储对应关系
    private static HashMap<Class, Class<? extends BaseChatViewHolder>> viewHolders = new HashMap<>();

    // 文本消息的 ViewHolder
    private static Class textMsgViewHolderClass = ChatItemTextVH.class;


    static {
        // Text messages never reach this entry, because they take textMsgViewHolderClass; it only
        // catches custom messages whose data is a String, and it puts ChatItemTextVH into
        // getAllViewHolders.
        register(String.class, ChatItemTextVH.class); // 文字
        register(IMImage.class, ChatItemImageViewHolder.class); // 图片
        register(IMVoiceModel.class, ChatItemVoiceViewHolder.class); // 语音
        register(IMGifModel.class, ChatItemGifViewHolder.class); // 动图

        register(IMTipModel.class, ChatItemTipsVH.class);  // 单一提示

        register(IMAddFriendTipModel.class, ChatItemAddFriendTipsVH.class);
        register(IMFriendModel.class, ChatItemAcceptFriendTipsVH.class);
        register(IMCafeTextHistoryModel.class, ChatItemCafeHistoryVH.class);
        register(IMBecomeFriendModel.class, ChatItemBecomeFriendTipsVH.class);

        register(IMFingerGuessResultModel.class, FingerGuessGameResultVH.class);
        register(IMOfficialTextModel.class , ChatItemOfficialTextVH.class);

    }

    /**
     * HashMap.put overwrites, so registering the same data type again replaces the earlier holder;
     * because the map is static, the change affects every later lookup.
     */
    public static void register(Class dataType, Class<? extends BaseChatViewHolder> viewHolderClass) {
        viewHolders.put(dataType, viewHolderClass);
    }

    public static Class<? extends BaseChatViewHolder> getViewHolderByType(IMMessage message) {

        Class<? extends BaseChatViewHolder> viewHolderClass = null;
        // Only the text and custom types are handled; every other MsgTypeEnum value leaves
        // viewHolderClass null and ends at the unknown holder.
        MsgTypeEnum type = message.getMsgType();
        switch (type) {
            case text:
                viewHolderClass = textMsgViewHolderClass;
                break;
            case custom:
                // The cast assumes every custom message carries an NIMCustomAttachment; null data
                // skips the lookup and yields the unknown holder.
                Object data = ((NIMCustomAttachment) message.getAttachment()).getData();
                if (data != null) {
                    Class objClass = data.getClass();

                    // 找不到时沿 MsgAttachment 的父类/接口向上查找
                    while (viewHolderClass == null && objClass != null) {
                        // The data's exact class is tried first, then getSuperClass climbs one
                        // step per miss: if data class D extends C and C implements MsgAttachment,
                        // a miss on D tries C; if neither D's superclass nor any of its direct
                        // interfaces is a MsgAttachment, the climb returns null and the loop
                        // stops.
                        viewHolderClass = viewHolders.get(objClass);
                        if (viewHolderClass == null) {
                            objClass = getSuperClass(objClass);
                        }
                    }
                }
                break;
        }

        // Never returns null, because any miss yields ChatItemUnknownVH.
        return viewHolderClass != null ? viewHolderClass : ChatItemUnknownVH.class;
    }

    /**
     * The superclass wins over interfaces, and among interfaces the first in getInterfaces order
     * wins; for an interface-typed clazz getSuperclass is null, so the climb moves to its
     * superinterfaces, and null ends the caller's loop.
     */
    private static Class<? extends MsgAttachment> getSuperClass(Class<? extends MsgAttachment> clazz) {
        Class<?> supuerClazz = clazz.getSuperclass();
        if (supuerClazz != null && MsgAttachment.class.isAssignableFrom(supuerClazz)) {
            return (Class<? extends MsgAttachment>) supuerClazz;
        }

        for (Class<?> intf : clazz.getInterfaces()) {
            if (MsgAttachment.class.isAssignableFrom(intf)) {
                return (Class<? extends MsgAttachment>) intf;
            }
        }

        return null;
    }

    /**
     * Builds a fresh list with the unknown holder first, then the map's values in HashMap order,
     * which is unspecified; a holder registered for several types would appear more than once.
     */
    public static List<Class< ? extends BaseChatViewHolder>> getAllViewHolders() {
        List<Class< ? extends BaseChatViewHolder>> viewHolders = new ArrayList<>();
        viewHolders.add(ChatItemUnknownVH.class);
        viewHolders.addAll(ChatItemViewHolderStore.viewHolders.values());
        return viewHolders;
    }

}
