/*
 * Shows the current shop's goods in a paged, searchable list and lets the user pick some,
 * returning their ids as strings. initData seeds the selection from the incoming extra, reads the
 * shop id from cached user info and loads page 1. Search, pull-to-refresh and load-more all call
 * getLiveBringGoods with the shared shopId, keywords, limit and page, and setBringGoods merges
 * each answer into the list. A tap toggles an id in SelectedGoodsIdList, or replaces the whole
 * list in video mode, and tv_ok or onAddBringGoodsSuccess hands the list back as the result.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.BringGoodsBean;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.LiveBringGoodsPresenter;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.LiveBringGoodsView;
import com.prilelio.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品
 */
public class BringGoodsActivity extends BaseListActivity<BringGoodsBean, LiveBringGoodsPresenter> implements LiveBringGoodsView, TextView.OnEditorActionListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    /**
     * Page of the current request; 1 means the answer replaces the list instead of being appended.
     */
    private int page = 1;
    /**
     * Page size sent to the presenter; the load-more check in setBringGoods compares against a
     * literal 10, which equals this default.
     */
    private int limit = 10;

    private int shopId;
    /**
     * Search text kept between requests, so refresh and load-more repeat the last search; it stays
     * empty until a search is made.
     */
    private String keywords = "";
    private boolean isVideo;//是否是视频的选择商品。
    /**
     * The same key is read in initData as the preselected ids and written back as the result.
     */
    private static final String EXTRA_BRING_GOODS = "EXTRA_BRING_GOODS";
    /**
     * Ids are stored as strings built with "" + getId(), and that same form is used for adding,
     * removing and the contains check in bindView.
     */
    private ArrayList<String> SelectedGoodsIdList = new ArrayList<>();


    @OnClick({R.id.iv_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // An empty selection keeps the screen open.
                if (SelectedGoodsIdList.isEmpty()) {
                    ToastUtils.showShort("请选择商品");
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra(EXTRA_BRING_GOODS, SelectedGoodsIdList );
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }


    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_bring_goods;
    }

    @Override
    protected void bindView(VH vh, int pos, BringGoodsBean data) {
        vh.setText(R.id.item_goods_id, data.shop_name);
        vh.setText(R.id.item_goods_title, data.getGoods_name());
        vh.setText(R.id.item_goods_amount, "¥" + data.getShop_price());
        vh.setText(R.id.item_goods_sale, "销量 " + data.getSale_num());
        vh.setText(R.id.item_goods_stock, "库存 " + data.getGoods_number());

        Image.load(vh.getView(R.id.item_goods_img), data.getThumb_url());

        // The marker follows SelectedGoodsIdList, so rows redrawn after a tap or a new page show
        // the current choice.
        if (SelectedGoodsIdList.contains("" + data.getId())) {
            vh.setVisible(R.id.iv_selected, true);

        }else {

            vh.setVisible(R.id.iv_selected, false);

        }
    }

    @Override
    protected void clickItem(View v, int p, BringGoodsBean data) {
        if (data != null) {

            if (isVideo){//视频只能选一个
                SelectedGoodsIdList.clear();
                SelectedGoodsIdList.add("" + data.getId());
            }else {
                // Outside video mode a tap toggles the id: with ["5"] selected, tapping id 5 gives
                // [] and tapping id 7 gives ["5", "7"]; remove takes the String, so it removes by
                // value, not by index.
                if (SelectedGoodsIdList.contains("" + data.getId())) {
                    SelectedGoodsIdList.remove("" + data.getId());
                }else {
                    SelectedGoodsIdList.add("" + data.getId());
                }
            }
            // Redraws every row so bindView updates the markers, including the one cleared in
            // video mode.
            mAdapterNotifyDataSetChanged();
        }

    }



    @Override
    public LiveBringGoodsPresenter newP() {
        return new LiveBringGoodsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bring_goods;
    }

    @Override
    protected String title() {
        return "";
    }

    @Override
    protected void initView() {
        super.initView();
        et_search.setOnEditorActionListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until setBringGoods sees a full page.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImmersionBar.with(this).
                titleBar(vStatusBar).init();
        // Preselected ids are added before the first load, so their rows already show as selected.
        if (getIntent().hasExtra(EXTRA_BRING_GOODS)) {
            if (getIntent().getStringArrayListExtra(EXTRA_BRING_GOODS)!= null) {
                SelectedGoodsIdList.addAll(getIntent().getStringArrayListExtra(EXTRA_BRING_GOODS));
            }
        }

        isVideo = getIntent().getBooleanExtra("Video",false);
        LoginResult loginResult = UserInfo.get().getUserInfo();
        if (loginResult != null && loginResult.data != null) {
            LoginResult.DataEntity data = loginResult.data;
            // User info is cached under the login token; when no entity is obtained, shopId stays
            // 0 and the request still sends it.
            String userInfoJson = DiskCache.getInstance(this).get(data.token);
            UserInfoEntity userInfoEntity = GsonUtils.fromJson(userInfoJson, UserInfoEntity.class);
            if (userInfoEntity != null) {
                shopId = userInfoEntity.data.shop_id;
            }
        }
        page=1;
        getP().getLiveBringGoods(shopId,keywords,limit,page);
    }

    @Override
    public void setBringGoods(List<BringGoodsBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        // Load-more is enabled only after an answer of at least 10 items: 10 items on page 1 turn
        // it on, and a following page of 3 turns it off.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Page 1 replaces the list and later pages append. A null answer on page 1 leaves the list
        // empty and shows the error image, while a null answer on a later page keeps the items
        // already loaded.
        if (page == 1){
            cleanData();
        }
        if (data == null) {
            if (page == 1) {
                ivDefaultError.setVisibility(View.VISIBLE);
            }
        }else {
            fillData(data);
        }
    }

    @Override
    public void onAddBringGoodsSuccess() {
        Intent data = new Intent();
        // putExtra stores the ArrayList as a Serializable, while tv_ok uses
        // putStringArrayListExtra; both use the same key.
        data.putExtra(EXTRA_BRING_GOODS, SelectedGoodsIdList );
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keywords = et_search.getText().toString().trim();
            page = 1;
            getP().getLiveBringGoods(shopId,keywords,limit,page);
        }
        // Returns true for every editor action, so the event is consumed even when it is not a
        // search.
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so setBringGoods appends because page is no longer 1.
        page++;
        getP().getLiveBringGoods(shopId,keywords,limit,page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getLiveBringGoods(shopId,keywords,limit,page);
    }
}
