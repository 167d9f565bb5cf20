/*
 * Shows the shopping cart as a list of shops, each with its own product rows, and lets the user
 * change quantities, select items, delete them or check out. The presenter delivers data through
 * setCards, which keeps it in cards; bindView builds each shop row by inflating one child view per
 * cart entry. Every selection or quantity change ends in updataSelect, which recomputes the
 * selected quantity, the total price, the shop and check-all boxes, and the comma-joined cartIds
 * that checkout sends. A delete and an UPDATE_SHOP_CART event both reload the cart from the
 * presenter, and a confirmed checkout opens CreateOrderActivity.
 */
package com.prilelio.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.event.Event;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.entity.CartConfirmBean;
import com.prilelio.mall.entity.ShoppingCartData;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.presenter.ShoppingCartPresenter;
import com.prilelio.mall.view.ShoppingCartView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShoppingCartActivity extends BaseListActivity<ShoppingCartData, ShoppingCartPresenter> implements ShoppingCartView {

    @BindView(R.id.title)      TextView     title;
    @BindView(R.id.right_btn)  TextView     rightBtn;
    @BindView(R.id.toolbar)    Toolbar      toolbar;
    @BindView(R.id.tv_count_money)
    TextView     tvCountMoney;
    @BindView(R.id.ll_money)   LinearLayout llMoney;
    @BindView(R.id.btn_buy)    Button       btnBuy;
    @BindView(R.id.btn_del)    Button       btnDel;
    @BindView(R.id.fl_default_error)
    RelativeLayout flDefaultError;
    @BindView(R.id.tv_count_text)
    TextView tv_count_text;

    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.tv_check_all)
    TextView  tvCheckAll;
    @BindView(R.id.ll_check_all)
    LinearLayout llCheckAll;
    /**
     * Switches between manage mode, which shows the delete button, and normal mode, which shows
     * the total and the buy button; chackEdit applies it to the views.
     */
    boolean                      isEdit = false;
    /**
     * Sum of the quantities of all selected entries, not the number of selected rows; updataSelect
     * rebuilds it from zero.
     */
    private int                  count  = 0;
    /**
     * Ids of the selected entries joined by commas, such as "12,15"; updataSelect writes it, and
     * an empty value makes the buy button refuse to check out.
     */
    private String               cartIds = "";
    /**
     * Set by updataSelect when any selected goods have is_outlet 1 (outlet) or any other value
     * (noOutlet); when both are true, checkout is refused.
     */
    private boolean              outlet = false;
    private boolean              noOutlet = false;

    /**
     * The list handed to fillData, so the adapter rows and the totals read and flip the same
     * select flags on the same objects.
     */
    List<ShoppingCartData> cards;

    private BigDecimal countPrice;

    @Override
    public ShoppingCartPresenter newP() {
        return new ShoppingCartPresenter();
    }

    @Override
    protected String title() {
        return "购物车";
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.layout_shopping_cart_item;
    }

    @Override
    protected void bindView(VH holder, int position, final ShoppingCartData item) {

        final LinearLayout ll_product = holder.getView(R.id.ll_product);
        final ImageView check = holder.getView(R.id.check);
        TextView tv_name = holder.getView(R.id.tv_shop_name);

        tv_name.setText(item.getShop_name());

        // Row views are reused, so the previous shop's product children are removed before this
        // shop's are inflated; otherwise products would pile up across binds.
        ll_product.removeAllViews();
        List<ShoppingCartData.CartsBean> carts = item.getCarts();
        // A shop counts as open only when this is 1; an entry is selectable only in an open shop
        // and only when its goods have onsale 1.
        final int open_status = item.getOpen_status();
        for (int i = 0; i < carts.size(); i++) {
            final ShoppingCartData.CartsBean cartsBean = carts.get(i);
            // Entries without goods get no view here, and updataSelect and select-all skip them
            // too.
            if (cartsBean.getGoods() == null) {
                continue;
            }
            View    viewChildBase = LayoutInflater.from(context).inflate(R.layout.layout_product_item, null);
            RelativeLayout txr_mask=viewChildBase.findViewById(R.id.rl_tingshou);
            ImageView iv_product_pic = viewChildBase.findViewById(R.id.iv_product_pic);
            TextView tv_product_name = viewChildBase.findViewById(R.id.tv_product_name);
            TextView tv_product_module = viewChildBase.findViewById(R.id.tv_product_module);
            TextView tv_product_price = viewChildBase.findViewById(R.id.tv_product_price);
            TextView tv_product_num_minus = viewChildBase.findViewById(R.id.tv_product_num_minus);
            final EditText et_product_num = viewChildBase.findViewById(R.id.et_product_num);
            // The quantity can change only through the minus and add buttons; the watcher below
            // copies every text change back into the entry's num.
            et_product_num.setEnabled(false);
            loadCorner(cartsBean.getGoods().getThumb_url(), iv_product_pic, 20);
            tv_product_name.setText(cartsBean.getGoods().getGoods_name());
            tv_product_price.setText("¥" + cartsBean.getGoods().getShop_price());
            et_product_num.setText("" + cartsBean.getNum());
            tv_product_module.setText(cartsBean.getGoods().getGoods_attr());
            et_product_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on the setText calls in the button handlers, so the entry's num already
                    // holds the new value before editCart reads the text and updataSelect sums the
                    // quantities. The initial setText above comes before the watcher is added, so
                    // it does not trigger this.
                    cartsBean.setNum(Integer.valueOf(s.toString()));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            //点击减少
            tv_product_num_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity never goes below 1 from here; removing an entry goes through
                    // the delete button.
                    if (cartsBean.getNum() > 1) {
                        et_product_num.setText("" + (cartsBean.getNum() - 1));
                        // Sends the new quantity to the server, while updataSelect recomputes the
                        // totals locally at once rather than waiting for a reload.
                        getP().editCart("" + cartsBean.getId(), et_product_num.getText().toString());
                        updataSelect();
                    }
                }
            });
            viewChildBase.findViewById(R.id.tv_product_num_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_product_num.setText("" + (cartsBean.getNum() + 1));
                    getP().editCart("" + cartsBean.getId(), et_product_num.getText().toString());
                    updataSelect();
                }
            });
            ImageView check_product = viewChildBase.findViewById(R.id.check_product);
            check_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on masked entries are ignored, so they can only lose their selection,
                    // never gain it.
                    if (open_status == 1 && cartsBean.getGoods().getOnsale() == 1) {
                        cartsBean.setSelect(!cartsBean.isSelect());
                        updataSelect();
                    }
                }
            });
            // The mask view covers every entry that cannot be selected, using the same test as the
            // tap handler.
            if (open_status == 1 && cartsBean.getGoods().getOnsale() == 1) {
                txr_mask.setVisibility(View.GONE);
            }else {
                txr_mask.setVisibility(View.VISIBLE);
            }
            check_product.setSelected(cartsBean.isSelect());

            ll_product.addView(viewChildBase);
        }
        // The shop box shows the flag that updataSelect set: true only when every selectable entry
        // of the shop is selected.
        check.setSelected(item.isSelect());
        final List<ShoppingCartData.CartsBean> allCarts = carts;
        final ImageView checkView               = check;
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In an open shop, sets every on-sale entry to the opposite of the shop box's
                // current state, so a checked box clears them all; a closed shop ignores the tap.
                if (open_status == 1) {
                    for (int j = 0; j < allCarts.size(); j++) {
                        ShoppingCartData.CartsBean cartsBean = allCarts.get(j);
                        if (cartsBean.getGoods() != null && cartsBean.getGoods().getOnsale() == 1) {
                            cartsBean.setSelect(!checkView.isSelected());
                        }
                    }
                    updataSelect();
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Recomputes totals and boxes on return to the screen, since entries may have changed
        // while it was stopped.
        updataSelect();
    }

    /**
     * Walks every entry of every shop once. Each selected entry adds its quantity to count and
     * price times quantity to countPrice. For example, "12.5" with quantity 2 and "3" with
     * quantity 1 give count 3 and total 25.00 + 3.00 = 28.00, shown as ¥28.00. The pass also sets
     * each shop's select flag and refreshes the check-all box, the buy label and cartIds.
     */
    private void updataSelect() {
        countPrice = BigDecimal.valueOf(0);
        count = 0;
        StringBuilder builder = new StringBuilder();
        outlet=false;
        noOutlet=false;
        // State for the check-all box: it stays true only while no selectable entry is unselected,
        // so with null cards or no selectable entries the box shows checked.
        boolean outletFlag=true;
        if (cards != null) {
            outletFlag=true;
            for (ShoppingCartData cartData : cards) {
                List<ShoppingCartData.CartsBean> carts = cartData.getCarts();
                // Per-shop flag with the same rule; a shop with no selectable entries ends up
                // checked.
                boolean isCheck = true;
                for (int i = 0; i < carts.size(); i++) {
                    ShoppingCartData.CartsBean cartsBean = carts.get(i);
                    if (cartsBean.getGoods() == null) {
                        continue;
                    }
                    if (cartData.getOpen_status() == 1 && cartsBean.getGoods().getOnsale() == 1) {
                        if (!cartsBean.isSelect()) {
                            outletFlag=false;
                            isCheck = false;
                        }
                    }

                    // Totals count every selected entry, whether or not it is selectable now, so
                    // an entry selected before its shop closed stays in the sum.
                    if (cartsBean.isSelect()) {
                        if (cartsBean.getGoods().is_outlet == 1){
                            outlet=true;
                        }else {
                            noOutlet=true;
                        }
                        count += cartsBean.getNum();
                        BigDecimal price = formattingMoney(cartsBean.getGoods().getShop_price());
                        price = price.multiply(new BigDecimal(cartsBean.getNum()));
                        countPrice = countPrice.add(price);
                        if (builder.length() != 0) {
                            builder.append(",");
                        }
                        builder.append(cartsBean.getId());
                    }
                }
                cartData.setSelect(isCheck);
            }
        }
        // Redraws all rows so the shop and entry boxes follow the flags changed above.
        mRecycler.getAdapter().notifyDataSetChanged();
        ivCheckAll.setSelected(outletFlag);
        btnBuy.setText("结算" + "(" + this.count + ")");
        tvCountMoney.setText("¥" + countPrice.toString());
        cartIds = builder.toString();
    }

    /**
     * Parses the text as a double and rounds it half up to two decimals, so "9.999" becomes 10.00;
     * text that does not parse counts as 0.
     */
    public BigDecimal formattingMoney(String money) {
        BigDecimal bigDecimal = null;
        try {
            double    value = Double.valueOf(money);
            bigDecimal = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            bigDecimal = new BigDecimal(0);
        }

        return bigDecimal;
    }

    /**
     * 加载圆角图片
     */
    public void loadCorner(String url, final ImageView target, int angle) {
        // Caches only the transformed image on disk, loads at low priority and shows the launcher
        // icon on error; the image is center-cropped, then its corners are rounded with a radius
        // of angle pixels, then it cross-fades in.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.LOW);
        options.error(R.mipmap.ic_launcher);
        int dp = angle;
        options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(dp)));
        Glide.with(context)
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initView() {
        super.initView();
        // Applies the starting normal mode, since isEdit begins false.
        chackEdit();
    }

    private void chackEdit() {
        if (isEdit) {
            rightBtn.setText("完成");
            llMoney.setVisibility(View.GONE);
            btnBuy.setVisibility(View.GONE);
            btnDel.setVisibility(View.VISIBLE);
        } else {
            rightBtn.setText("管理");
            llMoney.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.VISIBLE);
            btnDel.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The result comes back through setCards.
        getP().getCartData();
    }

    @OnClick({R.id.right_btn, R.id.btn_del, R.id.btn_buy, R.id.ll_check_all})
    public void onViewClicked(View view) {
        // Ignores a click that comes within 1000 ms of the previous one.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.right_btn:
                isEdit = !isEdit;
                chackEdit();
                break;
            case R.id.btn_del:
                // Collects the id of every selected entry followed by a comma and strips the last
                // comma, so ids 3 and 7 give "3,7"; when nothing is selected, no request is sent.
                if (cards != null && cards.size() > 0) {
                    StringBuffer builder = new StringBuffer();
                    for (ShoppingCartData cartData : cards) {
                        List<ShoppingCartData.CartsBean> carts = cartData.getCarts();
                        for (int i = 0; i < carts.size(); i++) {
                            ShoppingCartData.CartsBean cartsBean = carts.get(i);
                            if (cartsBean.isSelect()) {
                                builder.append(cartsBean.getId());
                                builder.append(",");
                            }
                        }
                    }
                    if (builder.length() == 0)
                        return;
                    String ids = builder.substring(0, builder.length() - 1);
                    getP().delCart(ids);
                } else {
                    return;
                }

                break;
            case R.id.btn_buy:
                // cartIds is the value from the last updataSelect, so it matches the boxes on
                // screen.
                if (TextUtils.isEmpty(cartIds)) {
                    ToastDialog.show(this, "请选择商品");
                    return;
                }
                //自提商品不能与非自提商品同时结算
                if(noOutlet&&outlet){
                    TitleDialog.showMsg(getAppContext(),"自提商品与非自提商品不可同时结算");
                    return;
                }
                // The presenter's answer comes back through cartConfirm(CartConfirmBean).
                getP().cartConfirm(cartIds);
                break;
            case R.id.ll_check_all:
                //全选
                if (cards != null && cards.size() > 0) {
                    // Sets every item of an open shop that is on sale to the opposite of the
                    // check-all box; masked items are left unselected, as their own boxes leave them.
                    boolean isSelect = !ivCheckAll.isSelected();

                    for (ShoppingCartData cartData : cards) {
                        cartData.setSelect(isSelect);
                        List<ShoppingCartData.CartsBean> carts = cartData.getCarts();
                        for (int i = 0; i < carts.size(); i++) {
                            ShoppingCartData.CartsBean cartsBean = carts.get(i);
                            cartsBean.setSelect(isSelect && cartData.getOpen_status() == 1 && cartsBean.getGoods() != null && cartsBean.getGoods().getOnsale() == 1);
                        }
                    }
                    // updataSelect sets the check-all box from the entries; the line after it sets
                    // the box from the tap, so it follows the tap even when no entry could be
                    // selected.
                    updataSelect();
                    mRecycler.getAdapter().notifyDataSetChanged();
                    ivCheckAll.setSelected(isSelect);
                } else {
                    return;
                }
                break;
        }
    }

    @Override
    public void setCards(List<ShoppingCartData> data) {
        this.cards = data;
        // Replaces the adapter's rows with the new data before totals are recomputed, so count,
        // price and cartIds match the new list.
        cleanData();
        fillData(data);
        updataSelect();
    }

    @Override
    public void delCardsSucceed() {
        // Reloads the cart and resets the check-all box and total label until setCards recomputes
        // them, then posts UPDATE_SHOP_CART for other subscribers.
        getP().getCartData();
        ivCheckAll.setSelected(false);
        tvCountMoney.setText("¥0");
        ToastDialog.show(this, "删除成功");
        Event.sendEvent(MallEvent.UPDATE_SHOP_CART);
    }

    @Override
    public void cartConfirm(CartConfirmBean cartConfirmBean) {
        // Reads is_outlet only from the first entry of the first shop; outlet and non-outlet goods
        // are refused together at the buy button. If any step fails, the value stays empty.
        String isOutlet="";
        try {
            ShoppingCartData.CartsBean cartsBean = cartConfirmBean.getData().get(0).getCarts().get(0);
            if(cartsBean.getGoods().is_outlet==1){
                isOutlet="1";
            }
        }catch (Exception e){
            LogUtils.e(e.getMessage());
            isOutlet="";
        }

        Router.newIntent(this)
                .putParcelable("data", cartConfirmBean)
                .putString("is_outlet",isOutlet)
                .putString("isType", "普通商城")
                .to(CreateOrderActivity.class)
                .launch();

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Subscribe
    public void update(MallEvent mallEvent) {
        // Only UPDATE_SHOP_CART triggers a reload; other events are ignored.
        if (mallEvent == MallEvent.UPDATE_SHOP_CART) {
            getP().getCartData();

        }
    }
}
