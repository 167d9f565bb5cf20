/*
 * Shows a monthly income summary and a paged list of share orders for the logged-in user, with a
 * year-month picker to change the month. initData reads the cached user profile, wires the refresh
 * layout and the list adapter, and asks the StartupIncomePresenter for the current month's counts
 * and first page of orders. Results come back through the StartupIncomeView callbacks
 * setMakerShareCount and setShareOrdersData. The shared fields curMonth and page drive every
 * request, and makerLevel together with shop_id picks the partner or the maker endpoints each
 * time. Row binding also lets the user confirm a self-pickup order as handed over, after which
 * setOrderSendData reloads the first page.
 */
package com.prilelio.im.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.R;
import com.prilelio.im.activity.EstimateIncomeFromeUserActivity;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.EastimateIncomeStatisticsBean;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.ShareOrdersBean;
import com.prilelio.im.entity.StartUpIncomeBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.StartupIncomePresenter;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.view.StartupIncomeView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.PhoneUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 预估收入
 */
public class EstimateIncomeFragment extends BaseFragment<StartupIncomePresenter> implements  StartupIncomeView, OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.ll_select_date)
    LinearLayout ll_select_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_today_order_num)
    TextView tv_today_order_num;
    @BindView(R.id.tv_month_order_num)
    TextView tv_month_order_num;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.tv_eastimate_income)
    TextView tv_eastimate_income;
    @BindView(R.id.rv_startup_income)
    BaseRecyclerView rv_startup_income;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;

   /**
    * Adapter built over classifyData; setShareOrdersData changes classifyData and then calls
    * notifyDataSetChanged on this adapter.
    */
   private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;

    private List<ShareOrdersBean> classifyData;
    /**
     * 1-based page of the order list. It is reset to 1 on every new month, refresh and send, and
     * raised by onLoadMore before its request. setShareOrdersData reads it to tell a first page,
     * which replaces the list, from a later one, which appends.
     */
    private int page = 1;
    /**
     * Month key passed to every presenter request, produced by DateUtils.formatDateMonthYear;
     * tv_date shows a separately formatted form of the same instant.
     */
    private String curMonth;
    TimePickerView pvTime;
    private int makerLevel;//当前会员等级
    /**
     * A shop_id above 0 together with makerLevel 4 selects the partner endpoints and the clickable
     * member row. Both stay 0 when no cached profile is found, which selects the maker endpoints.
     */
    private int shop_id;
    private String makerUid;//当前登陆用户id
    /**
     * The user's outlet id. A row's send button can appear only when the order's outlet_id equals
     * it, and it is passed on as an extra to EstimateIncomeFromeUserActivity.
     */
    private int myoutletid;

    /**
     * Stores id in the fragment arguments under the key "id", which Android keeps across fragment
     * re-creation.
     */
    public static EstimateIncomeFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        EstimateIncomeFragment fragment = new EstimateIncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 显示月份选择器
     */
    private void setTimeListener() {

        if (pvTime == null) {

            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so (2013, 0, 1) is 1 January 2013. The picker range
            // runs from there to now, and the initial selection is now.
            startDate.set(2013,0,1);
            Calendar endDate = Calendar.getInstance();
            // 时间选择器，只选年、月
            new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // curMonth keeps the request format while tv_date gets the display format.
                    // page then resets to 1 so the new month's first page replaces the old list,
                    // and both the counts and the orders are requested again.
                    curMonth = DateUtils.formatDateMonthYear(date.getTime());//时间戳转化为时间
                    String  dateStr = DateUtils.formatDateMonthYear2(date.getTime());
                    tv_date.setText(dateStr);
                    page = 1;
                    // Same partner-versus-maker test as in initData, onRefresh, onLoadMore and
                    // setOrderSendData; a change to the rule has to be made in all five places.
                    if (makerLevel == 4 && shop_id >  0) {
                        getP().getPartnerShareCount(curMonth);
                        getP().getPartnerShareOrders(curMonth,page);
                    } else {
                        getP().getMakerShareCount(curMonth);
                        getP().getMakerShareOrders(curMonth,page);
                    }

                }
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("选择时间")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                    .setSubmitColor(Color.parseColor("#AA3DF3"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                    .setTitleBgColor(0xFFF5F5F5)//标题背景颜色
                    .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", null, null, null, null)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build()
                    .show();
        } else {
            pvTime.show();
        }

    }




    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_estimate_income;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ll_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTimeListener();
            }
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more starts disabled and is switched on only by setShareOrdersData, once a page of
        // at least 10 orders arrives.
        refreshLayout.setEnableLoadMore(false);

        classifyData = new ArrayList<ShareOrdersBean> ();
        rv_startup_income.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row is one order. Its goods become inflated child views inside ll_product, and its
        // status text, send button and member link come from the order's own fields.
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<ShareOrdersBean>(context,classifyData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_easimate_income;
            }

            @Override
            protected void bind(VH holder, int pos, ShareOrdersBean item) {
                if (item == null) {
                    return;
                }
                // delivery_way 2 is labelled as self pickup and any other value as delivery. The
                // same value 2 later decides whether the send button is shown.
                if (item.delivery_way == 2) {
                    holder.setText(R.id.tv_getbyself_status,"自取");
                } else {
                    holder.setText(R.id.tv_getbyself_status,"配送");
                }

                //预估收益订单商品（每一个订单里有多个商品）
                LinearLayout ll_product = holder.getView(R.id.ll_product);
                // Holders are reused for other orders, so the goods views from the previous bind
                // are removed first; without this the goods of several orders would stack in one
                // row.
                ll_product.removeAllViews();
                List<ShareOrdersBean.GoodsListBean> goods_list =  item.goods_list;
                // goods_list is used without a null check, so every order must carry a list, which
                // may be empty.
                for (int n = 0; n < goods_list.size(); n++) {
                    ShareOrdersBean.GoodsListBean bean = goods_list.get(n);
                    // Inflated with a null parent, so the child joins the row only through the
                    // addView call at the end of this loop.
                    View view = LayoutInflater.from(EstimateIncomeFragment.this.context).inflate(R.layout.layout_estimate_order_product,null);


                    //商品图片
                    ImageView iv_product_pic =  view.findViewById(R.id.iv_product_pic);
                    // 20 is the corner radius handed to RoundedCorners in loadCorner.
                    loadCorner(bean.thumb_url,iv_product_pic,20);
                    //商品名称
                    TextView tv_product_name = view.findViewById(R.id.tv_product_name);
                    //商品规格
                    TextView tv_product_module = view.findViewById(R.id.tv_product_module);
                    //合计金额
                    TextView tv_product_price = view.findViewById(R.id.tv_product_price);
                    //商品数量
                    TextView tv_product_num = view.findViewById(R.id.tv_product_num);
                    TextView tv_product_shop_price = view.findViewById(R.id.tv_product_shop_price);
                    //预估收入
                    TextView tv_product_estimate = view.findViewById(R.id.tv_product_estimate);

                    tv_product_num.setText("x"+bean.goods_num);
                    tv_product_shop_price.setText("¥"+bean.shop_price);
                    tv_product_name.setText(bean.goods_name);
                    tv_product_module.setText(bean.goods_attr_str);
                    tv_product_price.setText("合计：¥"+bean.price);
                    // Every goods line shows the order-level share_price, not a per-goods value.
                    // Html.fromHtml renders it so that only the amount takes the font colour.
                    tv_product_estimate.setText(Html.fromHtml("预估收入：<font color=#E64A4E>¥"+item.share_price+"</font>"));
                    ll_product.addView(view);
                }


                //创建时间
                holder.setText(R.id.tv_createtime, DateUtils.timeformat("yyyy/MM/dd HH:mm",((long)item.addtime)* 1000)+"创建");
                holder.setText(R.id.tv_gettime, "确认收货后次月25日到账");

                // tv_huiyuan and tv_ck_huiyuan both show relate_phone passed through
                // PhoneUtils.blurPhone; the partner test below decides which of the two is
                // visible.
                holder.setText(R.id.tv_huiyuan, "会员号：" + PhoneUtils.blurPhone(item.relate_phone));

                holder.setText(R.id.tv_ck_huiyuan, item.relate_maker_text + "："+ PhoneUtils.blurPhone( item.relate_phone));
                holder.setText(R.id.tv_order_store,item.shop_name);


                //show maker_level = 4 and shop_id >0
                if (makerLevel == 4 && shop_id > 0) {
                    holder.setVisible(R.id.ll_huiyuan,true);
                    holder.setVisible(R.id.tv_huiyuan,false);
                } else {
                    holder.setVisible(R.id.tv_huiyuan,true);
                    holder.setVisible(R.id.ll_huiyuan,false);
                }

                // The status text starts as the pending-shipment label and is replaced by filter
                // value: 1 and 2 pending shipment, 3 awaiting receipt, 4 receipt confirmed, 5
                // expired, 7 credited. For filters 1 to 3 the send button and its divider show
                // only when outlet_id equals myoutletid and delivery_way is 2. For example, an
                // order from outlet 12 with delivery_way 1 hides the button even when myoutletid
                // is 12.
                String orderStatus = "待发货";
                if (item.filter == 1) {
                    if (myoutletid == item.outlet_id) {
                        if (item.delivery_way == 2) {
                            holder.setVisible(R.id.tv_order_fahuo,true);
                            holder.setVisible(R.id.view_line_fahuo,true);
                        } else {
                            holder.setVisible(R.id.tv_order_fahuo,false);
                            holder.setVisible(R.id.view_line_fahuo,false);
                        }
                    } else {
                        holder.setVisible(R.id.tv_order_fahuo,false);
                        holder.setVisible(R.id.view_line_fahuo,false);
                    }
                    // Filters 1 and 2 give the button the active text colour and background;
                    // filter 3 gives it the grey pair.
                    holder.setTextColor(R.id.tv_order_fahuo,getActivity().getResources().getColor(R.color.tc29));
                    holder.setBackgroundRes(R.id.tv_order_fahuo,R.drawable.tn_button_shape48);
                    orderStatus = "待发货";

                }
                else if (item.filter == 2) {
                    //未发货
                    if (myoutletid == item.outlet_id) {
                        if (item.delivery_way == 2) {
                            holder.setVisible(R.id.tv_order_fahuo,true);
                            holder.setVisible(R.id.view_line_fahuo,true);
                        } else {
                            holder.setVisible(R.id.tv_order_fahuo,false);
                            holder.setVisible(R.id.view_line_fahuo,false);
                        }
                    } else {
                        holder.setVisible(R.id.tv_order_fahuo,false);
                        holder.setVisible(R.id.view_line_fahuo,false);
                    }
                    holder.setTextColor(R.id.tv_order_fahuo,getActivity().getResources().getColor(R.color.tc29));
                    holder.setBackgroundRes(R.id.tv_order_fahuo,R.drawable.tn_button_shape48);
                    orderStatus = "待发货";
                }
                else if (item.filter == 3) {
                    //已发货
                    if (myoutletid == item.outlet_id) {
                        if (item.delivery_way == 2) {
                            holder.setVisible(R.id.tv_order_fahuo,true);
                            holder.setVisible(R.id.view_line_fahuo,true);
                        } else {
                            holder.setVisible(R.id.tv_order_fahuo,false);
                            holder.setVisible(R.id.view_line_fahuo,false);
                        }
                    } else {
                        holder.setVisible(R.id.tv_order_fahuo,false);
                        holder.setVisible(R.id.view_line_fahuo,false);
                    }
                    //按钮灰色样式，点击不响应
                    holder.setTextColor(R.id.tv_order_fahuo,getActivity().getResources().getColor(R.color.tc3));
                    // Only the style changes here. The click handler below acts only on filter 2,
                    // so a tap on this grey button does nothing.
                    holder.setBackgroundRes(R.id.tv_order_fahuo,R.drawable.tn_button_shape49);
                    orderStatus = "待收货";
                }
                else if (item.filter == 4) {
                    //已收货
                    holder.setVisible(R.id.tv_order_fahuo,false);
                    holder.setVisible(R.id.view_line_fahuo,false);
                    orderStatus = "已确认收货";
                }
                else if (item.filter == 5) {
                    //已失效
                    holder.setVisible(R.id.tv_order_fahuo,false);
                    holder.setVisible(R.id.view_line_fahuo,false);
                    orderStatus = "已失效";
                }
                else if (item.filter == 7) {
                    //已入账
                    holder.setVisible(R.id.tv_order_fahuo,false);
                    holder.setVisible(R.id.view_line_fahuo,false);
                    orderStatus = "已入账";
                }
                holder.setText(R.id.tv_order_stauts,orderStatus);


                holder.setOnClickListener(R.id.ll_huiyuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within 1000 ms of the previous one are ignored, so a quick double
                        // tap does not launch the activity twice.
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                         System.out.println("--------------33333333-item.relate_uid=" +item.relate_uid);
                        // Opens EstimateIncomeFromeUserActivity for the related member, passing
                        // their uid, this user's outlet id and their username as extras.
                        Router.newIntent(getAppContext())
                                .putInt("maker_uid",item.relate_uid)
                                .putInt("myoutletid",myoutletid)
                                .putString("relate_username",item.relate_username)
                                .to(EstimateIncomeFromeUserActivity.class).launch();

                    }
                });

                holder.setOnClickListener(R.id.tv_order_fahuo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        // Only filter 2 opens the confirmation dialog; on filters 1 and 3 a
                        // visible button does nothing when tapped.
                        if (item.filter == 2) {
                            EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "", "确定已将商品交给您的客户", "确定", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                                @Override
                                public void doCancelAction() {
                                }

                                @Override
                                public void doOkAction() {
                                    // A second guard, from the app's own DoubleClickUtil, keeps
                                    // repeated OK taps from sending the same order_num twice.
                                    // setOrderSendData is the view callback that reloads the first
                                    // page.
                                    if (com.prilelio.im.utils.DoubleClickUtil.isDoubleClick(1000)) {
                                        return;
                                    }
                                    getP().setOrderSend(item.order_num);
                                }
                            }).show();
                        }

                    }
                });


            }
        };

        rv_startup_income.setAdapter(mClassifyRecyclerViewAdapter);

        // The list opens on the current month. curMonth and the label are set before any request
        // so that the requests at the end of this method use it.
        curMonth = DateUtils.formatDateMonthYear(System.currentTimeMillis());
        String  dateStr = DateUtils.formatDateMonthYear2(System.currentTimeMillis());
        tv_date.setText(dateStr);
        System.out.println("-------------当前月份 curMonth=" + curMonth);

        if (UserInfo.get() != null && UserInfo.get().getUserInfo() != null) {
            if (UserInfo.get().getUserInfo().data != null) {
                // The profile is cached on disk as JSON keyed by the login token. When any of the
                // checked values is null, makerLevel, shop_id and myoutletid keep 0 and the maker
                // endpoints are used.
                UserInfoEntity u =  GsonUtils.fromJson(DiskCache.getInstance(getContext()).get(UserInfo.get().getUserInfo().data.token), UserInfoEntity.class);
                 if (u != null) {
                     makerLevel = u.data.maker_level;
                     shop_id = u.data.shop_id;
                     makerUid = u.data.id;
                     myoutletid = u.data.outlet_id;
                 }
            }
        }
        //获取会员分享数据和会员分享订单
        page = 1;
        if (makerLevel == 4 && shop_id > 0) {
            getP().getPartnerShareCount(curMonth);
            getP().getPartnerShareOrders(curMonth,page);
        } else {
            getP().getMakerShareCount(curMonth);
            getP().getMakerShareOrders(curMonth,page);
        }
    }

    @Override
    public void mIncomeData(List<StartUpIncomeBean> classifyVerticals) {

    }

    @Override
    public void setOrderSendData() {
        // After a send, only the first page of orders is reloaded; the summary counts are not
        // requested again.
        page = 1;
        if (makerLevel == 4 && shop_id > 0) {
            getP().getPartnerShareOrders(curMonth,page);
        } else {
            getP().getMakerShareOrders(curMonth,page);
        }

    }

    @Override
    public void setMakerShareCount(EastimateIncomeStatisticsBean data) {
        // A null result leaves the four summary labels showing their previous values.
        if (data != null) {
            tv_today_order_num.setText(data.today_order);
            tv_month_order_num.setText(data.month_order);
            tv_pay_amount.setText("¥"+data.pay_money);
            tv_eastimate_income.setText("¥"+data.share_money);
        }

    }

    @Override
    public void setShareOrdersData(List<ShareOrdersBean> data) {
        // Both finish calls are made because this one callback serves the first load,
        // pull-to-refresh and load-more alike.
        refreshLayout.finishRefresh() ;
        refreshLayout.finishLoadMore();
        // A page of 10 or more rows is taken as a sign that more may follow. With 10 rows,
        // load-more is enabled and onLoadMore asks for page 2; if that page returns 4 rows, they
        // are appended and load-more is turned off.
        if (data != null && data.size() >= 10 ) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Only page 1 clears the list and chooses between the list and the empty image. An empty
        // later page leaves the rows and the visibility unchanged, and a null page is treated as
        // empty.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                System.out.println("-------------------22222");
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                System.out.println("-----------------111111");
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }
            classifyData.clear();
        }
        if (data != null && data.size() > 0) {
            classifyData.addAll(data);
        }

        mClassifyRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so setShareOrdersData sees a value above 1 and
        // appends instead of clearing.
        page ++;
        if (makerLevel == 4 && shop_id > 0) {
            getP().getPartnerShareOrders(curMonth,page);
        } else {
            getP().getMakerShareOrders(curMonth,page);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the first page of orders for curMonth; the summary counts
        // are not requested.
        page = 1;
        if (makerLevel == 4 && shop_id > 0) {
            getP().getPartnerShareOrders(curMonth,page);
        } else {
            getP().getMakerShareOrders(curMonth,page);
        }
    }



    public void loadCorner(String url, final ImageView target,int num){
        // RESOURCE caches the decoded, transformed image. The transforms run in order, so the
        // picture is first centre-cropped to the view, and the rounded corners of radius num are
        // then cut from the cropped result.
        RequestOptions myOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        myOptions.placeholder(R.drawable.loading_refresh);//placeholder error均为本地图片即可,防止无设置时出现空白。
        // The launcher icon replaces the image when the load fails.
        myOptions.error(R.mipmap.ic_launcher);
        myOptions.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(num)));
        Glide
                .with(context)
                .load(url)
                .apply(myOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);

    }



    @Override
    public StartupIncomePresenter newP() {
        return new StartupIncomePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void refreshLogin(Event event) {
        if (event == Event.LOGIN) {
        }
    }

}
