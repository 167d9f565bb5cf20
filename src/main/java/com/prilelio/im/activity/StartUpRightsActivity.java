/*
 * Shows the rights bundled with one plan and lets the user activate or claim them through
 * StartupMessengerPresenter. Each onResume asks the presenter for the plan named by the
 * "RightsData" intent extra. attractPlanInfoData stores the reply, sets the header and refills
 * rightsDatas, the list the adapter draws. Tapping an unused item sends attractInvokeRights and
 * marks the row done at once; the attractInvokeRights callback then opens a follow-up screen,
 * toast or dialog and reloads the plan. mMessengerDetailBean is shared by the header, the row
 * clicks and dalibao, and it is set before any row can exist.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.InvokeRightsResponse;
import com.prilelio.im.entity.MessengerDetailBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.StartupMessengerPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.StartupMessengeriew;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.LibaoDialog;
import com.prilelio.im.widget.VH;
import com.prilelio.merchant.activity.MerchantMineActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class StartUpRightsActivity extends BaseActivity<StartupMessengerPresenter> implements StartupMessengeriew {

    @BindView(R.id.iv_startup_right_img)
    ImageView iv_startup_right_img;
    @BindView(R.id.tv_startup_identity)
    TextView tv_startup_identity;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_startup_rights)
    BaseRecyclerView rv_startup_rights;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    private BaseNormalRecyclerViewAdapter rightsRecyclerViewAdapter;
    /**
     * rightsDatas is the same List object handed to the adapter, so it is cleared and refilled in
     * place and is assigned only once, in onCreate.
     */
    private List<MessengerDetailBean.ItemsBean> rightsDatas;
    /**
     * Latest plan reply. It is null until the first attractPlanInfoData, and the row clicks (for
     * plan_id) and dalibao read it.
     */
    private MessengerDetailBean mMessengerDetailBean;
    /**
     * Plan id from the "RightsData" extra, 0 when absent. It is sent on every reload and, when 2,
     * changes what the back arrow does.
     */
    private int planid;
    private int can_owner;
    private int mark_status;
    private String groupId;

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int bgColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_startup_rights;
    }

    @Subscribe
    public void refreshData(Event event) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("------------权益---onCreate-------");
        ImmersionBar.with(this).titleBar(vStatusBar).statusBarDarkFont(true).init();
        setToolBarTitle("");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For plan 2 with a group id the screen is not closed here; the presenter is
                // called with the group id instead, and createGroup, when called, opens the chat
                // and finishes. Every other case just closes.
                if (planid == 2 && !TextUtils.isEmpty(groupId)) {
                    getP().eachYunxinId(groupId);
                }else{
                    finish();
                }
            }
        });

        rightsDatas = new ArrayList<>();
        // The extras are read after the click listener is set, which works because the listener
        // reads planid and groupId only when tapped.
        planid = getIntent().getIntExtra("RightsData", 0);
        groupId = getIntent().getStringExtra("groupId");

        rv_startup_rights.setHasFixedSize(true);
        // Turning off the list's own nested scrolling lets it move with an enclosing scrolling
        // parent, and a fixed size skips re-measuring the list when its items change.
        rv_startup_rights.setNestedScrollingEnabled(false);
        rightsRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<MessengerDetailBean.ItemsBean>(context, rightsDatas) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_startup_rights;
            }

            @Override
            protected void bind(VH vh, int position, final MessengerDetailBean.ItemsBean item) {
                if (item != null) {
                    vh.setText(R.id.tv_startup_rights_name, item.item_name);
                    // An empty price shows a zero value. Any other price must be numeric text,
                    // because Double.parseDouble throws NumberFormatException otherwise;
                    // doubleTrans formats the parsed number.
                    if (CheckTools.isEmpty(item.price)) {
                        vh.setText(R.id.tv_startup_rights_price, "价值0元");
                    } else {
                        vh.setText(R.id.tv_startup_rights_price, "价值" + CheckTools.doubleTrans(Double.parseDouble(item.price)) + "元");
                    }
                    // Marks 26, 27 and 28 use the claim wording and the others use the activation
                    // wording. In both, status 2 greys the label with tc6 and disables
                    // ll_startup_rights_activate so its listener gets no taps, and any other
                    // status leaves it enabled.
                    if (item.mark == 26 || item.mark == 27 || item.mark == 28) {
                        if (item.status == 2) {
                            vh.setText(R.id.btn_startup_rights_activate, "已领取");
                            vh.setTextColorRes(R.id.btn_startup_rights_activate, R.color.tc6);
                            vh.setEnabled(R.id.ll_startup_rights_activate, false);
                        } else {
                            vh.setText(R.id.btn_startup_rights_activate, "领取");
                            vh.setTextColorRes(R.id.btn_startup_rights_activate, R.color.tc29);
                            vh.setEnabled(R.id.ll_startup_rights_activate, true);
                        }
                    } else {
                        if (item.status == 2) {
                            vh.setText(R.id.btn_startup_rights_activate, "已激活");
                            vh.setTextColorRes(R.id.btn_startup_rights_activate, R.color.tc6);
                            vh.setEnabled(R.id.ll_startup_rights_activate, false);
                        } else {
                            vh.setText(R.id.btn_startup_rights_activate, "立即激活");
                            vh.setTextColorRes(R.id.btn_startup_rights_activate, R.color.tc29);
                            vh.setEnabled(R.id.ll_startup_rights_activate, true);
                        }
                    }
                    // The row icon follows the item mark, and the 26–28 group shares one gift
                    // icon.
                    if (item.mark == 2) {
                        vh.setImageResource(R.id.btn_startup_rights_icon, R.mipmap.ic_rights_live);
                    } else if (item.mark == 3) {
                    } else if (item.mark == 5) {
                        vh.setImageResource(R.id.btn_startup_rights_icon, R.mipmap.ic_rights_vipgroup);
                    } else if (item.mark == 17) {
                        vh.setImageResource(R.id.btn_startup_rights_icon, R.mipmap.ic_rights_shop);
                    } else if (item.mark == 26 || item.mark == 27 || item.mark == 28) {
                        mark_status = 2;
                        vh.setImageResource(R.id.btn_startup_rights_icon, R.mipmap.ic_rights_gift);
                    } else {
                    }
                }
                // A new listener is set on every bind and holds that row's item. A 1000 ms
                // double-click guard runs before anything else.
                vh.setOnClickListener(R.id.ll_startup_rights_activate, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (DoubleClickUtil.isDoubleClick(1000)) return;
                        if (item != null) {
                            // All six handled marks do the same thing. Only status 0 sends
                            // plan_id, item_id and mark to the presenter and then sets status 2
                            // locally, so the row redraws as done and disabled before any reply;
                            // other statuses do nothing here. For example, an item with mark 17
                            // and status 0 is sent and turns grey, and the reload in
                            // attractInvokeRights later replaces it with the reloaded item.
                            if (item.mark == 2) {
                                if (item.status == 0) {
                                    getP().attractInvokeRights(mMessengerDetailBean.plan_id, item.item_id, item.mark);
                                    item.status = 2;
                                }
                            } else if (item.mark == 5) {
                                if (item.status == 0) {
                                    getP().attractInvokeRights(mMessengerDetailBean.plan_id, item.item_id, item.mark);
                                    item.status = 2;
                                }
                            } else if (item.mark == 17) {
                                if (item.status == 0) {
                                    getP().attractInvokeRights(mMessengerDetailBean.plan_id, item.item_id, item.mark);
                                    item.status = 2;
                                }
                            } else if (item.mark == 26) {
                                if (item.status == 0) {
                                    getP().attractInvokeRights(mMessengerDetailBean.plan_id, item.item_id, item.mark);
                                    item.status = 2;
                                }
                            } else if (item.mark == 27) {
                                if (item.status == 0) {
                                    getP().attractInvokeRights(mMessengerDetailBean.plan_id, item.item_id, item.mark);
                                    item.status = 2;
                                }
                            } else if (item.mark == 28) {
                                if (item.status == 0) {
                                    getP().attractInvokeRights(mMessengerDetailBean.plan_id, item.item_id, item.mark);
                                    item.status = 2;
                                }
                            }
                            // Every row is redrawn, including when the tap changed nothing.
                            notifyDataSetChanged();
                        }
                    }
                });
            }

        };
        rv_startup_rights.setAdapter(rightsRecyclerViewAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the statuses after the user returns from any screen
        // opened by attractInvokeRights.
        getP().attractPlanInfo(planid);
    }

    @Override
    public StartupMessengerPresenter newP() {
        return new StartupMessengerPresenter();
    }

    @Override
    public void orderInfo(String orderNum, String amount, String orderAdmount) {
    }

    @Override
    public void attractInvokeRights(int mark, InvokeRightsResponse.InvokeRightsData data) {
        // A null reply skips the follow-up but still reaches the reload below.
        if (data != null) {
            if (mark == 2) {
                if (data.status == 1) {
                    if (!TextUtils.isEmpty(data.end_time)) {
                        // end_time is taken as seconds in text form, and multiplying by 1000 gives
                        // the milliseconds that DateUtils.timeformat receives. Non-numeric text
                        // makes Long.parseLong throw NumberFormatException. With status 1 and an
                        // empty end_time, nothing is shown.
                        ToastUtils.showShort("有效期至" + DateUtils.timeformat("yyyy/MM/dd", Long.parseLong(data.end_time) * 1000));
                    }
                } else {
                    Router.newIntent(getAppContext()).to(ApplyLiveNewActivity.class).launch();
                }
            } else if (mark == 5) {
                if (data.status == 1) {
                    if (!TextUtils.isEmpty(data.end_time)) {
                        ToastUtils.showShort("有效期至" + DateUtils.timeformat("yyyy/MM/dd", Long.parseLong(data.end_time) * 1000));
                    }
                } else {
                    // Apart from passing isFree=1 to CreateGroupActivity, mark 5 mirrors mark 2.
                    Router.newIntent(getAppContext()).to(CreateGroupActivity.class).putInt("isFree", 1).launch();
                }
            } else if (mark == 17) {
                if (data.status == 1) {
                    ToastUtils.showShort("您已开通了商城入驻权");
                } else {
                    Router.newIntent(getAppContext()).to(MerchantMineActivity.class).launch();
                }
            } else if (mark == 26) {
                // Marks 26–28 open the dialog whatever data.status is.
                dalibao();
            } else if (mark == 27) {
                dalibao();
            } else if (mark == 28) {
                dalibao();
            }
        }
        // Reloading after every reply replaces the status 2 set by the row click with whatever the
        // server now reports.
        getP().attractPlanInfo(planid);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void attractPlanInfoData(MessengerDetailBean data) {
        // A null reply keeps the previous header and list.
        if (data == null) return;
        mMessengerDetailBean = data;
        can_owner = data.can_owner;

        if (data != null && mMessengerDetailBean != null) {
            // Plan marks other than 1, 2 and 4 leave the header as it was.
            if (mMessengerDetailBean.mark == 1) {
                iv_startup_right_img.setImageResource(R.mipmap.ic_rights_messenger);
                tv_startup_identity.setText("创客使者");
            } else if (mMessengerDetailBean.mark == 2) {
                iv_startup_right_img.setImageResource(R.mipmap.ic_rights_group);
                tv_startup_identity.setText("创客群主");
            } else if (mMessengerDetailBean.mark == 4) {
                iv_startup_right_img.setImageResource(R.mipmap.ic_rights_partner);
                tv_startup_identity.setText("创客合伙人");
            }
            // The list is replaced only when items is non-null and non-empty; otherwise the
            // previous rows stay. Only marks 2, 5, 17, 26, 27 and 28 are kept, so items with marks
            // 3, 5 and 26 leave two rows.
            if (mMessengerDetailBean.items != null && mMessengerDetailBean.items.size() > 0) {
                rightsDatas.clear();
                for (MessengerDetailBean.ItemsBean item : mMessengerDetailBean.items) {
                    if (item.mark == 2 || item.mark == 5 || item.mark == 17 || item.mark == 26 || item.mark == 27 || item.mark == 28) {
                        rightsDatas.add(item);
                    }
                }
                rightsRecyclerViewAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void createGroup(String yunxinId) {
        // The chat opens only for a non-empty id, but the screen finishes either way.
        if (!CheckTools.isEmpty(yunxinId)) {
            TalkUtil.talkGroup(context, yunxinId);
        }
        finish();
    }

    /**
     * Opens LibaoDialog with the current plan's can_owner, status and maker_package. It relies on
     * mMessengerDetailBean already being set, as it is once any row exists.
     */
    private void dalibao() {
        LibaoDialog dialog = new LibaoDialog(this);
        dialog.show(context, mMessengerDetailBean.can_owner,mMessengerDetailBean.status);
        dialog.setDetails(mMessengerDetailBean.maker_package);
    }
}
