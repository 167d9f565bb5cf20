/*
 * Runs a prize-wheel draw screen. On load it asks the presenter for the user's credit balance and
 * for the lottery index (rules, wheel image, per-draw price, daily limit and recent winners),
 * which come back through onGetUserInfo and setLotteryData. Pressing start checks the balance and
 * the remaining daily count locally before calling lotterystart. setLotteryStart spins the wheel,
 * and two seconds later it reloads balance and index, shows a prize dialog, re-enables the button
 * and stops the spin. offsetTotal, offsetLottery, lottery_every_join and lottery_count are shared
 * by these callbacks and the click check, so the check is only as current as the last callback.
 */
package com.prilelio.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.AutoPollAdapter;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.LotteryBean;
import com.prilelio.im.entity.PrizeBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.LotteryPresenter;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.LotteryView;
import com.prilelio.im.widget.AutoPollRecyclerView;
import com.prilelio.im.widget.LotteryPrizeOffsetDialog;
import com.prilelio.im.widget.LotteryPrizeProductDialog;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 抽奖转盘
 */
public class LuckyLotteryActivity extends BaseActivity<LotteryPresenter> implements LotteryView {
    @BindView(R.id.id_lucky_turntable)
    ImageView mLuckyTurntable;
    @BindView(R.id.id_start_btn)
    ImageView id_start_btn;
    @BindView(R.id.tv_offset_amount)
    TextView tv_offset_amount;
    @BindView(R.id.tv_lottery_rules)
    TextView tv_lottery_rules;
    @BindView(R.id.tv_lottery_tip)
    TextView tv_lottery_tip;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recyclerview)
    AutoPollRecyclerView recyclerview;
    //结束时的转动动画
    private Animation mEndAnimation;
    //开始旋转的动画
    private Animation mStartAnimation;
    /**
     * Index into mStrPrizePosition and the sector multiplier in endAnimation, so it must stay
     * within 0..5.
     */
    private int mPrizeGrade = 0;
    /**
     * True from the start of the spin until stopAnimation or the end animation's finish; it stops
     * setLotteryStart from restarting a spin that is already running.
     */
    private boolean isRunning;
    private boolean isShowMsgBroadCast;
    private PrizeBean mPrizeBean;
    /**
     * Number of equal sectors: 360 / 6 gives 60 degrees each in integer division.
     */
    private int mItemCount = 6;//中奖项 6 项,等分成六个区域
    private int mPrizePosition[] = {0, 1, 2, 3, 4, 5};//六种抽奖对应的真实下标的位置
    private String mStrPrizePosition[] = {"手机", "200元", "扫地", "5元", "电视", "水杯"};
    /**
     * Available credit parsed from wallet_credit. It stays 0 until onGetUserInfo runs, so with a
     * price of 0 the balance check passes.
     */
    private double offsetTotal;
    private double offsetLottery;
    /**
     * Index page requested from the presenter; reset to 1 after every draw.
     */
    private int page = 1;
    /**
     * Draws already used today as reported by the server; remaining draws are lottery_every_join
     * minus this.
     */
    private int lottery_count = 0;
    //抽奖转盘消息提示滚动
    private List<LotteryBean.RafflesBean> prizeRecordDataList;
    private BaseNormalRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Daily draw limit. It is 0 until setLotteryData sets it, so a tap before then lands in the
     * "used up" branch.
     */
    private int lottery_every_join;
    /**
     * Price kept as raw text so the tip shows it exactly as the server sent it.
     */
    String lottery_every_price = "";
    /**
     * Created with the activity on the main thread; it runs the delayed post-draw task and is
     * cleared in onDestroy.
     */
    private Handler mHandler = new Handler();

    public static void startMy(Context activity) {
        activity.startActivity(new Intent(activity, LuckyLotteryActivity.class));
    }

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this) // 创建ImmersionBar
                .titleBar(vStatusBar) //解决状态栏和布局重叠问题
                .statusBarDarkFont(true) //状态栏字体和图标设置为深色
                .init();
        setToolBarTitle("抽奖");
        // The winners list scrolls vertically; its adapter is attached later, in setLotteryData.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public LotteryPresenter newP() {
        return new LotteryPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // The looping spin comes from the rotate_anim resource. Its listener does nothing, so the
        // spin ends only through cancel in stopAnimation or endAnimation.
        mStartAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        mStartAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DoubleClickUtil drops a second tap that comes within 1000 ms.
                if (DoubleClickUtil.isDoubleClick(1000)) return;
                finish();
            }
        });

        id_start_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) return;
                // Uses the values from the latest callbacks: credit 3.0 with a price of 5.0 shows
                // the insufficient-credit toast and leaves the button enabled.
                if (offsetTotal < offsetLottery) {
                    ToastUtils.showShort("抽奖失败，抵用金不足");
                    return;
                }
                // Disabled before the request so repeated taps can't start overlapping draws. It
                // is enabled again on the limit branch, in setLotteryStartonFail, or by the
                // delayed task after a success.
                id_start_btn.setEnabled(false);
                //今日次数未用完时请求开始抽奖
                if (lottery_every_join - lottery_count <= 0) {
                    id_start_btn.setEnabled(true);
                    ToastUtils.showShort("今日抽奖次数已用完");
                } else {
                    getP().lotterystart();
                }
            }
        });
    }

    /**
     * @title 设置结束转动动画
     * @describe 根据获取的下标将转盘置于指定位置
     */
    private void endAnimation() {
        int prizePosition = mPrizeGrade;
        // Integer division gives 60 per sector, so grade 2 gives 60 * 2 + 1 = 121 degrees, turning
        // about the view's center from 0.
        float rotateDegrees = 360 / mItemCount * prizePosition + 1;
        Random random = new Random();
        random.nextInt(360 / mItemCount - 1);
        mEndAnimation = new RotateAnimation(0, rotateDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mEndAnimation.setDuration(3000);
        mEndAnimation.setRepeatCount(0);
        // Fill-after keeps the wheel at its final angle once the three-second decelerating turn
        // ends.
        mEndAnimation.setFillAfter(true);
        mEndAnimation.setInterpolator(new DecelerateInterpolator());
        mEndAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                id_start_btn.setEnabled(true);
                isRunning = false;
                // Reads mStrPrizePosition[mPrizeGrade], which throws if the grade falls outside
                // 0..5.
                ToastUtils.showShort(mPrizeGrade + "=mPrizeGrade=" + mStrPrizePosition[mPrizeGrade]);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mLuckyTurntable.startAnimation(mEndAnimation);
        // The looping spin is cancelled only after the stop animation is attached, so the wheel is
        // never left with no animation in between.
        mStartAnimation.cancel();
    }

    /**
     * @title 停止转动动画
     * @describe 取消正在进行的转动动画并清除转盘上的动画
     */
    private void stopAnimation() {
        // Acts only while spinning, so a second call (for example a failure followed by the
        // delayed task) does nothing.
        if (isRunning) {
            mStartAnimation.cancel();
            // Clearing the animation returns the wheel to its unrotated orientation.
            mLuckyTurntable.clearAnimation();
            isRunning = false;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Two independent requests; their callbacks can arrive in either order.
        getP().getUserInfo();
        getP().lotteryGetIndex(page);
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        if (data != null) {
            // parseDouble throws NumberFormatException on non-numeric text and
            // NullPointerException on a null wallet_credit.
            offsetTotal = Double.parseDouble(data.wallet_credit);
            tv_offset_amount.setText("你可用抵用金：" + data.wallet_credit);
        }
    }

    @Override
    public void setLotteryData(LotteryBean data) {
        if (data != null) {
            if (data.sets != null) {
                tv_lottery_rules.setText(data.sets.lottery_rule);
                ILoader.Options options = ILoader.Options.defaultOptions();
                options.loadErrorResId = R.drawable.default_img;
                options.scaleType = ImageView.ScaleType.FIT_XY;
                // Loads the server wheel image into the turntable with corner radius 1, stretched
                // to fit, and falls back to default_img on error.
                new GlideLoader().loadCorner(data.sets.lottery_turntable, mLuckyTurntable, 1, options);
                // The price is parsed for the balance comparison and also kept as text for
                // display.
                offsetLottery = Double.parseDouble(data.sets.lottery_every_price);
                lottery_every_price = data.sets.lottery_every_price;
                lottery_every_join = data.sets.lottery_every_join;
            }
            if (data.records != null && data.records.size() > 0) {
                String userName = "";
                List<String> str_msg = new ArrayList<>();
                for (int i = 0; i < data.records.size(); i++) {
                    userName = data.records.get(i).user_name;
                    // Names longer than 6 characters are cut: "abcdefgh" becomes "abcdef...". A
                    // null name stays null and prints as "null".
                    if (userName != null && userName.length() > 6)
                        userName = userName.substring(0, 6) + "...";
                    // addtime is in seconds; multiplying by 1000L makes it long milliseconds
                    // before formatting to the minute.
                    String strMsg = DateUtils.timeformat("yyyy/MM/dd HH:mm", data.records.get(i).addtime * 1000L) + "  " + userName + "  " + data.records.get(i).prize_name;
                    str_msg.add(strMsg);
                }
                // Each reload builds a new adapter from the records and restarts the automatic
                // scroll.
                recyclerview.setAdapter(new AutoPollAdapter(getApplicationContext(), str_msg));
                recyclerview.start();
            }
            if (data.counts != null) {
                lottery_count = data.counts.lottery_count;
            }
            int lottery_every_join_count = lottery_every_join - lottery_count;
            // Remaining draws are clamped at 0 for display: a limit of 5 with 7 used shows 0.
            if (lottery_every_join_count <= 0) {
                lottery_every_join_count = 0;
            }
            String rulesStr = "每次抽奖消耗<font color=#F64054>" + lottery_every_price + "</font>抵用金，今日可抽<font color=#F64054>" + lottery_every_join_count + "</font>次";
            // Html.fromHtml applies the font colors to the price and the remaining count.
            tv_lottery_tip.setText(Html.fromHtml(rulesStr));
        }
    }

    /**
     * Returns the slice for a 1-based page of switchSize lines, and any page of 1 or less gives
     * the first slice. With 7 items, switchSize 3 and page 3, start is 6 and only index 0 fits, so
     * one item comes back. Null, empty or out-of-range input gives an empty list.
     */
    public List<String> getPageMsg(List<String> lists, int switchSize, int page) { //switchSize为每页滚动的行数
        List<String> list = new ArrayList<String>();
        if (lists != null && lists.size() > 0) {

            //当前页开始的角标
            int start = 0;

            if (page > 1) start = (page - 1) * switchSize;

            for (int index = 0; index < switchSize; index++) {
                //剩余条数足够时才取数据
                if (index < lists.size() - start) {
                    list.add(lists.get(start + index));
                }
            }
        }
        return list;
    }

    @Override
    public void setLotteryStart(PrizeBean data) {
        mPrizeBean = data;
        // The prize is kept for lotteryFinish, and the count from the draw response updates the
        // tip straight away.
        lottery_count = data.lottery_count;
        int lottery_every_join_count = lottery_every_join - lottery_count;
        String rulesStr = "每次抽奖消耗<font color=#F64054>" + lottery_every_price + "</font>抵用金，今日可抽<font color=#F64054>" + lottery_every_join_count + "</font>次";
        tv_lottery_tip.setText(Html.fromHtml(rulesStr));

        if (!isRunning) {
            isRunning = true;
            // reset makes the loop start over from its first frame.
            mStartAnimation.reset();
            mLuckyTurntable.startAnimation(mStartAnimation);
            // A leftover stop animation from an earlier draw is cancelled so it can't fight the
            // new spin.
            if (mEndAnimation != null) {
                mEndAnimation.cancel();
            }
        }

        // After 2000 ms it refreshes balance and index from page 1, shows the prize dialog,
        // re-enables the button and stops the spin.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                getP().getUserInfo();
                page = 1;
                getP().lotteryGetIndex(page);
                lotteryFinish();
                id_start_btn.setEnabled(true);
                stopAnimation();
            }
        }, 2000);
    }

    @Override
    public void setLotteryStartonFail() {
        // On a failed draw the button is usable again and any spin is stopped.
        id_start_btn.setEnabled(true);
        stopAnimation();
    }

    private void lotteryFinish() {
        // prize_type 1, 3 and 4 show the amount dialog with raffle_money. Type 0, like a null
        // prize, shows that dialog with an empty amount, type 1 and false. Type 2 shows the
        // product dialog. Any other type shows nothing.
        if (mPrizeBean != null) {
            switch (mPrizeBean.prize_type) {
                case 1:
                case 3:
                case 4:
                    LotteryPrizeOffsetDialog amountDialog = new LotteryPrizeOffsetDialog();
                    amountDialog.PrizeOffsetDialog(context, mPrizeBean.raffle_money, mPrizeBean.prize_type, true);
                    amountDialog.showDialog();
                    break;
                case 0:
                    LotteryPrizeOffsetDialog dialog = new LotteryPrizeOffsetDialog();
                    dialog.PrizeOffsetDialog(context, "", 1, false);
                    dialog.showDialog();
                    break;
                case 2:
                    LotteryPrizeProductDialog productdialog = new LotteryPrizeProductDialog();
                    productdialog.setOnClickListener(new LotteryPrizeProductDialog.OnClickListener() {
                        @Override
                        public void onProductDetail(int proId, double productPrizePrice, int PrizeId) {
                            // Opens product details with the id as a string, plus the prize price
                            // and prize id.
                            Router.newIntent(context).putString("productId", proId + "").putDouble("productPrizePrice", productPrizePrice).putInt("PrizeId", PrizeId).putString("type", "普通商城").to(ProductDetailsActivity.class).launch();
                        }
                    });
                    productdialog.PrizeProductDialog(context, mPrizeBean);
                    productdialog.showDialog();
                    break;
            }
        } else {
            LotteryPrizeOffsetDialog dialog = new LotteryPrizeOffsetDialog();
            dialog.PrizeOffsetDialog(context, "", 1, false);
            dialog.showDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // The draw's delayed task must not run on the destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int bgColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_lottery;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
