/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central): the
 * process-wide in-memory server behind the stand-in services, plus this process's one connection to
 * it. It keeps accounts, each account's history per session, recent contacts with unread counts and
 * the custom notifications waiting for it, and chat room members. Messages go between accounts in
 * the process, so accounts logged in one after the other can talk. Observers of the logged-in
 * account are called on the main thread, as the SDK does.
 */
package com.netease.nimlib.stub;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImServer {

    // Observer kinds.
    public static final String RECEIVE = "receive", RECENT = "recent", NOTIFICATION = "notification",
            MSG_STATUS = "msgStatus", DELETE_SELF = "deleteSelf", ONLINE_STATUS = "onlineStatus",
            EVENT = "event", ROOM_RECEIVE = "roomReceive";

    // Result codes: 200 done, 302 bad account or token, 414 bad parameter, 1000 not logged in,
    // 13002 not in the chat room.
    public static final int OK = 200, BAD_LOGIN = 302, BAD_PARAM = 414, NO_LOGIN = 1000, NOT_IN_ROOM = 13002;

    private static final ImServer INSTANCE = new ImServer();

    public static ImServer get() {
        return INSTANCE;
    }

    /** What the server keeps for one account. */
    private static final class Box {
        final NimUserInfo info;
        final Map<String, List<IMMessage>> history = new HashMap<>();
        final Map<String, RecentContact> recents = new LinkedHashMap<>();
        /** Recent contacts changed while the account was not logged in here. */
        final Set<String> changed = new HashSet<>();
        /** Custom notifications kept for the account's next login. */
        final List<CustomNotification> waiting = new ArrayList<>();

        Box(String account) {
            info = new NimUserInfo(account);
        }
    }

    private final Map<String, Box> accounts = new HashMap<>();
    private final Set<String> online = new HashSet<>();
    private final Map<String, Set<String>> rooms = new HashMap<>();
    /** Each chat room's messages, oldest first, as the room's history keeps them. */
    private final Map<String, List<ChatRoomMessage>> roomHistory = new HashMap<>();
    private final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private Handler main;
    private String current;
    private MsgAttachmentParser parser;
    private String chattingAccount;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    private ImServer() {
    }

    private static String key(SessionTypeEnum type, String sessionId) {
        return type + "/" + sessionId;
    }

    private Box box(String account) {
        Box box = accounts.get(account);
        if (box == null) {
            box = new Box(account);
            accounts.put(account, box);
        }
        return box;
    }

    /** Forgets every account and room, as a fresh server (the backend stand-in hands out its uids anew at each start). */
    public synchronized void reset() {
        accounts.clear();
        online.clear();
        rooms.clear();
        roomHistory.clear();
        current = null;
        chattingAccount = null;
        chattingType = SessionTypeEnum.None;
    }

    /** The account this process is logged in as, or null. */
    public synchronized String currentAccount() {
        return current;
    }

    // ---- observers and the main thread

    public synchronized void observe(String kind, Observer<?> observer, boolean register) {
        List<Observer<?>> list = observers.get(kind);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            observers.put(kind, list);
        }
        if (!register) list.remove(observer);
        else if (!list.contains(observer)) list.add(observer);
    }

    /** Observers are looked up when the main thread runs it, so those added just after a call hear it. */
    @SuppressWarnings("unchecked")
    private void notify(String kind, Object event) {
        post(() -> {
            List<Observer<?>> list;
            synchronized (this) {
                list = observers.get(kind);
            }
            if (list != null) for (Observer<?> observer : list) ((Observer<Object>) observer).onEvent(event);
        });
    }

    public void post(Runnable runnable) {
        synchronized (this) {
            if (main == null) main = new Handler(Looper.getMainLooper());
        }
        main.post(runnable);
    }

    public synchronized void setParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    // ---- login

    public synchronized int login(String account, String token) {
        if (account == null || account.isEmpty() || token == null || token.isEmpty()) return BAD_LOGIN;
        if (current != null && !current.equals(account)) logout();
        current = account;
        Box box = box(account);
        notify(ONLINE_STATUS, StatusCode.LOGINING);
        notify(ONLINE_STATUS, StatusCode.LOGINED);
        setOnline(account, true);
        // What changed while the account was away: its recent contacts and waiting notifications.
        List<RecentContact> changed = new ArrayList<>();
        for (String key : box.changed) changed.add(box.recents.get(key));
        box.changed.clear();
        if (!changed.isEmpty()) notify(RECENT, changed);
        for (CustomNotification notification : box.waiting) notify(NOTIFICATION, notification);
        box.waiting.clear();
        return OK;
    }

    public synchronized void logout() {
        if (current == null) return;
        String account = current;
        for (Set<String> members : rooms.values()) members.remove(account);
        current = null;
        chattingAccount = null;
        chattingType = SessionTypeEnum.None;
        notify(ONLINE_STATUS, StatusCode.UNLOGIN);
        setOnline(account, false);
    }

    /** Marks an account on or off line; the logged-in account (if another) gets the online event. */
    public synchronized void setOnline(String account, boolean on) {
        if (on ? !online.add(account) : !online.remove(account)) return;
        if (current != null && !current.equals(account)) {
            notify(EVENT, Collections.singletonList(new Event(account, on ? 1 : 2)));
        }
    }

    /** What the app server does with the IM server's API when one of its users signs in or changes: the account's profile. */
    public synchronized void setProfile(String account, String name, String avatar, GenderEnum gender) {
        box(account).info.set(name, avatar, gender);
    }

    // ---- P2P messages

    /** Sends a P2P message from an account to the account named by its session id. */
    public synchronized int send(String from, IMMessage message) {
        if (from == null) return NO_LOGIN;
        if (message.getSessionType() != SessionTypeEnum.P2P || message.getSessionId() == null) return BAD_PARAM;
        String to = message.getSessionId();
        message.setFromAccount(from);
        message.setFromNick(box(from).info.getName());
        message.setTime(System.currentTimeMillis());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        store(from, message, false);
        if (from.equals(current)) notify(MSG_STATUS, message);

        // The receiver gets its own copy; the attachment goes through its JSON form and the
        // registered parser, as it would over the wire.
        IMMessage received = message.copy(from, deliver(message.getAttachment()));
        received.setDirect(MsgDirectionEnum.In);
        boolean chatting = to.equals(current) && from.equals(chattingAccount) && chattingType == SessionTypeEnum.P2P;
        boolean countUnread = !chatting && (message.getConfig() == null || message.getConfig().enableUnreadCount);
        store(to, received, countUnread);
        if (to.equals(current)) notify(RECEIVE, Collections.singletonList(received));
        return OK;
    }

    private MsgAttachment deliver(MsgAttachment attachment) {
        if (attachment == null || parser == null) return null;
        return parser.parse(attachment.toJson(true));
    }

    /** Adds a message to an account's history, in time order, and updates its recent contact. */
    private void store(String owner, IMMessage message, boolean countUnread) {
        Box box = box(owner);
        String key = key(message.getSessionType(), message.getSessionId());
        List<IMMessage> list = box.history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            box.history.put(key, list);
        }
        int old = indexOf(list, message);
        if (old >= 0) list.remove(old); // a resend replaces the stored copy
        int at = list.size();
        while (at > 0 && list.get(at - 1).getTime() > message.getTime()) at--;
        list.add(at, message);
        RecentContact contact = box.recents.get(key);
        if (contact == null) {
            contact = new RecentContact(message.getSessionId(), message.getSessionType());
            box.recents.put(key, contact);
        }
        contact.update(message, countUnread ? 1 : 0);
        if (owner.equals(current)) notify(RECENT, Collections.singletonList(contact));
        else box.changed.add(key);
    }

    public synchronized int sendNotification(String from, CustomNotification notification) {
        if (from == null) return NO_LOGIN;
        if (notification.getSessionType() != SessionTypeEnum.P2P || notification.getSessionId() == null) {
            return BAD_PARAM;
        }
        String to = notification.getSessionId();
        if (to.equals(current)) notify(NOTIFICATION, notification);
        else if (!notification.getSendToOnlineUserOnly()) box(to).waiting.add(notification);
        return OK;
    }

    // ---- history of the logged-in account

    private List<IMMessage> session(SessionTypeEnum type, String sessionId) {
        if (current == null) return null;
        return box(current).history.get(key(type, sessionId));
    }

    /**
     * Messages older (QUERY_OLD) or newer (QUERY_NEW) than the anchor, the anchor left out, at most
     * limit of them, in ascending time order when asc. An anchor of time 0 that is not stored
     * queries from the newest message back (QUERY_OLD) or from the oldest on (QUERY_NEW).
     */
    public synchronized List<IMMessage> query(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> list = session(anchor.getSessionType(), anchor.getSessionId());
        List<IMMessage> result = new ArrayList<>();
        if (list == null) return result;
        int at = indexOf(list, anchor);
        int older = 0, newer = 0;
        for (IMMessage message : list) {
            if (message.getTime() < anchor.getTime()) older++;
            if (message.getTime() <= anchor.getTime()) newer++;
        }
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            int end = at >= 0 ? at : anchor.getTime() == 0 ? list.size() : older;
            result.addAll(list.subList(Math.max(0, end - limit), end));
        } else {
            int start = at >= 0 ? at + 1 : newer;
            result.addAll(list.subList(start, Math.min(list.size(), start + limit)));
        }
        if (!asc) Collections.reverse(result);
        return result;
    }

    private static int indexOf(List<IMMessage> list, IMMessage message) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).isTheSame(message)) return i;
        return -1;
    }

    /** Stores a message in the logged-in account's history without sending it. */
    public synchronized int insertLocal(IMMessage message, String fromAccount) {
        if (current == null) return NO_LOGIN;
        message.setFromAccount(fromAccount);
        message.setDirect(current.equals(fromAccount) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        store(current, message, false);
        return OK;
    }

    /** Puts the given instance (new status, local extension) in place of the stored one. */
    public synchronized void update(IMMessage message) {
        List<IMMessage> list = session(message.getSessionType(), message.getSessionId());
        int at = list == null ? -1 : indexOf(list, message);
        if (at >= 0) list.set(at, message);
    }

    public synchronized void delete(IMMessage message) {
        List<IMMessage> list = session(message.getSessionType(), message.getSessionId());
        int at = list == null ? -1 : indexOf(list, message);
        if (at >= 0) list.remove(at);
    }

    public synchronized void clearHistory(String sessionId, SessionTypeEnum type) {
        if (current != null) box(current).history.remove(key(type, sessionId));
    }

    // ---- recent contacts of the logged-in account

    public synchronized List<RecentContact> recentContacts() {
        List<RecentContact> list = current == null ? new ArrayList<>() : new ArrayList<>(box(current).recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public synchronized RecentContact recentContact(String contactId, SessionTypeEnum type) {
        return current == null ? null : box(current).recents.get(key(type, contactId));
    }

    public synchronized int totalUnread() {
        int total = 0;
        for (RecentContact contact : recentContacts()) total += contact.getUnreadCount();
        return total;
    }

    public synchronized void clearUnread(String contactId, SessionTypeEnum type) {
        RecentContact contact = recentContact(contactId, type);
        if (contact == null || contact.getUnreadCount() == 0) return;
        contact.update(null, -contact.getUnreadCount());
        notify(RECENT, Collections.singletonList(contact));
    }

    /** The session on screen: its unread count is cleared and stays 0 while it is open. */
    public synchronized void setChatting(String account, SessionTypeEnum type) {
        chattingAccount = account;
        chattingType = type == null ? SessionTypeEnum.None : type;
        if (account != null && chattingType != SessionTypeEnum.None) clearUnread(account, chattingType);
    }

    public synchronized NimUserInfo userInfo(String account) {
        Box box = accounts.get(account);
        return box == null ? null : box.info;
    }

    // ---- chat rooms

    public synchronized int enterRoom(String account, String roomId) {
        if (account == null) return NO_LOGIN;
        if (roomId == null || roomId.isEmpty()) return BAD_PARAM;
        Set<String> members = rooms.get(roomId);
        if (members == null) {
            members = new HashSet<>();
            rooms.put(roomId, members);
        }
        members.add(account);
        return OK;
    }

    public synchronized void exitRoom(String account, String roomId) {
        Set<String> members = rooms.get(roomId);
        if (members != null) members.remove(account);
    }

    /** Sends a chat room message to the room's other members (here, the logged-in account). */
    public synchronized int sendRoom(String from, ChatRoomMessage message) {
        if (from == null) return NO_LOGIN;
        Set<String> members = rooms.get(message.getSessionId());
        if (members == null || !members.contains(from)) return NOT_IN_ROOM;
        message.setFromAccount(from);
        message.setTime(System.currentTimeMillis());
        message.setStatus(MsgStatusEnum.success);
        roomHistory.computeIfAbsent(message.getSessionId(), k -> new ArrayList<>()).add(message);
        if (current != null && !current.equals(from) && members.contains(current)) {
            IMMessage received = message.copy(message.getSessionId(), deliver(message.getAttachment()));
            received.setDirect(MsgDirectionEnum.In);
            notify(ROOM_RECEIVE, Collections.singletonList(received));
        }
        return OK;
    }

    public synchronized boolean inRoom(String account, String roomId) {
        Set<String> members = rooms.get(roomId);
        return members != null && members.contains(account);
    }

    public synchronized List<ChatRoomMessage> roomHistory(String roomId) {
        List<ChatRoomMessage> list = roomHistory.get(roomId);
        return list == null ? Collections.<ChatRoomMessage>emptyList() : new ArrayList<>(list);
    }
}
