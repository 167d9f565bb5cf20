/*
 * Shows a list of picked media items in a full-screen pager, opened through launch(), which packs
 * the list and start index into the intent extras that initData reads back. initData hands the
 * list to PhotoPagerAdapter and keeps a "current/total" counter in tvShowNum in step with page
 * selection. It also tells the adapter about each selected page and each settled scroll. The
 * presenter-view callbacks and the event subscriber have empty bodies, so the only user action is
 * the back button, which closes the screen.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.PhotoPagerAdapter;
import com.prilelio.im.entity.ApplyLiveBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.ApplyLiveePresenter;
import com.prilelio.im.view.ApplyLiveNewView;
import com.prilelio.im.widget.CustomViewPager;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PreviewImgActivity extends BaseActivity<ApplyLiveePresenter> implements ApplyLiveNewView{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.tv_show_num)
    TextView tvShowNum;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    private int index;
    private int tempIndex;
    private List<LocalMedia> datas;
    private ApplyLiveBean mApplyLiveBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).statusBarDarkFont(true).init();
    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_perviewimg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        datas = (ArrayList) getIntent().getSerializableExtra("LIST_DATAS");
        index = getIntent().getIntExtra("index",0);
        // The counter is 1-based: for index 2 of 5 items it reads "3/5". With an empty list,
        // tempIndex stays at index, giving "0/0" for the default index.
        tempIndex=index;
        if (datas.size()>0){tempIndex=index+1;}
        tvShowNum.setText(tempIndex +"/"+datas.size());
        PhotoPagerAdapter photoPagerAdapter=new PhotoPagerAdapter(context,datas);
        viewPager.setAdapter(photoPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int lastPosition;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                // The adapter is told which page is selected, and tempIndex is recomputed from
                // position the same way as above, so page 0 shows "1/n".
                photoPagerAdapter.setPosition(position);
                lastPosition=position;
                tempIndex = position +1;
                tvShowNum.setText(tempIndex +"/"+datas.size());
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // This acts only once scrolling has fully settled. If the page the adapter records
                // as previous is not the current one, the adapter is asked to update that page's
                // photo view.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (photoPagerAdapter.getPrePosition() != viewPager.getCurrentItem()) {
                        photoPagerAdapter.updatePhotoView(photoPagerAdapter.getPrePosition());
                    }
                }
            }
        });
        // This runs after the listener is attached, so jumping to a nonzero index updates the
        // counter and the adapter. For index 0 the pager is already on that page and no selection
        // callback fires, which is why the counter text was set above.
        viewPager.setCurrentItem(index);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The keys "LIST_DATAS" and "index" must match what initData reads, and data is cast there to
     * a list of LocalMedia.
     */
    public static void launch(Activity ac, Serializable data, int position) {
        Router.newIntent(ac).putSerializable("LIST_DATAS",data).putInt("index", position).to(PreviewImgActivity.class).launch();
    }

    @Override
    public void setApplyLiveData(ApplyLiveBean data) {

    }

    @Override
    public void setApplyLiveSuccess() {

    }

    @Override
    public void orderInfo(String orderNum, String money, String amount) {

    }

    @Override
    public void setImage(String image, int type) {

    }

    @Override
    protected int bgColor() {
        return R.color.white;
    }

    @Override
    protected void initView() {
        super.initView();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that the helper reports as a repeat within 1000 ms are ignored, so finish
                // is not triggered twice.
                if (DoubleClickUtil.isDoubleClick(1000L)){return;}
                finish();
            }
        });
    }

    @Override
    public ApplyLiveePresenter newP() {
        return new ApplyLiveePresenter();
    }

    @Subscribe
    public void refreshData(Event event) {
    }
    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
