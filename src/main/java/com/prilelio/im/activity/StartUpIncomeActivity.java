/*
 * Shows a paged list of income records, and each record can expand to show its own nested list of
 * second-level records. onCreate builds the outer adapter, wires refresh and load-more, and
 * requests page 1 through attrctGetMemberIncome. Replies arrive in mIncomeData, which clears the
 * list on page 1, appends later pages, shows an empty-state image when page 1 is empty, and
 * disables load-more for pages under 10 items. Each outer row builds a fresh inner adapter from
 * the item's two_level list. Tapping a row that has such entries flips its isShow flag and redraws
 * the whole list.
 */
package com.prilelio.im.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.StartUpIncomeBean;
import com.prilelio.im.presenter.StartupIncomePresenter;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.view.StartupIncomeView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 创客收益
 */
public class StartUpIncomeActivity extends BaseActivity<StartupIncomePresenter> implements StartupIncomeView, OnRefreshListener, OnLoadMoreListener {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.rv_startup_income)
    BaseRecyclerView rv_startup_income;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;
    /**
     * Holds the outer rows. The list is handed to the adapter in onCreate and is only changed in
     * place, never reassigned.
     */
    private List<StartUpIncomeBean> classifyData;
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    /**
     * Page of the latest request, starting at 1. It is read and written by onRefresh, onLoadMore
     * and mIncomeData.
     */
    private int page = 1;

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_startup_income;
    }

    @Override
    public StartupIncomePresenter newP() {
        return new StartupIncomePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("创客收益");
        classifyData = new ArrayList<>();
        rv_startup_income.setLayoutManager(new LinearLayoutManager(this));
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<StartUpIncomeBean>(context, classifyData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_startup_income;
            }

            @Override
            protected void bind(VH viewHolder, int position, StartUpIncomeBean item) {
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;//加载错误时显示的图片
                    options.loadingResId = R.mipmap.default_loading_img2;//加载过程中显示的图片（gif显示效果）
                    options.scaleType = ImageView.ScaleType.CENTER_CROP;//图片的缩放ImageView的缩放ScaleType
                    ILoader loader = new GlideLoader();
                    loader.loadCorner(item.headimgurl, viewHolder.getView(R.id.iv_startup_income_img), 10, options);//加载网络图片并显示
                    viewHolder.setText(R.id.tv_startup_income_user, item.user_name);
                    viewHolder.setText(R.id.tv_startup_income_identify, item.maker_level_text);
                    // addtime is multiplied by 1000L before formatting, so it is treated as
                    // seconds; for example, 1 becomes 1000 ms. The long literal makes the product
                    // long, so large values cannot overflow int.
                    viewHolder.setText(R.id.tv_startup_income_time, DateUtils.timeformat("yyyy/MM/dd HH:mm", item.addtime * 1000L));
                    // count gets the suffix 人, so 3 is shown as "3人".
                    viewHolder.setText(R.id.tv_startup_income_personnum, item.count + "人");
                    viewHolder.setText(R.id.tv_startup_income_rate, "奖励" + item.scale);
                    viewHolder.setText(R.id.tv_startup_income_amount, "+" + item.money);

                    BaseRecyclerView subordinateView = viewHolder.getView(R.id.rv_startup_income_subordinate);
                    TextView numView=viewHolder.getView(R.id.tv_startup_income_personnum);
                    // The expand state lives on the item (isShow), not on the view holder, so a
                    // recycled row shows the state of whichever item it is bound to.
                    if (item.isShow) {
                        subordinateView.setVisibility(View.VISIBLE);
                        // The arrow is drawn below the count text. setCompoundDrawables needs
                        // bounds already set, so they are set to the drawable's minimum size
                        // first.
                        Drawable drable = ContextCompat.getDrawable(context, R.mipmap.ic_startup_income_arrow_up);
                        drable.setBounds(0, 0, drable.getMinimumWidth(), drable.getMinimumHeight());
                        numView.setCompoundDrawables(null, null, null, drable);
                    } else {
                        Drawable drable = ContextCompat.getDrawable(context, R.mipmap.ic_startup_income_arrow);
                        drable.setBounds(0, 0, drable.getMinimumWidth(), drable.getMinimumHeight());
                        numView.setCompoundDrawables(null, null, null, drable);
                        subordinateView.setVisibility(View.GONE);
                    }

                    // A new list and adapter are made on every bind, so the nested rows reflect
                    // two_level as it is at bind time. A null or empty two_level gives an empty
                    // nested list.
                    List<StartUpIncomeBean> subordinateData = new ArrayList<>();
                    if (item.two_level != null && item.two_level.size() > 0) {
                        subordinateData.addAll(item.two_level);
                    }
                    BaseNormalRecyclerViewAdapter<StartUpIncomeBean> mSubordinateRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<StartUpIncomeBean>(context, subordinateData) {
                        @Override
                        protected int getLayoutRes() {
                            return R.layout.item_startup_income_subordinate;
                        }

                        @Override
                        protected void bind(VH holder, int position, StartUpIncomeBean item) {
                            // Nested rows are numbered from 1 by position. The number is set even
                            // when the nested item is null.
                            holder.setText(R.id.tv_startup_income_personcount, String.valueOf(position + 1));
                            if (item != null) {
                                ILoader.Options options = ILoader.Options.defaultOptions();
                                options.loadErrorResId = R.mipmap.default_loading_img2;//加载错误时显示的图片
                                options.loadingResId = R.mipmap.default_loading_img2;//加载过程中显示的图片（gif显示效果）
                                options.scaleType = ImageView.ScaleType.CENTER_CROP;//图片的缩放ImageView的缩放ScaleType
                                ILoader loader = new GlideLoader();
                                loader.loadCorner(item.headimgurl, holder.getView(R.id.iv_startup_income_img), 10, options);//加载网络图片并显示
                                holder.setText(R.id.tv_startup_income_user, item.user_name);
                                holder.setText(R.id.tv_startup_income_identify, item.maker_level_text);
                                holder.setText(R.id.tv_startup_income_time, DateUtils.timeformat("yyyy/MM/dd HH:mm", item.addtime * 1000L));
                                holder.setText(R.id.tv_startup_income_rate, "奖励" + item.scale);
                                holder.setText(R.id.tv_startup_income_amount, "+" + item.money);
                            }
                        }
                    };
                    subordinateView.setAdapter(mSubordinateRecyclerViewAdapter);

                }

                // A tap toggles only items with at least one two_level entry. For other items it
                // does nothing.
                viewHolder.setOnClickListener(R.id.item_startup_income, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item != null) {
                            if (item.two_level != null && item.two_level.size() > 0) {
                                if (item.isShow) {
                                    item.isShow = false;
                                } else {
                                    item.isShow = true;
                                }
                                // Rebinds every outer row, which rebuilds the nested adapters and
                                // applies the new arrow and visibility.
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        };
        rv_startup_income.setAdapter(mClassifyRecyclerViewAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        page = 1;
        // page is 1 here, so the first reply replaces the list and decides whether the empty-state
        // image shows.
        getP().attrctGetMemberIncome(page);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void mIncomeData(List<StartUpIncomeBean> data) {
        // Both indicators are stopped on every reply, whether it came from a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With 10 as the threshold, a page of 9 turns load-more off and a page of 10 leaves it on.
        if (data == null || data.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // Page 1 replaces the list and later pages append. An empty page 1 swaps the refresh
        // layout for iv_default_error.
        if (page==1){
            if (data!=null&&data.size()>0){
                System.out.println("-------------------22222");
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }else{
                System.out.println("-----------------111111");
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }
            classifyData.clear();
        }
        if (data!=null&&data.size()>0){
            classifyData.addAll(data);
        }
        mClassifyRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so mIncomeData sees the new page number and appends.
        page++;
        getP().attrctGetMemberIncome(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 1 so that the reply clears the old rows.
        page = 1;
        getP().attrctGetMemberIncome(page);
    }
}
