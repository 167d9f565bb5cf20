/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.viewholder.ADViewHolder;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.http.event.Beans;
import com.netease.nim.uikit.common.http.event.EventInterface;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat of a team. Besides the messages it shows what the app's server knows of the group: its
 * live room when on air, the lottery and pick-up-money games when on, and the advertisements
 * posted in it; each opens the app's screen through a hook the app set.
 */
public class TeamMessageActivity extends FragmentActivity {
    public static final String EXTRA_TEAM_ID = "account";
    public static final String EXTRA_VIP = "isVip";

    public interface GoToLive {
        void goToLive(Activity activity, int roomId);
    }

    public interface GoToADList {
        void goToADList(Activity activity, String groupId);
    }

    public interface ADList {
        void getADList(String groupId, int adPage);
    }

    public interface GoToScreen {
        void goTo(Activity activity);
    }

    public interface StateEvent {
        void getState(EventInterface.ApiResponse<String> apiResponse);
    }

    /** Asks the app's server for the group; it answers with its group bean. */
    public interface GroupInfoEvent {
        @SuppressWarnings("rawtypes")
        void getGroupInfo(Context context, String teamId, EventInterface.ApiResponse apiResponse);
    }

    private static GoToLive goToLive;
    private static ADViewHolder.GoToADDetail goToADDetail;
    private static GoToADList goToADList;
    private static ADViewHolder.RedPacket redPacket;
    private static ADList adList;
    private static GoToScreen goToLuckyLottery;
    private static GoToScreen goToPickUpMoney;
    private static StateEvent lotterySets;
    private static StateEvent pickUpMoneySets;
    private static GroupInfoEvent groupInfoEvent;
    private static List<?> ads = new ArrayList<>();
    private static TeamMessageActivity showing;

    public static void setGoToLive(GoToLive hook) {
        goToLive = hook;
    }

    public static void setGoToADDetail(ADViewHolder.GoToADDetail hook) {
        goToADDetail = hook;
    }

    public static void setGoToADList(GoToADList hook) {
        goToADList = hook;
    }

    public static void setRedPacket(ADViewHolder.RedPacket hook) {
        redPacket = hook;
    }

    public static void getADList(ADList hook) {
        adList = hook;
    }

    public static void setGoToLuckyLottery(GoToScreen hook) {
        goToLuckyLottery = hook;
    }

    public static void setGoToPickUpMoney(GoToScreen hook) {
        goToPickUpMoney = hook;
    }

    public static void getLotterySets(StateEvent hook) {
        lotterySets = hook;
    }

    public static void getPickUpMoneySets(StateEvent hook) {
        pickUpMoneySets = hook;
    }

    public static void getGroupInfoEvent(GroupInfoEvent hook) {
        groupInfoEvent = hook;
    }

    /** The advertisements of the team the screen asked for with the ADList hook. */
    public static void setAdList(List<?> list) {
        ads = list == null ? new ArrayList<>() : list;
        if (showing != null) {
            showing.showAds();
        }
    }

    public static void start(Context context, String teamId) {
        start(context, teamId, false);
    }

    public static void start(Context context, String teamId, boolean isVip) {
        // As in P2PMessageActivity, no clear-top or single-top flag is added, unlike the kit.
        Intent intent = new Intent(context, TeamMessageActivity.class).putExtra(EXTRA_TEAM_ID, teamId).putExtra(EXTRA_VIP, isVip);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private String teamId;
    private Button liveBar;
    private Button lotteryButton;
    private Button pickUpMoneyButton;
    private LinearLayout adStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing checks that the team exists or that the user is still a member, which the kit's
        // team chat screen checks and reports.
        teamId = getIntent().getStringExtra(EXTRA_TEAM_ID);
        LinearLayout root = KitViews.column(this);
        setTitle(UserInfoHelper.getUserTitleName(teamId, SessionTypeEnum.Team));
        root.addView(KitViews.text(this, getTitle()));
        LinearLayout bar = new LinearLayout(this);
        root.addView(bar);
        KitViews.button(bar, "群资料", v -> AdvancedTeamInfoActivity.start(this, teamId));
        KitViews.button(bar, "广告", v -> {
            if (goToADList != null) {
                goToADList.goToADList(this, teamId);
            }
        });
        lotteryButton = KitViews.button(bar, "抽奖", v -> {
            if (goToLuckyLottery != null) {
                goToLuckyLottery.goTo(this);
            }
        });
        pickUpMoneyButton = KitViews.button(bar, "捡钱", v -> {
            if (goToPickUpMoney != null) {
                goToPickUpMoney.goTo(this);
            }
        });
        lotteryButton.setVisibility(View.GONE);
        pickUpMoneyButton.setVisibility(View.GONE);
        liveBar = KitViews.button(root, "直播中", null);
        liveBar.setVisibility(View.GONE);
        adStrip = new LinearLayout(this);
        HorizontalScrollView adScroll = new HorizontalScrollView(this);
        adScroll.addView(adStrip);
        root.addView(adScroll);
        MessageFragment.show(this, root, teamId, SessionTypeEnum.Team, savedInstanceState);
        showing = this;
        ads = new ArrayList<>();
        loadFromServer();
    }

    @Override
    protected void onDestroy() {
        if (showing == this) {
            showing = null;
        }
        super.onDestroy();
    }

    private void loadFromServer() {
        if (groupInfoEvent != null) {
            groupInfoEvent.getGroupInfo(this, teamId, new EventInterface.ApiResponse<Object>() {
                @Override
                public void onSuccess(Object group) {
                    showGroup(group);
                }

                @Override
                public void onFail(int code) {
                }
            });
        }
        if (lotterySets != null) {
            lotterySets.getState(stateShower(lotteryButton));
        }
        if (pickUpMoneySets != null) {
            pickUpMoneySets.getState(stateShower(pickUpMoneyButton));
        }
        if (adList != null) {
            adList.getADList(teamId, 1);
        }
    }

    /** A game's entry shows while the server says its state is "1" (on). */
    private EventInterface.ApiResponse<String> stateShower(Button entry) {
        return new EventInterface.ApiResponse<String>() {
            @Override
            public void onSuccess(String state) {
                entry.setVisibility("1".equals(state) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code) {
                entry.setVisibility(View.GONE);
            }
        };
    }

    private void showGroup(Object group) {
        if (group == null) {
            return;
        }
        JsonObject json = Beans.json(group);
        int roomId = Beans.integer(json, "room_id");
        if (Beans.integer(json, "play_alive") == 1) {
            liveBar.setText("直播中 " + Beans.integer(json, "alive_peoplenum") + "人");
            liveBar.setVisibility(View.VISIBLE);
            liveBar.setOnClickListener(v -> {
                if (goToLive != null) {
                    goToLive.goToLive(this, roomId);
                }
            });
        } else {
            liveBar.setVisibility(View.GONE);
        }
    }

    /** The newest advertisement opens through the screen's hooks, the others through the cards'. */
    private void showAds() {
        adStrip.removeAllViews();
        for (int i = 0; i < ads.size(); i++) {
            adStrip.addView(i == 0 ? ADViewHolder.create(this, ads.get(i), teamId, goToADDetail, redPacket)
                    : ADViewHolder.create(this, ads.get(i), teamId));
        }
    }
}
