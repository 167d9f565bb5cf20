/*
 * Shows one shop's goods as a paged list with pull-to-refresh and load-more, and gives each row
 * action buttons that depend on the list filter and the goods type. initData reads the arguments
 * from newInstance and asks the presenter for page 1. The presenter answers through setGoods,
 * which fills the list. The page counter is shared by pullRefresh, pushLoadMore and the MallEvent
 * handler, so each must set it before it calls getShopOrders. Row actions either call presenter
 * methods with shopid and the goods id, or start detail, stock-edit or edit screens.
 */
package com.prilelio.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.activity.PromotionActivity;
import com.prilelio.im.activity.SharePromotionActivity;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.PopWindowUtils;
import com.prilelio.im.widget.PopMenuPromotion;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.prilelio.lpUtils.goods.cx.PromotionProductDetails;
import com.prilelio.lpUtils.goods.yh.BarterProductDetails;
import com.prilelio.mall.activity.CouponGrabProductDetailsCouponGrabArea;
import com.prilelio.mall.activity.ProductDetailsActivity;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.activity.EditKucunActivity;
import com.prilelio.merchant.entity.KucunEntity;
import com.prilelio.merchant.entity.MerchantGoodssBeant;
import com.prilelio.merchant.presenter.MerchantGoodsListPresenter;
import com.prilelio.merchant.view.MerchantGoodsListView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MerchantGoodsListFragment extends BaseListFragment<MerchantGoodssBeant, MerchantGoodsListPresenter> implements MerchantGoodsListView {
    @BindView(R.id.fl_default_error)
    View fl_default_error;
    @BindView(R.id.pull_view)
    PullToRefreshView pull_view;

    /**
     * Comes from the arguments, or from stored preferences when the argument is empty, and is sent
     * with every presenter call.
     */
    String shopid;
    /**
     * Chooses which action buttons bindView shows on each row, and is passed to the presenter as
     * the list filter.
     */
    int filter;
    /**
     * 1-based page number. It is reset to 1 on refresh and on the update event, and raised by one
     * on load-more.
     */
    int page = 1;
    String keyword;
    /**
     * Sent with each request and compared in bindView. "1" shows the price with a points suffix,
     * and any other value shows it with a ¥ prefix.
     */
    String isGoodsType = "0";

    /**
     * Holds only the most recent page given to setGoods, not the whole list. Because it is static,
     * every instance of this fragment shares it.
     */
    public static List<MerchantGoodssBeant> list = new ArrayList<>();


    /**
     * The argument keys must match the ones initData reads back.
     */
    public static MerchantGoodsListFragment newInstance(String shopid, int filter, String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopid);
        bundle.putInt("filter", filter);
        bundle.putString("keyword", keyword);
        MerchantGoodsListFragment fragment = new MerchantGoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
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
        return R.layout.item_merchant_goods_list;
    }

    @Override
    protected void bindView(final VH vh, int position, final MerchantGoodssBeant item) {
        ImageView img = vh.getView(R.id.iv_goods_img);
        TextView tv_goods_id = vh.getView(R.id.tv_goods_id);
        TextView tv_goods_title = vh.getView(R.id.tv_goods_title);
        TextView tv_goods_price = vh.getView(R.id.tv_goods_price);
        TextView tv_goods_sale_num = vh.getView(R.id.tv_goods_xiaoliang);
        TextView tv_goods_number = vh.getView(R.id.tv_goods_kucun);

        ImageView iv_promotion_push = vh.getView(R.id.iv_promotion_push);

        ImageView iv_promotion_share = vh.getView(R.id.iv_promotion_share);

        if (item.spread_id != 0){
            iv_promotion_push.setVisibility(View.VISIBLE);

        }else {
            iv_promotion_push.setVisibility(View.GONE);
        }


        // The emptiness check runs first, so parseDouble only sees non-empty text. A zero or
        // negative price hides the share icon.
        if (!CheckTools.isEmpty(item.share_price) &&  Double.parseDouble(item.share_price)>0){
            iv_promotion_share.setVisibility(View.VISIBLE);
        }else {
            iv_promotion_share.setVisibility(View.GONE);
        }

        // The 20 is the corner radius that loadCorner hands to RoundedCorners.
        loadCorner(item.getThumb_url(), img, 20);


        vh.setText(R.id.tv_goods_id, "ID " + item.getId());
        vh.setText(R.id.tv_goods_title, item.getGoods_name());
        if (isGoodsType.equals("1")) {
            vh.setText(R.id.tv_goods_price, item.getShop_price() + "普天积分");
        } else {
            vh.setText(R.id.tv_goods_price, "¥" + item.getShop_price());
        }
        vh.setText(R.id.tv_goods_xiaoliang, "销量 " + item.getSale_num());
        vh.setText(R.id.tv_goods_kucun, "库存" + item.getGoods_number());


        TextView tv_goods_tuiguang = vh.getView(R.id.tv_goods_tuiguang);
        TextView tv_goods_del = vh.getView(R.id.tv_goods_del);
        TextView tv_goods_zhiding = vh.getView(R.id.tv_goods_zhiding);
        TextView tv_goods_yulan = vh.getView(R.id.tv_goods_yulan);
        TextView tv_goods_xiajia = vh.getView(R.id.tv_goods_xiajia);
        TextView tv_goods_shangjia = vh.getView(R.id.tv_goods_shangjia);
        TextView tv_goods_gaikucun = vh.getView(R.id.tv_goods_gaikucun);
        TextView tv_goods_bianji = vh.getView(R.id.tv_goods_bianji);

        vh.setVisible(R.id.tv_goods_title2, false);


        if (filter == 1) {
            tv_goods_tuiguang.setVisibility(View.VISIBLE);

        } else {
            tv_goods_tuiguang.setVisibility(View.GONE);

        }

        // Rows are recycled, so every action button is hidden first. The switch below then shows
        // only the ones for this filter, and no earlier row's state can leak through.
        tv_goods_del.setVisibility(View.GONE);
        tv_goods_zhiding.setVisibility(View.GONE);
        tv_goods_yulan.setVisibility(View.GONE);
        tv_goods_xiajia.setVisibility(View.GONE);
        tv_goods_shangjia.setVisibility(View.GONE);
        tv_goods_gaikucun.setVisibility(View.GONE);
        tv_goods_bianji.setVisibility(View.GONE);

        // 物权商品 不允许推广
        boolean isPropertyRightsGoods = item.getIs_goods_type().equals("4");
        // Filter 1 offers take-down, recommend, edit, preview, promote and stock. Filter 2 offers
        // delete, put-up and edit. Filter 3 offers preview, put-up, stock and edit. Filter 4
        // offers delete and edit. Any other filter leaves every action hidden.
        switch (filter){
            case 1:
                tv_goods_xiajia.setVisibility(View.VISIBLE);
                tv_goods_zhiding.setVisibility(isPropertyRightsGoods?View.GONE:View.VISIBLE);
                tv_goods_bianji.setVisibility(View.VISIBLE);
                tv_goods_yulan.setVisibility(View.VISIBLE);
                tv_goods_tuiguang.setVisibility(isPropertyRightsGoods?View.GONE:View.VISIBLE);
                tv_goods_gaikucun.setVisibility(isPropertyRightsGoods?View.GONE:View.VISIBLE);
                if (!isPropertyRightsGoods) {
                    // The label follows the current top value: 1 reads as cancel-recommend, while
                    // 0 and 2 both read as recommend. Any other value keeps whatever text the
                    // recycled view already had.
                    switch (item.getTop()) {
                        case 0:
                            tv_goods_zhiding.setText("推荐到首页");
                            break;
                        case 1:
                            tv_goods_zhiding.setText("取消推荐");
                            break;
                        case 2:
                            tv_goods_zhiding.setText("推荐到首页");
                            break;
                        default:
                            break;
                    }
                }

                break;
            case 2:
                tv_goods_del.setVisibility(isPropertyRightsGoods?View.GONE:View.VISIBLE);
                tv_goods_shangjia.setVisibility(View.VISIBLE);
                tv_goods_bianji.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_goods_yulan.setVisibility(View.VISIBLE);
                tv_goods_shangjia.setVisibility(View.VISIBLE);
                tv_goods_gaikucun.setVisibility(isPropertyRightsGoods?View.GONE:View.VISIBLE);
                tv_goods_bianji.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_goods_del.setVisibility(View.VISIBLE);
                tv_goods_bianji.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Opens a popup where the user picks platform promotion or user sharing. Either choice
        // dismisses the popup and opens its screen with the goods id as an int "productId".
        vh.setOnClickListener(R.id.tv_goods_tuiguang, v -> {
            // 推广
            // 弹出菜单选择平台推广或者用户分享
            PopMenuPromotion popMenuPromotion = new PopMenuPromotion(getActivity());
            popMenuPromotion.setOnClickListener(new PopMenuPromotion.OnClickListener() {
                @Override
                public void onPlatformPromption(PopMenuPromotion popMenuPromotion) {
                    popMenuPromotion.dismiss();
                    Router.newIntent(getAppContext()).putInt("productId", item.getId()).to(PromotionActivity.class).launch();
                }

                @Override
                public void onSharePromption(PopMenuPromotion popMenuPromotion) {
                    popMenuPromotion.dismiss();
                    Router.newIntent(getAppContext()).putInt("productId", item.getId()).to(SharePromotionActivity.class).launch();
                }
            });
            // The popup position is worked out from the button and its row view, and then used as
            // top-start offsets.
            int[] pos = PopWindowUtils.calculatePopWindowPos(vh.getView(R.id.tv_goods_tuiguang), vh.itemView);
            popMenuPromotion.showAtLocation((View) vh.getView(R.id.tv_goods_tuiguang), Gravity.TOP | Gravity.START, pos[0], pos[1]);
        });

        vh.setOnClickListener(R.id.tv_goods_del, v -> {
            // 删除
            if (DoubleClickUtil.isDoubleClick(1000)) return;
            getP().deleteGood(shopid, item.getId() + "");
        });
        vh.setOnClickListener(R.id.tv_goods_zhiding, v -> {
            // 置顶
            if (DoubleClickUtil.isDoubleClick(1000)) return;
            // Works out the next top value from the current one: 0 becomes "1", 1 becomes "2", 2
            // becomes "1", and anything else becomes "0". For example, a row labelled
            // cancel-recommend has top 1 and sends "2". That row shows recommend again only after
            // the list reloads, because item.getTop() is not changed here.
            String newTop = "0";
            switch (item.getTop()) {
                case 0:
                    newTop = "1";
                    break;
                case 1:
                    newTop = "2";
                    break;
                case 2:
                    newTop = "1";
                    break;
                default:
                    break;
            }
            getP().setTop(shopid, item.getId() + "", newTop);
        });
        vh.setOnClickListener(R.id.tv_goods_yulan, v -> {
            // 预览
            if (DoubleClickUtil.isDoubleClick(1000)) return;
            // Picks the preview screen by goods type. "0" and "2" open ProductDetailsActivity with
            // a string productId and a type label. "3", "4" and "5" open their own detail
            // activities with an "id" extra. Any other type, such as "1", opens nothing.
            if (item.getIs_goods_type().equals("0")) {
                Router.newIntent(getAppContext()).putString("productId", item.getId() + "").putString("type", "普通商城").to(ProductDetailsActivity.class).launch();
            } else if (item.getIs_goods_type().equals("2")) {
                Router.newIntent(getAppContext()).putString("productId", item.getId() + "").putString("type", "砍价商城").putString("into_type", "砍价区").to(ProductDetailsActivity.class).launch();
            } else if (item.getIs_goods_type().equals("3")) {
                startActivity(new Intent(getAppContext(), CouponGrabProductDetailsCouponGrabArea.class).putExtra("id", item.getId() + ""));
            }else if (item.getIs_goods_type().equals("4")) {
                startActivity(new Intent(getAppContext(), BarterProductDetails.class).putExtra("id", item.getId() + ""));
            }else if (item.getIs_goods_type().equals("5")) {
                startActivity(new Intent(getAppContext(), PromotionProductDetails.class).putExtra("id", item.getId() + ""));
            }


        });
        vh.setOnClickListener(R.id.tv_goods_xiajia, v -> {
            // 下架
            if (DoubleClickUtil.isDoubleClick(1000)) return;
            getP().setGoodOffsale(shopid, item.getId() + "");
        });
        vh.setOnClickListener(R.id.tv_goods_shangjia, v -> {
            // 上架
            if (DoubleClickUtil.isDoubleClick(1000)) return;
            getP().setGoodOnsale(shopid, item.getId() + "");
        });
        vh.setOnClickListener(R.id.tv_goods_gaikucun, v -> {
            // 改库存
            if (DoubleClickUtil.isDoubleClick(1000)) return;
            // The stock editor receives the goods id and shop id as strings under "goodsId" and
            // "shopId".
            Router.newIntent(getAppContext()).putString("goodsId", item.getId() + "").putString("shopId", shopid).to(EditKucunActivity.class).launch();
        });
        vh.setOnClickListener(R.id.tv_goods_bianji, v -> {
            // 编辑
            if (DoubleClickUtil.isDoubleClick(1000)) return;

            // The editor receives the goods type as well, so it can tell the kinds of goods apart.
            startActivity(new Intent(getAppContext(), NewCreateGoodsActivity.class).putExtra("good_id", item.getId() + "").putExtra("shop_id", shopid).putExtra("goodsType",item.getIs_goods_type()));

            item.getIs_goods_type().equals("4");
        });
    }

    /**
     * The degrees value is used as the RoundedCorners radius. CenterCrop runs first, so the
     * corners are rounded on the already-cropped image. The loading drawable shows while the image
     * loads, the launcher icon shows on error, and the image cross-fades in. With
     * DiskCacheStrategy.RESOURCE the transformed result is what gets cached on disk.
     */
    public void loadCorner(String load_url, final ImageView target, int degrees) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//设置缓存
                .priority(Priority.HIGH);
        //圆角
        options.placeholder(R.drawable.loading_refresh);//占位图
        options.error(R.mipmap.ic_launcher);//异常图
        options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(degrees)));//图片转换

        Glide.with(context).load(load_url).apply(options).
                transition(DrawableTransitionOptions.withCrossFade()).into(target);
    }



    @Override
    protected void clickItem(View view, int position, MerchantGoodssBeant data) {
        super.clickItem(view, position, data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the "shop_id" preference is also absent, shopid becomes null. A missing filter
        // argument reads as 0, and with filter 0 no row action buttons are shown.
        Bundle arguments = getArguments();
        shopid = arguments.getString("shopid");
        if (TextUtils.isEmpty(shopid)) {
            shopid = SharedPref.getInstance(getAppContext()).getString("shop_id", null);
        }

        filter = arguments.getInt("filter");
        keyword = arguments.getString("keyword");
        getP().getShopOrders(shopid, filter, page, keyword,isGoodsType);
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        // Load-more is turned back on here because setGoods turns it off after a short page. The
        // counter is then reset so the reply replaces the list instead of being appended.
        enableMore();
        page = 1;
        getP().getShopOrders(shopid, filter, page, keyword,isGoodsType);
    }

    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        // The counter is raised before the request, so the presenter is asked for the next page.
        page++;
        getP().getShopOrders(shopid, filter, page, keyword,isGoodsType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_list;
    }

    @Override
    public MerchantGoodsListPresenter newP() {
        return new MerchantGoodsListPresenter();
    }

    @Override
    public void setGoods(List<MerchantGoodssBeant> data) {
        // A page with fewer than 10 items, or null, is treated as the last page. For example, if
        // page 3 returns 7 goods, load-more is disabled. Page 1 clears the old rows before
        // filling, so a refresh replaces the list, while later pages are appended.
        list = data;
        refreshComplete();
        if (null == data || data.size() < 10) {
            disableLoadMore();
        }
        if (page == 1) {
            cleanData();
        }
        fillData(data);
    }

    @Override
    public void setGoodsSkuData(List<KucunEntity> data) {
    }

    /**
     * When the goods list changes elsewhere, this reloads from page 1.
     */
    @Subscribe
    public void update(MallEvent mallEvent) {
        if (mallEvent == MallEvent.UPDATE_GOODS_LIST) {
            page=1;
            getP().getShopOrders(shopid, filter, page, keyword,isGoodsType);
        }
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

}
