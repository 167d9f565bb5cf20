/*
 * Lists every group category from the "Classifydatas" intent extra in a four-column grid. Tapping
 * a category finishes any open GroupClassifyActivity and starts a new one with the same list, the
 * tapped position as its starting tab and the "more" flag set, then closes this screen. The
 * presenter callbacks from GroupClassifyView have empty bodies here.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.ClassifyBean;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.GroupClassifyPresenter;
import com.prilelio.im.view.GroupClassifyView;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.entity.OrderData;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupClassifyMoreActivity extends BaseListActivity<ClassifyBean, GroupClassifyPresenter> implements GroupClassifyView {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private ImageView iv_default_error;
    private FrameLayout fl_default_error;
    /**
     * Holds the list from the intent so that the exact list shown in the grid is sent back to the
     * tab screen.
     */
    private ArrayList<ClassifyBean> Classifydatas;

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_classify_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("更多分类");
    }

    @Override
    public GroupClassifyPresenter newP() {
        return new GroupClassifyPresenter();
    }

    @Override
    public void setGroupData(List<RankingEntity.Entity> data) {

    }

    @Override
    public void getBank(BankEntity.Entity data) {

    }

    @Override
    public void onWithdrawSuccess() {

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected void bindView(VH vh, int position, ClassifyBean item) {
        if (item != null) {
            vh.setText(com.prilelio.im.R.id.tv_group_classify, item.classify_name);
        }
    }

    @Override
    protected void clickItem(View view, int position, ClassifyBean data) {
        super.clickItem(view, position, data);
        // Taps within 1000 ms of the previous one are ignored, so a double tap cannot start two
        // tab screens.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        if (data != null) {
            // Finishing the open instance first leaves only one tab screen in the back stack once
            // the new one starts.
            if (GroupClassifyActivity.activity != null) {
                GroupClassifyActivity.activity.finish();
            }
            // Because "more" is 1, the tab screen adds no "all" entry, so grid position equals tab
            // index; tapping the third cell (position 2) opens on the third category's tab.
            Router.newIntent(getAppContext()).to(GroupClassifyActivity.class).putSerializable("Classifydatas", Classifydatas).putInt("index", position).putInt("more",1).launch();
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        iv_default_error = findViewById(com.prilelio.im.R.id.iv_default_error);
        fl_default_error = findViewById(com.prilelio.im.R.id.fl_default_error);
    }

    @Override
    protected int getItemLayoutRes() {
        return com.prilelio.im.R.layout.item_group_classify_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The grid layout is set before any rows are filled, so the first layout pass already uses
        // four columns.
        setRecyclerManager(new GridLayoutManager(this, 4));
        Classifydatas = (ArrayList) getIntent().getSerializableExtra("Classifydatas");
        // A null or empty extra leaves the grid without rows.
        if (Classifydatas != null && Classifydatas.size() > 0) {

            fillData(Classifydatas);
        }


    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public void getOrders(List<OrderData> data) {

    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {

    }

    @Override
    public void onPay(int type, Boolean result) {

    }

}
