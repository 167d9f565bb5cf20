/*
 * Shows a group's QR code card with the group name, member count, icon and a server-provided group
 * id, and lets the user save the code image. initData reads the extras and calls loadTeamInfo.
 * That method takes the team from the local team provider or fetches it, and separately requests
 * the id shown under the name. updateTeamInfo draws the QR bitmap into the shared bitmap field,
 * which the bottom dialog's save action writes. refreshData listens for the SAVE_PIC event and
 * posts a message to mH, which shows a success or failure toast.
 */
package com.prilelio.im.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.NetError;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GroupIdEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.BitmapUtil;
import com.prilelio.im.utils.ZXingUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.MineQrcodeBottomDialog;
import com.prilelio.lpUtils.utils.LogUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;

import org.greenrobot.eventbus.Subscribe;

public class GroupQrCodeActivity extends BaseActivity {

    /**
     * 0 when the intent has no mGroupId extra. That value switches both the id request and the QR
     * payload over to teamId.
     */
    private int mGroupId;
    private String teamId;
    /**
     * The right button opens a bottom dialog whose save action writes whatever QR bitmap has been
     * drawn so far. Before any code has been drawn, saving does nothing.
     */
    @OnClick(aom.ju.ss.R.id.right_btn)
    public void right_btn(View view){
        MineQrcodeBottomDialog bottomMediaGroup = new MineQrcodeBottomDialog();
        bottomMediaGroup.setOnClickListener(new MineQrcodeBottomDialog.OnClickListener() {
            @Override
            public void onSave() {
                if(bitmap!=null){
                    BitmapUtil.saveMyBitmap(context, bitmap);
                }
            }
        });
        bottomMediaGroup.BottomDialog(context);
    }
    @BindView(aom.ju.ss.R.id.head_img)
    ImageView head_img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_mine_setup_anme)
    TextView tv_mine_setup_anme;
    @BindView(R.id.tv_mine_setup_account)
    TextView tv_mine_setup_account;
    @BindView(R.id.iv_mine_qrcode)
    ImageView iv_mine_qrcode;
    @BindView(R.id.iv_head_img_vip)
    ImageView iv_head_img_vip;
    private String yunxinId;
    private Bitmap bitmap;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;
    String tempId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_qrcode;
    }

    /**
     * No presenter is created here; all data comes from the team provider and the direct API call
     * in loadTeamInfo.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
        mGroupId = getIntent().getIntExtra("mGroupId", 0);
        teamId = getIntent().getStringExtra("group_id");
        LogUtils.e("Tracer:mGroupId=" + mGroupId);
        yunxinId = getIntent().getStringExtra("yx_id");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("");
        // Bounds are required for setCompoundDrawables to draw the icon; here it sits to the right
        // of the empty button text.
        Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.ic_mine_qrcode_more);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        rightBtn.setCompoundDrawables(null,null,drawable,null);
        loadTeamInfo();
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected String title() {
        // Only a vipTeam extra of exactly 1 gives the VIP title; a missing extra reads as 0.
        int vipTeam = getIntent().getIntExtra("vipTeam",0);
        if (vipTeam==1){
            return "VIP群二维码";
        }
        return "社群二维码";
    }

    private void loadTeamInfo() {
        showLoading();
        LogUtils.e("1111111");
        // The locally known team is used when present. Otherwise it is fetched asynchronously, and
        // updateTeamInfo runs in the callback.
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            updateTeamInfo(team);
            LogUtils.e("1111111"+ new Gson().toJson(team));
        } else {
            // The callback passes result on whatever success is. A null result takes the branch
            // that draws a plain code without team details.
            NimUIKit.getTeamProvider().fetchTeamById(teamId, (success, result, code) -> {
                LogUtils.e("11111111result"+ new Gson().toJson(result));
                updateTeamInfo(result);
                LogUtils.e("1111111"+ new Gson().toJson(result));
            });
        }
        // Selects the second id sent to the server. For a VIP team it is teamId; otherwise it is
        // teamId when mGroupId is 0, or else mGroupId, so mGroupId 42 sends "42".
        int vipTeam = getIntent().getIntExtra("vipTeam",0);
        LogUtils.e("teamId"+teamId);
        LogUtils.e("mGroupId"+mGroupId);
        String temId = "";
        if (vipTeam==1) {
            temId=teamId;
        } else if (mGroupId==0){
            temId="" +teamId;
        } else {
            temId="" +mGroupId;
        }

        // Copied to a final local because the lambda below can only capture effectively final
        // variables.
        String finalTemId = temId;
        // The loading indicator shown at the start of loadTeamInfo is dismissed only in this
        // request's success, failure or error callbacks, not by the team lookup.
        TokenManager.request("apicloud/Group/each_yunxin_id", "V1.",(v,timestamp) ->
                API.assembleComponent(API.prepare(IMService.class).eachYunxinId("v1", timestamp,v,String.valueOf(mGroupId),
                        finalTemId), new ApiResponse<BaseResult<GroupIdEntity>>() {
                    @Override
                    protected void onSuccess(BaseResult<GroupIdEntity> data) {
                        // On success, the id nested two levels inside the response is shown under
                        // the name and kept in tempId.
                        tempId = String.valueOf(data.data.getData().getYunxin_id());
                        tv_mine_setup_account.setText("社群ID: " +tempId);
                        dismissLoading();
                    }
                    @Override
                    protected void onFail(NetError error) {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                }));

    }

    private void updateTeamInfo(Team team) {
        // With no team, the code is drawn at once with no centre image. The name, icon and VIP
        // badge stay unset.
        if (team==null){
            LogUtils.e("群不存在");
            LogUtils.e("lplp_____111111");
            // The QR payload is "prilelio_group:" plus mGroupId, or teamId when mGroupId is 0. A VIP
            // group with a non-zero mGroupId therefore encodes mGroupId while the id request uses
            // teamId.
            bitmap = ZXingUtils.createQRImage(this, "prilelio_group:" + (mGroupId == 0 ? "" + teamId : "" + mGroupId),
                    getResources().getDimensionPixelSize(R.dimen.distance_257),
                    getResources().getDimensionPixelSize(R.dimen.distance_257),true, null);
            if (bitmap!=null){
                iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                iv_mine_qrcode.setImageBitmap(bitmap);
            }
        }else {
            // The label reads the team name followed by its member count, for example "读书会(35人)".
            tv_mine_setup_anme.setText(team.getName()+"("+team.getMemberCount()+"人)");
            ILoader.Options option = ILoader.Options.defaultOptions();
            option.loadErrorResId = R.mipmap.ic_avatar_default;
            new GlideLoader().loadCorner(team.getIcon(), head_img,10,option);
            LogUtils.e("team.getIcon()"+team.getIcon());
            // The icon is loaded a second time as a bitmap so it can be handed to the QR
            // generator. The corner-rounded load above only fills the header image.
            Glide.with(this) //传递Activity
                    .asBitmap()
                    .load(team.getIcon())
                    .centerCrop()
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // If the icon cannot load, the code is still drawn, with null as its
                            // last argument, like the no-team case.
                            bitmap = ZXingUtils.createQRImage(GroupQrCodeActivity.this, "prilelio_group:" + (mGroupId == 0 ? "" + teamId : "" + mGroupId),
                                    getResources().getDimensionPixelSize(R.dimen.distance_257),
                                    getResources().getDimensionPixelSize(R.dimen.distance_257), true, null);
                            if (bitmap!=null){
                                iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                                iv_mine_qrcode.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            // The loaded icon is reduced to a rounded 200 by 200 bitmap. It
                            // becomes the last argument of createQRImage, where the other paths
                            // pass null.
                            Bitmap roundBitmap = BitmapUtil.getRoundBitmapByShader(resource, 200, 200, 15, 10);
                            LogUtils.e("lplp_____111111");
                            // When a team is present, the QR code is drawn here after its icon
                            // has loaded, or without an icon in onLoadFailed. It replaces any
                            // earlier bitmap, and that bitmap is what save writes.
                            bitmap = ZXingUtils.createQRImage(GroupQrCodeActivity.this, "prilelio_group:" + (mGroupId == 0 ? "" + teamId : "" + mGroupId),
                                    getResources().getDimensionPixelSize(R.dimen.distance_257),
                                    getResources().getDimensionPixelSize(R.dimen.distance_257), true, roundBitmap);
                            if (bitmap!=null){
                                iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                                iv_mine_qrcode.setImageBitmap(bitmap);
                            }

                        }
                    });
            // Teams whose member limit is 2000 or more get the VIP icon beside the name and the
            // VIP mark on the avatar.
            if (team.getMemberLimit()>=2000) {
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_group_vip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null,null,drawable,null);
                iv_head_img_vip.setVisibility(View.VISIBLE);
            }
        }
    }
    @Subscribe
    public void refreshData(Event event) {
        // Other events are ignored. A SAVE_PIC event without a message object counts as a failed
        // save and posts 2; one carrying a message object posts 1.
        if (event == Event.SAVE_PIC) {
            if (event.getMessage() == null || event.getMessage().obj == null) {
                mH.sendEmptyMessage(2);
            } else {
                String fileName = event.getMessage().obj.toString();
                mH.sendEmptyMessage(1);

            }
        }
    }
    /**
     * Turns the posted codes into toasts: 1 shows the saved message and 2 the failure message, and
     * any other code shows nothing.
     */
    Handler mH = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what  == 1) {
                ToastUtils.showShort("保存成功");
            }else if(msg.what  == 2){
                ToastUtils.showShort("保存二维码失败");
            }
        }
    };
}
