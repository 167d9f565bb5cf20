/*
 * Lists the goods attached to the record named by the "record_id" extra, with keyword search,
 * pull-to-refresh and paging, and lets the user add goods through BringGoodsActivity. Every list
 * request goes to the presenter's getMyBringGoods with the current keywords, limit and page. The
 * answer comes back in setBringGoods, which replaces or appends rows and keeps SelectedGoodsIdList
 * in step. The picker receives that id list and returns a new one, whose joined ids go to
 * addBringGoods; onAddBringGoodsSuccess then reloads the first page.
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

import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.BringGoodsBean;
import com.prilelio.im.presenter.LiveBringGoodsPresenter;
import com.prilelio.im.utils.Image;
import com.prilelio.im.view.LiveBringGoodsView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveBringGoodsActivity extends BaseListActivity<BringGoodsBean, LiveBringGoodsPresenter> implements LiveBringGoodsView, TextView.OnEditorActionListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Page number sent with each request; 1 means the next response replaces the list instead of
     * extending it.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Stays empty until a search is submitted; the id-list rebuild in setBringGoods happens only
     * while it is empty.
     */
    private String keywords = "";
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ic_add)
    ImageView ic_add;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String record_id;

    /**
     * Holds goods ids as strings. It is sent to the picker as the current selection. It is
     * rebuilt from an unfiltered first page, extended by other list responses and refilled
     * from each picker result.
     */
    private ArrayList<String> SelectedGoodsIdList = new ArrayList<>();
    /**
     * Request code that pairs the picker launch with its result; the extra key below carries the
     * id list in both directions.
     */
    private static final int RESULT_BRING_GOODS_CODE = 1001;
    private static final String EXTRA_BRING_GOODS = "EXTRA_BRING_GOODS";


    @OnClick({R.id.iv_back, R.id.ic_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ic_add:
                // A repeat tap caught by DoubleClickUtil.isDoubleClick(1000) is dropped, so the
                // picker is not started twice.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                Intent intent = new Intent(this, BringGoodsActivity.class);
                intent.putStringArrayListExtra(EXTRA_BRING_GOODS, SelectedGoodsIdList);
                startActivityForResult(intent, RESULT_BRING_GOODS_CODE);
                break;
        }
    }


    @Override
    protected String title() {
        return "";
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_my_bring_goods;
    }

    @Override
    protected void bindView(VH holder, int position, BringGoodsBean data) {
        holder.setText(R.id.item_goods_id, "ID:" + data.getId());
        holder.setText(R.id.item_goods_title, data.getGoods_name());
        holder.setText(R.id.item_goods_amount, "¥" + data.getShop_price());
        Image.load((ImageView) holder.getView(R.id.item_goods_img), data.getThumb_url());
        // The buy button hands this row's bean to the presenter's addUpEject.
        holder.setOnClickListener(R.id.btn_show_buy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data != null) {
                    getP().addUpEject(data);
                }
            }
        });
    }

    @Override
    protected void clickItem(View v, int position, BringGoodsBean data) {

    }

    @Override
    public LiveBringGoodsPresenter newP() {
        return new LiveBringGoodsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        et_search.setOnEditorActionListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more starts off and is turned on only by setBringGoods once a response fills a
        // whole page.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        record_id = getIntent().getStringExtra("record_id");
        page = 1;
        getP().getMyBringGoods(record_id, keywords, limit, page);
    }

    @Override
    public void setBringGoods(List<BringGoodsBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        // A response of 10 or more rows, matching limit, means another page may exist, so
        // load-more is enabled; a shorter or null response disables it. Example: 10 rows on page 1
        // allow page 2, and 4 rows on page 2 stop paging.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Old rows are cleared only on page 1, so refresh, search and the reload after adding
        // replace the list, while load-more appends.
        if (page == 1) {
            cleanData();
        }
        if (data == null) {
            // A null first page leaves the list empty and shows the error image; a null later page
            // keeps the rows already shown.
            if (page == 1) {
                ivDefaultError.setVisibility(View.VISIBLE);
            }
        } else {
            // Rebuilt on an unfiltered first page, otherwise extended with ids not yet held.
            if (page == 1 && keywords.isEmpty()) {
                SelectedGoodsIdList.clear();
            }
            for (BringGoodsBean bringGoodsBean : data) {
                // Ids are compared as strings because the picker exchanges them as a string list;
                // the contains check keeps each id once.
                String goodsId = bringGoodsBean.getId() + "";
                if (!SelectedGoodsIdList.contains(goodsId)) {
                    SelectedGoodsIdList.add(goodsId);
                }
            }
            fillData(data);
        }
    }

    @Override
    public void onAddBringGoodsSuccess() {
        page = 1;
        getP().getMyBringGoods(record_id, keywords, limit, page);
    }

    /**
     * Only the search action reloads, from page 1 with the trimmed text; true is returned for
     * every action, so the event is always reported as handled.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keywords = et_search.getText().toString().trim();
            page = 1;
            getP().getMyBringGoods(record_id, keywords, limit, page);
        }
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the response is appended rather than
        // replacing rows.
        page++;
        getP().getMyBringGoods(record_id, keywords, limit, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getMyBringGoods(record_id, keywords, limit, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_bring_goods;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful picker result replaces the held ids even when its list is empty or missing;
        // only a non-empty list is sent on.
        if (resultCode == RESULT_OK && requestCode == RESULT_BRING_GOODS_CODE) {
            SelectedGoodsIdList.clear();
            if (data != null && data.getStringArrayListExtra(EXTRA_BRING_GOODS) != null) {
                SelectedGoodsIdList.addAll(data.getStringArrayListExtra(EXTRA_BRING_GOODS));
                if (!SelectedGoodsIdList.isEmpty()) {
                    String goodsIds = null;
                    // Joins ids with commas in list order, e.g. ["12", "7"] gives "12,7"; the
                    // first id starts the string, so there is no leading comma.
                    for (int i = 0; i < SelectedGoodsIdList.size(); i++) {
                        if (i == 0) {
                            goodsIds = SelectedGoodsIdList.get(i);
                        } else {
                            goodsIds = goodsIds + "," + SelectedGoodsIdList.get(i);
                        }
                    }
                    getP().addBringGoods(record_id, goodsIds);
                }
            }
        }
    }
}
