/*
 * Builds a square QR code bitmap with a rounded logo image and shows it next to a name, an account
 * line and a circular avatar. initData first fills the header from the signed-in user. It then
 * either looks up the account passed in the intent or keeps the signed-in user, and loads that
 * avatar through Glide. When the avatar arrives it becomes the QR logo; when loading fails, or
 * there is no usable avatar URL, the bundled app logo is used instead. The finished bitmap is kept
 * in a field that the bottom dialog's save action reads, and save results come back as EventBus
 * events that are turned into toasts through a main-thread Handler.
 */
package com.prilelio.im.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.BitmapUtil;
import com.prilelio.im.utils.ZXingUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.MineQrcodeBottomDialog;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.LpUserUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows a QR code whose payload is "prilelio:" plus an account. Without an "account" extra it is the
 * signed-in user's phone; with one it is that account, shown with its cached name and avatar.
 */
public class MineQrCodeActivity extends BaseActivity  {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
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
    @BindView(R.id.title)
    TextView title;
    /**
     * Holds the last QR code built. It stays null until one of the build paths succeeds, and
     * right_btn's save action does nothing while it is null.
     */
    private Bitmap bitmap;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(vStatusBar).init();

        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("");
        // The right button shows only this icon, since its text is cleared. setCompoundDrawables
        // draws a drawable only within bounds already set on it, so the bounds are taken from the
        // icon's own minimum size first.
        Drawable drawable = ContextCompat.getDrawable(this,
                R.mipmap.ic_mine_qrcode_more);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightBtn.setCompoundDrawables(null, null, drawable, null);

        // The header is filled from the signed-in user before the account check. The account
        // branch overwrites these three views, so when there is no account extra they stay as set
        // here.
        new GlideLoader().loadCircle(LpUserUtils.Companion.get().getHeadimgurl(), head_img, null);
        tv_mine_setup_anme.setText(LpUserUtils.Companion.get().getUserName());
        tv_mine_setup_account.setText("账号: " + LpUserUtils.Companion.get().getPhone());

        // Only the value "1" adds the male icon; any other value leaves the name with no icon,
        // since nothing on this path clears one.
        if (LpUserUtils.Companion.get().getSex().equals("1")) {
            Drawable maleIcon = getResources().getDrawable(R.mipmap.ic_mine_setup_male);
            maleIcon.setBounds(0, 0, maleIcon.getMinimumWidth(), maleIcon.getMinimumHeight());//Drawable的长宽必须设置
            tv_mine_setup_anme.setCompoundDrawables(null, null,
                    maleIcon, null);
        }
        if (getIntent().hasExtra("account")) {
            LogUtils.e("1111112222");
            String account = getIntent().getStringExtra("account");
            // Asks the NIM UI kit's user-info provider for this account. When it returns null the
            // method ends here, leaving the signed-in user's header and no QR image on screen.
            NimUserInfo nimInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
            if (nimInfo == null) {
                return;
            }

            // The male icon is set for a male account and cleared otherwise, so the icon set above
            // for the signed-in user does not carry over.
            if (nimInfo.getGenderEnum() == GenderEnum.MALE) {
                Drawable maleIcon = ContextCompat.getDrawable(this,
                        R.mipmap.ic_mine_setup_male);
                maleIcon.setBounds(0, 0, maleIcon.getMinimumWidth(), maleIcon.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null,
                        maleIcon, null);
            } else {
                tv_mine_setup_anme.setCompoundDrawables(null, null, null, null);
            }
            tv_mine_setup_anme.setText(nimInfo.getName());
            tv_mine_setup_account.setText("账号: " + account);
            new GlideLoader().loadCircle(nimInfo.getAvatar(), head_img, null);
            //生成二维码
            Glide.with(this).asBitmap().load(nimInfo.getAvatar()).centerCrop().into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    // The loaded avatar is rounded by BitmapUtil and passed to ZXingUtils as the
                    // logo. Both QR dimensions come from the same dimension resource, so the image
                    // is square.
                    Bitmap bt = BitmapUtil.getRoundBitmapByShader(resource, 200, 200, 15, 10);
                    bitmap = ZXingUtils.createQRImage(MineQrCodeActivity.this,
                            "prilelio:" + account,
                            getResources().getDimensionPixelSize(R.dimen.distance_257),
                            getResources().getDimensionPixelSize(R.dimen.distance_257), true, bt);
                    // A null result leaves the view unchanged and the field null, so saving stays
                    // a no-op.
                    if (bitmap != null) {
                        iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                        iv_mine_qrcode.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // If the avatar cannot be loaded, the same payload is built with the bundled
                    // app logo instead.
                    showQrWithLogo("prilelio:" + account);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        } else {
            // An avatar URL is tried only when it is non-null and longer than four characters. For
            // example, an empty string or any four-character value skips Glide and goes straight
            // to the bundled logo below.
            if (LpUserUtils.Companion.get().getHeadimgurl() != null && LpUserUtils.Companion.get().getHeadimgurl().length() > 4) {
                LogUtils.e("LpUserUtils.Companion.get().getHeadimgurl()" + LpUserUtils.Companion.get().getHeadimgurl());
                LogUtils.e("5555555555555511");
                LogUtils.e("55555555555555");
                Glide.with(this).asBitmap().load(LpUserUtils.Companion.get().getHeadimgurl()).centerCrop().into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bt = BitmapUtil.getRoundBitmapByShader(resource, 200, 200, 15, 10);
                        // The phone is read when the callback fires, not when the load started.
                        bitmap = ZXingUtils.createQRImage(MineQrCodeActivity.this,
                                "prilelio:" + LpUserUtils.Companion.get().getPhone(),
                                getResources().getDimensionPixelSize(R.dimen.distance_257),
                                getResources().getDimensionPixelSize(R.dimen.distance_257), true, bt);
                        if (bitmap != null) {
                            iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                            iv_mine_qrcode.setImageBitmap(bitmap);
                        } else {
                            LogUtils.e("bitmap=null");
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        showQrWithLogo("prilelio:" + LpUserUtils.Companion.get().getPhone());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            } else {
                LogUtils.e("2333333333333333333``");
                // Same steps as showQrWithLogo, run at once rather than after a failed load.
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logoapp);
                Bitmap bt = BitmapUtil.getRoundBitmapByShader(logo, 200, 200, 15, 10);
                bitmap = ZXingUtils.createQRImage(MineQrCodeActivity.this,
                        "prilelio:" + LpUserUtils.Companion.get().getPhone(),
                        getResources().getDimensionPixelSize(R.dimen.distance_257),
                        getResources().getDimensionPixelSize(R.dimen.distance_257), true, bt);
                if (bitmap != null) {
                    iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv_mine_qrcode.setImageBitmap(bitmap);
                }

            }
        }
    }

    /**
     * Shared fallback for both failed avatar loads. It decodes the bundled logo, rounds it with
     * the same parameters as the avatar path, builds the QR for content and shows it only when
     * building succeeds.
     */
    private void showQrWithLogo(String content) {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logoapp);
        Bitmap bt = BitmapUtil.getRoundBitmapByShader(logo, 200, 200, 15, 10);
        bitmap = ZXingUtils.createQRImage(MineQrCodeActivity.this, content,
                getResources().getDimensionPixelSize(R.dimen.distance_257),
                getResources().getDimensionPixelSize(R.dimen.distance_257), true, bt);
        if (bitmap != null) {
            iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
            iv_mine_qrcode.setImageBitmap(bitmap);
        }
    }

    @Override
    protected String title() {
        // The title depends only on the int extra isFriend, not on the account extra. A value of 1
        // selects the friend title; any other value, including a missing extra that reads as 0,
        // selects the own-code title.
        if (getIntent().getIntExtra("isFriend", 0) == 1) {
            return "好友二维码";
        } else {
            return "我的二维码";
        }

    }


    @OnClick(aom.ju.ss.R.id.right_btn)
    public void right_btn(View view) {
        // The save callback reads the bitmap field when tapped, so a tap before any QR code was
        // built does nothing.
        MineQrcodeBottomDialog dialog = new MineQrcodeBottomDialog();
        dialog.setOnClickListener(new MineQrcodeBottomDialog.OnClickListener() {
            @Override
            public void onSave() {
                if (bitmap != null) {
                    BitmapUtil.saveMyBitmap(context, bitmap);
                }
            }
        });
        dialog.BottomDialog(context);
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine_qrcode;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    /**
     * A Handler created with no looper argument is tied to the thread that constructs the
     * activity, which is the main thread. Toasts posted here therefore show on it whatever thread
     * delivered the event. A what of 1 means success and 2 means failure.
     */
    Handler mH = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ToastUtils.showShort("保存成功");
            } else if (msg.what == 2) {
                ToastUtils.showShort("保存二维码失败");
            }
        }
    };

    /**
     * EventBus's default delivery runs this on the posting thread, which is why results go through
     * mH. Only SAVE_PIC events are handled: a message with a non-null obj counts as success, and a
     * missing message or obj counts as failure.
     */
    @Subscribe
    public void refreshData(Event intEvent) {
        if (intEvent == Event.SAVE_PIC) {
            if (intEvent.getMessage() != null && intEvent.getMessage().obj != null) {
                String url = intEvent.getMessage().obj.toString();
                mH.sendEmptyMessage(1);
            } else {
                mH.sendEmptyMessage(2);
            }
        }
    }
}
