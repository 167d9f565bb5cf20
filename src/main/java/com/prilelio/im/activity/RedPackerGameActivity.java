/*
 * Runs a tap-the-falling-red-packets game: the presenter loads game info, the player taps start,
 * and each tapped packet is counted until the round ends. onCreate sets up the listeners and asks
 * the presenter for index data, which comes back through setPickData and decides whether startInit
 * may start. The count field is shared by the tap listener, the finish listener and startInit,
 * which resets it. A successful finish submits the count through pickOver, and the reply arrives
 * in setPickOverData. Every finished round ends with a dialog whose dismissal stops the game and
 * shows the start screen again.
 */
package com.prilelio.im.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.PickUpMoneyBean;
import com.prilelio.im.entity.PickUpMoneyStartResponse;
import com.prilelio.im.presenter.RedPacketGamePresenter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.RedPacketRainView;
import com.prilelio.im.widget.PickMoneyDialog;
import com.prilelio.im.widget.redpacketrain.RedPacket;
import com.prilelio.im.widget.redpacketrain.RedPacketControlView;
import com.prilelio.im.widget.redpacketrain.RedPacketView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

/**
 * @probrm About : 红包雨
 */
public class RedPackerGameActivity extends BaseActivity<RedPacketGamePresenter> implements RedPacketRainView {

    @BindView(R.id.red_packet_view)
    RedPacketControlView mRedPacketControlView;


    @BindView(R.id.btn_start)
    ImageView mBtnStart;

    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.bg_redpacketrain_text)
    ImageView bg_redpacketrain_text;

    @BindView(R.id.bg_redpacketrain3)
    ImageView bg_redpacketrain3;

    @BindView(R.id.ll_redpacketrain_rules)
    LinearLayout ll_redpacketrain_rules;

    @BindView(R.id.tv_redpacketrain_rules)
    TextView tv_redpacketrain_rules;

    @BindView(R.id.ll_titleview)
    RelativeLayout ll_titleview;

    /**
     * Set by setPickData from the presenter; startInit refuses to start while this or its pick
     * part is null.
     */
    private PickUpMoneyBean mPickUpMoneyInfo;

    /**
     * This id comes from aom.ju.ss.R, unlike the other bound views, which use com.prilelio.im.R.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    /**
     * Decoded once in onCreate and reused for the effect shown on every tapped packet.
     */
    private Bitmap bitmap;
    /**
     * Packets tapped in the current round; startInit sets it to zero and the finish listener
     * submits it.
     */
    private int count = 0;

    public static void startMy(Context context) {
        context.startActivity(new Intent(context, RedPackerGameActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the status-bar placeholder view and switches the status-bar icons to dark, to suit
        // the white background.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .statusBarDarkFont(true)
                .init();


        setToolBarTitle("捡钱");

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fireworks);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when DoubleClickUtil reports a repeat tap within the 1000 ms
                // window passed to it.
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return;
                }
                finish();
            }
        });

        mBtnStart.setOnClickListener(view -> {
            startInit();
        });


        mRedPacketControlView.getRedPacketView().setOnRedPacketClickListener(new RedPacketView.OnRedPacketClickListener() {
            @Override
            public void onRedPacketClickListener(RedPacket redPacket, float oldY) {
                // Each tap raises the round's count and the number shown by the control view.
                count++;
                mRedPacketControlView.setRedPacketnum(count);
                // A temporary image is placed at the packet's x and the y handed in as oldY. It
                // grows from 0 to 1.2 on both axes over 500 ms and is removed from the container
                // when the animation ends, so tap effects do not pile up.
                final ImageView iv = new ImageView(RedPackerGameActivity.this);
                mRlContainer.addView(iv);
                iv.setImageBitmap(bitmap);
                iv.setX(redPacket.x);
                iv.setY(oldY);
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator animator = ObjectAnimator
                        .ofFloat(iv, "scaleY", 0f, 1.2f);
                set.playTogether(
                        ObjectAnimator.ofFloat(iv, "scaleX", 0f, 1.2f),
                        animator
                );
                set.setInterpolator(new DecelerateInterpolator());
                set.setDuration(500);
                set.start();
                // The listener is attached right after start on the same thread, before any
                // animation frame runs, so the end callback is still received.
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mRlContainer.removeView(iv);
                    }
                });
            }
        });
        mRedPacketControlView.setOnRedPacketListener(new RedPacketControlView.OnRedPacketListener() {
            @Override
            public void onRedPacketFinshListener(boolean isOk) {
                // A successful round submits the count, with 100 as the second argument. The
                // presenter's reply comes back in setPickOverData, which ends the round.
                if (isOk) {
                    //提交数据
                    getP().pickOver(count, 100);
                } else {
                    // Otherwise a type-6 dialog with no amount is shown, and the game ends only
                    // when it is dismissed.
                    PickMoneyDialog dialog = new PickMoneyDialog();
                    dialog.setOnClickListener(new PickMoneyDialog.OnClickListener() {
                        @Override
                        public void onDialogDismiss() {
                            mRedPacketControlView.gameOver();
                            //显示开始按钮
                            gameOverShow();
                        }
                    });
                    dialog.PrizeOffsetDialog(context, null, 6);
                    dialog.showDialog();
                }
            }
        });

        // The first index load passes true; after each round, setPickOverData reloads it with
        // false.
        getP().pickGetIndex(true);

    }

    private void startInit() {
        if (DoubleClickUtil.isDoubleClick(1000L)) {
            return;
        }
        // Without loaded data there is nothing to start from, so a toast asks the user to check
        // the network.
        if (mPickUpMoneyInfo == null || mPickUpMoneyInfo.pick == null) {
            ToastUtils.showShort("数据异常无法开始，请检查网络");
            return;
        }
        //pick_state 不为 1 时提示并停止
        if (mPickUpMoneyInfo != null && mPickUpMoneyInfo.pick != null && mPickUpMoneyInfo.pick.pick_state != 1) {
            PickMoneyDialog dialog = new PickMoneyDialog();
            dialog.PrizeOffsetDialog(context, null, 3);
            dialog.showDialog();
            return;
        }

        // Resetting the count keeps taps from the previous round out of this one. The intro views
        // are then hidden before the packets start falling.
        count = 0;
        ll_redpacketrain_rules.setVisibility(View.GONE);
        mBtnStart.setVisibility(View.GONE);
        bg_redpacketrain_text.setVisibility(View.GONE);
        bg_redpacketrain3.setVisibility(View.GONE);
        ll_titleview.setVisibility(View.GONE);
        mRedPacketControlView.start();
    }


    /**
     * Undoes the hiding done in startInit. Callers run gameOver on the control view first.
     */
    private void gameOverShow() {
        ll_redpacketrain_rules.setVisibility(View.VISIBLE);
        mBtnStart.setVisibility(View.VISIBLE);
        bg_redpacketrain_text.setVisibility(View.VISIBLE);
        bg_redpacketrain3.setVisibility(View.VISIBLE);
        ll_titleview.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public RedPacketGamePresenter newP() {
        return new RedPacketGamePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int bgColor() {
        return R.color.white;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_redpacker_game;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setPickData(PickUpMoneyBean pick) {
        // Stored even when null, so a null reply blocks the next start.
        mPickUpMoneyInfo = pick;
        // The rule text changes only when sets is present; otherwise the previous text stays.
        if (pick != null && pick.sets != null) {
            //更新文字规则
            tv_redpacketrain_rules.setText(pick.sets.pick_rule);
        }

    }

    @Override
    public void setPickOverData(PickUpMoneyStartResponse.PickUpBean PickUp) {
        //刷新外部页面
        getP().pickGetIndex(false);
        // A null reply shows the same type-6 dialog as a failed round. Otherwise the dialog shows
        // the amount and state returned by the server. Either way, dismissal stops the game and
        // restores the start screen.
        if (PickUp == null) {
            //本关结束
            PickMoneyDialog dialog = new PickMoneyDialog();
            dialog.setOnClickListener(new PickMoneyDialog.OnClickListener() {
                @Override
                public void onDialogDismiss() {
                    mRedPacketControlView.gameOver();
                    //显示开始按钮
                    gameOverShow();
                }
            });
            dialog.PrizeOffsetDialog(context, null, 6);
            dialog.showDialog();

        } else {
            PickMoneyDialog dialog = new PickMoneyDialog();
            dialog.setOnClickListener(new PickMoneyDialog.OnClickListener() {
                @Override
                public void onDialogDismiss() {
                    mRedPacketControlView.gameOver();
                    gameOverShow();
                }
            });
            dialog.PrizeOffsetDialog(context, PickUp.pick_money, PickUp.pick_state);
            dialog.showDialog();
        }
    }
}
