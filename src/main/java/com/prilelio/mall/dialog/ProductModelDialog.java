/*
 * Dialog that lets the user pick one value per product attribute group and a quantity, then add to
 * cart or buy. setDetails must run before the view is built, because it supplies the product and
 * fills attrSkuBeanMap, keyed by each SKU's goods_attr string; initDialogView returns early if the
 * product or its attribute list is null. Each tap on a value stores it in skuSelect. updateSku
 * then joins the chosen ids into a key, looks up the SKU, and refreshes stock, price, attribute
 * text and quantity. Results leave only through the ProductDialogCallback, and every use checks it
 * for null. The price text depends on productPrizePrice, giftPackage and the isPTJF string passed
 * to show.
 */
package com.prilelio.mall.dialog;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.flowlayout.FlowLayout;
import com.prilelio.im.widget.flowlayout.TagAdapter;
import com.prilelio.im.widget.flowlayout.TagFlowLayout;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.entity.ProductData;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductModelDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Price shown for the "砍价商城" case. It is replaced by show() and by a single-id SKU match in
     * the selection listener.
     */
    private String mCutStartPrice = "0.0";

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_product_model;
    }

    private int type;
    private String isPTJF = "普通商品";

    ProductData productDetails;
    EditText etProductNum;
    /**
     * Current quantity. The minus button keeps it at least 1, and it resets to 1 on every resolved
     * SKU change.
     */
    int productNum = 1;
    /**
     * Upper bound for the add button. It starts at 0, becomes the product's goods_number when the
     * view is built, then the chosen SKU's stock; at 0, every add tap shows the out-of-range
     * toast.
     */
    int productMaxNum = 0;
    TextView tv_product_price;
    TextView tv_product_inventory;
    TextView tv_product_attr;

    /**
     * A value of 2 makes the add button show a toast and return; no other value is checked in this
     * class.
     */
    private int can_owner;

    /**
     * A positive productPrizePrice, or giftPackage equal to 1, fixes the quantity at 1 and hides
     * add-to-cart; a positive prize price also replaces the shown price.
     */
    public ProductModelDialog(double productPrizePrice, int giftPackage) {
        this.productPrizePrice = productPrizePrice;
        this.giftPackage = giftPackage;
    }


    public void show(FragmentActivity context, int type, int can_owner, String isPTJF,String mCutStartPrice) {
        // Returns without showing or storing anything, so the previous type, flags and cut price
        // stay in place.
        if (context.isFinishing() || context.isDestroyed()) {
            return;
        }
        super.show(context);
        this.type = type;
        this.isPTJF = isPTJF;
        this.can_owner = can_owner;
        this.mCutStartPrice = mCutStartPrice;
    }

    /**
     * Maps a comma-joined id string such as "12,34" to its SKU; updateSku builds a key in the same
     * format to look it up.
     */
    Map<String, ProductData.AttrSkuBean> attrSkuBeanMap = new HashMap<>();

    public void setDetails(ProductData productDetails) {
        this.productDetails = productDetails;
        //<规格id组合，sku信息>
        for (ProductData.AttrSkuBean bean : productDetails.getAttr_sku()) {
            // A later bean with an equal goods_attr overwrites the earlier one. The map is never
            // cleared, so calling setDetails again adds to the old entries.
            attrSkuBeanMap.put(bean.getGoods_attr(), bean);
        }
    }

    /**
     * One slot per attribute group, in the order of getSku_attrs(); null means nothing has been
     * chosen in that group yet.
     */
    ProductData.SkuAttrsBean.AttrValuesBean skuSelect[];

    private double productPrizePrice;
    private int giftPackage;

    @Override
    protected void initDialogView(VH viewHolder) {
        if (productDetails == null) {
            return;
        }
        List<ProductData.SkuAttrsBean> skuAttrsBeanList = productDetails.getSku_attrs();
        if (skuAttrsBeanList == null) {
            return;
        }
        // Allocated on each view build, so selections made before a rebuild are dropped.
        skuSelect = new ProductData.SkuAttrsBean.AttrValuesBean[skuAttrsBeanList.size()];
        List<ProductData.AttrSkuBean> skuList = productDetails.getAttr_sku();
        LinearLayout ll_sku = viewHolder.getView(R.id.ll_sku);
        //关闭弹窗
        viewHolder.setOnClickListener(R.id.iv_close, v -> dismiss());
        //sku选择
        if (skuAttrsBeanList != null && skuAttrsBeanList.size() != 0) {
            for (int i = 0; i < skuAttrsBeanList.size(); i++) {
                ProductData.SkuAttrsBean skuAttrsBean = skuAttrsBeanList.get(i);
                // Copied to an effectively final local so this group's adapter and listener read
                // and write their own slot.
                int index = i;
                String TypeName = skuAttrsBean.getAttr_name();
                View skuRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_sku_item, null);
                TextView title = skuRoot.findViewById(R.id.tagtitle);
                TagFlowLayout tagLayout = skuRoot.findViewById(R.id.tagLayout);
                title.setText(TypeName);
                TagAdapter<ProductData.SkuAttrsBean.AttrValuesBean> adapter;

                adapter = new TagAdapter<ProductData.SkuAttrsBean.AttrValuesBean>(skuAttrsBean.getAttr_values()) {
                    @Override
                    public View getView(FlowLayout parent, int position, ProductData.SkuAttrsBean.AttrValuesBean s) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_product_sku, null);
                        LinearLayout ll_root = view.findViewById(R.id.ll_root);
                        ImageView iv_sku_img = view.findViewById(R.id.iv_sku_img);
                        if (TextUtils.isEmpty(s.getAttr_pic())) {
                            iv_sku_img.setVisibility(View.GONE);
                        } else {
                            iv_sku_img.setVisibility(View.VISIBLE);
                            new GlideLoader().loadCorner(s.getAttr_pic(), iv_sku_img, 20, ILoader.Options.defaultOptions());
                        }

                        TextView iv_sku_value = view.findViewById(R.id.iv_sku_value);
                        iv_sku_value.setText(s.getAttr_value());
                        // Highlights the value whose id equals the one stored for this group.
                        // notifyDataChanged in the listener redraws all tags, so the previous
                        // choice loses its highlight.
                        if (skuSelect[index] != null && skuSelect[index].getId() == s.getId()) {
                            ll_root.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_product_sku1));
                            iv_sku_value.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        } else {
                            ll_root.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_product_sku2));
                            iv_sku_value.setTextColor(ContextCompat.getColor(getContext(), R.color.tc1));
                        }

                        return view;
                    }
                };
                tagLayout.setOnSelectedListener(position -> {
                    skuSelect[index] = adapter.getItem(position);//这个是获取的选中个item
                    adapter.notifyDataChanged();
                    // Compares each SKU key with the lone selected id, so only single-id keys can
                    // match. With one group, choosing id 12 matches key "12"; with two groups,
                    // keys like "12,34" never match and mCutStartPrice keeps its value.
                    for (ProductData.AttrSkuBean bean : skuList) {
                        if (bean.getGoods_attr().equals("" + skuSelect[index].getId())) {
                            mCutStartPrice = bean.getCut_start_price();
                            // A prize price written at build time takes precedence, so the cut
                            // price is shown only when there is none.
                            if (!(productPrizePrice > 0)) {
                                tv_product_price.setText("¥" + mCutStartPrice);
                            }
                            break;
                        }

                    }
                    // Falls back to the product thumbnail when the chosen value has no picture of
                    // its own.
                    if (TextUtils.isEmpty(adapter.getItem(position).getAttr_pic())){
                        new GlideLoader().loadCorner(productDetails.getThumb_url(), viewHolder.getView(R.id.iv_product_img), 20, ILoader.Options.defaultOptions());
                    }else {
                        new GlideLoader().loadCorner(adapter.getItem(position).getAttr_pic(), viewHolder.getView(R.id.iv_product_img), 20, ILoader.Options.defaultOptions());
                    }
                    updateSku();// 更新sku
                });
                tagLayout.setAdapter(adapter);

                ll_sku.addView(skuRoot);
            }

        }

        etProductNum = viewHolder.getView(R.id.et_product_num);
        // Disabled so the quantity changes only through the minus and add buttons, which keep it
        // between 1 and productMaxNum.
        etProductNum.setEnabled(false);
        etProductNum.setText("" + productNum);

        viewHolder.setOnClickListener(R.id.tv_product_num_minus, this);
        viewHolder.setOnClickListener(R.id.tv_product_num_add, this);
        viewHolder.setOnClickListener(R.id.btn_add_cart, this);
        viewHolder.setOnClickListener(R.id.btn_buy, this);
        // These are assigned after the selection listeners above are registered. Those listeners
        // read them only when a tag is tapped, which happens after this method has finished.
        tv_product_price = viewHolder.getView(R.id.tv_product_price);
        tv_product_inventory = viewHolder.getView(R.id.tv_product_inventory);
        tv_product_attr = viewHolder.getView(R.id.tv_product_attr);
        TextView tv_product_num_minus = viewHolder.getView(R.id.tv_product_num_minus);
        TextView tv_product_num_add = viewHolder.getView(R.id.tv_product_num_add);

        //奖品价、礼包购买方式：数量固定为1
        if (productPrizePrice > 0) {
            tv_product_num_minus.setEnabled(false);
            tv_product_num_add.setEnabled(false);
            etProductNum.setText("1");
            viewHolder.setVisible(R.id.btn_add_cart, false);
            TextView tv_product_price_old = viewHolder.getView(R.id.tv_product_price_old);
            // The shop price is struck through and the prize price is shown beside it.
            viewHolder.setText(R.id.tv_product_price_old, "¥" + productDetails.getShop_price());
            tv_product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            viewHolder.setText(R.id.tv_product_price, "¥" + productPrizePrice);
        } else if (giftPackage == 1) {
            tv_product_num_minus.setEnabled(false);
            tv_product_num_add.setEnabled(false);
            etProductNum.setText("1");
            viewHolder.setVisible(R.id.btn_add_cart, false);
        } else {
            tv_product_num_minus.setEnabled(true);
            tv_product_num_add.setEnabled(true);
            viewHolder.setText(R.id.tv_product_price, "¥" + productDetails.getShop_price());
            viewHolder.setVisible(R.id.btn_add_cart, true);
        }

        // Runs after the branch above, so for these two literals the price text is overwritten
        // even for prize-price items. Any other isPTJF value keeps what the branch wrote.
        switch (isPTJF) {
            case "普天积分商城":
                viewHolder.setText(R.id.tv_product_price, productDetails.getShop_price() + "普天积分");
                break;

            case "砍价商城":
                viewHolder.setText(R.id.tv_product_price, "¥" + mCutStartPrice);
                break;
        }

        // Stock of the product as a whole; a resolved SKU later replaces both this label and
        // productMaxNum.
        viewHolder.setText(R.id.tv_product_inventory, "库存" + productDetails.getGoods_number() + "件");
        productMaxNum = productDetails.getGoods_number();
        new GlideLoader().loadCorner(productDetails.getThumb_url(), viewHolder.getView(R.id.iv_product_img), 20, ILoader.Options.defaultOptions());

        // Both buttons are reset to visible here, then type decides. Type 1 shows only
        // add-to-cart, labelled confirm. Type 2 shows only buy, labelled confirm. Any other type
        // shows both, except that prize-price and gift-package items keep add-to-cart hidden.
        viewHolder.setVisible(R.id.btn_add_cart, true);
        viewHolder.setVisible(R.id.btn_buy, true);
        switch (type) {
            case 1:
                viewHolder.setText(R.id.btn_add_cart, "确定");
                viewHolder.setVisible(R.id.btn_buy, false);
                break;
            case 2:
                viewHolder.setText(R.id.btn_buy, "确定");
                viewHolder.setVisible(R.id.btn_add_cart, false);
                break;
            default:
                viewHolder.setText(R.id.btn_add_cart, "加入购物车");
                viewHolder.setText(R.id.btn_buy, "立即购买");
                if (productPrizePrice > 0 || giftPackage == 1) {
                    viewHolder.setVisible(R.id.btn_add_cart, false);
                }
                if (productDetails.is_outlet == 1) {
                    String text = " 立即购买" + "\n" + "(" + "门店自取" + ")";
                    SpannableString buySpanned = new SpannableString(text);
                    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(10, true);
                    // The span starts at index 5, the newline after the leading space and four
                    // characters. So the second line "(门店自取)" is drawn at 10 dp while the first
                    // keeps the button's size.
                    buySpanned.setSpan(ass, 5, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.setText(R.id.btn_buy, buySpanned);

                } else {
                    viewHolder.setText(R.id.btn_buy, "立即购买");
                }
                break;
        }
    }

    /**
     * Called only from the selection listener after a slot has been set, so at least one id is
     * appended. Trimming the last character therefore removes a trailing comma rather than failing
     * on an empty string.
     */
    private void updateSku() {
        StringBuilder StringAttrId = new StringBuilder();
        StringBuilder StringAttrValue = new StringBuilder();
        for (int i = 0; i < skuSelect.length; i++) {
            ProductData.SkuAttrsBean.AttrValuesBean bean = skuSelect[i];
            if (bean == null) {
                // Empty slots are skipped. With two groups where only the first holds id 12, the
                // key becomes "12" rather than waiting for both.
                continue;
            }
            StringAttrId.append(bean.getId());
            StringAttrId.append(",");
            StringAttrValue.append(bean.getAttr_value());
            StringAttrValue.append(",");
        }
        // Example: slots holding ids 12 and 34 give "12,34," trimmed to "12,34"; values are joined
        // the same way for display.
        String attr_sku = StringAttrId.toString().substring(0, StringAttrId.length() - 1);
        String attr_value = StringAttrValue.toString().substring(0, StringAttrValue.length() - 1);
        ProductData.AttrSkuBean selectedSku = attrSkuBeanMap.get(attr_sku);//attrId
        // An unmatched key, such as a partial selection with no entry of its own, leaves stock,
        // price, attribute text and quantity unchanged and sends no callback.
        if (selectedSku == null) {
            LogUtils.e("这里===null");
            return;
        }

        tv_product_inventory.setText("库存" + selectedSku.getGoods_number() + "件");
        productMaxNum = selectedSku.getGoods_number();

        if (!(productPrizePrice > 0)) {

            // Only these three literals update the price; any other isPTJF value leaves the
            // current text. The "砍价商城" case shows the cut price that the listener may have just
            // set.
            switch (isPTJF) {
                case "普通商城":
                    tv_product_price.setText("¥" + selectedSku.getGoods_price());
                    break;
                // 砍价价格
                case "砍价商城":
                    tv_product_price.setText("¥" + mCutStartPrice);
                    break;
                case "普天积分商城":
                    tv_product_price.setText(productDetails.getShop_price() + "普天积分");
                    break;


            }

        }

        tv_product_attr.setText(attr_value);
        // Quantity resets to 1 on each resolved SKU, since the new stock may be lower than the old
        // count. The callback then receives both the selection and the reset quantity.
        productNum = 1;
        etProductNum.setText("" + productNum);
        if (callback != null) {
            callback.selectAttrSku(attr_sku, attr_value, selectedSku);
            callback.selectProductNum(productNum);
        }
    }

    /**
     * Receives the chosen SKU and quantity as they change, plus the add-to-cart or buy request;
     * the dialog itself sends no request.
     */
    public interface ProductDialogCallback {
        void selectAttrSku(String attr_sku, String attr_values, ProductData.AttrSkuBean attrSkuBean);

        void selectProductNum(int productNum);

        void addCart();

        void buy();
    }

    ProductDialogCallback callback;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_product_num_minus:
                // Floors at 1, and the callback is told even when the count does not change.
                if (productNum > 1) {
                    productNum--;
                }
                etProductNum.setText("" + productNum);
                if (callback != null) {
                    callback.selectProductNum(productNum);
                }
                break;
            case R.id.tv_product_num_add:
                // Both guards return before the stock check, so the count stays where it is in
                // these cases.
                if (can_owner == 2) {
                    ToastDialog.show(mActivity, "您只能购买一份创客礼包~");
                    return;
                }

                if (isPTJF.equals("砍价商城")) {
                    ToastDialog.show(mActivity, "您一次只能购买一份砍价商品~");
                    return;

                }
                // Example: with productMaxNum at 3, taps raise the count 1, 2, 3, and a further
                // tap shows the out-of-range toast.
                if (productNum < productMaxNum) {
                    productNum++;
                    etProductNum.setText("" + productNum);
                    if (callback != null) {
                        callback.selectProductNum(productNum);
                    }
                } else {
                    ToastUtils.showLong("数量超出范围");
                }

                break;
            case R.id.btn_add_cart:
                // When DoubleClickUtil.isDoubleClick(1000) returns true, the tap is ignored.
                // Otherwise the callback runs and the dialog closes, even when no callback is set.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                } else {
                    if (callback != null) {
                        callback.addCart();
                    }
                    dismiss();
                }

                break;
            case R.id.btn_buy:
                // Same guard and order as add-to-cart, but calls buy instead.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                } else {
                    if (callback != null) {
                        callback.buy();
                    }
                    dismiss();
                }


                break;
        }
    }

    /**
     * May be set before or after show. Each use checks for null, so without a callback, taps only
     * update the dialog itself.
     */
    public void setProductDialogCallback(ProductDialogCallback productDialogCallback) {
        this.callback = productDialogCallback;
    }

    @Override
    protected boolean isCanCancel() {
        // Tells the base class that the dialog may be cancelled.
        return true;
    }
}
