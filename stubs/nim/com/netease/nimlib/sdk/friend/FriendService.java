/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;

import java.util.List;

public class FriendService {
    /**
     * A direct add makes both accounts friends at once; a verify request only asks. Either way the
     * other account gets an AddFriend system message.
     */
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        String me = NimCloud.getAccount();
        if (me == null) {
            return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
        }
        if (NimCloud.user(data.getAccount()) == null) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        AddFriendNotify.Event event = AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST;
        if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
            NimCloud.makeFriends(me, data.getAccount());
            event = AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT;
        }
        NimCloud.sendFriendNotice(me, data.getAccount(), data.getMsg(), event);
        return NimFuture.success(null);
    }

    public boolean isMyFriend(String account) {
        return NimCloud.friendsOf(NimCloud.getAccount()).contains(account);
    }

    public List<String> getFriendAccounts() {
        return NimCloud.friendsOf(NimCloud.getAccount());
    }
}
