/*
 * Shows an order's customer and goods for a price change. Each goods item gets its own row, with
 * an edit field whose hint is that item's line total. initData reads the order from a Parcelable
 * extra, inflates one row per item into llRoot, and adds up the piece count and the original total
 * as it goes. formattingMoney turns price strings into two-decimal BigDecimals for that sum.
 * loadCorner draws the avatar and product pictures with rounded corners through Glide.
 */
package com.prilelio.merchant.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.BaseActivity;
import com.prilelio.merchant.entity.MerchantGoodsListBean;
import com.prilelio.merchant.entity.MerchantOrderList;
import com.prilelio.merchant.presenter.MerchantOrderListPresenter;
import com.prilelio.merchant.view.MerchantOrderListView;

import java.math.BigDecimal;
import java.util.List;

public class OrderUpdatePriceActivity extends BaseActivity<MerchantOrderListPresenter> implements MerchantOrderListView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_client_logo)
    ImageView tvClientLogo;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected String title() {
        return "改价";
    }

    MerchantOrderList orderData;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both getExtras() and the "data" parcel must be present for the lines below to work.
        orderData = getIntent().getExtras().getParcelable("data");

        List<MerchantGoodsListBean> goodsListBeans = orderData.getGoods_list();
        loadCorner(orderData.getHeadimgurl(), tvClientLogo, 10);
        tvClientName.setText(orderData.getUser_name());

        // Cleared before rows are added, so the list holds exactly one row per goods item.
        llRoot.removeAllViews();
        int count = 0;//总件数
        BigDecimal price = new BigDecimal(0);//订单原价总计
        for (MerchantGoodsListBean good : goodsListBeans) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_update_price_item, null);
            ImageView ivProductPic = view.findViewById(R.id.iv_product_pic);
            loadCorner(good.getThumb_url(), ivProductPic, 20);

            TextView tvProductName = view.findViewById(R.id.tv_product_name);
            TextView tvProductModule = view.findViewById(R.id.tv_product_module);
            TextView tvProductName2 = view.findViewById(R.id.tv_product_name_2);
            TextView tvProductPrice = view.findViewById(R.id.tv_product_price);
            TextView tvProductNum = view.findViewById(R.id.tv_product_num);

            TextView tvProductShijiPrice = view.findViewById(R.id.tv_product_shiji_price);
            TextView tvProductShijiPriceTitle = view.findViewById(R.id.tv_product_shiji_price_title);
            // The line total is the rounded unit price times the quantity. Price "12.345" and
            // quantity 2 give 12.35 × 2 = 24.70. An unparseable price counts as 0, so that line
            // adds nothing.
            BigDecimal goodTotalPrice = formattingMoney(good.getPrice()).multiply(new BigDecimal(good.getGoods_num()));
            price = price.add(goodTotalPrice);

            tvProductName.setText(good.getGoods_name());
            tvProductModule.setText(good.getGoods_attr_str());
            // The unit price is shown from the raw string, while the totals use the rounded value.
            tvProductPrice.setText("¥" + good.getPrice());
            tvProductNum.setText("x" + good.getGoods_num());
            tvProductName2.setText("");
            // The actual-price text and its title are hidden on every row. The edit field's hint
            // carries the line total instead.
            tvProductShijiPrice.setVisibility(View.GONE);
            tvProductShijiPriceTitle.setVisibility(View.GONE);
            EditText etProductShijiPrice = view.findViewById(R.id.et_product_shiji_price);
            etProductShijiPrice.setHint("¥" + goodTotalPrice.toString());
            count += good.getGoods_num();
            llRoot.addView(view);
        }
        // The totals cover all rows. Lines of 24.70 (quantity 2) and 10.00 (quantity 1) show
        // "¥34.70" and "共3件". An order with no goods shows "¥0" and "共0件", because the starting
        // BigDecimal has scale 0.
        tvPrice.setText("¥" + price.toString());
        tvCount.setText("共" + count + "件");
    }

    @Override
    public MerchantOrderListPresenter newP() {
        return new MerchantOrderListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_price;
    }

    @Override
    public void setOrder(List<MerchantOrderList> data) {

    }

    /**
     * The disk cache holds the transformed resource, and the load runs at high priority. A loading
     * drawable shows until the picture is ready, and the launcher icon shows on failure.
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped picture.
     * corners is a radius in pixels: 10 for the avatar and 20 for products.
     */
    public void loadCorner(String path, final ImageView imageView, int corners) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        options.placeholder(R.drawable.loading_refresh);
        options.error(R.mipmap.ic_launcher);


        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCorners(corners));
        options.transform(multiTransformation);

        Glide.with(context).load(path).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);

    }

    /**
     * A string that fails to parse logs its stack trace and yields 0, so the caller's multiply and
     * add still work. For example, "abc" becomes 0.
     */
    public BigDecimal formattingMoney(String price) {
        BigDecimal bigDecimal;
        try {
            // The string goes through a double and its shortest decimal form is what gets rounded.
            // "12.345" yields 12.35.
            bigDecimal = BigDecimal.valueOf(Double.valueOf(price)).setScale(2, BigDecimal.ROUND_HALF_UP);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            bigDecimal = new BigDecimal(0);
        }
        return bigDecimal;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
    }
}
