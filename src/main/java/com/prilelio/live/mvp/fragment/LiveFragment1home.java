/*
 * Hosts the live home screen: a tab strip over a pager of three LiveListFragmentLp pages, built
 * with arguments 1, 2 and 3, plus a button that asks the presenter for the user's live status.
 * initView fills the parallel titles and fragments lists that MyPagerAdapter reads by position,
 * then wires the tabs to the pager. onTabSelected and onTabUnselected restyle tab text and
 * background so only the current tab looks highlighted. The presenter callbacks setIsAnchor and
 * setApplyLiveData share the isAnchor field. Each callback opens either CreateLiveActivity or
 * ApplyLiveNewActivity, depending on the status code it receives.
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.fragment.BaseMvpFragment;

import com.prilelio.im.activity.ApplyLiveNewActivity;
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

/**
 * describe: 直播主页
 */
public class LiveFragment1home extends BaseMvpFragment<LiveContract.View, LiveContract.Presenter> implements LiveContract.View, TabLayout.OnTabSelectedListener {
    //标题
    @BindView(R.id.tab_layout)
    TabLayout mTagLayout;
    //开播
    @BindView(R.id.applyLiveImg)
    View applyLiveImg;

    @Override
    public LiveContract.Presenter initPresenter() {
        return new LivePresenter();
    }

    private List<String> titles;
    private List<Fragment> fragments;
    @BindView(R.id.view_pager)
    LimitPagerView mViewPager;

    public static LiveFragment1home newInstance() {
        return new LiveFragment1home();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_main_home;
    }

    @Override
    public void initView(View v) {
        applyLiveImg.setOnClickListener(v1 -> {
            //开播申请
            presenter.getAliveStatus();
        });
        // titles and fragments are parallel lists: index i of one must match index i of the other,
        // because the adapter reads both by the same position.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("推荐");
        fragments.add(LiveListFragmentLp.Companion.newInstance(1));
        titles.add("同城");
        fragments.add(LiveListFragmentLp.Companion.newInstance(2));
        titles.add("附近");
        fragments.add(LiveListFragmentLp.Companion.newInstance(3));
        // A transparent color together with zero width and height hides the selection bar, so the
        // selected tab is marked only by the styling in onTabSelected.
        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(self, R.color.transparent)); //设置滑动条的颜色
        mTagLayout.setIndicatorWidth(0);
        mTagLayout.setSelectedTabIndicatorHeight(0);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(myPagerAdapter);
        mTagLayout.setupWithViewPager(mViewPager);
        mTagLayout.addOnTabSelectedListener(this);
        // The listener is added after the tabs exist, so the first tab gets its selected style
        // here by a direct call rather than through a selection event.
        TabLayout.Tab tab = mTagLayout.getTabAt(0);
        if (tab != null) {
            onTabSelected(tab);
        }
    }

    @Override
    public void lazyLoadData() {


    }

    @Override
    public String requestPublishURL(String appServerUrl) {

        try {
            // Sends a blocking GET that waits up to 5 s to connect and 10 s to read. It returns
            // the response body as a String, or null for a non-200 code, a read of zero bytes, or
            // any exception.
            URL url = new URL(appServerUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code == 200) {
                // getContentLength returns -1 when the length is unknown, so both unknown and zero
                // lengths fall back to a 16 KB buffer.
                int contentLength = connection.getContentLength();
                if(contentLength <= 0)
                    contentLength = 16 * 1024;//返回流数据长度为0,则强制指定数组空间大小为16KB
                InputStream is = connection.getInputStream();
                byte[] data = new byte[contentLength];
                // Only the bytes this one read call stores are decoded, using the platform default
                // charset.
                int total_length = is.read(data);
                is.close();
                if (total_length > 0) {
                    return new String(data, 0, total_length);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //申请开播
    @Override
    public void setApplyLiveData(ApplyLiveBean data) {
        if (data != null) {
            // Status 1 or 6 goes straight to creating a live; any other status opens the
            // application screen. That screen gets the isAnchor value last stored by setIsAnchor,
            // which is 0 if setIsAnchor has not run yet. A null bean does nothing.
            if (data.status == 1 || data.status == 6) {
                Intent intent1 = new Intent(getContext(), CreateLiveActivity.class);
                startActivity(intent1);
            } else {
                Intent intent1 = new Intent(getContext(), ApplyLiveNewActivity.class);
                intent1.putExtra("isAnchor", isAnchor);
                startActivity(intent1);
            }
        }
    }

    /**
     * Shared between the two callbacks: setIsAnchor writes it and setApplyLiveData forwards it as
     * the "isAnchor" extra.
     */
    private int isAnchor;

    class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id comes from the fragment object's hashCode, so it follows the fragment
            // instance rather than its position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void setBannerData(List<LiveBean> data) {

    }

    @Override
    public void initViewPager(List<CategoryBean.DataBean> data) {
    }

    @Override
    public Dialog showLoading() {
        // The dialog is kept so that dismissLoading can close this exact instance.
        progressBar = UIUtils.showProgressBar(getActivity());
        return progressBar;
    }

    protected Dialog progressBar;

    @Override
    public void dismissLoading() {
        // If showLoading never ran, the UIUtils helper hides the bar instead. The field is not
        // cleared after dismiss, so later calls dismiss the same dialog again.
        if (progressBar != null) {
            progressBar.dismiss();
        } else {
            UIUtils.hideProgressBar(getActivity());
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            // The trimmed text is rebuilt as a span that covers all of it, bold and sized to 17
            // dip. The true flag marks the size as dip, so it overrides the 14 set on the TextView
            // below. An empty title gives zero-length spans.
            String tabText = tab.getText().toString().trim();
            SpannableString spannableString = new SpannableString(tabText);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, 0, tabText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(17, true);
            spannableString.setSpan(absoluteSizeSpan, 0, tabText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString);
            // Background and padding (24 px left and right, 6 px top and bottom) are set on every
            // selection. onTabUnselected keeps the same padding, so tab width does not jump when
            // only the background changes.
            tab.getTabView().getTextView().setBackgroundResource(R.drawable.home_bar_bg);
            tab.getTabView().getTextView().setPadding(24, 6, 24, 6);
            tab.getTabView().getTextView().setTextSize(14);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Mirrors onTabSelected with normal weight, a 14 dip span and the plain background,
        // undoing the selected look.
        if (tab != null && tab.getText() != null) {
            tab.getTabView().getTextView().setTextSize(14);
            tab.getTabView().getTextView().setPadding(24, 6, 24, 6);
            tab.getTabView().getTextView().setBackgroundResource(R.drawable.kong);
            String tabText = tab.getText().toString().trim();
            SpannableString spannableString = new SpannableString(tabText);
            StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
            spannableString.setSpan(styleSpan, 0, tabText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
            spannableString.setSpan(absoluteSizeSpan, 0, tabText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    //获取直播权限
    @Override
    public void setIsAnchor(int anchor, LiveBean data) {
        // The value is stored before branching, so a later setApplyLiveData call forwards it even
        // when no screen opens here.
        isAnchor = anchor;
        //申请成功已经成为主播
        if (anchor == 1) {
            //进入直播页面
            Intent intent = new Intent(getContext(), CreateLiveActivity.class);
            startActivity(intent);
        } else if (anchor == 0 || anchor == 2 || anchor == 3) {
            // Codes 0, 2 and 3 open the application screen with the code attached. Any other value
            // is only stored and opens nothing.
            Intent intent = new Intent(getContext(), ApplyLiveNewActivity.class);
            intent.putExtra("isAnchor", anchor);
            startActivity(intent);
        }
    }
}
