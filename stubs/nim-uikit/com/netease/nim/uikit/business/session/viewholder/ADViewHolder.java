/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.http.event.Beans;
import com.netease.nim.uikit.common.ui.widget.KitViews;

/**
 * An advertisement card in a team's chat screen: its title and poster, a tap opening the app's
 * detail screen, and a button for the advertisement's red packet.
 */
public class ADViewHolder {
    public interface GoToADDetail {
        void goToADDetail(Activity activity, String adId, String groupId);
    }

    public interface RedPacket {
        void getRedPacket(String groupId, String adId, Context context);
    }

    private static GoToADDetail goToADDetail;
    private static RedPacket redPacket;

    public static void setGoToADDetail(GoToADDetail hook) {
        goToADDetail = hook;
    }

    public static void setRedPacket(RedPacket hook) {
        redPacket = hook;
    }

    /** The card of one advertisement (a bean of the app's server) posted in the team. */
    public static View create(Activity activity, Object ad, String teamId) {
        return create(activity, ad, teamId, goToADDetail, redPacket);
    }

    /** The card, opening through the given hooks. */
    public static View create(Activity activity, Object ad, String teamId, GoToADDetail goToADDetail, RedPacket redPacket) {
        JsonObject json = Beans.json(ad);
        String adId = String.valueOf(Beans.integer(json, "id"));
        LinearLayout card = KitViews.column(activity);
        card.addView(KitViews.text(activity, Beans.string(json, "title")));
        card.addView(KitViews.text(activity, Beans.string(json, "user_name")));
        card.setOnClickListener(v -> {
            if (goToADDetail != null) {
                goToADDetail.goToADDetail(activity, adId, teamId);
            }
        });
        KitViews.button(card, "红包", v -> {
            if (redPacket != null) {
                redPacket.getRedPacket(teamId, adId, activity);
            }
        });
        return card;
    }
}
