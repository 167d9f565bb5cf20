/*
 * Shows a paged list of income entries, each of which can be tapped to expand a nested list of its
 * second-level entries. initData builds the outer adapter over the shared classifyData list, wires
 * pull-to-refresh and load-more to this fragment, and asks the presenter for page 1. The
 * presenter's result comes back through mIncomeData, which either resets classifyData or appends
 * to it depending on the current page. The page field is shared by the refresh, load-more and
 * result paths, so mIncomeData acts on whichever page was last requested. Expanded or collapsed
 * state is kept on each bean's isShow flag, so it stays with that bean across rebinds.
 */
package com.prilelio.im.fragment;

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

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.StartUpIncomeBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.StartupIncomePresenter;
import com.prilelio.im.utils.CheckTools;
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

import org.greenrobot.eventbus.Subscribe;

public class StartUpIncomeFragment extends BaseFragment<StartupIncomePresenter> implements StartupIncomeView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;
    @BindView(R.id.rv_startup_income)
    BaseRecyclerView rv_startup_income;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    /**
     * Backing list of the outer adapter; mIncomeData clears and fills this same instance, so it
     * must stay the object handed to the adapter in initData.
     */
    private List<StartUpIncomeBean> classifyData;
    /**
     * 1-based number of the most recently requested page, read by mIncomeData to decide between
     * replacing and appending.
     */
    private int page = 1;

    public static StartUpIncomeFragment newInstance(String id) {
        Bundle args = new Bundle();
        // The id is stored in the fragment arguments under the key "id".
        args.putString("id", id);
        StartUpIncomeFragment mFragment = new StartUpIncomeFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the adapter so that the adapter and mIncomeData work on one shared list.
        classifyData = new ArrayList<>();
        rv_startup_income.setLayoutManager(new LinearLayoutManager(getActivity()));//创建布局管理
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<StartUpIncomeBean>(context, classifyData) {
            @Override
            protected void bind(VH vh, int position, StartUpIncomeBean item) {
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;
                    options.loadingResId = R.mipmap.default_loading_img2;
                    options.scaleType = ImageView.ScaleType.CENTER_CROP;
                    // Loads the avatar with rounded corners, showing default_loading_img2 while
                    // loading and when loading fails.
                    new GlideLoader().loadCorner(item.headimgurl, (ImageView) vh.getView(R.id.iv_startup_income_img), 10, options);
                    String user_name = item.user_name;
                    // Names longer than five characters are cut to their first five plus "...", so
                    // a seven-character name shows as its first five characters followed by "...";
                    // names of five or fewer are shown whole.
                    if (!CheckTools.isEmpty(user_name) && user_name.length() > 5) {
                        user_name = user_name.substring(0, 5) + "...";
                    }
                    vh.setText(R.id.tv_startup_income_user, user_name);
                    vh.setText(R.id.tv_startup_income_identify, item.maker_level_text);
                    // addtime is scaled by 1000 (seconds to milliseconds); the 1000L literal keeps
                    // the product in long arithmetic, so a value such as 1600000000 does not
                    // overflow int.
                    vh.setText(R.id.tv_startup_income_time, DateUtils.timeformat("yyyy/MM/dd HH:mm", item.addtime * 1000L));
                    vh.setText(R.id.tv_startup_income_personnum, item.count + "人");
                    vh.setText(R.id.tv_startup_income_rate, "奖励" + item.scale);
                    vh.setText(R.id.tv_startup_income_amount, "+" + item.money);
                    BaseRecyclerView subordinate = vh.getView(R.id.rv_startup_income_subordinate);
                    TextView personnum = vh.getView(R.id.tv_startup_income_personnum);
                    // isShow drives both the nested list's visibility and the arrow under the
                    // person count: up arrow when expanded, plain arrow when collapsed.
                    if (item.isShow) {
                        subordinate.setVisibility(View.VISIBLE);
                        Drawable drawable = ContextCompat.getDrawable(StartUpIncomeFragment.this.context, R.mipmap.ic_startup_income_arrow_up);
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // they are set to its minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        personnum.setCompoundDrawables(null, null, null, drawable);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(StartUpIncomeFragment.this.context, R.mipmap.ic_startup_income_arrow);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        personnum.setCompoundDrawables(null, null, null, drawable);
                        subordinate.setVisibility(View.GONE);
                    }
                    // A fresh list keeps the inner adapter off a null two_level; with no
                    // second-level entries it simply gets an empty list.
                    List<StartUpIncomeBean> data = new ArrayList<>();
                    if (item.two_level != null && item.two_level.size() > 0) {
                        data.addAll(item.two_level);
                    }
                    // A new inner adapter is built on every bind of the outer row, so the nested
                    // list is rebuilt each time the row is rebound.
                    subordinate.setAdapter(new BaseNormalRecyclerViewAdapter<StartUpIncomeBean>(StartUpIncomeFragment.this.context, data) {
                        @Override
                        protected void bind(VH vh, int position, StartUpIncomeBean sItem) {
                            // Shows a 1-based rank (first row is "1"), set even when the entry
                            // itself is null.
                            vh.setText(R.id.tv_startup_income_personcount, String.valueOf(position + 1));
                            if (sItem != null){
                                ILoader.Options options = ILoader.Options.defaultOptions();
                                options.loadErrorResId = R.mipmap.default_loading_img2;
                                options.loadingResId = R.mipmap.default_loading_img2;
                                options.scaleType = ImageView.ScaleType.CENTER_CROP;
                                new GlideLoader().loadCorner(sItem.headimgurl, (ImageView) vh.getView(R.id.iv_startup_income_img), 10, options);
                                vh.setText(R.id.tv_startup_income_user, sItem.user_name);
                                vh.setText(R.id.tv_startup_income_identify, sItem.maker_level_text);
                                vh.setText(R.id.tv_startup_income_time, DateUtils.timeformat("yyyy/MM/dd HH:mm", sItem.addtime * 1000L));
                                vh.setText(R.id.tv_startup_income_rate, "奖励" + sItem.scale);
                                vh.setText(R.id.tv_startup_income_amount, "+" + sItem.money);
                            }

                        }

                        @Override
                        protected int getLayoutRes() {
                            return R.layout.item_startup_income_subordinate;
                        }
                    });
                }
                // Taps only toggle rows that have at least one second-level entry;
                // notifyDataSetChanged then rebinds every row so bind redraws the arrow and
                // visibility from the new isShow value.
                vh.setOnClickListener(R.id.item_startup_income, v -> {
                    if (item != null && item.two_level != null && item.two_level.size() > 0) {
                        if (item.isShow) {
                            item.isShow = false;
                        } else {
                            item.isShow = true;
                        }
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_startup_income;
            }
        };
        rv_startup_income.setAdapter(mClassifyRecyclerViewAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starting at page 1 makes the first result clear the list and set the empty or content
        // view.
        page = 1;
        getP().attrctGetMemberIncome(page);
    }

    @Override
    public void mIncomeData(List<StartUpIncomeBean> data) {
        // Both indicators are stopped because this one callback serves refresh and load-more
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A full page of at least 10 items keeps load-more on; a shorter page such as 7 items, or
        // null, is taken as the last page and turns it off.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Only the first page decides between the error image and the list, so an empty later page
        // leaves the current rows on screen.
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
            // Clearing before the append below makes a refresh replace the rows instead of
            // duplicating them.
            classifyData.clear();
        }

        // For pages after the first, a null or empty result leaves existing rows unchanged.
        if (data != null && data.size() > 0) {
            classifyData.addAll(data);
        }
        mClassifyRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request, so the result arrives with page above 1 and is appended.
        page++;
        getP().attrctGetMemberIncome(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the next result clear the list rather than append.
        page = 1;
        getP().attrctGetMemberIncome(page);
    }

    @Override
    public StartupIncomePresenter newP() {
        return new StartupIncomePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 其他页面需要刷新，登录、注册之类时则在方法上添加此注解
     */
    @Subscribe
    public void refreshLogin(Event e) {
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_startup_income;
    }
}
