/*
 * Searches groups and users by keyword and lets the user join a group or add a friend from the
 * results, or scan a QR code to open a group or user page. Every edit of the search field runs the
 * search button's handler, which either clears the list or asks the presenter for page 1. The
 * presenter answers through setSearchData, which replaces or appends rows according to the shared
 * page counter. Pull-to-refresh resets to page 1, load-more advances the page, and load-more is
 * enabled only after a full page arrives. Scanning first needs the camera permission, requested
 * through onRequestPermissionsResult, before CaptureActivity is started for a result.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.Constant;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.Utils;
import com.prilelio.im.view.IMView;
import com.prilelio.im.widget.ClearEditText;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.utils.LogUtils;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendActivity extends BaseListActivity<SearchEntity, IMPresenter> implements IMView<SearchEntity>, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.back)
    View back;
    @BindView(R.id.iv_scan)
    View iv_scan;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.no_data)
    View no_data;

    /**
     * Current result page, starting at 1. A new search or a refresh resets it to 1 and load-more
     * increments it; setSearchData reads it to decide whether to clear the list.
     */
    private int page = 1;
    /**
     * Page size, used only to judge whether more pages may exist: a page with at least this many
     * rows enables load-more.
     */
    private final int limit = 10;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    View top;

    @Override
    public int getLayoutId() {
        return R.layout.layout_search_friend;
    }

    @Override
    protected String title() {
        return "";
    }

    @Override
    protected int bgColor() {
        return -1;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_search_friend;
    }

    @Override
    protected void bindView(VH holder, int position, SearchEntity item) {
        holder.setText(R.id.item_group_name, item.getName());
        Glide.with(this).load(item.getHeadimgurl()).placeholder(R.mipmap.default_head).fallback(R.mipmap.default_head).error(R.mipmap.default_head).into((ImageView) holder.getView(R.id.item_near_img));
        holder.setVisible(R.id.add_friend, true);
        if (item.getType() == 1) {//社群
            holder.setText(R.id.item_group_distance, "社群");
            // Only is_relate 2 wires the button to join this group by its yunxin id.
            if (item.getIs_relate() == 2) {
                holder.setText(R.id.add_friend, "添加");
                holder.setOnClickListener(R.id.add_friend, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getP().joinGroup(item.getYunxin_id());
                    }
                });
            } else {
                holder.setText(R.id.add_friend, "已添加");
                // Removes any click listener this button had, so the button of an already added
                // entry does nothing.
                holder.getView(R.id.add_friend).setOnClickListener(null);
            }
        } else if (item.getType() == 2) {
            holder.setText(R.id.item_group_distance, "用户");
            if (item.getIs_relate() == 2) {
                holder.setText(R.id.add_friend, "添加");
                // Users are added by their numeric id turned into a string, not by their yunxin
                // id.
                holder.setOnClickListener(R.id.add_friend, view -> {
                    getP().addFriend(item.getId() + "");
                });
            } else {
                holder.setText(R.id.add_friend, "已添加");
                holder.getView(R.id.add_friend).setOnClickListener(null);
            }
        }
    }


    @Override
    public void setData(List entity) {
    }

    /**
     * Opens a chat only for entries that are already related (is_relate other than 2). Tapping an
     * entry that can still be added does nothing beyond the base handling.
     */
    @Override
    protected void clickItem(View view, int position, SearchEntity data) {
        super.clickItem(view, position, data);
        if (data!=null){
            if (data.getIs_relate()!=2){
                if (data.getType() == 1){
                    // Groups whose level is 1, 2 or 4 open with the extra true flag, and any other
                    // level uses the two-argument call. Entries that are not groups open through
                    // talkAssistant.
                    if (data.level == 1 || data.level == 2 || data.level == 4) {
                        TalkUtil.talkGroup(this, data.getYunxin_id(), true);
                    }else {
                        TalkUtil.talkGroup(this, data.getYunxin_id());
                    }
                }else {
                    TalkUtil.talkAssistant(this, data.getYunxin_id());
                }

            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back.setOnClickListener(v -> finish());
        iv_scan.setOnClickListener(view -> {
            // Taps for which isDoubleClick(1000) reports true are dropped, so the scanner is not
            // started twice.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            startQrCode();
        });
        etSearch.setColor(R.color.white);
        tvSearch.setOnClickListener(v -> {
            // An empty query clears the list by filling it with an empty list, instead of calling
            // the presenter.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                fillData(new ArrayList<>());
            } else {
                // A new search always starts from page 1, so setSearchData will replace the
                // current rows.
                page = 1;
                getP().searchAll(etSearch.getText().toString(), page);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change to the text runs the search button's handler, so typing searches as
                // you go and erasing the text empties the list.
                tvSearch.performClick();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until setSearchData receives a full page.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }


    @Override
    public void setSearchData(List<SearchEntity> data) {
        // Both indicators are finished whichever gesture started the request. Load-more is enabled
        // only when this page was full: with limit 10, a page of 10 rows allows another load,
        // while a page of 7 rows or a null list turns it off.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(data != null && data.size() >= limit);
        // Page 1 replaces the rows; later pages are appended.
        if (page == 1) {
            cleanData();
        }
        fillData(data);
        LogUtils.e("getmData().size() == 0 " + getmData().size());
        // The empty view shows when no rows remain after filling, for example when a first-page
        // search returns nothing.
        no_data.setVisibility(getmData() == null || getmData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page only when there is a query; otherwise the spinner is stopped at once
        // so it does not keep spinning.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            page++;
            getP().searchAll(etSearch.getText().toString(), page);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset even when the query is empty, so the next search starts from page 1
        // either way.
        page = 1;
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            getP().searchAll(etSearch.getText().toString(), page);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 启动二维码扫描
     */
    private void startQrCode() {
        // 申请相机权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // When the platform says a rationale should be shown, a toast asks the user to enable
            // the camera in settings, and the request is still made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(SearchFriendActivity.this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
            // REQ_PERM_CAMERA must match the case in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constant.REQ_PERM_CAMERA);
            // Returns without scanning; onRequestPermissionsResult calls this method again once
            // the permission is granted.
            return;
        }
        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        // REQ_QR_CODE must match the check in onActivityResult.
        startActivityForResult(intent, Constant.REQ_QR_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result entry decides the grant, and an empty result array counts as
        // denied.
        switch (requestCode) {
            case Constant.REQ_PERM_CAMERA:
                // 摄像头权限申请
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 获得授权
                    startQrCode();
                } else {
                    // 被禁止授权
                    Toast.makeText(SearchFriendActivity.this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
                }
                break;

            // The storage request code is handled the same way and, when granted, also starts the
            // scanner.
            case Constant.REQ_PERM_EXTERNAL_STORAGE:
                // 文件读写权限申请
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 获得授权
                    startQrCode();
                } else {
                    // 被禁止授权
                    Toast.makeText(SearchFriendActivity.this, "请至权限中心打开本应用的文件读写权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans are ignored; only RESULT_OK for the scan request code is read.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQ_QR_CODE) {
                // 处理扫描结果
                Bundle bundle = data.getExtras();
                // The scanner returns the result type and the decoded text in the extras, under
                // result_type and result_string.
                int code = bundle.getInt("result_type");
                String result = bundle.getString("result_string");
                // Result type 1 is split on ":" into a key and an id. "prilelio_group" opens the
                // group page and "prilelio" opens the add-friend page; any other key does nothing.
                if (code == 1) {
                    String key = Utils.inFront(result, ":");
                    String id = Utils.inRear(result, ":");
                    if (key.equals("prilelio_group")) {
                        // Both targets are launched through the Router with the application
                        // context, passing the id after the colon as GroupId or user_id.
                        Router.newIntent(getAppContext())
                                .to(GroupInfoActivity.class)
                                .putString("GroupId", id)
                                .launch();
                    } else if (key.equals("prilelio")) {
                        Router.newIntent(getAppContext())
                                .to(AddGroupFriendActivity.class)
                                .putString("user_id", id)
                                .launch();
                    }
                }
            }
        }
    }
}
