/*
 * Shows the detail screen for one plan, identified by the "plan_id" intent extra, and reloads it
 * through the presenter on every resume and after every rights request. attractPlanInfoData
 * receives the plan and fills the header, the buy button, a three-column grid of benefit items and
 * a grid of gift-package goods. The buy button asks the presenter for an order, and orderInfo or
 * orderInfoError then opens payment or offers an unpaid order. Benefit buttons call
 * attractInvokeRights on the presenter, and its callback of the same name routes by mark.
 * can_owner, has_owner and mark_status are set while loading and binding, and both adapters read
 * them. Payment results arrive as events in refreshData.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.InvokeRightsResponse;
import com.prilelio.im.entity.MessengerDetailBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.logic.ShareManager;
import com.prilelio.im.presenter.StartupMessengerPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.StartupMessengeriew;
import com.prilelio.im.widget.BankCardNumEditText;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.LibaoDialog;
import com.prilelio.im.widget.ShareRegisterDialog;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.prilelio.merchant.activity.MerchantMineActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * description 初创使者详情页面
 */
public class StartUpMessengerActivity extends BaseActivity<StartupMessengerPresenter> implements StartupMessengeriew {
    @BindView(R.id.tv_startup_title)
    TextView tv_startup_title;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.ll_giftpackage_view)
    LinearLayout ll_giftpackage_view;
    @BindView(R.id.rv_startup_bf)
    BaseRecyclerView rv_startup_bf;
    @BindView(R.id.rv_startup_goods)
    BaseRecyclerView rv_startup_goods;
    @BindView(R.id.btn_buy)
    TextView btn_buy;
    @BindView(R.id.tv_rights_totalvalue)
    TextView tv_rights_totalvalue;
    @BindView(R.id.tv_right_valueinfo)
    TextView tv_right_valueinfo;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_startup_project_img)
    ImageView iv_startup_project_img;
    @BindView(R.id.tv_marknum)
    BankCardNumEditText tv_marknum;
    @BindView(R.id.main_line)
    View main_line;
    @BindView(R.id.rl_indicator)
    RelativeLayout rl_indicator;
    /**
     * Backing list handed to benefitRecyclerViewAdapter; it is cleared and refilled in place, so
     * the adapter keeps the same list reference.
     */
    private List<MessengerDetailBean.ItemsBean> benefitDatas;
    private BaseNormalRecyclerViewAdapter benefitRecyclerViewAdapter;
    private List<MessengerDetailBean.MarkPackageBean> goodsData;
    private BaseNormalRecyclerViewAdapter goodsRecyclerViewAdapter;
    /**
     * Created lazily on the first share click for mark 3 or 29, then reused; the click listener
     * given at creation stays attached for later shows from either mark.
     */
    private ShareRegisterDialog mShareRegisterDialog;
    private int has_buy;//是否购买
    private int has_owner;// 是否创建过
    private int can_owner;//是否可以创建
    private int mark;// 类型
    /**
     * Filled by orderInfo so that refreshData can pass them to the payment-failure screen; both
     * stay null if no order was created in this activity instance.
     */
    private String mOrderNum;//订单号
    private String mOrderAmount;//订单总金额
    private String makerPackageGoodsId; //  礼包所属商品id
    /**
     * Read once in onCreate, with 0 when the extra is absent; every plan reload and every rights
     * request uses it.
     */
    private int planId;
    /**
     * Latest loaded plan, null until the first attractPlanInfoData call. The buy button,
     * refreshData and dalibao read from it.
     */
    private MessengerDetailBean mMessengerDetailBean;
    /**
     * Starts at 0 and becomes 2 when a bound benefit with mark 26, 27 or 28 reports status 2; it
     * is then forwarded to the product detail screen.
     */
    private int mark_status;

    @Override
    protected int bgColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_startup_messenger;
    }

    @Override
    public StartupMessengerPresenter newP() {
        return new StartupMessengerPresenter();
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Only wiring happens here; the first data arrives through onResume, which runs after onCreate
     * and calls attractPlanInfo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes vStatusBar act as the title bar under the status bar and switches the status bar
        // to dark icons to suit the white background from bgColor.
        ImmersionBar.with(StartUpMessengerActivity.this)
                .titleBar(vStatusBar)
                .statusBarDarkFont(true)
                .init();
        setToolBarTitle("");
        // Title stays blank until attractPlanInfoData sets plan_name.
        tv_startup_title.setText("");
        planId = getIntent().getIntExtra("plan_id", 0);
        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when DoubleClickUtil reports a repeat tap within the 1000
                // interval, so a quick second tap does not ask for a second order.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Before the first load the tap does nothing. The order uses plan_id from the
                // loaded details rather than the intent planId, and the leading 1 is passed to the
                // presenter unchanged.
                if (mMessengerDetailBean != null) {
                    getP().attractInvestAddOrder(1, mMessengerDetailBean.plan_id);
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        benefitDatas = new ArrayList<>();
        // Three items per row. Nested scrolling is off so the grid moves with the surrounding page
        // instead of scrolling on its own.
        rv_startup_bf.setLayoutManager(new GridLayoutManager(this, 3));
        rv_startup_bf.setHasFixedSize(true);
        rv_startup_bf.setNestedScrollingEnabled(false);

        // Binds one benefit cell. Visibility comes from the plan flags, texts come from the item,
        // and the action button's label, colour and enabled state depend on item.mark and
        // item.status.
        benefitRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<MessengerDetailBean.ItemsBean>(context, benefitDatas) {
            @Override
            protected void bind(VH vh, int position, final MessengerDetailBean.ItemsBean item) {
                // Only the locked-and-owned case (can_owner 2, has_owner 1) shows the first value
                // text, the action button and the validity line. Every other combination shows
                // only tv_right_value2.
                if (can_owner == 2) {
                    // 锁定
                    if (has_owner == 1) {
                        vh.setVisible(R.id.tv_rights_value, true);
                        vh.setVisible(R.id.tv_right_value2, false);
                        vh.setVisible(R.id.tv_rights_open, true);
                        vh.setVisible(R.id.tv_rights_validity_date, true);
                    } else {
                        vh.setVisible(R.id.tv_rights_value, false);
                        vh.setVisible(R.id.tv_right_value2, true);
                        vh.setVisible(R.id.tv_rights_open, false);
                        vh.setVisible(R.id.tv_rights_validity_date, false);
                    }
                } else {
                    // 非锁定
                    vh.setVisible(R.id.tv_rights_value, false);
                    vh.setVisible(R.id.tv_right_value2, true);
                    vh.setVisible(R.id.tv_rights_open, false);
                    vh.setVisible(R.id.tv_rights_validity_date, false);
                }

                // A null item keeps whatever texts the recycled holder already had; its click
                // handler below then returns early.
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.drawable.default_img;//加载失败图片
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    new GlideLoader().loadNet(vh.getView(R.id.iv_startup_rights_icon), item.item_img, options);
                    vh.setText(R.id.tv_rights_name, item.item_name);
                    // Both value texts get the same string. An empty price becomes "价值0元", and
                    // otherwise the price string goes through Double.parseDouble, so a non-numeric
                    // price would throw NumberFormatException.
                    if (CheckTools.isEmpty(item.price)) {
                        vh.setText(R.id.tv_rights_value, "价值0元");
                    } else {
                        vh.setText(R.id.tv_rights_value, "价值" + CheckTools.doubleTrans(Double.parseDouble(item.price)) + "元");
                    }

                    if (CheckTools.isEmpty(item.price)) {
                        vh.setText(R.id.tv_right_value2, "价值0元");
                    } else {
                        vh.setText(R.id.tv_right_value2, "价值" + CheckTools.doubleTrans(Double.parseDouble(item.price)) + "元");
                    }
                    // Each known mark sets the button label and the validity line. A mark not
                    // listed leaves both as the recycled holder had them.
                    if (item.mark == 2) {
                        //直播 1开通中 2已开通
                        if (item.status == 2) {
                            vh.setText(R.id.tv_rights_open, "已开通");
                            if (!TextUtils.isEmpty(item.end_time)) {
                                // end_time is multiplied by 1000 before formatting, so it is taken
                                // as seconds; for example "60" becomes 60000 ms.
                                vh.setText(R.id.tv_rights_validity_date, "有效期至" + DateUtils.timeformat("yyyy/MM/dd", Long.parseLong(item.end_time) * 1000));
                            } else {
                                vh.setText(R.id.tv_rights_validity_date, " ");
                            }
                        } else {
                            vh.setText(R.id.tv_rights_open, "开通");
                            vh.setText(R.id.tv_rights_validity_date, " ");
                        }
                    } else if (item.mark == 3) {
                        //分享好友
                        vh.setText(R.id.tv_rights_open, "转卖");
                        vh.setText(R.id.tv_rights_name, item.item_name);
                        // Shows how many are left; with number 5 and using_num 2 the line reads
                        // "剩余: 3".
                        vh.setText(R.id.tv_rights_validity_date, "剩余: " + (item.number - item.using_num));
                    } else if (item.mark == 5) {
                        //免费创建小组 1开通中 2已开通
                        if (item.status == 2) {
                            vh.setText(R.id.tv_rights_open, "已开通");
                            if (!TextUtils.isEmpty(item.end_time)) {
                                vh.setText(R.id.tv_rights_validity_date, "有效期至" + DateUtils.timeformat("yyyy/MM/dd", Long.parseLong(item.end_time) * 1000));
                            } else {
                                vh.setText(R.id.tv_rights_validity_date, " ");
                            }
                            // For mark 5 this overrides the visibility chosen by the can_owner
                            // block above: the validity line shows only when status is 2.
                            vh.setVisible(R.id.tv_rights_validity_date, true);
                        } else {
                            vh.setVisible(R.id.tv_rights_validity_date, false);
                            vh.setText(R.id.tv_rights_open, "开通");
                            vh.setText(R.id.tv_rights_validity_date, " ");
                        }
                    } else if (item.mark == 17) {
                        //商城入驻权
                        if (item.status == 2) {
                            vh.setText(R.id.tv_rights_open, "已开通");
                            vh.setText(R.id.tv_rights_validity_date, " ");
                        } else {
                            vh.setText(R.id.tv_rights_open, "开通");
                            vh.setText(R.id.tv_rights_validity_date, " ");
                        }
                    } else if (item.mark == 26) {// 接口中写死的筛选条件，请注意
                        //门店码 1（开通中）2（可提货）3（不可提货(申请中)）4（不可提货(审核中)）
                        if (item.status == 2) {// 可提货
                            // Side effect of binding: claiming the gift marks the whole screen,
                            // and goods clicks then forward mark_status 2.
                            mark_status = 2;
                            vh.setText(R.id.tv_rights_open, "已领取");
                        } else {
                            vh.setText(R.id.tv_rights_open, "领取");
                        }
                        vh.setText(R.id.tv_rights_validity_date, " ");
                    } else if (item.mark == 27) {// 接口中写死的筛选条件，请注意
                        //门店码 1（开通中）2（可提货）3（不可提货(申请中)）4（不可提货(审核中)）
                        if (item.status == 2) {// 可提货
                            mark_status = 2;
                            vh.setText(R.id.tv_rights_open, "已领取");
                        } else {
                            vh.setText(R.id.tv_rights_open, "领取");
                        }
                        vh.setText(R.id.tv_rights_validity_date, " ");
                    } else if (item.mark == 28) {// 接口中写死的筛选条件，请注意
                        //门店码 1（开通中）2（可提货）3（不可提货(申请中)）4（不可提货(审核中)）
                        if (item.status == 2) {// 可提货
                            mark_status = 2;
                            vh.setText(R.id.tv_rights_open, "已领取");
                        } else {
                            vh.setText(R.id.tv_rights_open, "领取");
                        }
                        vh.setText(R.id.tv_rights_validity_date, " ");
                    } else if (item.mark == 29) {
                        //分享好友
                        vh.setText(R.id.tv_rights_open, "转卖");
                        vh.setText(R.id.tv_rights_name, item.item_name);
                        vh.setText(R.id.tv_rights_validity_date, "剩余: " + (item.number - item.using_num));
                    } else if (item.mark == 30) {
                        // 带货课程
                        vh.setText(R.id.tv_rights_open, "查看");
                        vh.setText(R.id.tv_rights_validity_date, " ");
                    } else if (item.mark == 31) {
                        // 商城大礼包（）
                        vh.setText(R.id.tv_rights_validity_date, " ");
                    }
                    // Status 2 gets the muted colour and background and disables the button, so it
                    // cannot be tapped. Every other status keeps it enabled.
                    if (item.status == 2) {
                        vh.setTextColorRes(R.id.tv_rights_open, R.color.tc3);
                        vh.setBackgroundRes(R.id.tv_rights_open, R.drawable.tn_button_shape40);
                        vh.setEnabled(R.id.tv_rights_open, false);
                    } else {
                        vh.setTextColorRes(R.id.tv_rights_open, R.color.tc36);
                        vh.setBackgroundRes(R.id.tv_rights_open, R.drawable.tn_button_shape38);
                        vh.setEnabled(R.id.tv_rights_open, true);
                    }
                    // 隐藏领取按钮操作
                    if (item.mark == 31) {
                        vh.setVisible(R.id.tv_rights_open, false);
                    }
                }
                // The listener is set again on every bind and captures the current item, so a
                // recycled holder acts on the item it now shows.
                vh.setOnClickListener(R.id.tv_rights_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        if (item == null) {
                            return;
                        }
                        {
                            // For each mark a request or dialog happens only when status is 0.
                            // Mark 30 opens the course screen whatever its status, while the
                            // button is enabled.
                            if (item.mark == 2) {
                                //开通直播
                                if (item.status == 0) {
                                    //开通中
                                    getP().attractInvokeRights(planId, item.item_id, item.mark);
                                }
                            } else if (item.mark == 3) {
                                //领取权益分享好友
                                if (item.status == 0) {
                                    //开通中
                                    if (mShareRegisterDialog == null) {
                                        // The listener's parameter named item is the tapped view
                                        // and hides the benefit bean; branching is by view id.
                                        // Only the first two ids start a share, and every tap
                                        // dismisses the dialog.
                                        mShareRegisterDialog = new ShareRegisterDialog(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View item) {
                                                if (item.getId() == R.id.ll_first) {//微信好友
                                                    ShareManager.showShare(context, "Wechat");
                                                } else if (item.getId() == R.id.ll_second) {//朋友圈
                                                    ShareManager.showShare(context, "WechatMoments");
                                                } else if (item.getId() == R.id.ll_third) {//QQ
                                                } else if (item.getId() == R.id.ll_four) {//QQ
                                                }
                                                mShareRegisterDialog.dismiss();
                                            }
                                        });

                                    }
                                    // Shown on every eligible click, reusing the single dialog
                                    // instance.
                                    mShareRegisterDialog.show(context);
                                }
                            } else if (item.mark == 5) {
                                //免费创建小组
                                if (item.status == 0) {
                                    //开通中
                                    getP().attractInvokeRights(planId, item.item_id, item.mark);
                                }
                            } else if (item.mark == 17) {
                                //商城入驻权
                                if (item.status == 0) {
                                    //开通中
                                    getP().attractInvokeRights(planId, item.item_id, item.mark);
                                }
                            } else if (item.mark == 26) {
                                //领取礼包 1（开通中）2（可提货）3（不可提货(申请中)）4（不可提货(审核中)）
                                if (item.status == 0) {//开通中
                                    // The answer comes back in attractInvokeRights(int,
                                    // InvokeRightsData), which opens the gift dialog through
                                    // dalibao.
                                    getP().attractInvokeRights(planId, item.item_id, item.mark);
                                }
                            } else if (item.mark == 27) {
                                //领取礼包 1（开通中）2（可提货）3（不可提货(申请中)）4（不可提货(审核中)）
                                if (item.status == 0) {//开通中
                                    getP().attractInvokeRights(planId, item.item_id, item.mark);
                                }
                            } else if (item.mark == 28) {
                                //领取礼包 1（开通中）2（可提货）3（不可提货(申请中)）4（不可提货(审核中)）
                                if (item.status == 0) {//开通中
                                    getP().attractInvokeRights(planId, item.item_id, item.mark);
                                }
                            } else if (item.mark == 29) {
                                //领取权益分享好友
                                if (item.status == 0) {// 开通中
                                    if (mShareRegisterDialog == null) {
                                        // Same dialog field as mark 3. This listener dismisses
                                        // before sharing, but if mark 3 created the dialog first,
                                        // that earlier listener is the one used.
                                        mShareRegisterDialog = new ShareRegisterDialog(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View item) {
                                                mShareRegisterDialog.dismiss();
                                                if (item.getId() == R.id.ll_first) {//微信好友
                                                    ShareManager.showShare(context, "Wechat");
                                                } else if (item.getId() == R.id.ll_second) {//朋友圈
                                                    ShareManager.showShare(context, "WechatMoments");
                                                } else if (item.getId() == R.id.ll_third) {//QQ
                                                } else if (item.getId() == R.id.ll_four) {//QQ
                                                }
                                            }
                                        });
                                    }
                                    mShareRegisterDialog.show(context);
                                }
                            } else if (item.mark == 30) {
                                // 带货课程
                                Router.newIntent(getAppContext()).to(StartUpCourseActivity.class).launch();
                            }
                        }
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_startup_benefit;
            }
        };
        rv_startup_bf.setAdapter(benefitRecyclerViewAdapter);

        goodsData = new ArrayList<>();
        rv_startup_goods.setLayoutManager(new GridLayoutManager(this, 3));
        rv_startup_goods.setHasFixedSize(true);
        rv_startup_goods.setNestedScrollingEnabled(false);

        goodsRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<MessengerDetailBean.MarkPackageBean>(context, goodsData) {
            @Override
            protected void bind(VH vh, int position, final MessengerDetailBean.MarkPackageBean item) {

                // The first cell gets the distance_6 left margin and later cells get distance_3.
                // The cells use LinearLayout params, so the item root is assumed to sit in a
                // LinearLayout.
                if (position == 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(getResources().getDimensionPixelOffset(R.dimen.distance_6), 0, 0, 0);
                    vh.getView(R.id.item_startup_goods).setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(getResources().getDimensionPixelOffset(R.dimen.distance_3), 0, 0, 0);
                    vh.getView(R.id.item_startup_goods).setLayoutParams(params);
                }
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;//加载失败图片
                    options.loadingResId = R.mipmap.default_loading_img2;//加载loading图片
                    options.scaleType = ImageView.ScaleType.CENTER_CROP;
                    // Loads the thumbnail with rounded corners of 20, showing the same placeholder
                    // while loading and on failure.
                    new GlideLoader().loadCorner(item.thumb_url, vh.getView(R.id.iv_startup_goods_img), 20, options);
                    vh.setText(R.id.tv_startup_goods_name, item.goods_name);
                    vh.setText(R.id.tv_taocan, item.tag);
                }
                vh.setClientListener(R.id.item_startup_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        System.out.println("-----------------------makerPackageGoodsId=" + item.id);
                        // Opens product details with the id as a string, plus the current
                        // can_owner and mark_status, and the fixed type "普通商城".
                        if (!CheckTools.isEmpty(String.valueOf(item.id))) {
                            Router.newIntent(context).putString("productId", item.id + "")
                                    .putInt("can_owner", can_owner)
                                    .putInt("mark_status", mark_status)
                                    .putString("type", "普通商城")
                                    .to(ProductDetailsActivity.class).launch();
                        }
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_startup_goods;
            }
        };
        rv_startup_goods.setAdapter(goodsRecyclerViewAdapter);
    }

    @Override
    public void orderInfo(String orderNum, String amount, String orderAdmount) {
        // A null order number counts as a failed order: a toast is shown and payment is not
        // opened.
        if (orderNum == null) {
            ToastUtils.showShort("购买下单异常，请稍后重试");
            return;
        }
        mOrderNum = orderNum;
        mOrderAmount = amount;
        // state_extra 11 and the pay title go to PayActivity. The amount shown there is the third
        // argument, orderAdmount, while mOrderAmount keeps the second.
        Router.newIntent(getAppContext())
                .to(PayActivity.class)
                .putString("order_extra", orderNum)
                .putInt("state_extra", 11)
                .putString("pay_title_extra", "创客使者")
                .putString("amount_extra", orderAdmount)
                .launch();
    }

    @Override
    public void orderInfoError(final String orderNum) {
        // Called when an unpaid order exists. Confirming opens that order; cancelling only closes
        // the dialog.
        EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), null, "您已有未支付订单，请支付", "去支付", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doOkAction() {
                Router.newIntent(getAppContext())
                        .to(StartUpOrderActivity.class)
                        .putString("orderNum", orderNum)
                        .launch();
            }

            @Override
            public void doCancelAction() {

            }
        }).show();
    }

    @Override
    public void attractPlanInfoData(MessengerDetailBean data) {
        // Stored even when null; a null result leaves every view as it was.
        mMessengerDetailBean = data;
        if (data != null) {
            makerPackageGoodsId = data.maker_package_goods_id;
            can_owner = data.can_owner;// 是否可创建
            has_owner = data.has_owner;// 是否已创建
            has_buy = data.has_buy;//2 已购买 1未购买
            // Only a bought plan (has_buy 2) shows the number. Its colour follows data.mark 1, 2
            // or 4, and any other mark keeps the field's current colour.
            if (has_buy == 2) {
                tv_marknum.setText(data.maker_number);
                if (data.mark == 1) {
                    tv_marknum.setTextColor(getResources().getColor(R.color.tc39));
                } else if (data.mark == 2) {
                    tv_marknum.setTextColor(getResources().getColor(R.color.tc40));
                } else if (data.mark == 4) {
                    tv_marknum.setTextColor(getResources().getColor(R.color.tc41));
                }
            } else {
                tv_marknum.setText("");
            }
            mark = data.mark;
            tv_rights_totalvalue.setText("【总价值" + data.total_worth + "元】");
            tv_startup_title.setText(data.plan_name);
            btn_buy.setText("惊爆价 ¥" + data.price);
            tv_right_valueinfo.setText(data.income_intro);
            // The button is visible by default and hidden only when the plan is locked (can_owner
            // 2) and already bought or owned. Any can_owner value other than 2 leaves it visible.
            btn_buy.setVisibility(View.VISIBLE);
            if (data.can_owner == 1) {
                // 非锁定
                btn_buy.setVisibility(View.VISIBLE);
            } else if (data.can_owner == 2) {
                // 锁定
                if (has_buy == 2 || has_owner == 1) {
                    btn_buy.setVisibility(View.GONE);
                } else {
                    btn_buy.setVisibility(View.VISIBLE);
                }
            }

            ILoader.Options options = ILoader.Options.defaultOptions();
            options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
            new GlideLoader().loadNet(iv_startup_project_img, data.plan_img, options);
            // A null or empty items list keeps the previously shown benefits; only a non-empty
            // list replaces them.
            if (data.items != null && data.items.size() > 0) {
                benefitDatas.clear();
                benefitDatas.addAll(data.items);
                benefitRecyclerViewAdapter.notifyDataSetChanged();
            }

            // The gift section shows only when there are packages; otherwise the whole block is
            // hidden and the old goods list is kept.
            if (data.maker_package != null && data.maker_package.size() > 0) {
                ll_giftpackage_view.setVisibility(View.VISIBLE);
                goodsData.clear();
                goodsData.addAll(data.maker_package);
                goodsRecyclerViewAdapter.notifyDataSetChanged();
            } else {
                ll_giftpackage_view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void attractInvokeRights(int mark, InvokeRightsResponse.InvokeRightsData data) {
        // Routes by the mark that was requested. A null response skips routing, but the plan is
        // still reloaded.
        if (data != null) {
            if (mark == 2) {
                //直播
                if (data.status == 1) {//开通中
                    if (!TextUtils.isEmpty(data.end_time)) {
                        ToastUtils.showShort("有效期至" + DateUtils.timeformat("yyyy/MM/dd", Long.parseLong(data.end_time) * 1000));
                    }
                } else {
                    Router.newIntent(getAppContext()).to(ApplyLiveNewActivity.class).launch();
                }
            } else if (mark == 5) {
                if (data.status == 1) {//开通中
                    if (!TextUtils.isEmpty(data.end_time)) {
                        ToastUtils.showShort("有效期至" + DateUtils.timeformat("yyyy/MM/dd", Long.parseLong(data.end_time) * 1000));
                    }
                } else {
                    // isFree 1 is passed to the group screen when this right is used.
                    Router.newIntent(getAppContext()).to(CreateGroupActivity.class)
                            .putInt("isFree", 1)
                            .launch();
                }
            } else if (mark == 17) {
                //商城入驻权
                if (data.status == 1) {//开通中
                    // Status 1 gets a toast; any other status opens the merchant screen.
                    ToastUtils.showShort("您已开通了商城入驻权");
                } else {
                    Router.newIntent(getAppContext()).to(MerchantMineActivity.class).launch();
                }
            } else if (mark == 26) {
                // All three gift marks open the same gift dialog built from the loaded plan.
                dalibao();
            } else if (mark == 27) {
                dalibao();
            } else if (mark == 28) {
                dalibao();
            }
        }
        // Reloads the plan after every rights callback so the button states and statuses reflect
        // the server.
        getP().attractPlanInfo(planId);
    }

    /**
     * EventBus subscriber for payment results. Only the three events checked below have any
     * effect.
     */
    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.REFRESH_PAY_SUCCEED) {//支付成功
            ToastUtils.showShort("支付成功");
            // Opens the rights list for the paid plan, using plan_id from the loaded details and
            // falling back to the intent planId when nothing has loaded yet.
            Router.newIntent(getAppContext())
                    .to(StartUpRightsActivity.class)//创客使者权益列表
                    .putInt("RightsData", mMessengerDetailBean != null ? mMessengerDetailBean.plan_id : planId)
                    .launch();
        } else if (event == Event.WX_PAY_FAILED || event == Event.REFRESH_PAY_FAILED) {// 支付失败
            // Passes the order number and amount saved by orderInfo, which are null if this
            // instance never created an order.
            Router.newIntent(getAppContext())
                    .to(StartUpPayFailedActivity.class)
                    .putString("OrderNum", mOrderNum)
                    .putString("OrderAmount", mOrderAmount)
                    .launch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including the first show and coming back from
        // payment, order or rights screens.
        getP().attractPlanInfo(planId);
    }

    /**
     * Shows the gift dialog using the loaded plan's can_owner, status and maker_package, so it
     * expects attractPlanInfoData to have set mMessengerDetailBean first.
     */
    private void dalibao() {
        LibaoDialog dialog = new LibaoDialog(this);
        dialog.show(context, mMessengerDetailBean.can_owner, mMessengerDetailBean.status);
        dialog.setDetails(mMessengerDetailBean.maker_package);
    }
}
