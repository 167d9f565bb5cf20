/*
 * Shows a tabbed pager of group lists for one category. The first tab is a fixed "全部" tab for the
 * category itself, followed by one tab per subcategory. onCreate reads the title and classify_id
 * extras. If a disk-cached JSON copy of the subcategory list exists, it builds the tabs from it at
 * once, then asks the presenter for fresh data. groupClassifyData writes non-empty results back to
 * that cache and rebuilds the tabs. initViewPager refills the shared titles and fragments lists,
 * which the inner adapter reads by position, and the tab listener methods switch tab text between
 * bold and normal.
 */
package com.prilelio.im.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.GourpDataBean;
import com.prilelio.im.entity.GroupClassifyBean;
import com.prilelio.im.fragment.GroupListFragment;
import com.prilelio.im.presenter.GroupHotPresenter;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.view.GroupHotView;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view through groupClassifyData and as the tab layout's selection
 * listener for bolding tab text.
 */
public class GroupListActivity extends BaseActivity<GroupHotPresenter> implements GroupHotView, TabLayout.OnTabSelectedListener {
    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;
    /**
     * Shared with MyPagerAdapter and kept index-aligned with titles. Both lists are cleared and
     * refilled in place by initViewPager, never replaced once created.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private MyPagerAdapter pagerAdapter;

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.right_btn)
    TextView rightBtn;

    /**
     * Both the cache key suffix and the id behind the "全部" tab. It is 0 when the launching intent
     * has no classify_id extra.
     */
    private int classify_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // from the icon's own minimum size first.
        Drawable drawable = getResources().getDrawable(com.prilelio.im.R.mipmap.icon_search_group);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        rightBtn.setCompoundDrawables(drawable,null,null,null);
        rightBtn.setText("");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the previous one are dropped, so repeated taps open only
                // one search screen.
                if (DoubleClickUtil.isDoubleClick(1000L))return;
                Router.newIntent(getAppContext()).to(AddGroupFriendActivity.class).launch();
            }
        });
        String title =getIntent().getStringExtra("title");
        classify_id= getIntent().getIntExtra("classify_id",0);

        // The cache key is the category id appended to a fixed prefix, for example
        // "group_list_classify12" for id 12. A missing or empty cached list skips the early build
        // and leaves the tabs to the presenter's response.
        List<GroupClassifyBean> list=GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_list_classify"+classify_id),GroupClassifyBean.class);
        if (list!=null&&list.size()>0){
            initViewPager(list);
        }
        // A title extra of "餐饮" yields "餐饮圈子"; without the extra the fixed "行业圈子" is used.
        setToolBarTitle(title==null?"行业圈子":title+"圈子");
        getP().getGroupClassify(1,classify_id);
    }

    @Override
    public void groupClassifyData(List<GroupClassifyBean> data) {
        // Only non-empty results are cached, so an empty response never overwrites an earlier good
        // copy. The tabs are still rebuilt below, leaving just the "全部" tab.
        if (data!=null&&data.size()>0){
            DiskCache.getInstance(context).put("group_list_classify"+classify_id, GsonUtils.toJson(data));
        }
        initViewPager(data);
    }

    @Override
    public void getGroupData(List<GourpDataBean> data) {

    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_group_list;
    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        mTagLayout = findViewById(R.id.tab_layout);
        mViewPager =  findViewById(R.id.view_pager);
    }

    /**
     * Can run twice per launch, once from the cache and once from the network, so it reuses the
     * lists and adapter instead of creating them again.
     */
    public void initViewPager(List<GroupClassifyBean> data) {

        // The "index" extra picks the starting tab; if the key is missing, getIntExtra returns 0.
        int index = getIntent().getIntExtra("index", 0);

        if (titles ==null){
            titles = new ArrayList<>();
        }else {
            titles.clear();
        }

        if (fragments ==null){
            fragments = new ArrayList<>();
        }else {
            fragments.clear();
        }
        titles.add("全部");
        // The "全部" tab is added first in every case. With three subcategories the pager holds four
        // pages, and position 0 lists the parent category.
        fragments.add(GroupListFragment.newInstance(classify_id));
        if (data!=null&&data.size()>0){
            for (GroupClassifyBean bean : data) {
                titles.add(bean.classify_name);
                fragments.add(GroupListFragment.newInstance(bean.id));
            }
        }

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.prilelio.im.R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);


        // The adapter is attached and linked to the tab layout only on the first build. Later
        // builds just notify it, and it then reads the refilled lists.
        if (pagerAdapter==null){
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        }else {
            pagerAdapter.notifyDataSetChanged();
        }
        mTagLayout.addOnTabSelectedListener(this);
        mViewPager.setCurrentItem(index);
        mTagLayout.addOnTabSelectedListener(this);
        // onTabSelected is called directly on the starting tab so its text is bold from the start.
        // An index past the last tab gives null and is skipped.
        TabLayout.Tab tab = mTagLayout.getTabAt(index);
        if (tab!=null){
            onTabSelected(tab);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab!=null&&tab.getText()!=null){
            String tabStr = tab.getText().toString().trim();
            SpannableString spannableString = new SpannableString(tabStr);
            // The span covers the whole trimmed text; onTabUnselected applies the same kind of
            // span with NORMAL to undo it.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, tabStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置粗体
            tab.setText(spannableString);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab!=null&&tab.getText()!=null){
            String tabStr = tab.getText().toString().trim();
            SpannableString spannableString = new SpannableString(tabStr);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, tabStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//取消粗体
            tab.setText(spannableString);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Serves pages straight from the activity's fragments and titles lists, so it must be notified
     * after those lists change.
     */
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
            // Ids come from each fragment instance, so the new instances made on a rebuild get ids
            // that differ from the old ones.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every object as POSITION_NONE means no existing page is treated as
            // unchanged after notifyDataSetChanged.
            return POSITION_NONE;
        }
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9 ;
    }
}
