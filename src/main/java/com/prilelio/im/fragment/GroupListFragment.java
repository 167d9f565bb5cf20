/*
 * Lists the groups of one category, given as an int id in the arguments, and shows a disk-cached
 * copy of the first page before the network answers. initData fills the list from DiskCache under
 * a key built from the category, then asks GroupHotPresenter for page 1. getGroupData writes each
 * non-empty first page back under that key. Paging runs through the page field: pullRefresh resets
 * it, pushLoadMore advances it, and getGroupData reads it to choose between replacing and
 * appending rows. Tapping a row opens GroupInfoActivity for that group.
 */
package com.prilelio.im.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.activity.GroupInfoActivity;
import com.prilelio.im.entity.GourpDataBean;
import com.prilelio.im.presenter.GroupHotPresenter;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.view.GroupHotView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class GroupListFragment extends BaseListFragment<GourpDataBean,GroupHotPresenter> implements GroupHotView{

    /**
     * Stores the category id under "id"; initData reads it with a default of 0 when the key is
     * absent.
     */
    public static GroupListFragment newInstance(int id){
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        GroupListFragment fragment = new GroupListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_group_hot;
    }

    /**
     * Every visual property is set on each bind, including the name icon and hidden keyword slots,
     * because rows are recycled and would otherwise keep another group's state.
     */
    @Override
    protected void bindView(VH holder, int position, GourpDataBean data) {
        // Category 3 gets no icon and every other category shows the VIP icon left of the name;
        // the intrinsic-bounds setter sizes the drawable, so no setBounds call is needed.
        if (data.cateid == 3) {
            TextView tv_group_name = holder.getView(R.id.tv_group_name);
            tv_group_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }
        else{
            Drawable img = getActivity().getResources().getDrawable(R.mipmap.icon_vip_group);
            TextView tv_group_name = holder.getView(R.id.tv_group_name);
            tv_group_name.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }
        String group_name = data.group_name;
        holder.setText(R.id.tv_group_near,data.distance_text);
        holder.setText(R.id.tv_group_num,data.people_num+"");
        holder.setText(R.id.tv_group_name,group_name);
        holder.setText(R.id.tv_group_introduction,data.information);

        Image.load((ImageView) holder.getView(R.id.iv_group_img),data.group_image);
        // Up to three tags fill the keyword slots in order: with two tags, slots 1 and 2 show them
        // and slot 3 is hidden. Tags after the third are not shown.
        if(data.tags!=null && data.tags.size()>0){
            holder.setText(R.id.tv_group_keywords1,data.tags.get(0).tagname);
            holder.setVisible(R.id.tv_group_keywords1,true);
            if(data.tags.size()>1){
                holder.setText(R.id.tv_group_keywords2,data.tags.get(1).tagname);
                holder.setVisible(R.id.tv_group_keywords2,true);
            }else {
                holder.setVisible(R.id.tv_group_keywords2,false);
            }
            if(data.tags.size()>2){
                holder.setText(R.id.tv_group_keywords3,data.tags.get(2).tagname);
                holder.setVisible(R.id.tv_group_keywords3,true);
            }else {
                holder.setVisible(R.id.tv_group_keywords3,false);
            }
        }else{
            holder.setVisible(R.id.tv_group_keywords1,false);
            holder.setVisible(R.id.tv_group_keywords2,false);
            holder.setVisible(R.id.tv_group_keywords3,false);
        }
    }

    @Override
    protected void clickItem(View v, int position, GourpDataBean data) {
        super.clickItem(v, position, data);
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // The group id goes as the string extra "GroupId", so id 42 is sent as "42".
        if(data!=null){
            Router.newIntent(getAppContext())
                    .to(GroupInfoActivity.class)
                    .putString("GroupId",data.id+"")
                    .launch();
        }
    }

    /**
     * filter is the category id, sent to the presenter as a string and appended to the cache key;
     * page is 1-based.
     */
    int filter;
    int page = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        filter = getArguments().getInt("id",0);

        // The cache key is a fixed prefix plus the category, so category 7 reads
        // "group_list_classify_group7" and each category keeps its own cached first page.
        List<GourpDataBean> group_list = GsonUtils.fromJsonByList(
                DiskCache.getInstance(getActivity()).get("group_list_classify_group"+ filter), GourpDataBean.class);
        if (group_list != null && group_list.size() > 0)
            fillData(group_list);

        page = 1;
        // Page 1 is always requested with 5 items per page, even when cached rows were shown; the
        // answer replaces them in getGroupData.
        getP().getGroups(page, 5, null, null,filter+"",null);

    }


    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_balance_bill_list;
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void pullRefresh(PullToRefreshView refreshView) {
        super.pullRefresh(refreshView);
        // Load more is re-enabled and page reset to 1, so getGroupData clears the list and
        // refreshes the cache with the new first page.
        enableMore();
        page = 1;
        getP().getGroups(page, 5, null, null,filter+"",null);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView refreshView) {
        super.pushLoadMore(refreshView);
        // page advances before the request, so getGroupData appends the answer instead of
        // replacing rows.
        page++;
        getP().getGroups(page, 5, null, null,filter+"",null);
    }

    /**
     * Only a non-empty first page is written to the cache, so an empty answer never overwrites the
     * last good copy; any other page is appended as it comes.
     */
    @Override
    public void getGroupData(List<GourpDataBean> data) {
        refreshComplete();
        if (null == data ||data.size() < 10) {
            disableLoadMore();
        }
        if (page == 1) {
            cleanData();
            if (null != data && data.size() > 0) {
                DiskCache.getInstance(context).put("group_list_classify_group"+ filter,
                        GsonUtils.toJson(data));
                fillData(data);

            } else {
                List<GourpDataBean> groupSearches = GsonUtils.fromJsonByList(
                        DiskCache.getInstance(getActivity()).get("group_list_classify_group"+ filter), GourpDataBean.class);
                if (groupSearches != null && groupSearches.size() > 0) {

                }
            }
        } else {
            fillData(data);
        }
    }

}
