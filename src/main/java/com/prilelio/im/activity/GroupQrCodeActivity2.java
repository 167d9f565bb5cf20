/*
 * Shows a group's QR code card. The group record arrives as JSON in the intent's "data" extra and
 * is parsed with Gson. updateTeamInfo fills in the name, id and avatar, then loads the group image
 * as a bitmap and builds a ZXing QR code with that image as its logo. The finished QR image is
 * kept in the bitmap field. The top-right button opens a bottom dialog whose action saves that
 * bitmap, and a later SAVE_PIC event is turned into a success or failure toast through the mH
 * handler.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.GourpDataBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.BitmapUtil;
import com.prilelio.im.utils.ZXingUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.MineQrcodeBottomDialog;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：入群二维码
 */
public class GroupQrCodeActivity2 extends BaseActivity{
    /**
     * Bound with an id from aom.ju.ss.R, unlike most fields here. initData clears its text so only
     * its icon shows, and tapping it runs right_btn.
     */
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;
    @BindView(aom.ju.ss.R.id.head_img)
    ImageView head_img;
    @BindView(R.id.tv_mine_setup_anme)
    TextView tv_mine_setup_anme;
    @BindView(R.id.tv_mine_setup_account)
    TextView tv_mine_setup_account;
    @BindView(R.id.iv_mine_qrcode)
    ImageView iv_mine_qrcode;
    @BindView(R.id.iv_head_img_vip)
    ImageView iv_head_img_vip;
    @BindView(R.id.title) TextView title;
    /**
     * The finished QR image. It stays null until the Glide callback builds it, and the save action
     * checks for null, so saving before then does nothing.
     */
    private Bitmap bitmap;
    /**
     * Group parsed from the "data" extra; both title() and initData assign it, and the Glide
     * callback reads its id for the QR payload.
     */
    GourpDataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_qrcode;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so setBounds must run
        // first; the text is emptied so the button shows only the icon.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("");
        Drawable drawable_status = ContextCompat.getDrawable(this, R.mipmap.ic_mine_qrcode_more);
        drawable_status.setBounds(0,0,drawable_status.getMinimumWidth(),drawable_status.getMinimumHeight());
        rightBtn.setCompoundDrawables(null,null, drawable_status, null);

        String jsonData = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        // Gson returns null for a null JSON string, so a missing extra reaches updateTeamInfo as
        // null and ends in the not-found toast.
        GourpDataBean data = gson.fromJson(jsonData, GourpDataBean.class);
        dataBean=data;
        updateTeamInfo(data);

    }
    /**
     * Fills the header views and starts the asynchronous QR build. A null team shows a toast and
     * returns early, so the views stay empty and bitmap stays null.
     */
    private void updateTeamInfo(GourpDataBean team) {
        if (team == null) {
            LogUtils.e("lplp_____111111");
            NewToastUtilsKt.show("群不存在~");
            return;
        }
        tv_mine_setup_account.setText("社群ID: "+team.id);
        // For example, group_name "Study" with people_num 12 gives "Study(12人)".
        tv_mine_setup_anme.setText(team.group_name + "(" +team.people_num + "人)");
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        new GlideLoader().loadCorner(team.group_image, head_img, 10, options);
        LogUtils.e("team.getIcon()"+team.group_image);
        // The group image is loaded a second time as a centre-cropped bitmap to serve as the QR
        // logo. The QR code is only built inside onResourceReady; if this image does not load,
        // the default avatar is loaded instead and used as the logo.
        Glide.with(this)
                .asBitmap()
                .load(team.group_image)
                .centerCrop()
                .error(Glide.with(this).asBitmap().load(R.mipmap.ic_avatar_default).centerCrop())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = BitmapUtil.getRoundBitmapByShader(resource, 200, 200, 15, 10);

                        LogUtils.e("lplp_____111111");
                        // The QR payload is the prefix plus the group id, e.g. id 123 gives
                        // "prilelio_group:123". Width and height both use distance_257, so the code
                        // is square.
                        GroupQrCodeActivity2.this.bitmap = ZXingUtils.createQRImage(GroupQrCodeActivity2.this,"prilelio_group:"+dataBean.id,
                                getResources().getDimensionPixelSize(R.dimen.distance_257),
                                GroupQrCodeActivity2.this.getResources().getDimensionPixelSize(R.dimen.distance_257),
                                true,
                                bitmap);
                        // createQRImage may return null; in that case the image view is left
                        // unchanged and the saved bitmap field stays null.
                        if (GroupQrCodeActivity2.this.bitmap != null) {
                            iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                            iv_mine_qrcode.setImageBitmap(GroupQrCodeActivity2.this.bitmap);
                        }

                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
        // The cutoff is inclusive: 2000 members shows the badge icon beside the name and reveals
        // the head badge, while 1999 leaves both as the layout set them.
        if (team.people_num >=2000) {
            Drawable drawable_close_to_top = ContextCompat.getDrawable(this, R.mipmap.ic_group_vip);
            drawable_close_to_top.setBounds(0, 0, drawable_close_to_top.getMinimumWidth(), drawable_close_to_top.getMinimumHeight());
            tv_mine_setup_anme.setCompoundDrawables(null, null, drawable_close_to_top, null);
            iv_head_img_vip.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected String title() {
        String jsonData = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        GourpDataBean data = gson.fromJson(jsonData, GourpDataBean.class);
        dataBean=data;
        if(data != null && data.cateid==3){
            return "社群二维码";
        }
        return "VIP群二维码";
    }
    /**
     * Maps message codes to toasts: 1 means saved and 2 means save failed; other codes are
     * ignored. The handler is created without a Looper argument, so it runs on the thread that
     * built the activity.
     */
    Handler mH = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what ==1) {
                ToastUtils.showShort("保存成功");
            }
            if (msg.what ==2) {
                ToastUtils.showShort("保存二维码失败");
            }
            return false;
        }
    });
    @Subscribe
    public void refreshData(Event event) {
        // Only SAVE_PIC is handled. A missing message or a null obj counts as failure. Both
        // results go through mH, so the toast appears on the handler's thread whatever thread
        // delivered the event.
        if (event == Event.SAVE_PIC)
        {
            if (event.getMessage() == null || event.getMessage().obj == null) {
                mH.sendEmptyMessage(2);
            }else
                mH.sendEmptyMessage(1);


        }

    }

    @OnClick({aom.ju.ss.R.id.right_btn})
    public void right_btn(View view) {
        // A new dialog is built on every click. Its action reads bitmap when it runs, so it saves
        // the latest QR image, or nothing if none exists yet.
        MineQrcodeBottomDialog dialog = new MineQrcodeBottomDialog();
        dialog.setOnClickListener(() -> {
            if (bitmap!=null) {
                BitmapUtil.saveMyBitmap(context, bitmap);
            }
        });
        dialog.BottomDialog(context);
    }
}
