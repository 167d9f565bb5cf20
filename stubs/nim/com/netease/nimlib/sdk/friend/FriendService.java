/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;

import java.util.List;

public class FriendService {
    /** Asks the other account: it gets an AddFriend system message with the request. */
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        String me = NimCloud.getAccount();
        if (me == null) {
            return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
        }
        if (NimCloud.user(data.getAccount()) == null) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        NimCloud.sendFriendNotice(me, data.getAccount(), data.getMsg(), AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST);
        return NimFuture.success(null);
    }

    public boolean isMyFriend(String account) {
        return NimCloud.friendsOf(NimCloud.getAccount()).contains(account);
    }

    public List<String> getFriendAccounts() {
        return NimCloud.friendsOf(NimCloud.getAccount());
    }
}
