/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserService {
    /** The profiles of those accounts that exist, in the order asked. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return NimFuture.success(getUserInfoList(accounts));
    }

    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                NimUserInfo info = NimCloud.user(account);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    public NimUserInfo getUserInfo(String account) {
        return NimCloud.user(account);
    }

    /** Changes the logged-in account's own profile. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        NimUserInfo me = NimCloud.user(NimCloud.getAccount());
        if (me == null) {
            return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
        }
        for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
            me.update(field.getKey(), field.getValue());
        }
        return NimFuture.success(null);
    }
}
