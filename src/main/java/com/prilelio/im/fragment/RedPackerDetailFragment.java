/*
 * Shows one red packet: a list header with the sender, the title and a count-and-total summary,
 * and a row for each claim with a name, an avatar and an amount. initData takes the packet id from
 * the host activity's "data" intent extra, and each onResume requests the details with it. setData
 * fills the header, collects the sender's and claimers' ids, replaces the rows and passes the ids
 * to the presenter's getUserInfo. Names and avatars are parsed from DiskCache entries keyed by yun
 * id, and when none is found the raw id or the server's fields are shown instead.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.prilelio.im.R;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.OpenRedPackerEntity;
import com.prilelio.im.presenter.RedPackerDetailPresenter;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.RedPackerDetailView;

import java.util.ArrayList;
import java.util.List;

public class RedPackerDetailFragment extends BaseListFragment<OpenRedPackerEntity.Entity.DataBean, RedPackerDetailPresenter> implements RedPackerDetailView {
    private String red_id;
    /**
     * Gathers the sender's id and then each claimer's id for the getUserInfo request.
     */
    private List<String> yun_ids = new ArrayList<>();

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_red_packer_detail;
    }

    @Override
    protected void bindView(com.prilelio.im.widget.VH holder, int position, OpenRedPackerEntity.Entity.DataBean data) {
        // When no UserCache is obtained, the row shows the raw yun id as the name and loads no
        // avatar.
        UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(getContext()).get(data.getYun_id()), UserCache.class);
        if (userCache != null) {
            // An empty nickname also falls back to the raw yun id.
            holder.setText(R.id.rp_user_name, TextUtils.isEmpty(userCache.getNick()) ? data.getYun_id() : userCache.getNick());
            Image.load((ImageView) holder.getView(R.id.rp_user_icon), userCache.getFace());
        } else {
            holder.setText(R.id.rp_user_name, data.getYun_id());
        }
        // total_fee is shown as given, followed by the yuan suffix, with no formatting.
        holder.setText(R.id.rp_amount, data.total_fee + "元");
    }

    @Override
    protected int getHeadView() {
        return R.layout.item_red_packer_header;
    }

    @Override
    public RedPackerDetailPresenter newP() {
        return new RedPackerDetailPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a host activity red_id stays null, so onResume also shows the error toast and
        // sends no request.
        super.initData(savedInstanceState);
        if (getActivity() != null) {
            red_id = getActivity().getIntent().getStringExtra("data");
        } else {
            ToastUtils.showShortSafe("出错了！");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, returning to the screen fetches the details again.
        if (TextUtils.isEmpty(red_id)) {
            ToastUtils.showShortSafe("出错了！");
        } else {
            getP().getRedDetail(red_id);
        }
    }

    @Override
    public void setData(OpenRedPackerEntity.Entity data) {
        // The sender, title and count stand in the list header, not in the fragment's root.
        com.prilelio.im.widget.VH mHolder = new com.prilelio.im.widget.VH(getContext(), headView);

        UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(getContext()).get(data.getYun_id()), UserCache.class);
        if (userCache != null) {
            Image.load((ImageView) headView.findViewById(R.id.rp_user_icon), userCache.getFace());
            mHolder.setText(R.id.rp_user_name, userCache.getNick() + "的红包");
        } else {
            Image.load((ImageView) headView.findViewById(R.id.rp_user_icon), data.headimgurl);
            mHolder.setText(R.id.rp_user_name, data.user_name + "的红包");
        }
        yun_ids.add(data.getYun_id());
        mHolder.setText(R.id.tv_title, data.title);
        // When is_get is 1 and red_type is 2, the remaining count is appended: num 5, total_fee 10
        // and sy_num 2 give "5个红包共10元，还剩2个红包".
        if (data.getIs_get() == 1) {
            if (data.getRed_type() == 2) {
                mHolder.setText(R.id.rp_count, data.num + "个红包共" + data.total_fee + "元，还剩" + data.sy_num + "个红包");
            } else {
                mHolder.setText(R.id.rp_count, data.num + "个红包共" + data.total_fee + "元");
            }
        } else {
            // When is_get is not 1 and there is no claim list, a waiting suffix is added;
            // otherwise only the count and the total are shown.
            if (data.getList() == null) {
                mHolder.setText(R.id.rp_count, data.num + "个红包共" + data.total_fee + "元，等待对方领取");
            } else {
                mHolder.setText(R.id.rp_count, data.num + "个红包共" + data.total_fee + "元");
            }
        }
        if (data.getList() != null) {
            for (OpenRedPackerEntity.Entity.DataBean dataBean : data.getList()) {
                yun_ids.add(dataBean.getYun_id());
            }
        }
        loadData(data.getList());
        getP().getUserInfo(yun_ids, data.getList());
    }

    /**
     * Clears before filling, so each result replaces the rows instead of adding to them.
     */
    @Override
    public void loadData(List<OpenRedPackerEntity.Entity.DataBean> entity) {
        cleanData();
        fillData(entity);
    }
}
