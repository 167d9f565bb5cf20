/*
 * Shows a paged list of a group's ads and handles the actions on each row. Each row shows a title,
 * the poster's name and avatar, a play marker, up to three media thumbnails, and follow,
 * red-packet and detail actions. Loading goes through the presenter with group_id, checked,
 * is_carry and the current page. initData fetches page 1, pullRefresh resets to page 1, and
 * pushLoadMore advances the page. Every response comes back through setData, which clears old rows
 * only when page is 1 and stops further loading once a short page arrives.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.R;
import com.prilelio.im.activity.ADDetailActivity;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.fragment.RedPacketDialog;
import com.prilelio.im.presenter.mine.GroupAdPresenter;
import com.prilelio.im.view.mine.GroupAdVIew;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.netease.nim.uikit.common.http.bean.AdBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class GroupAdFragment extends BaseListFragment<AdBean, GroupAdPresenter> implements GroupAdVIew {

    /**
     * Current 1-based page number. The refresh and load-more handlers change it before each
     * request, and setData reads it to decide whether to replace or append rows.
     */
    private int page = 1;
    private int is_carry;
    private int is_manage;
    private int checked;
    private String group_id;


    /**
     * The four values are stored as plain fields through the setters and are not put in an
     * arguments Bundle. They exist only on this instance and must be set here before initData
     * sends the first request.
     */
    public static GroupAdFragment newInstance(String to, int checked, int is_carry, int is_manage) {
        GroupAdFragment friendListFragment = new GroupAdFragment();
        friendListFragment.setGroup_id(to);
        friendListFragment.setChecked(checked);
        friendListFragment.setIsCarry(is_carry);
        friendListFragment.setIsManage(is_manage);
        return friendListFragment;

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
    protected int getItemLayoutRes() {
        return R.layout.layout_item_mine_group_ad_item;
    }

    @Override
    protected void bindView(VH holder, int position, AdBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.user_name, item.getUser_name());

        HeadImageView headImage = holder.getView(aom.ju.ss.R.id.head_img);
        headImage.loadBuddyAvatar(item.getEasemob_username());
        // The play marker is visible only when the ad's type is 1. Any other type hides it.
        holder.setVisible(R.id.iv_ic_play, item.getType() == 1);

        // Follow and red-packet taps each go through a debounced handler that calls the presenter.
        // The row's data is captured in the lambda when the row is bound.
        holder.setOnClickListener(aom.ju.ss.R.id.tv_follow, v -> addfollow(item));

        holder.setOnClickListener(R.id.tv_red, v -> addred(item));

        View iv_video_bg2 = holder.getView(R.id.iv_video_bg2);
        View iv_video_bg3 = holder.getView(R.id.iv_video_bg3);

        // At most three medias are shown, one per image slot. Index 0 hides slots 2 and 3, and
        // each later index reveals its own slot. With 2 medias, bg and bg2 are visible and bg3 is
        // invisible. With an empty list the loop never runs, so the reset below leaves slots 2 and
        // 3 hidden and slot 1 without an image.
        iv_video_bg2.setVisibility(View.INVISIBLE);
        iv_video_bg3.setVisibility(View.INVISIBLE);
        // Clears any pending or finished Glide load on the first slot before reloading. Without
        // this, a reused holder whose new item has no media would keep the previous item's
        // picture.
        Glide.with(this).clear((View) holder.getView(R.id.iv_video_bg));
        for (int i = 0; i < item.getMedias().size(); i++) {
            int imgId = 0;
            if (i == 0) {
                iv_video_bg2.setVisibility(View.INVISIBLE);
                iv_video_bg3.setVisibility(View.INVISIBLE);
                imgId = R.id.iv_video_bg;

            } else if (i == 1) {
                iv_video_bg2.setVisibility(View.VISIBLE);
                iv_video_bg3.setVisibility(View.INVISIBLE);
                imgId = R.id.iv_video_bg2;

            } else if (i == 2) {
                iv_video_bg2.setVisibility(View.VISIBLE);
                iv_video_bg3.setVisibility(View.VISIBLE);
                imgId = R.id.iv_video_bg3;
            } else {
                // Medias at index 3 and above are ignored, so a list of five still fills only
                // three slots.
                break;
            }
            // Each thumbnail is center-cropped first and then given rounded corners of radius 10.
            // The same holder drawable is used while the image loads and if it fails.
            Glide.with(this)
                    .load(item.getMedias().get(i))
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.bga_pp_ic_holder_light)
                            .error(R.mipmap.bga_pp_ic_holder_light)
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)))
                    ).into((ImageView) holder.getView(imgId));
        }
        // Tapping the content area opens the ad detail for this row's item.
        holder.setOnClickListener(R.id.fl_content, v -> addDetail(item));


    }

    private void addfollow(AdBean item) {
        // Taps that come within 1000 ms of the previous one are dropped, which guards against
        // duplicate follow requests.
        if (DoubleClickUtil.isDoubleClick(1000L)) return;
        getP().attention(item.getUser_id(), "1");
    }

    private void addred(AdBean item) {
        if (DoubleClickUtil.isDoubleClick(1000L)) return;
        // Sends the item's own group id and its numeric id as a string to the presenter.
        // showRedPacketDialog is the view callback that displays a claimed packet.
        getP().getRedPacket(
                item.getGroup_id(),
                String.valueOf(item.getId())
        );

    }

    private void addDetail(AdBean item) {
        if (DoubleClickUtil.isDoubleClick(1000L)) return;
        // Passes the ad id as a string under "ad_detail_extra". The group id sent is the
        // fragment's group_id, not the item's, together with is_manage.
        Router.newIntent(getAppContext())
                .to(ADDetailActivity.class)
                .putString("ad_detail_extra", String.valueOf(item.getId()))
                .putString("group_id", group_id)
                .putInt("is_manage", is_manage)
                .launch();
    }

    @Override
    public void showRedPacketDialog(String amount, String user_name, String redpage_name, String headimgurl) {
        new RedPacketDialog().show(
                getAppContext(),
                amount,
                user_name,
                redpage_name,
                headimgurl
        );
    }

    @Override
    public GroupAdPresenter newP() {
        return new GroupAdPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getP().getGroupAd(getGroup_id(), checked, is_carry, page);
    }

    @Override
    protected void pullRefresh(PullToRefreshView pullToRefreshView) {
        super.pullRefresh(pullToRefreshView);
        // Load-more is re-enabled first, because an earlier short page made setData disable it.
        enableMore();
        page = 1;
        getP().getGroupAd(getGroup_id(), checked, is_carry, page);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView pullToRefreshView) {
        super.pushLoadMore(pullToRefreshView);
        // The page is advanced before the request, so the response reaches setData with page
        // greater than 1 and is appended.
        page++;
        getP().getGroupAd(getGroup_id(), checked, is_carry, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_ad_fragment;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    private void setChecked(int checked) {
        this.checked = checked;
    }

    private void setIsCarry(int is_carry) {
        this.is_carry = is_carry;
    }

    private void setIsManage(int is_manage) {
        this.is_manage = is_manage;
    }

    @Override
    public void setData(List<AdBean> list) {
        refreshComplete();
        // Ten items per page is treated as a full page. With 7 items, or a null list, load-more is
        // turned off. With 10 items on page 1, the old rows are cleared, the new ones are filled
        // in, and load-more stays on.
        if (list == null || list.size() < 10) disableLoadMore();
        if (page == 1) cleanData();
        fillData(list);
    }
}
