/*
 * registerObserver adds a listener to one shared list or removes it, and each notify call walks a
 * copy of that list, so an observer may unregister itself inside its callback without breaking the
 * loop.
 */
package com.belrozo.zone.chat.help;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地消息(不经服务器的提示消息等)与清空聊天记录的分发: 聊天列表注册观察者, 插入或清空本地消息的一方调用 notify.
 */
public class MessageListPanelHelper {

    public interface LocalMessageObserver {
        void onAddMessage(IMMessage message);

        void onClearMessages(String account);
    }

    private static final MessageListPanelHelper instance = new MessageListPanelHelper();

    public static MessageListPanelHelper getInstance() {
        return instance;
    }

    private final List<LocalMessageObserver> observers = new ArrayList<>();

    private MessageListPanelHelper() {
    }

    public void registerObserver(LocalMessageObserver observer, boolean register) {
        // Null is ignored for both registering and unregistering.
        if (observer == null) return;
        if (register) {
            // An observer that is already present is not added again, so it gets one callback per
            // notify.
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notifyAddMessage(IMMessage message) {
        for (LocalMessageObserver observer : new ArrayList<>(observers)) {
            observer.onAddMessage(message);
        }
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver observer : new ArrayList<>(observers)) {
            observer.onClearMessages(account);
        }
    }
}
