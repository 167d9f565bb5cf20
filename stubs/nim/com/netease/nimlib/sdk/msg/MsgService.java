/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Messages and the session list of the logged-in account. */
public class MsgService {
    /** Sends to the session's other side (P2P) or to every other team member. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return NimFuture.of(NimCloud.send(message), null);
    }

    /** Custom attachments go through this parser when a receiver gets them. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimCloud.setParser(parser);
    }

    /** The messages of one session, oldest first. */
    public List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType) {
        return NimCloud.history(NimCloud.getAccount(), sessionId, sessionType);
    }

    /** The session list, newest first. */
    public List<RecentContact> queryRecentContactsBlock() {
        return NimCloud.recents(NimCloud.getAccount());
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return NimCloud.recent(contactId, sessionType);
    }

    /** Stores a changed row (its tag, say) and tells the recent-contact observers. */
    public void updateRecentAndNotify(RecentContact recent) {
        NimCloud.putRecent(recent);
    }

    /** A row for a session that has no message yet. */
    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        RecentContact recent = new RecentContact(contactId, sessionType);
        recent.setTag(tag);
        recent.setTime(time);
        if (saveToDB) {
            NimCloud.putRecent(recent);
        }
        return recent;
    }

    public void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
        NimCloud.deleteRecent(contactId, sessionType);
    }

    public InvocationFuture<Void> deleteRoamingRecentContact(String contactId, SessionTypeEnum sessionType) {
        NimCloud.deleteRecent(contactId, sessionType);
        return NimFuture.success(null);
    }

    public void clearUnreadCount(String contactId, SessionTypeEnum sessionType) {
        NimCloud.clearUnread(contactId, sessionType);
    }
}
