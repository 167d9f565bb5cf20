package com.netease.nim.demo.session.action;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/** 广告 (team chats): opens the app's list of the team's advertisements, where one can be posted. */
public class ADAction extends BaseAction {
    public ADAction() {
        super("广告");
    }

    @Override
    public void onClick() {
        Class<? extends Activity> entrance = NimUIKitImpl.getOptions().adEntrance;
        if (entrance == null) {
            return;
        }
        getActivity().startActivity(new Intent(getActivity(), entrance)
                .putExtra("group_id", getAccount())
                .putExtra("ad_type", 1));
    }
}
