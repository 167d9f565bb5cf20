/*
 * Shows two moment feeds, friends and nearby, as tabs in a ViewPager, and lets the user publish a
 * moment with an upload progress overlay. initView finds the views and builds the pager from the
 * index and user_id extras. initData wires the back arrow and the camera button. The camera button
 * asks for location permission and then opens AddMomentsActivity. refreshData reacts to an
 * Event.ADDMOMENTS bus event by starting a MomentsUpload and driving the progress ring from its
 * callbacks. isPublish is the shared flag: it blocks a second publish and triggers the "still
 * uploading" notice on leaving.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.BalanceBillDetailBean;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.DynamicListFragment;
import com.prilelio.im.presenter.BalancePresenter;
import com.prilelio.im.presenter.MomentsUpload;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BalanceView;
import com.prilelio.im.widget.CirclePercentView;
import com.prilelio.mall.entity.OrderData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class DynamicListActivity extends BaseActivity<BalancePresenter> implements BalanceView {

    @BindView(R.id.right_btn)
    TextView right_btn;
    /**
     * Both feeds are recreated on every initViewPager call; fragments and titles are shared, index
     * for index, with the pager adapter, which reads them at call time.
     */
    private DynamicListFragment mDynamicListFragment1,mDynamicListFragment2;
    private TabLayout mTagLayout;
    private ViewPager mViewPager;
    private List<String> titles;
    private List<Fragment> fragments;
    private DynamicPageAdpter pagerAdapter;


    /**
     * Supplies the BalancePresenter the base class is typed with; this screen does nothing with
     * its BalanceView callbacks.
     */
    @Override
    public BalancePresenter newP() {
        return new BalancePresenter();
    }

    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private FrameLayout ll_progress;
    private CirclePercentView circle_percent_progress;
    private TextView tv_percent_progress;

    @Override
    protected void initView() {
        super.initView();
        mTagLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        ll_progress = findViewById(R.id.ll_progress);
        circle_percent_progress = findViewById(R.id.circle_percent_progress);
        tv_percent_progress = findViewById(R.id.tv_percent_progress);
        initViewPager();
    }

    public void initViewPager(){
        // Both extras come from getExtras(), so the starting intent must carry a bundle; a missing
        // key yields 0, which opens the first tab.
        int index = getIntent().getExtras().getInt("index");
        int user_id = getIntent().getExtras().getInt("user_id");

        // On a later call the lists are emptied and refilled; each must end with exactly two
        // entries, because DynamicPageAdpter reports a fixed count of 2.
        if(null==titles){
            titles = new ArrayList<>();
        }else{
            titles.clear();
        }

        if(fragments==null){
            fragments = new ArrayList<>();
        }else{
            fragments.clear();
        }

        // The add order keeps positions aligned: 0 is the friends feed (好友动态, type 1) and 1 is the
        // nearby feed (附近动态, type 2), and both get the same user_id.
        titles.add("好友动态");
        mDynamicListFragment1 = new DynamicListFragment();
        mDynamicListFragment1 = DynamicListFragment.newInstance(1,user_id);

        mDynamicListFragment2 = new DynamicListFragment();
        mDynamicListFragment2 = DynamicListFragment.newInstance(2,user_id);

        fragments.add(mDynamicListFragment1);
        titles.add("附近动态");
        fragments.add(mDynamicListFragment2);

        // The adapter and the tab binding are set up only once; a repeat call just tells the
        // existing adapter that its lists were refilled.
        if(pagerAdapter==null){
            pagerAdapter = new DynamicPageAdpter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        }else{
            pagerAdapter.notifyDataSetChanged();
        }
        // The index extra picks the opening tab: 0 is friends, 1 is nearby.
        mViewPager.setCurrentItem(index);//进入默认选中的页面

    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.activity_moments;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Lets ImmersionBar fit vStatusBar to the system status bar area above the toolbar.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // Leaving never cancels an upload in progress; with isPublish set, the user is only told
        // that it continues in the background.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPublish){
                    ToastUtils.showShort("视频动态正在后台继续上传中...");
                }
                finish();
            }
        });

        right_btn.setText("");
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setBackgroundResource(com.prilelio.im.R.mipmap.ic_camera);
        right_btn.setOnClickListener(view -> {
            // A tap that DoubleClickUtil flags within its 1000 ms window is dropped, so the add
            // page is not opened twice.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // Only one moment can be published at a time; while isPublish is true the button only
            // shows a notice.
            if (isPublish){
                ToastUtils.showShort("正在发布动态");
            }else {
                // Fine location is the only permission checked; once it is granted,
                // AddMomentsActivity opens with request code 100.
                List<String> perms = new ArrayList<>();
                perms.add(Manifest.permission.ACCESS_FINE_LOCATION);
                if (EasyPermissions.hasPermissions(context, perms.get(0))) {
                    Router.newIntent(context).to(AddMomentsActivity.class).requestCode(100).launch();
                } else {
                    // A permanently denied permission cannot be asked for again, so the user is
                    // told to enable it in settings; otherwise EasyPermissions shows the rationale
                    // and asks with request code 2.
                    if (EasyPermissions.somePermissionPermanentlyDenied(context, perms)) {
                        ToastUtils.showShortSafe("位置权限已被关闭，请在系统设置中手动开启");
                    } else {
                        String rationale = "创建社群需要以下权限:\n\n1.获取您的位置";
                        EasyPermissions.requestPermissions(context, rationale, 2, perms.get(0));
                    }
                }
            }
        });
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    protected String title() {
        return "动态";
    }

    @Override
    protected boolean hasBack() {
        return false;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
    /**
     * True from the start of an upload until its failure or success callback; the back arrow, the
     * back key and the camera button all read it.
     */
    private boolean isPublish = false;
    @Subscribe
    public void refreshData(Event event) {
        // The message must carry a String with two parts joined by "&&". For "a&&b", path[0] is
        // "a" and goes to uploadVideoNew, and path[1] is "b" and goes to the MomentsUpload
        // constructor. Without "&&" the array has one element and path[1] throws.
        if (event == Event.ADDMOMENTS && event.getMessage() != null && event.getMessage().obj != null) {
            String paths = (String) event.getMessage().obj;
            String[] path = paths.split("&&");
            ll_progress.setVisibility(View.VISIBLE);
            isPublish = true;
            MomentsUpload momentsUpload = new MomentsUpload(context,path[1]);
            momentsUpload.setOnPublishClickListener(new MomentsUpload.OnClickListener() {
                @Override
                public void setUploadProgress(double mProgress) {
                    circle_percent_progress.setPercentage((float) (mProgress * 100));
                    tv_percent_progress.setText((int) (mProgress * 100) + "%");
                }

                @Override
                public void onUploadVideoFailed() {
                    ToastUtils.showShort("发布动态失败");
                    ll_progress.setVisibility(View.GONE);
                    isPublish = false;
                }

                @Override
                public void onUploadVideoSuccess() {
                    // Also resets the ring and label to 0, so the next upload's overlay opens at
                    // 0%.
                    ll_progress.setVisibility(View.GONE);
                    circle_percent_progress.setPercentage(0);
                    tv_percent_progress.setText("0%");
                    isPublish = false;
                }
            });
            // The listener is attached before the upload starts, so no progress callback can
            // arrive without it.
            momentsUpload.uploadVideoNew(path[0]);
        }

    }


    /**
     * Only forwards to super; the request code 100 result from AddMomentsActivity is not read
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * BalanceView callbacks; every one of them has an empty body on this screen.
     */
    @Override
    public void getBank(BankEntity.Entity bankEntity) {

    }

    @Override
    public void getOrders(List<OrderData> datas) {

    }

    @Override
    public void onPay(int payState, Boolean data) {

    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> description) {

    }

    @Override
    public void setBalanceTradesDetail(BalanceBillDetailBean data) {

    }

    @Override
    public void onWithdrawSuccess() {

    }

    /**
     * Adapter over the shared fragments and titles lists whose count follows the list size rather
     * than a fixed 2.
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
            // Ids come from each fragment's identity hash, so a new fragment instance at a
            // position gets a new id, and FragmentPagerAdapter creates it instead of reusing the
            // one cached under the old id.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager drop and rebuild every page after notifyDataSetChanged.
            return POSITION_NONE;
        }
    }

    /**
     * The adapter set on the pager. Its count is fixed at 2, and getItemId and getItemPosition
     * keep their defaults. Pages are therefore keyed by position, and a fragment already added to
     * the FragmentManager for a position is reused rather than fetched again from getItem.
     */
    class DynamicPageAdpter extends FragmentPagerAdapter{

        public DynamicPageAdpter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键直接关闭页面，发布中时提示视频在后台继续上传
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if (isPublish){
                ToastUtils.showShort("视频动态正在后台继续上传中...");
            }
            finish();
            // Returns false after finish(), which reports the key as not handled.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
