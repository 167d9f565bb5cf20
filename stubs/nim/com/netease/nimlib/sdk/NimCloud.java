/* Stand-in for the NetEase NIM IM SDK and its cloud (not served by any registry). */
package com.netease.nimlib.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The NIM cloud, in process: accounts, friends, teams, chat rooms, every account's messages and
 * session list, and this client's login and observers. All NIMClient users in the JVM share it.
 * This process is one device: it is logged in as one account at a time, and its observers hear
 * what reaches that account.
 *
 * <p>Test-facing API: {@link #reset()}, {@link #addUser}, {@link #createTeam}, {@link #createRoom}, {@link #makeFriends},
 * {@link #sendAs} (another account's device sends), {@link #enterRoomAs}, {@link #exitRoomAs},
 * {@link #kickOut()} (the account logs in on another device), {@link #recents(String)},
 * {@link #history}, {@link #systemMessages(String)}, {@link #getAccount()}, {@link #getStatus()}. The other public members serve the SDK classes.
 */
public final class NimCloud {
    public static final int STATUS = 0;
    public static final int MESSAGES = 1;
    public static final int RECENTS = 2;
    public static final int SYSTEM_MESSAGES = 3;
    public static final int ROOM_MESSAGES = 4;

    private static final List<List<Observer<Object>>> observers = new ArrayList<>();
    private static final Map<String, NimUserInfo> users = new LinkedHashMap<>();
    private static final Map<String, Set<String>> friends = new HashMap<>();
    private static final Map<String, Team> teams = new LinkedHashMap<>();
    private static final Map<String, Map<String, TeamMessageNotifyTypeEnum>> teamNotify = new HashMap<>();
    private static final Map<String, Map<String, List<IMMessage>>> histories = new HashMap<>();
    private static final Map<String, Map<String, RecentContact>> recents = new HashMap<>();
    private static final Map<String, List<SystemMessage>> systemMessages = new HashMap<>();
    private static final Map<String, ChatRoomInfo> roomInfos = new HashMap<>();
    private static final Map<String, Set<String>> roomMembers = new HashMap<>();
    private static MsgAttachmentParser parser;
    private static String account;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static Context context;
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig notificationConfig;

    static {
        for (int i = 0; i <= ROOM_MESSAGES; i++) {
            observers.add(new ArrayList<>());
        }
    }

    private NimCloud() {
    }

    // ---- test-facing API ----

    /** Forgets every account, message, team, room, login and observer. */
    public static synchronized void reset() {
        for (List<Observer<Object>> list : observers) {
            list.clear();
        }
        users.clear();
        friends.clear();
        teams.clear();
        teamNotify.clear();
        histories.clear();
        recents.clear();
        systemMessages.clear();
        roomInfos.clear();
        roomMembers.clear();
        parser = null;
        account = null;
        status = StatusCode.UNLOGIN;
        notificationOn = true;
        notificationConfig = null;
    }

    /** Adds or replaces an account's profile. */
    public static synchronized NimUserInfo addUser(String account, String name, String avatar) {
        NimUserInfo info = new NimUserInfo(account, name, avatar);
        users.put(account, info);
        return info;
    }

    /** A team as the app's server would have it made: the creator and the members are in it. */
    public static synchronized Team createTeam(String teamId, String name, String creator, int memberLimit, String... members) {
        Team team = new Team(teamId, name, creator, memberLimit);
        team.addMember(creator);
        for (String member : members) {
            team.addMember(member);
        }
        teams.put(teamId, team);
        return team;
    }

    public static synchronized void makeFriends(String a, String b) {
        friendSet(a).add(b);
        friendSet(b).add(a);
    }

    public static synchronized void unfriend(String a, String b) {
        friendSet(a).remove(b);
        friendSet(b).remove(a);
    }

    /**
     * The logged-in account logs in on another device: this client goes offline and its
     * online-status observers hear KICKOUT.
     */
    public static void kickOut() {
        synchronized (NimCloud.class) {
            if (account == null) {
                return;
            }
            account = null;
        }
        setStatus(StatusCode.KICKOUT);
    }

    /** The device of fromAccount sends the message; the result code is as for sendMessage. */
    public static int sendAs(String fromAccount, IMMessage message) {
        if (message instanceof ChatRoomMessage) {
            return sendToRoom(fromAccount, (ChatRoomMessage) message);
        }
        return deliver(fromAccount, message);
    }

    /** An account's session list, newest first. */
    public static synchronized List<RecentContact> recents(String owner) {
        List<RecentContact> list = new ArrayList<>(recentMap(owner).values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    /** The messages of one of an account's sessions, oldest first. */
    public static synchronized List<IMMessage> history(String owner, String sessionId, SessionTypeEnum type) {
        Map<String, List<IMMessage>> sessions = histories.get(owner);
        List<IMMessage> list = sessions == null ? null : sessions.get(key(sessionId, type));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized List<SystemMessage> systemMessages(String owner) {
        List<SystemMessage> list = systemMessages.get(owner);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized String getAccount() {
        return account;
    }

    public static synchronized StatusCode getStatus() {
        return status;
    }

    // ---- used by the SDK classes ----

    static synchronized void init(Context appContext) {
        context = appContext;
    }

    static synchronized void toggleNotification(boolean on) {
        notificationOn = on;
    }

    static synchronized void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    /** Any account with a non-empty token may log in; a new account gets a profile named after it. */
    public static int login(String acc, String token) {
        if (acc == null || acc.isEmpty() || token == null || token.isEmpty()) {
            return ResponseCode.RES_EPASSWORD;
        }
        synchronized (NimCloud.class) {
            account = acc;
            if (!users.containsKey(acc)) {
                addUser(acc, acc, null);
            }
        }
        setStatus(StatusCode.LOGINED);
        return ResponseCode.RES_SUCCESS;
    }

    public static synchronized void logout() {
        account = null;
        status = StatusCode.UNLOGIN;
    }

    @SuppressWarnings("unchecked")
    public static synchronized void observe(int channel, Observer<?> observer, boolean register) {
        List<Observer<Object>> list = observers.get(channel);
        list.remove(observer);
        if (register) {
            list.add((Observer<Object>) observer);
        }
    }

    public static synchronized void setParser(MsgAttachmentParser attachmentParser) {
        parser = attachmentParser;
    }

    public static synchronized NimUserInfo user(String acc) {
        return acc == null ? null : users.get(acc);
    }

    public static synchronized List<String> friendsOf(String acc) {
        return acc == null ? new ArrayList<>() : new ArrayList<>(friendSet(acc));
    }

    public static synchronized Team team(String teamId) {
        return teamId == null ? null : teams.get(teamId);
    }

    public static synchronized List<Team> myTeams() {
        List<Team> list = new ArrayList<>();
        for (Team team : teams.values()) {
            if (team.isMyTeam()) {
                list.add(team);
            }
        }
        return list;
    }

    public static synchronized void setTeamNotifyType(String teamId, TeamMessageNotifyTypeEnum type) {
        teamNotify.computeIfAbsent(account, k -> new HashMap<>()).put(teamId, type);
    }

    /** Sends as the logged-in account. */
    public static int send(IMMessage message) {
        String from = getAccount();
        if (from == null) {
            message.setStatus(MsgStatusEnum.fail);
            return ResponseCode.RES_FORBIDDEN;
        }
        return sendAs(from, message);
    }

    public static synchronized RecentContact recent(String contactId, SessionTypeEnum type) {
        return recentMap(account).get(key(contactId, type));
    }

    public static void putRecent(RecentContact recent) {
        synchronized (NimCloud.class) {
            recentMap(account).put(key(recent.getContactId(), recent.getSessionType()), recent);
        }
        fire(RECENTS, Collections.singletonList(recent));
    }

    public static synchronized void deleteRecent(String contactId, SessionTypeEnum type) {
        recentMap(account).remove(key(contactId, type));
    }

    public static void clearUnread(String contactId, SessionTypeEnum type) {
        RecentContact recent = recent(contactId, type);
        if (recent != null && recent.getUnreadCount() > 0) {
            recent.setUnreadCount(0);
            fire(RECENTS, Collections.singletonList(recent));
        }
    }

    public static void sendFriendNotice(String from, String to, String text, AddFriendNotify.Event event) {
        SystemMessage message = new SystemMessage(SystemMessageType.AddFriend, from, text, new AddFriendNotify(from, event));
        synchronized (NimCloud.class) {
            systemMessages.computeIfAbsent(to, k -> new ArrayList<>()).add(message);
        }
        if (to.equals(getAccount())) {
            fire(SYSTEM_MESSAGES, message);
        }
    }

    /** A chat room as the app's server would have it made, by its creator, with no one in it yet; one that exists stays as it is. */
    public static synchronized void createRoom(String roomId, String creator) {
        if (!roomInfos.containsKey(roomId)) {
            roomInfos.put(roomId, new ChatRoomInfo(roomId, creator, 0));
            roomMembers.put(roomId, new LinkedHashSet<>());
        }
    }

    /** Enters as the logged-in account; null when not logged in. */
    public static ChatRoomInfo enterRoom(String roomId) {
        String me = getAccount();
        return me == null ? null : enterRoomAs(me, roomId);
    }

    /**
     * The account enters the room (opening it, as its creator, when it does not exist yet); the
     * room's members, this client among them if it is in, hear of it.
     */
    public static ChatRoomInfo enterRoomAs(String who, String roomId) {
        synchronized (NimCloud.class) {
            createRoom(roomId, who);
            roomMembers.get(roomId).add(who);
        }
        roomNotice(roomId, who, NotificationType.ChatRoomMemberIn);
        return roomInfo(roomId);
    }

    public static void exitRoom(String roomId) {
        String me = getAccount();
        if (me != null) {
            exitRoomAs(me, roomId);
        }
    }

    /** The account leaves the room; the members still in it hear of it. */
    public static void exitRoomAs(String who, String roomId) {
        synchronized (NimCloud.class) {
            Set<String> members = roomMembers.get(roomId);
            if (members == null || !members.remove(who)) {
                return;
            }
        }
        roomNotice(roomId, who, NotificationType.ChatRoomMemberExit);
    }

    public static synchronized ChatRoomInfo roomInfo(String roomId) {
        ChatRoomInfo info = roomInfos.get(roomId);
        return info == null ? null : new ChatRoomInfo(roomId, info.getCreator(), roomMembers.get(roomId).size());
    }

    public static synchronized List<ChatRoomMember> roomGuests(String roomId) {
        ChatRoomInfo info = roomInfos.get(roomId);
        if (info == null) {
            return null;
        }
        List<ChatRoomMember> list = new ArrayList<>();
        for (String member : roomMembers.get(roomId)) {
            if (!member.equals(info.getCreator())) {
                NimUserInfo user = users.get(member);
                list.add(new ChatRoomMember(member, user == null ? member : user.getName(), user == null ? null : user.getAvatar()));
            }
        }
        return list;
    }

    // ---- delivery ----

    private static int deliver(String from, IMMessage message) {
        List<IMMessage> received = new ArrayList<>();
        List<RecentContact> changed = new ArrayList<>();
        String me;
        synchronized (NimCloud.class) {
            me = account;
            SessionTypeEnum type = message.getSessionType();
            List<String> receivers = new ArrayList<>();
            if (type == SessionTypeEnum.Team) {
                Team team = teams.get(message.getSessionId());
                if (team == null) {
                    message.setStatus(MsgStatusEnum.fail);
                    return ResponseCode.RES_ENONEXIST;
                }
                if (!team.getMembers().contains(from)) {
                    message.setStatus(MsgStatusEnum.fail);
                    return ResponseCode.RES_FORBIDDEN;
                }
                receivers.addAll(team.getMembers());
            } else {
                receivers.add(message.getSessionId());
            }
            receivers.remove(from);
            NimUserInfo sender = users.get(from);
            message.setFromAccount(from);
            message.setFromNick(sender == null ? from : sender.getName());
            // The send time comes from this JVM's clock when the call is made, whereas the real
            // service gives a message its time on its server.
            message.setTime(System.currentTimeMillis());
            message.setStatus(MsgStatusEnum.success);
            RecentContact own = store(from, message.getSessionId(), message, false);
            if (from.equals(me)) {
                changed.add(own);
            }
            String json = attachmentJson(message);
            boolean countUnread = message.getConfig() == null || message.getConfig().enableUnreadCount;
            for (String receiver : receivers) {
                String sessionId = type == SessionTypeEnum.Team ? message.getSessionId() : from;
                IMMessage copy = message.copyFor(sessionId, json == null ? message.getAttachment() : parser.parse(json));
                RecentContact recent = store(receiver, sessionId, copy, countUnread);
                if (receiver.equals(me)) {
                    received.add(copy);
                    changed.add(recent);
                }
            }
        }
        if (!received.isEmpty()) {
            fire(MESSAGES, received);
            notifyStatusBar(received.get(0));
        }
        if (!changed.isEmpty()) {
            fire(RECENTS, changed);
        }
        return ResponseCode.RES_SUCCESS;
    }

    private static int sendToRoom(String from, ChatRoomMessage message) {
        ChatRoomMessage copy;
        synchronized (NimCloud.class) {
            Set<String> members = roomMembers.get(message.getSessionId());
            if (members == null) {
                return ResponseCode.RES_ENONEXIST;
            }
            if (!members.contains(from)) {
                return ResponseCode.RES_FORBIDDEN;
            }
            NimUserInfo sender = users.get(from);
            message.setFromAccount(from);
            message.setFromNick(sender == null ? from : sender.getName());
            message.setTime(System.currentTimeMillis());
            message.setStatus(MsgStatusEnum.success);
            if (from.equals(account) || !members.contains(account)) {
                return ResponseCode.RES_SUCCESS;
            }
            String json = attachmentJson(message);
            copy = (ChatRoomMessage) message.copyFor(message.getSessionId(), json == null ? message.getAttachment() : parser.parse(json));
        }
        fire(ROOM_MESSAGES, Collections.singletonList(copy));
        return ResponseCode.RES_SUCCESS;
    }

    /** Tells the room's members, this client among them if it is in the room, who came or went. */
    private static void roomNotice(String roomId, String who, NotificationType type) {
        ChatRoomMessage notice = new ChatRoomMessage(roomId, MsgTypeEnum.notification);
        notice.setFromAccount(who);
        notice.setStatus(MsgStatusEnum.success);
        notice.setAttachment(new ChatRoomNotificationAttachment(type, Collections.singletonList(who)));
        synchronized (NimCloud.class) {
            if (account == null || !roomMembers.get(roomId).contains(account)) {
                return;
            }
        }
        fire(ROOM_MESSAGES, Collections.singletonList(notice));
    }

    /** The JSON a receiver's parser gets, for custom attachments once a parser is registered. */
    private static String attachmentJson(IMMessage message) {
        if (message.getMsgType() != MsgTypeEnum.custom || parser == null || message.getAttachment() == null) {
            return null;
        }
        return message.getAttachment().toJson(true);
    }

    private static RecentContact store(String owner, String sessionId, IMMessage message, boolean countUnread) {
        String key = key(sessionId, message.getSessionType());
        histories.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        RecentContact recent = recentMap(owner).computeIfAbsent(key, k -> new RecentContact(sessionId, message.getSessionType()));
        recent.update(message);
        if (countUnread) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        return recent;
    }

    private static void notifyStatusBar(IMMessage message) {
        StatusBarNotificationConfig config;
        Context ctx;
        synchronized (NimCloud.class) {
            config = notificationConfig;
            ctx = context;
            if (!notificationOn || config == null || ctx == null || config.notificationEntrance == null) {
                return;
            }
        }
        Intent intent = new Intent(ctx, config.notificationEntrance).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        String text = message.getPushContent() != null ? message.getPushContent() : message.getContent();
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("nim_message", "IM", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(message.getSessionId().hashCode(), new NotificationCompat.Builder(ctx, "nim_message")
                .setSmallIcon(config.notificationSmallIconId)
                .setColor(config.notificationColor)
                .setContentTitle(message.getFromNick())
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
    }

    private static void setStatus(StatusCode code) {
        synchronized (NimCloud.class) {
            status = code;
        }
        fire(STATUS, code);
    }

    private static void fire(int channel, Object event) {
        List<Observer<Object>> list;
        synchronized (NimCloud.class) {
            list = new ArrayList<>(observers.get(channel));
        }
        for (Observer<Object> observer : list) {
            // Observers run on the caller's thread before the send, login or kick-out call
            // returns, so a test sees each event at once; with the real SDK, events from other
            // devices arrive later over its connection.
            observer.onEvent(event);
        }
    }

    private static Set<String> friendSet(String acc) {
        return friends.computeIfAbsent(acc, k -> new LinkedHashSet<>());
    }

    private static Map<String, RecentContact> recentMap(String owner) {
        if (owner == null) {
            return new HashMap<>();
        }
        return recents.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }
}
