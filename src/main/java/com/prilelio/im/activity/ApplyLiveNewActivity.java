/*
 * Drives one apply button through a live-streaming application flow, based on the status field of
 * an ApplyLiveBean. Each onResume asks the presenter for the current status. The presenter answers
 * through setApplyLiveData, which caches the bean in mApplyLiveBean and sets the button's label
 * and enabled state. The click handler reads that cached bean to choose an action: placing an
 * order, opening identity verification, or opening CreateLiveActivity. An order request is
 * answered through orderInfo, which forwards the order number to PayActivity; a payment-success
 * event reaching refreshData only shows a toast.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.ApplyLiveBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.ApplyLiveePresenter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.ApplyLiveNewView;
import com.prilelio.live.mvp.activity.CreateLiveActivity;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import org.greenrobot.eventbus.Subscribe;

public class ApplyLiveNewActivity extends BaseActivity<ApplyLiveePresenter> implements ApplyLiveNewView {
    /**
     * Looked up by id in initView rather than bound by annotation. setApplyLiveData writes to it,
     * so the lookup must have happened before status data arrives.
     */
    private TextView btn_apply_live;

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Last status received from the presenter. It stays null until the first setApplyLiveData
     * call, and taps do nothing while it is null.
     */
    private ApplyLiveBean mApplyLiveBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the status-bar view and uses dark status-bar icons, which suit the white background
        // returned by bgColor.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .statusBarDarkFont(true)
                .init();
        setToolBarTitle("开通直播");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so coming back from the identity or payment screens shows
        // the new status.
        getP().getAliveStatus();
    }

    @Override
    public ApplyLiveePresenter newP() {
        return new ApplyLiveePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        btn_apply_live = findViewById(R.id.btn_apply_live);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without acting when DoubleClickUtil.isDoubleClick(1000) is true; the
                // apply button below uses the same check.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                finish();
            }
        });
        btn_apply_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if (mApplyLiveBean != null) {
                    if (mApplyLiveBean.status == 5) {//充值
                        // Status 5 with no item does nothing; otherwise the item's id is sent with
                        // the fixed value 2, and the reply comes back through orderInfo.
                        if (mApplyLiveBean.item!=null) {
                            getP().attractInvestAddOrder(2, mApplyLiveBean.item.item_id);
                        }
                    } else if (mApplyLiveBean.status == 4) {//认证
                        Router.newIntent(getAppContext())
                                .to(IdentifyAuthActivity.class)
                                .launch();
                    } else if (mApplyLiveBean.status == 3) {//等待审核

                    } else if (mApplyLiveBean.status == 2) {//认证失败  重新认证
                        // Status 2 opens the same identity screen as status 4. Status 3 above has
                        // an empty branch, and setApplyLiveData also disables the button for 3.
                        Router.newIntent(getAppContext())
                                .to(IdentifyAuthActivity.class)
                                .launch();
                    } else if (mApplyLiveBean.status == 1 || mApplyLiveBean.status == 6) {//开始直播
                        startActivity(new Intent(getAppContext(), CreateLiveActivity.class));
                        // Closing this screen after starting CreateLiveActivity keeps it out of
                        // the back stack.
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void setApplyLiveSuccess() {

    }

    @Override
    public void setApplyLiveData(ApplyLiveBean data) {
        mApplyLiveBean = data;
        // Null data still clears the cached bean but leaves the button as it was. A status outside
        // 1 to 6 also leaves the button untouched.
        if (data != null) {
            if (data.status == 5) {//充值
                // With an item priced 99, the label becomes the open-live text followed by (¥99);
                // without an item, only the plain text is shown.
                btn_apply_live.setText(data.item != null ? "开通直播（¥" + data.item.price + "）" : "开通直播");
                btn_apply_live.setEnabled(true);
            } else if (data.status == 4) {//认证
                btn_apply_live.setText("去认证");
                btn_apply_live.setEnabled(true);
            } else if (data.status == 3) {//等待审核
                btn_apply_live.setText("身份认证（等待审核）");
                btn_apply_live.setEnabled(false);
            } else if (data.status == 2) {//认证失败  重新认证
                btn_apply_live.setText("重新认证 （审核不通过）");
                btn_apply_live.setEnabled(true);
            } else if (data.status == 1 || data.status == 6) {//开始直播
                btn_apply_live.setText("开始直播");
                btn_apply_live.setEnabled(true);
            }
        }
    }

    @Override
    public void setImage(String img, int type) {

    }

    @Override
    public void orderInfo(String orderNum, String amount, String orderAdmount) {
        // A null order number ends here with a retry toast, and no payment screen opens.
        if (orderNum == null) {
            ToastUtils.showShort("购买下单异常，请稍后重试");
            return;
        }
        Router.newIntent(getAppContext()).to(PayActivity.class).
                putString("order_extra", orderNum).//订单编号
                putInt("state_extra", 11).//11开通直播
                putString("pay_title_extra", "开通直播").//支付成功显示的文本
                putString("amount_extra", orderAdmount).//支付成功显示的金额
                launch();
    }

    @Subscribe
    public void refreshData(Event event) {
        // Only REFRESH_PAY_SUCCEED is handled, and it just shows a toast; the status itself is
        // re-fetched by onResume.
        if (event == Event.REFRESH_PAY_SUCCEED) {//支付成功需要刷新
            ToastUtils.showShort("支付成功");
        }
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.color.white;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_apply_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
