/*
 * Lets the user pick a friend, either from a letter-indexed list or through a search screen, and
 * returns that friend's account as the "phone" extra. initData sets up the status bar and asks
 * IMMainPresenter for friends; the setData callback feeds the list to the base class and
 * substitutes empty lists for null. A row tap returns the friend directly. A search tap opens
 * SearchFriendNewActivity for a result, and onActivityResult forwards its "phone" extra as this
 * screen's own result. The other MainView callbacks do nothing.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.cache.FriendCache;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.ClassifyBean;
import com.prilelio.im.entity.NewGroupBean;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.presenter.IMMainPresenter;
import com.prilelio.im.utils.Constant;
import com.prilelio.im.view.MainView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

public class GetFriendsListActivity extends IndexBarControllerActivity<FriendCache, IMMainPresenter> implements MainView {

    /**
     * These fields and onViewClicked are wired by GetFriendsListActivity_ViewBinding.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    TextView et_search;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    @OnClick({R.id.iv_back,R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                // Repeat taps within 1000 ms are ignored, so only one search screen is opened.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Request code SEARCH_SELECT_FRIEND must match the check in onActivityResult.
                Router.newIntent(getAppContext())
                        .to(SearchFriendNewActivity.class)
                        .requestCode(Constant.ResultCode.SEARCH_SELECT_FRIEND)
                        .launch();
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public IMMainPresenter newP() {
        return new IMMainPresenter();
    }

    @Override
    protected void bindView(VH vh, int position, FriendCache item) {
        // Each row shows the name and an avatar with corner radius 10; if the avatar fails to
        // load, the default avatar resource is shown.
        vh.setText(R.id.iv_friend_name,item.getName());
        ImageView imageView = vh.getView(R.id.iv_friend_head);
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        new GlideLoader().loadCorner(item.getAvatar(), imageView,10, options);
    }

    @Override//点击项
    protected void clickItem(View view, int position, FriendCache data) {
        super.clickItem(view, position, data);
        // A null item does nothing; otherwise the friend's account is returned under "phone" with
        // RESULT_OK.
        if (data != null){
            Intent intent = new Intent();
            intent.putExtra("phone",data.getAccount());
            setResult(RESULT_OK,intent);
            finish();
        }


    }

    @Override
    protected int compareImpl(FriendCache o1, FriendCache o2) {
        // Friends are ordered by comparing their initial strings.
        return o1.getInitial().compareTo(o2.getInitial());
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_friends;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();

        getP().getFriend();//获取好友数据
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_friends;
    }


    @Override
    public void setData(List<FriendCache> entity) {

        // A null list is replaced by new empty lists, so the list is cleared rather than left as
        // it was.
        if(entity != null){
              fillData(entity);
              start(entity);
        }else{
            fillData(new ArrayList<>());
            start(new ArrayList<>());
        }

    }

    @Override
    public void setClassifyData(List<ClassifyBean> classifyBeans) {
    }

    @Override
    public void setGroupData(List<RankingEntity.Entity> groupData) {
    }

    @Override
    public void setNewGroupData(List<NewGroupBean> newGroupData) {
    }

    @Override
    public void setSession(List<UserCache> recentContacts) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // The result is forwarded only when it is RESULT_OK, the request code matches and data
            // is non-null; otherwise this screen stays open.
            if(requestCode == Constant.ResultCode.SEARCH_SELECT_FRIEND && data != null){
                // The extra is passed on unchanged, even if the search screen did not set it.
                String account = data.getStringExtra("phone");
                Intent intent = new Intent();
                intent.putExtra("phone",account);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }
}
