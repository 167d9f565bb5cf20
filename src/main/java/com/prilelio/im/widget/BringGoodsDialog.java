/*
 * Shows a bottom-sheet dialog that lists the goods fetched for one record id and passes a tapped
 * buy button to a listener. The list pages through a pull-to-refresh layout. BottomDialog builds
 * the sheet and the adapter, then requests page 1. onRefresh and onLoadMore reset or advance the
 * shared page counter and request again. Every response, success or failure, ends in
 * setBringGoods. That method stops the refresh indicators, decides whether more pages may load,
 * and clears or appends to mData, the list the adapter renders.
 */
package com.prilelio.im.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BringGoodsBean;
import com.prilelio.im.entity.BringGoodsResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.UIUtils;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BringGoodsDialog implements OnRefreshListener, OnLoadMoreListener {
    private Activity mContext;
    BaseRecyclerView mRecycler;
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter. It is changed in place and never replaced, so the
     * adapter always sees the same instance.
     */
    List<BringGoodsBean> mData = new ArrayList<>();

    private BaseNormalRecyclerViewAdapter mAdapter;
    private OnClickListener mOnClickListener;

    private String record_id;
    /**
     * One-based page number sent with each request. Page 1 means the list is replaced rather than
     * appended to.
     */
    private int page = 1;
    /**
     * Page size sent to the server. setBringGoods compares against a literal 10, so load-more is
     * enabled only when at least 10 items arrive.
     */
    private int limit = 10;
    private String keywords = "";
    protected Dialog progressBar;
    private View view;

    public Dialog showLoading() {
        progressBar = UIUtils.showProgressBar(mContext);
        return progressBar;
    }

    /**
     * Dismisses the dialog returned by showLoading when there is one. Otherwise it asks UIUtils to
     * hide its progress bar for this activity.
     */
    public void dismissLoading() {
        if (progressBar != null) {
            progressBar.dismiss();
        } else {
            UIUtils.hideProgressBar(mContext);
        }
    }

    public BringGoodsDialog(Activity mContext, String record_id) {
        this.record_id = record_id;
        this.mContext = mContext;
    }


    /**
     * Must run before any fetch completes, because setBringGoods and fillData use refreshLayout
     * and mAdapter, which are only set here.
     */
    public void BottomDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.bottomDialogTheme);
        view = View.inflate(context, R.layout.dialog_bring_goods, null);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Load-more starts disabled. setBringGoods switches it on only after a full page arrives.
        refreshLayout.setEnableLoadMore(false);

        mRecycler = view.findViewById(R.id.base_recycler_view);
        // The default hooks return 0, so no divider is set unless a subclass overrides the height.
        // A zero colour then falls back to R.color.divider_color.
        int dividerHeight = getRecyclerDividerLineHeight();
        if (dividerHeight != 0) {
            int recyclerDividerColor = getRecyclerDividerColor();
            if (recyclerDividerColor == 0) {
                recyclerDividerColor = R.color.divider_color;
            }
            mRecycler.setDividerHeightAndColor(dividerHeight, recyclerDividerColor);
        }

        if (null != mRecycler)
            initAdapter();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.nim_aduiovideos_animStyle);
        // MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the screen and sizes to
        // its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The first request is sent after the sheet is shown, using page 1 and the empty keyword.
        getMyBringGoods(record_id, keywords, limit, page);

    }

    private void initAdapter() {
        // The adapter is built once and reused; later calls only reattach it to the recycler.
        if (mAdapter == null) {
            mAdapter = new BaseNormalRecyclerViewAdapter<BringGoodsBean>(mContext, mData) {
                @Override
                protected int getLayoutRes() {
                    return R.layout.item_my_bring_goods;
                }

                @Override
                protected void bind(VH holder, int i, BringGoodsBean item) {
                    holder.setText(R.id.item_goods_id, "ID:" + item.getId());
                    holder.setText(R.id.item_goods_title, item.getGoods_name());
                    holder.setText(R.id.item_goods_amount, "¥" + item.getShop_price());
                    holder.setText(R.id.btn_show_buy, "去购买");
                    Image.load((ImageView) holder.getView(R.id.item_goods_img), item.getThumb_url());
                    holder.setOnClickListener(R.id.btn_show_buy, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap within 1000 ms of the previous one is ignored, so a quick
                            // double tap does not report the same item twice.
                            if (DoubleClickUtil.isDoubleClick(1000)) {
                                return;
                            }
                            if (mOnClickListener != null) {
                                mOnClickListener.onBuy(item);
                            }
                        }
                    });
                }
            };

        }
        if (this.mRecycler != null) {
            this.mRecycler.setAdapter(mAdapter);
        }
    }

    protected int getRecyclerDividerLineHeight() {
        return 0;
    }

    protected int getRecyclerDividerColor() {
        return 0;
    }

    // 获取商品列表
    public void getMyBringGoods(String record_id, String keyword, int limit, int page) {
        showLoading();
        // The request runs inside the TokenManager callback. That callback supplies t and s, which
        // go into the service call along with the record id, keyword and paging arguments.
        TokenManager.request("apicloud/Alive/get_bring_goods", "V1.", (t, s) -> {
            API.assembleComponent(API.prepare(BaseService.class)
                    .getMyBringGoods("v1", t, s, record_id, keyword, limit, page), new ApiResponse<BaseResult<BringGoodsResponse>>() {
                @Override
                protected void onSuccess(BaseResult<BringGoodsResponse> result) {
                    dismissLoading();
                    // A missing result or payload is handled like an error: setBringGoods(null)
                    // stops the indicators and disables load-more.
                    if (result != null && result.data != null) {
                        setBringGoods(result.data.data);
                    } else {
                        setBringGoods(null);
                    }


                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoading();
                    setBringGoods(null);
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    dismissLoading();
                    setBringGoods(null);
                }
            });
        });
    }

    final void setBringGoods(List<BringGoodsBean> goodsList) {
        // Both indicators are finished whatever the outcome, so neither spinner keeps running
        // after a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Example: page 1 returns 10 items, so load-more turns on. onLoadMore then requests page
        // 2, which returns 4, so load-more turns off and mData grows to 14.
        if (goodsList == null || goodsList.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // On page 1 the old rows are cleared even when goodsList is null, so a refresh that
        // returns nothing leaves an empty list.
        if (page == 1) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (goodsList != null)
            fillData(goodsList);
    }

    protected void fillData(List<BringGoodsBean> goodsList) {
        if (goodsList != null)
            mData.addAll(goodsList);
        mAdapter.notifyDataSetChanged();
    }

    public BringGoodsDialog setOnPublishClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onBuy(BringGoodsBean bringGoods);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The counter is advanced before the request, so setBringGoods sees a page above 1 and
        // appends instead of clearing.
        page++;
        getMyBringGoods(record_id, keywords, limit, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getMyBringGoods(record_id, keywords, limit, page);

    }
}
