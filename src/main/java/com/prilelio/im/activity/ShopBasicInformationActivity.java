/*
 * Shows a pickup location's goods as a paged list with per-item sales and stock, plus shop totals,
 * and lets the user edit a count for each item. initView copies the intent extras into fields, and
 * onCreate builds the adapter over resultList and asks the presenter for page 1. ShopData clears
 * or extends resultList from each page. The right button toggles isConfirm. Confirming gathers
 * every nonzero per-item count into goodsList, sends it as JSON through setShopGoods, and
 * setGoodsNumbers then reloads the totals and page 1. The row bind code and the button handler
 * share isConfirm, resultList and productNum.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.PinStorageManageMineCountBean;
import com.prilelio.im.entity.ShopBasicGoodsEntity;
import com.prilelio.im.entity.ShopBasicInformationResult;
import com.prilelio.lpUtils.model.ShopGoodsBean;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.SpacesItemDecoration;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.presenter.ShopBasicInformationPresenter;
import com.prilelio.mall.view.ShopBasicInformationView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the view callbacks ShopData, setGoodsDataDetail and setGoodsNumbers, the activity is its
 * own refresh and load-more listener for refreshLayout.
 */
public class ShopBasicInformationActivity extends BaseActivity<ShopBasicInformationPresenter> implements ShopBasicInformationView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;
    @BindView(aom.ju.ss.R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_total_inventory)
    TextView tvTotalInventory;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_pickup_location_name)
    TextView tvPickupLocationName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.base_recycler_view)
    BaseRecyclerView baseRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView iv_default_error;
    @BindView(R.id.ll_pickup_location_all)
    RelativeLayout llPickupLocationAll;
    /**
     * Built once in onCreate over resultList; every notifyDataSetChanged rebinds all rows, so a
     * change to isConfirm shows up in every row.
     */
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    /**
     * All filled from intent extras in initView. Wherever outletId is passed through
     * Integer.valueOf, it must be a decimal integer string, or the call throws
     * NumberFormatException.
     */
    private String shopId, outletId, title, userName, address, phone, mineType;
    /**
     * The same list instance is handed to the adapter, so results are only cleared and refilled in
     * place, never replaced.
     */
    private List<ShopBasicInformationResult.ShopBasicInformationEntity> resultList;
    /**
     * Scratch list rebuilt from resultList on each confirm.
     */
    private List<ShopBasicGoodsEntity> goodsList = new ArrayList<>();
    /**
     * 1-based page index shared by refresh, load-more and ShopData.
     */
    private int page = 1;
    /**
     * True while rows show the count editor instead of the inventory figures; bind reads it on
     * every rebind.
     */
    private boolean isConfirm = false;
    /**
     * A single value shared by all rows: each bind and each minus or add click overwrites it, and
     * setGoodsNumbers resets it to 0.
     */
    private int productNum = 0;
    private int productMaxNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_basic_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        llPickupLocationAll.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("编辑");
        rightBtn.setOnClickListener(v -> {
            // Returns early when DoubleClickUtil.isDoubleClick(1000) reports a repeat click, so
            // one tap cannot both enter and leave edit mode.
            if (DoubleClickUtil.isDoubleClick(1000))
                return;

            // Leaving edit mode: the counts the row editors stored on the items are collected and
            // submitted.
            if (isConfirm) {
                rightBtn.setText("编辑");
                isConfirm = false;
                goodsList.clear();
                for (ShopBasicInformationResult.ShopBasicInformationEntity entity : resultList) {
                    // Only items with a nonzero count are sent. For example, counts 3, 0 and 5
                    // give two entries, with numbers 3 and 5.
                    if (entity.getNumber() != 0) {
                        ShopBasicGoodsEntity goodsEntity = new ShopBasicGoodsEntity();
                        goodsEntity.setGoods_id(entity.getId());
                        goodsEntity.setGoods_number(entity.getNumber());
                        goodsList.add(goodsEntity);
                    }
                }
                // The goods payload is the JSON of goodsList. The outlet id is parsed to an int
                // here even when mineType is "0".
                getP().setShopGoods(GsonUtils.toJson(goodsList), shopId, Integer.valueOf(outletId));


            } else {
                rightBtn.setText("确定");
                isConfirm = true;
            }
            // Runs in both branches so each row switches between the inventory block and the
            // editor.
            mClassifyRecyclerViewAdapter.notifyDataSetChanged();
        });
        // mineType "0" loads totals by shopId alone; any other value, including null, uses the
        // outlet variant, which also needs outletId as an int.
        if ("0".equals(mineType)) {
            getP().getPinStorageManageMineData(shopId);
        } else {
            getP().getPinStorageManageMineOutletData(shopId, Integer.valueOf(outletId));
        }

    }

    @Override
    public ShopBasicInformationPresenter newP() {
        return new ShopBasicInformationPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = this.getIntent();
        mineType = intent.getStringExtra("mineType");
        // shopId is passed through StringUtil.stringReplace before use, unlike the other extras.
        shopId = StringUtil.stringReplace(intent.getStringExtra("shopid"));
        outletId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        userName = intent.getStringExtra("username");
        address = intent.getStringExtra("address");
        phone = intent.getStringExtra("phone");
        tvPickupLocationName.setText(title);
        tvUserName.setText(userName);
        tvAddress.setText(address);
        tvPhone.setText(phone);
        // Tabs are not used on this screen.
        tabLayout.setVisibility(View.GONE);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page is advanced before the request; ShopData steps it back if the result is null.
        page++;
        getP().GetShopList(shopId, outletId, page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh always restarts from page 1; ShopData then clears resultList before
        // adding.
        page = 1;
        getP().GetShopList(shopId, outletId, page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        tvTitle.setText(title);
        // Must exist before the adapter below is constructed, since the adapter receives this
        // instance.
        resultList = new ArrayList<>();


        baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row spacing comes from the distance_10 dimension, converted to whole pixels by the int
        // cast.
        baseRecyclerView.addItemDecoration(new SpacesItemDecoration(
                (int) getResources().getDimension(R.dimen.distance_10)));


        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<ShopBasicInformationResult.ShopBasicInformationEntity>(context, resultList) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_inventory_three;
            }

            @Override
            protected void bind(VH holder, int position, ShopBasicInformationResult.ShopBasicInformationEntity item) {
                // Null items leave the row's views as they were from any earlier bind.
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;
                    options.loadingResId = R.mipmap.default_loading_img2;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    // Thumbnail with a corner radius of 10. The same placeholder image is used
                    // while loading and on error.
                    new GlideLoader().loadCorner(item.getThumb_url(), holder.getView(R.id.iv_shop_image), 10, options);
                    holder.setText(R.id.tv_shop_title, item.getGoods_name());
                    holder.setText(R.id.tv_month_sales, item.getInventory_count().getInventory_month_sale());
                    holder.setText(R.id.tv_total_sales, item.getInventory_count().getInventory_sale());
                    // The inventory_stock value is written both to this view and to
                    // tv_original_commodity_inventory below.
                    holder.setText(R.id.tv_commodity_inventory, item.getInventory_count().getInventory_stock());

                    holder.setTextColor(R.id.tv_month_sales, R.color.color_333333);

                    holder.setTextColor(R.id.tv_total_sales, R.color.color_333333);
                    holder.setText(R.id.tv_original_commodity_inventory, item.getInventory_count().getInventory_stock());

                    EditText etProductNum = holder.getView(R.id.et_product_num);
                    TextView tvProductNumMinus = holder.getView(R.id.tv_product_num_minus);
                    TextView tvProductNumAdd = holder.getView(R.id.tv_product_num_add);
                    RelativeLayout rlInventory = holder.getView(R.id.rl_inventory);
                    LinearLayout llEditInventory = holder.getView(R.id.ll_edit_inventory);
                    // Rows are recycled. The watcher added by an earlier bind is kept as a tag
                    // keyed by R.id.et_product_num and removed here; otherwise it would keep
                    // writing text changes into the item it was first bound to.
                    Object oldWatcher = etProductNum.getTag(R.id.et_product_num);
                    if (oldWatcher instanceof TextWatcher)
                        etProductNum.removeTextChangedListener((TextWatcher) oldWatcher);
                    // In edit mode every bind shows the item's stored count.
                    if (isConfirm) {
                        rlInventory.setVisibility(View.GONE);
                        llEditInventory.setVisibility(View.VISIBLE);
                        etProductNum.setText(item.getNumber() + "");
                    } else {
                        rlInventory.setVisibility(View.VISIBLE);
                        llEditInventory.setVisibility(View.GONE);
                    }
                    // Outside edit mode a fresh row may have empty text. Setting "0" keeps the
                    // Integer.valueOf call below from failing on an empty string.
                    if (StringUtil.isEmpty(etProductNum.getText().toString()))
                        etProductNum.setText("0");

                    // Throws NumberFormatException if the field holds non-numeric text; the minus
                    // and add handlers replace productNum before they use it.
                    productNum = Integer.valueOf(etProductNum.getText().toString());
                    // Moves the cursor to the end of the count.
                    etProductNum.setSelection(etProductNum.getText().toString().length());
                    // Captures this bind's item, so typing writes only to the item the row
                    // currently shows.
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // "0" greys out and disables minus; any other text enables it. The
                            // typed number is stored on the item, with empty text stored as 0.
                            if (s.toString().equals("0")) {
                                tvProductNumMinus.setTextColor(ContextCompat.getColor(ShopBasicInformationActivity.this, R.color.color_999999));
                                tvProductNumMinus.setClickable(false);
                                item.setNumber(0);
                            } else {
                                tvProductNumMinus.setTextColor(ContextCompat.getColor(ShopBasicInformationActivity.this, R.color.color_333333));
                                tvProductNumMinus.setClickable(true);
                                // Both checks test for empty text. Typing "12" stores 12, and
                                // clearing the field stores 0 while leaving minus enabled.
                                if (!(etProductNum.getText().toString().equals("") || etProductNum.getText().toString().length() == 0))
                                    item.setNumber(Integer.valueOf(etProductNum.getText().toString()));
                                else
                                    item.setNumber(0);
                            }


                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    etProductNum.addTextChangedListener(watcher);
                    // Saved so the next bind of this recycled row can remove it (see the tag
                    // lookup above).
                    etProductNum.setTag(R.id.et_product_num, watcher);

                    // Outside edit mode each bind resets the item's count to 0; in edit mode a
                    // rebind keeps the count already entered.
                    if (!isConfirm)
                        item.setNumber(0);
                    // Minus reads the count from the item, not the shared field. It acts only if
                    // the row's position still holds this same item object, and it stops at 0. For
                    // example, 1 becomes 0, and 0 stays 0.
                    tvProductNumMinus.setOnClickListener(v -> {
                        productNum = item.getNumber();
                        if (resultList.get(position) == item) {
                            if (productNum > 0)
                                productNum--;
                            etProductNum.setText(productNum + "");
                            etProductNum.setSelection(etProductNum.getText().toString().length());
                            // setText has already fired the watcher, which stored the same number;
                            // this sets it again from the text.
                            item.setNumber(Integer.valueOf(etProductNum.getText().toString()));
                        }

                    });
                    // Add has the same position check and no upper bound in this handler; for
                    // example, 4 becomes 5.
                    tvProductNumAdd.setOnClickListener(v -> {
                        productNum = item.getNumber();
                        if (resultList.get(position) == item) {
                            productNum++;
                            etProductNum.setText(productNum + "");
                            etProductNum.setSelection(etProductNum.getText().toString().length());
                            item.setNumber(Integer.valueOf(etProductNum.getText().toString()));
                        }

                    });
                }

            }
        };
        baseRecyclerView.setAdapter(mClassifyRecyclerViewAdapter);
        page = 1;
        // First load of page 1; results arrive through ShopData.
        getP().GetShopList(shopId, outletId, page);
    }

    @Override
    public void ShopData(ShopBasicInformationResult data) {
        // Both indicators are stopped whichever action started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null result leaves the list and the empty-state views unchanged.
        if (data == null) {
            // A failed later page steps page back so the next load-more asks for it again.
            if (page > 1)
                page--;
            return;
        }
        List<ShopBasicInformationResult.ShopBasicInformationEntity> entities = data.getData();
        if (entities != null) {
            // A page of 10 or more items enables load-more. For example, 10 keeps paging open,
            // while 7, an empty list or a null list closes it.
            if (entities.size() >= 10) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // Page 1 replaces the list and picks between the list and the error image. An empty first
        // page hides the list and shows iv_default_error.
        if (page == 1) {
            if (entities != null && entities.size() > 0) {
                iv_default_error.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.GONE);
                iv_default_error.setVisibility(View.VISIBLE);
            }
            resultList.clear();
        }
        // Later pages append; an empty later page adds nothing but still triggers a rebind.
        if (entities != null && entities.size() > 0)
            resultList.addAll(entities);
        mClassifyRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGoodsDataDetail(PinStorageManageMineCountBean data) {
        // inventory_money is set as is, while the other two totals are turned into text by
        // concatenating with an empty string.
        tvTotalSales.setText(data.inventory_money);
        tvTotalInventory.setText(data.inventory_stock + "");
        tvSalesVolume.setText(data.inventory_sale + "");
    }

    @Override
    public void setGoodsNumbers(List<ShopGoodsBean> data) {
        // After a save, productNum is reset and the totals are reloaded, using the same mineType
        // choice as initData.
        productNum = 0;
        if ("0".equals(mineType)) {
            getP().getPinStorageManageMineData(shopId);
        } else {
            getP().getPinStorageManageMineOutletData(shopId, Integer.valueOf(outletId));
        }
        // The list reloads from page 1, so ShopData clears the old items and the counts bound to
        // them.
        page = 1;
        getP().GetShopList(shopId, outletId, page);
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }
}
