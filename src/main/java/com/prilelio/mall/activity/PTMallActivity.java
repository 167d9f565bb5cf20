/*
 * Shows a shop's goods in a tabbed pager, with an "all goods" tab first and then one tab for each
 * third-level category. initView reads shopId from the launching intent and asks StorePresenter
 * for the category tree and the shop info. When setGoodsCates receives the tree, it rebuilds the
 * parallel titles and fragments lists and calls initViewPager. initViewPager creates the adapter
 * on first use and only refreshes it on later calls. Tab selection recolors a tab's LabelView
 * custom view.
 */
package com.prilelio.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import com.prilelio.im.BaseActivity;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.mall.fragment.PTMallListFragment;
import com.prilelio.mall.presenter.StorePresenter;
import com.prilelio.mall.view.StoreView;
import com.prilelio.merchant.entity.GoodsCatesBean;
import com.prilelio.merchant.entity.ShopInfoBean;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PTMallActivity extends BaseActivity<StorePresenter> implements TabLayout.OnTabSelectedListener,StoreView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.view_pager)
    LimitPagerView mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTagLayout;

    private MyPagerAdapter pagerAdapter;
    String shopId;


    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected void initView() {
        super.initView();
        // Assumes the intent carries extras with shopId; both requests go out before any tab
        // exists, and the tabs appear only once setGoodsCates answers.
        shopId = getIntent().getExtras().getString("shopId");
        getP().getGoodsCates(shopId);
        getP().getShopInfo(shopId);
    }

    @Override
    protected String title() {
        String titles = getIntent().getExtras().getString("title");
        // A missing or empty "title" extra falls back to the built-in default title.
        return TextUtils.isEmpty(titles) ? "我的店铺" : titles;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pt_mall;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }



    @Override
    public StorePresenter newP() {
        return new StorePresenter();
    }
    public void initViewPager(){

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // The lists are cleared and refilled in place, so after the first build a notify is enough
        // for the existing adapter to see the new contents.
        if(pagerAdapter == null){
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        }else{
            pagerAdapter.notifyDataSetChanged();
        }
        mTagLayout.addOnTabSelectedListener(this);
        // Tab 0 is colored by calling the handler directly, since attaching the listener does not
        // fire it for a tab that is already selected.
        TabLayout.Tab tab = mTagLayout.getTabAt(0);
        if(tab != null){
            onTabSelected(tab);
        }
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are left uncolored.
        LabelView tagView = (LabelView) tab.getCustomView();
        if(tagView == null)
            return;
        tagView.setWordColor(ContextCompat.getColor(this,R.color.bg_ae));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView tagView = (LabelView) tab.getCustomView();
        if(tagView != null)
            tagView.setWordColor(ContextCompat.getColor(this,R.color.tex_40));
    }
    class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as changed, so after notifyDataSetChanged the pager rebuilds all
            // pages from the refreshed lists.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // The id follows the fragment instance rather than its position, so a rebuilt fragment
            // at the same index gets a new id.
            return fragments.get(position).hashCode();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Both lists are filled before initViewPager creates this adapter, so they are
            // non-null whenever it is queried.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void setShopInfo(ShopInfoBean data) {

    }

    @Override
    public void setGoodsCates(List<GoodsCatesBean> data) {
        // Existing lists are reused rather than replaced so the adapter keeps seeing the current
        // contents; titles[i] must always match fragments[i].
        if(titles == null)
            titles = new ArrayList<>();
        else
            titles.clear();
        if(fragments == null){
            fragments = new ArrayList<>();
        }else{
            fragments.clear();
        }
        // Index 0 is the unfiltered list, created with an empty category id.
        titles.add("全部");
        fragments.add(PTMallListFragment.newInstance(2,"","",shopId,"1"));
        // Only third-level entries become tabs. For example, one top category whose two children
        // hold three and zero leaves yields 1 + 3 = 4 tabs.
        for (GoodsCatesBean bean:data){
            List<GoodsCatesBean.ChildBeanX> statcId = bean.getChild();
            if(statcId !=null && statcId.size()>0){
                for (GoodsCatesBean.ChildBeanX beanX : statcId){
                    List<GoodsCatesBean.ChildBeanX.ChildBean> endId = beanX.getChild();
                    if(endId != null && endId.size()>0){
                        for (GoodsCatesBean.ChildBeanX.ChildBean end : endId){
                            titles.add(end.getCate_name());
                            // The leaf id is passed as a string, with the same fixed arguments as
                            // the "all" tab.
                            fragments.add(PTMallListFragment.newInstance(2,end.getId()+"","",shopId,"1"));
                        }
                    }
                }
            }
        }
        initViewPager();
    }
    @Override
    protected int bgColor() {
        return R.color.bga_pp_loading_progress_endColor;
    }
}
