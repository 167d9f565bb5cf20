/*
 * Shows another user's card, built in code from the intent extras. Its buttons act through static
 * handlers that the app registers beforehand. While the card opens, it asks the user-info handler
 * for the profile. That answer fills in the server id when the caller gave none.
 */
package com.netease.nim.demo.contact.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.business.team.activity.TeamEvents;
import com.netease.nim.uikit.business.team.model.NimUserIInfoBean;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.http.event.EventInterface;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

/**
 * Another user's card: chat, add or delete as friend, QR code, complaint. Friendship and
 * complaints go through the app's server, by the user's id there.
 */
public class UserProfileActivity extends Activity {
    /**
     * meno is always passed as "" from this screen.
     */
    public interface AddFriendEvent {
        void addFriend(String userId, String meno, EventInterface.ApiResponse<Object> apiResponse);
    }

    public interface DeleteFriendEvent {
        void deleteFriend(String userId, EventInterface.ApiResponse<Object> apiResponse);
    }

    public interface QRcodeEvent {
        void showQRcode(Activity activity, String userId, String account, int isFriend);
    }

    public interface ComplaintUserEvent {
        void complain(Activity activity, String userId);
    }

    public interface UserInfoEvent {
        void getUserInfo(String account, EventInterface.ApiResponse<NimUserIInfoBean> apiResponse);
    }

    /**
     * These keys are shared by start() and onCreate(), so renaming one on only one side breaks the
     * handoff.
     */
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_USER_ID = "user_id";
    private static final String EXTRA_IS_FRIEND = "is_friend";
    private static final String EXTRA_TITLE = "title";

    /**
     * These handlers are static and shared by every card. Each one stays null until its setter
     * runs, and while it is null the matching button does nothing.
     */
    private static AddFriendEvent addFriendEvent;
    private static DeleteFriendEvent deleteFriendEvent;
    private static QRcodeEvent qRcodeEvent;
    private static ComplaintUserEvent complaintUserEvent;
    private static UserInfoEvent userInfoEvent;

    public static void setAddFriendEvent(AddFriendEvent event) {
        addFriendEvent = event;
    }

    public static void setDeleteFriendEvent(DeleteFriendEvent event) {
        deleteFriendEvent = event;
    }

    public static void setQRcodeEvent(QRcodeEvent event) {
        qRcodeEvent = event;
    }

    public static void setComplaintUserEvent(ComplaintUserEvent event) {
        complaintUserEvent = event;
    }

    public static void setUserInfoEvent(UserInfoEvent event) {
        userInfoEvent = event;
    }

    /** For an IM account alone: friendship as IM knows it; the id on the app's server comes with the profile. */
    public static void start(Activity activity, String account) {
        // userId is "" here, so the buttons send an empty id until getUserInfo answers and
        // onSuccess fills the id in.
        start(activity, account, "", NIMClient.getService(FriendService.class).isMyFriend(account) ? 1 : 0, "个人资料");
    }

    /** isFriend is 1 for a friend. */
    public static void start(Activity activity, String account, String userId, int isFriend, String title) {
        activity.startActivity(new Intent(activity, UserProfileActivity.class)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_IS_FRIEND, isFriend)
                .putExtra(EXTRA_TITLE, title));
    }

    /**
     * Stays null if no UserInfoEvent is registered or the request fails.
     */
    private NimUserIInfoBean profile;
    /** The user's id on the app's server: the one given, else the fetched profile's. */
    private String userId;

    /** The profile the app's server returned; null until it answers. */
    public NimUserIInfoBean getProfile() {
        return profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // A missing extra reads as 0, so the card then offers the add-friend button.
        int isFriend = getIntent().getIntExtra(EXTRA_IS_FRIEND, 0);
        LinearLayout column = KitViews.screen(this, getIntent().getStringExtra(EXTRA_TITLE));
        column.addView(KitViews.text(this, UserInfoHelper.getUserName(account)));
        KitViews.button(column, "发消息", v -> SessionHelper.startP2PSession(this, account));
        // Only the value 1 counts as a friend; any other value, such as 2, shows the add button.
        if (isFriend == 1) {
            KitViews.button(column, "删除好友", v -> {
                if (deleteFriendEvent != null) {
                    // userId is a field, read when the button is tapped, so an id filled in later
                    // by the profile answer is the one sent.
                    deleteFriendEvent.deleteFriend(userId, TeamEvents.answer(this, this::finish));
                }
            });
        } else {
            KitViews.button(column, "加好友", v -> {
                if (addFriendEvent != null) {
                    addFriendEvent.addFriend(userId, "", TeamEvents.answer(this, this::finish));
                }
            });
        }
        KitViews.button(column, "二维码", v -> {
            if (qRcodeEvent != null) {
                // isFriend is passed exactly as the card received it; it is not updated after an
                // add or delete.
                qRcodeEvent.showQRcode(this, userId, account, isFriend);
            }
        });
        KitViews.button(column, "投诉", v -> {
            if (complaintUserEvent != null) {
                complaintUserEvent.complain(this, userId);
            }
        });
        // This is the only place the profile is loaded; without a handler, userId stays as the
        // caller passed it.
        if (userInfoEvent != null) {
            userInfoEvent.getUserInfo(account, new EventInterface.ApiResponse<NimUserIInfoBean>() {
                @Override
                public void onSuccess(NimUserIInfoBean result) {
                    profile = result;
                    // Example: start(activity, account) passes "", so a profile with id 42 sets
                    // userId to "42". A non-empty id from the caller is kept.
                    if (TextUtils.isEmpty(userId) && result != null) {
                        userId = String.valueOf(result.id);
                    }
                }

                @Override
                public void onFail(int code) {
                }
            });
        }
    }
}
