/*
 * Hosts the main live page: a title bar with back, search and go-live buttons above three tabs,
 * each a LiveListFragment created with 1, 2 or 3, shown in a pager. The go-live button only asks
 * the presenter for live status; the view callbacks setApplyLiveData and setIsAnchor then open
 * either the create-live screen or the application screen. Selecting a tab restyles its title as
 * bold 17dp text, and unselecting restores normal 14dp. Loading dialogs are shown and hidden
 * through showLoading and dismissLoading.
 */
package com.prilelio.live.mvp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.fragment.BaseMvpFragment;
import cn.droidlover.xdroidmvp.util.DialogAfferentUtil;

import com.prilelio.im.activity.ApplyLiveNewActivity;
import com.prilelio.im.activity.LiveSearchActivity;
import com.prilelio.im.entity.ApplyLiveBean;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.live.mvp.activity.CreateLiveActivity;
import com.prilelio.live.mvp.contract.LiveContract;
import com.prilelio.live.mvp.entity.CategoryBean;
import com.prilelio.live.mvp.presenter.LivePresenter;
import com.netease.nim.demo.main.model.LiveBean;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LiveFragment1 extends BaseMvpFragment<LiveContract.View, LiveContract.Presenter> implements LiveContract.View, TabLayout.OnTabSelectedListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tab_layout)
    TabLayout mTagLayout;
    @BindView(R.id.view_pager)
    LimitPagerView mViewPager;
    @BindView(R.id.applyLiveImg)
    ImageView applyLiveImg;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_live_search)
    ImageView ivLiveSearch;

    private MyPagerAdapter pagerAdapter;
    private List<String> titles;
    private List<Fragment> fragments;
    private DialogAfferentUtil dialogAfferentUtil;
    /**
     * Last value from setIsAnchor, 0 until set; setApplyLiveData forwards it as the isAnchor extra
     * when opening the application screen.
     */
    private int isAnchor;
    private LiveBean bean;
    /**
     * Dialog returned by showLoading, kept so dismissLoading can close that same instance.
     */
    protected Dialog progressBar;

    public static LiveFragment1 newInstance() {
        return new LiveFragment1();
    }

    @Override
    public LiveContract.Presenter initPresenter() {
        return new LivePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_main;
    }

    @Override
    public void initView(View rootView) {
        applyLiveImg.setOnClickListener(v -> {
            ((LiveContract.Presenter) presenter).getAliveStatus();
        });
        ivLiveSearch.setOnClickListener(v -> startActivity(new Intent(getContext(), LiveSearchActivity.class)));
        iv_back.setOnClickListener(v -> getActivity().finish());

        // Pager height is the root height minus the tab bar and title bar, as measured at the
        // moment initView runs.
        mViewPager.getLayoutParams().height = llRoot.getHeight() - mTagLayout.getHeight() - rlTitle.getHeight();

        // titles and fragments are parallel lists: index i gives both the tab text and the page
        // that MyPagerAdapter returns for position i.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("推荐");
        fragments.add(LiveListFragment.newInstance(1));
        titles.add("同城");
        fragments.add(LiveListFragment.newInstance(2));
        titles.add("附近");
        fragments.add(LiveListFragment.newInstance(3));

        // The indicator is hidden by colour, width and height, so only the text styling marks the
        // chosen tab.
        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(self, R.color.transparent));
        // 设置下划线宽度为0
        mTagLayout.setIndicatorWidth(0);
        // 设置下划线 height 为0
        mTagLayout.setSelectedTabIndicatorHeight(0);

        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTagLayout.setupWithViewPager(mViewPager);
        mTagLayout.addOnTabSelectedListener(this);
        // The first tab is styled directly, so it starts bold without waiting for a selection
        // event.
        TabLayout.Tab tabAt = mTagLayout.getTabAt(0);
        if (tabAt != null) {
            onTabSelected(tabAt);
        }
    }

    @Override
    public void lazyLoadData() {

    }

    /**
     * 获取推流点播地址
     */
    @Override
    public String requestPublishURL(String appServerUrl) {
        // Fetches a URL body as text with a plain GET and returns null on a non-200 reply, an
        // empty body or any exception. It blocks on the network, so callers must run it off the
        // main thread. Example: with no Content-Length, getContentLength gives -1, so a 16384-byte
        // buffer is used; only the bytes from the single read are kept.
        String requestURL = null;
        try {
            URL url = new URL(appServerUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");//设置请求方法
            connection.setConnectTimeout(5 * 1000);//设置连接服务器超时时间
            connection.setReadTimeout(10 * 1000);//设置从服务器读取数据超时时间
            int code = connection.getResponseCode();
            if (code == 200) {//如果服务器端正确响应
                int length = connection.getContentLength();//取得长度
                if (length <= 0) {
                    length = 1024 * 16;
                }
                InputStream is = connection.getInputStream();
                byte[] buffer = new byte[length];
                int len = is.read(buffer);
                is.close();
                if (len > 0) {
                    requestURL = new String(buffer, 0, len);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestURL;
    }

    @Override
    public void setApplyLiveData(ApplyLiveBean data) {
        if (data != null) {
            // Status 1 or 6 goes straight to creating a live; any other status opens the
            // application screen with the stored isAnchor. A null bean does nothing.
            if (data.status == 1 || data.status == 6) {
                Intent intent = new Intent(getContext(), CreateLiveActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), ApplyLiveNewActivity.class);
                intent.putExtra("isAnchor", isAnchor);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            String s = tab.getText().toString().trim();
            SpannableString ss = new SpannableString(s);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            ss.setSpan(styleSpan, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(17, true);
            ss.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tab.setText(ss);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            String s = tab.getText().toString().trim();
            //textsize和style随意设置，一般情况下tab选中后的字体要大于或等于未选中的字体
            SpannableString ss = new SpannableString(s);
            StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
            ss.setSpan(styleSpan, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(14, true);
            ss.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tab.setText(ss);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void initViewPager(List<CategoryBean.DataBean> data) {

    }

    @Override
    public void setIsAnchor(int isAnchor, LiveBean bean) {
        this.isAnchor = isAnchor;
        this.bean = bean;
        // Example: 1 opens the create-live screen; 0, 2 or 3 open the application screen with that
        // value; any other value is only stored.
        if (isAnchor == 1) {
            Intent intent = new Intent(getContext(), CreateLiveActivity.class);
            startActivity(intent);
        } else if (isAnchor == 0 || isAnchor == 2 || isAnchor == 3) {
            Intent intent = new Intent(getContext(), ApplyLiveNewActivity.class);
            intent.putExtra("isAnchor", isAnchor);
            startActivity(intent);
        }
    }

    @Override
    public void setBannerData(List<LiveBean> data) {
    }

    @Override
    public Dialog showLoading() {
        // When no dialog is stored, dismissLoading falls back to UIUtils.hideProgressBar.
        return progressBar = UIUtils.showProgressBar(getActivity());
    }

    @Override
    public void dismissLoading() {
        if (progressBar != null) {
            progressBar.dismiss();
        } else {
            UIUtils.hideProgressBar(getActivity());
        }
    }

    class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from each fragment's hashCode, so an id follows the fragment object rather
            // than its position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so pages are rebuilt instead of reused.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
