/*
 * Paged list of team members loaded through TeamPresenter. initData and pull-to-refresh set page
 * to 1 and request it, while load-more increments page and requests the next one; setData clears
 * the list only when page is 1 and otherwise appends. Tapping a member opens a chat if they are
 * already a friend, or offers to open the add-friend screen.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.activity.SendAddFriendActivity;
import com.prilelio.im.entity.TeamBean;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.presenter.mine.TeamPresenter;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.mine.TeamView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

import java.util.List;

public class TeamFragment extends BaseListFragment<TeamBean, TeamPresenter> implements TeamView {



    public static TeamFragment newInstance() {
        return new TeamFragment();
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.fra_mine_team;
    }

    @Override
    protected void bindView(VH vh, int position, TeamBean item) {
        // Each row shows name, phone, the regtime value and a head image loaded from the item's
        // URL.
        vh.setText(R.id.tv_nick,item.getUser_name());
        vh.setText(R.id.tv_phone,item.getPhone());
        vh.setText(R.id.tv_time,item.getRegtime());
        Image.load((ImageView) vh.getView(R.id.iv_face),item.getHeadimgurl());
    }

    @Override
    protected void clickItem(View view, int position, TeamBean data) {
        super.clickItem(view, position, data);
        // A null item is ignored after the base class has handled the click.
        if(data == null)
            return;
        // Only is_friend equal to 2 opens the chat, using easemob_username; every other value,
        // including 0, gets the add-friend prompt.
        if(data.is_friend==2) {//已经是好友
            TalkUtil.talkAssistant(getAppContext(),data.easemob_username);
        } else {//非好友
            EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), null, "你们现在还不是好友,现在去添加？", "添加", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doOkAction() {
                    // The member's id travels to SendAddFriendActivity as the userId extra;
                    // cancelling does nothing.
                    Router.newIntent(getAppContext()).to(SendAddFriendActivity.class).putString("userId", data.id).launch();
                }

                @Override
                public void doCancelAction() {

                }
            }).show();
        }
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    /**
     * Current page number shared by the load-more, refresh and setData paths; it stays 0 until
     * initData sets it to 1.
     */
    int page;
    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        // After the first page, page becomes 2 and setData appends the result instead of replacing
        // the list.
        page ++;
        getP().getList(page);
        refreshComplete();
    }

    @Override
    public TeamPresenter newP() {
        return new TeamPresenter();
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        page = 1;
        getP().getList(page);
        refreshComplete();
    }

    @Override
    public void setData(List<TeamBean> list) {
        // Page 1 replaces the list, so a refresh does not duplicate rows already shown.
        if(page==1)
            cleanData();
        fillData(list);
        refreshComplete();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        page = 1;
        getP().getList(page);
        refreshComplete();
    }
}
