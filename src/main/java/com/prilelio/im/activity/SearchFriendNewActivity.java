/*
 * Lets the user search for a friend by text and pick one result, returning that friend's phone
 * number to the calling screen. The search button sends the query to the presenter's
 * searchFriendNew, whose reply arrives in setSearchData and replaces the whole list. Tapping a row
 * sets RESULT_OK with the phone extra and closes the activity.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.VH;

import java.util.List;

public class SearchFriendNewActivity extends BaseListActivity<SearchEntity, IMPresenter> implements IMView<SearchEntity> {


    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_friend_new;
    }


    @Override
    protected String title() {
        return "搜索";
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_friends;
    }


    @Override
    public void setData(List entity) {

    }

    @Override
    protected void clickItem(View view, int position, SearchEntity data) {
        // Only a non-null item ends the screen; the caller reads the number from the phone extra.
        super.clickItem(view, position, data);
        if (data != null) {
            Intent intent = new Intent();
            intent.putExtra("phone", data.getPhone());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void bindView(VH holder, int position, SearchEntity item) {
        holder.setText(R.id.iv_friend_name, item.getName());
        ImageView ivFriendHead = holder.getView(R.id.iv_friend_head);
        ILoader.Options options;
        options = ILoader.Options.defaultOptions();
        // Avatars load with rounded corners of radius 10 and fall back to the default avatar when
        // loading fails.
        options.loadErrorResId = R.mipmap.ic_avatar_default;
        new GlideLoader().loadCorner(item.getHeadimgurl(), ivFriendHead, 10, options);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        tvSearch.setOnClickListener(v -> {
            // An empty query only shows a toast and sends no request.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                ToastUtils.showShortSafe("搜索字符不能为空");
            } else {
                getP().searchFriendNew(etSearch.getText().toString());
            }
        });
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }


    @Override
    public void setSearchData(List<SearchEntity> data) {
        // Results are not paged, so each reply clears the list before filling it.
        cleanData();
        fillData(data);
    }


}
