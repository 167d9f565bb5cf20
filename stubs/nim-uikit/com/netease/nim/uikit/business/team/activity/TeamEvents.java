/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.http.event.EventInterface;

/** The shapes of the hooks through which the team screens reach the app's server and screens. */
public final class TeamEvents {
    private TeamEvents() {
    }

    public interface Call1 {
        void call(String id, EventInterface.ApiResponse<Object> apiResponse);
    }

    public interface Call2 {
        void call(String id, String value, EventInterface.ApiResponse<Object> apiResponse);
    }

    public interface Call4 {
        void call(String id, String groupName, String information, String announcement, EventInterface.ApiResponse<Object> apiResponse);
    }

    /** Answers with a bean of the app's server. */
    public interface Fetch {
        @SuppressWarnings("rawtypes")
        void fetch(String id, EventInterface.ApiResponse apiResponse);
    }

    public interface Screen {
        void open(Activity activity, String id);
    }

    public interface Main {
        void open(Activity activity);
    }

    public interface GroupQrcode {
        void open(Activity activity, int groupId, String teamId, int vipTeam);
    }

    /** Shows whether the call went through; runs done after a success. */
    public static EventInterface.ApiResponse<Object> answer(Activity activity, Runnable done) {
        return new EventInterface.ApiResponse<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastHelper.showToast(activity, "操作成功");
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void onFail(int code) {
                ToastHelper.showToast(activity, "操作失败");
            }

            @Override
            public void onFail(int code, String message) {
                ToastHelper.showToast(activity, message == null ? "操作失败" : message);
            }
        };
    }
}
