/*
 * Shows a red-packet dialog that either offers an open button or displays an amount. On open, it
 * calls the server, reveals the money received and posts a tip message into the chat. One of the
 * two show overloads fills the fields that initDialogView later reads to decide which views are
 * visible. The entity overload gives the open-button state when its claim flag is 0, while the
 * plain overload forces the amount state for a group. showRedPacker wires the open button to a
 * token-signed request whose success path calls showMoney, then the caller's callback, then
 * sendMessage.
 */
package com.prilelio.im.fragment;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.activity.RedPackerDetailActivity;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.entity.OpenRedPackerEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.widget.VH;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class RedPacketDialog extends BaseDialogFragment {
    /**
     * Action run when the open button is tapped; when null, a tap does nothing past the
     * double-click check.
     */
    private Runnable runnable;
    private String headImg;
    private String amount;
    private String charge;
    private String rpName;
    private boolean isGroup;
    /**
     * 0 shows the open button and 1 shows the amount text; initDialogView reads it to pick which
     * of the two is visible.
     */
    private int type = 0;
    /**
     * Packet kind from the entity. Kind 2 makes onResume reveal the balance and makes showMoney
     * show the detail link; it stays 1 when the plain overload is used.
     */
    private int red_type = 1;
    /**
     * Packet id, passed as a string to the detail screen under the key "data".
     */
    private int red_id = 0;
    private VH viewHolder;
    private OpenRedPackerEntity.Entity entity;


    /**
     * Copies the title, sender name, avatar, claim flag, kind and id from the entity, and keeps
     * the entity for the balance check in onResume. The amount stays null until showMoney fills
     * it.
     */
    public void show(FragmentActivity mActivity, OpenRedPackerEntity.Entity entity, Runnable runnable) {
        super.show(mActivity);
        this.headImg = entity.headimgurl;
        this.runnable = runnable;
        this.rpName = entity.title;
        this.charge = entity.user_name;
        this.type = entity.getIs_get();
        this.red_type = entity.getRed_type();
        this.red_id = entity.id;
        this.entity = entity;
    }

    /**
     * Forces the amount state and marks the dialog as a group one, which hides the detail link.
     * Leaves the runnable and entity null and red_type at 1.
     */
    public void show(FragmentActivity mActivity, String amount, String charge, String rpName, String headImg) {
        super.show(mActivity);
        this.type = 1;
        this.headImg = headImg;
        this.amount = amount;
        this.charge = charge;
        this.rpName = rpName;
        this.isGroup = true;
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.item_red_packet_dialoa;
    }

    @Override
    protected void initDialogView(VH vh) {
        viewHolder = vh;
        // Exactly one of the open button and the amount text is visible, depending on whether type
        // is 0 or 1.
        viewHolder.setVisible(R.id.dp_action, type == 0);
        viewHolder.setVisible(R.id.rp_amount, type == 1);
        viewHolder.setText(R.id.rp_amount, amount);
        viewHolder.setText(R.id.charge, charge);
        viewHolder.setText(R.id.rp_name, rpName);
        viewHolder.setOnClickListener(R.id.close, view -> dismiss());
        viewHolder.setOnClickListener(R.id.dp_action, view -> {
            // A tap within 1000 ms of the previous one is dropped, so a fast double tap cannot
            // start two open requests.
            if(DoubleClickUtil.isDoubleClick(1000))return;
            if (runnable != null) {
                runnable.run();
            }
        });
        new GlideLoader().loadCircle(headImg, (ImageView) viewHolder.getView(aom.ju.ss.R.id.head_img), null);
        viewHolder.setVisible(R.id.tv_detail, !isGroup);
        viewHolder.setOnClickListener(R.id.tv_detail, view -> {
            dismiss();
            // Uses the host activity as the router context and passes the packet id as a string.
            Router.newIntent((FragmentActivity) getContext()).to(RedPackerDetailActivity.class).putString("data", String.valueOf(red_id)).launch();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centers the window at full width and content height, with BottomAnimation as its window
        // animation; this is done in onStart because the dialog window exists by then.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setAttributes(wlp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For kind 2 with a nonzero claim flag, the stored balance is shown at once instead of the
        // open button.
        if (red_type == 2 && entity.getIs_get() != 0) {
            showMoney(entity.balance);
        }
    }


    /**
     * Switches to the amount state, so it must only be called after initDialogView has stored
     * viewHolder. When compare against "0" returns true the amount is rounded to two places;
     * otherwise the already-claimed text is shown.
     */
    public void showMoney(String money) {
        viewHolder.setVisible(R.id.dp_action, false);
        viewHolder.setVisible(R.id.rp_amount, true);
        if (red_type == 2)
            viewHolder.setVisible(R.id.tv_detail, true);
        if (BigDecimalUtils.compare(money, "0")) {
            viewHolder.setText(R.id.rp_amount, BigDecimalUtils.round(money, 2));
        } else {
            viewHolder.setText(R.id.rp_amount, "已经领取完");
        }
    }

    /**
     * Builds and shows the dialog for entity.data and makes its open button request
     * apicloud/Community/open with a token and timestamp. A success carrying data shows get_money,
     * notifies mRedPacket if one was given and posts the tip. A success with no data closes the
     * dialog, and error messages are toasted.
     */
    public static void showRedPacker(String mSessionId, FragmentActivity mActivity, OpenRedPackerEntity entity, OpenRedPacket mRedPacket) {
        RedPacketDialog dialog = new RedPacketDialog();
        dialog.show(mActivity, entity.data, () -> {
            TokenManager.request("apicloud/Community/open", (token, timestamp) -> {
                API.assembleComponent(API.prepare(IMService.class).openRedPacker(token, timestamp, String.valueOf(entity.data.id)), new ApiResponse<OpenRedPackerEntity>() {
                    @Override
                    protected void onSuccess(OpenRedPackerEntity data) {
                        if (data.data != null) {
                            dialog.showMoney(data.data.getGet_money());
                            if (mRedPacket != null)
                                mRedPacket.getRedPacketSuccess();
                            // Kind 1 passes the sender's yun id with a P2P session type; any other
                            // kind passes the group id with a Team session type. The tip itself
                            // always goes to mSessionId, and the session argument is used only in
                            // the log line.
                            sendMessage(mSessionId, DemoCache.getAccount(), entity.data.getYun_id(), entity.data.getRed_type() == 1 ? entity.data.getYun_id() : entity.data.getGroup_id(), entity.data.getRed_type() == 1 ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    protected void showMsg(String str) {
                        UIUtils.toast(str);
                    }

                    @Override
                    protected boolean supplementLogic() {
                        return true;
                    }
                });
            });
        });
    }

    public static void sendMessage(String mSessionId, String get_id, String send_id, String session, SessionTypeEnum sessionTypeEnum) {
        System.out.println(mSessionId + "=mSessionId-------- 领取红包成功-向群里插入一条Tip消息------session=" + session);
        // Capacity 1 is only the initial size; the map holds two entries and grows to fit.
        Map<String, Object> map = new HashMap<>(1);
        map.put("getUserId", get_id);
        map.put("sendUserId", send_id);
        // Builds a tip of content RED_PACKET whose remote extension records who took the packet
        // and who sent it.
        IMMessage message = MessageBuilder.createTipMessage(mSessionId, sessionTypeEnum);
        message.setContent("RED_PACKET");
        message.setRemoteExtension(map);
        CustomMessageConfig config = new CustomMessageConfig();
        // Unread counting is turned off, so the tip does not raise the session's unread badge.
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).sendMessage(message, true);
    }

    /**
     * Callback for the opener, called only after an open request succeeds with data.
     */
    public interface OpenRedPacket {
        void getRedPacketSuccess();
    }

}
