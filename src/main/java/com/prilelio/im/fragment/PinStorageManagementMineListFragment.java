/*
 * Shows a paged stock list for a shop and lets the user edit and submit a quantity for each item.
 * Argument `position` 0 loads the shop's own list with one row layout, and any other value loads
 * an outlet's list with another layout that has +/- editing. The page counter `limit` goes back to
 * 1 on init, resume, pull-refresh and after a submit, and goes up by one on load-more. Results
 * arrive in setPinStorageManageMineList, which keeps a reference to the loaded list. An EDIT_STOCK
 * event toggles edit mode or submits the nonzero quantities as JSON, and setGoodsNumbers then
 * reloads page 1 and broadcasts EDIT_STOCK_SUCCESS.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.prilelio.im.R;
import com.prilelio.im.entity.PinStorageManagementListBean;
import com.prilelio.im.entity.ShopBasicGoodsEntity;
import com.prilelio.lpUtils.model.ShopGoodsBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.PinStorageManageMinePresenter;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.view.PinStorageManageMineView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PinStorageManagementMineListFragment extends BaseListFragment<PinStorageManagementListBean, PinStorageManageMinePresenter> implements PinStorageManageMineView {
    @BindView(R.id.base_recycler_view)
    BaseRecyclerView baseRecyclerView;
    @BindView(R.id.pull_view)
    PullToRefreshView pullView;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    @BindView(R.id.fl_default_error)
    LinearLayout flDefaultError;

    /**
     * Set to getmData() after each load and null before the first result arrives, so the +/- taps
     * and the EDIT_STOCK submit loop can only read it once a page has loaded.
     */
    private List<PinStorageManagementListBean> pinStorageManagementListBeanList;
    /**
     * Scratch value shared by every row; each bind and each +/- tap overwrites it from the current
     * item's pending number before using it.
     */
    private int productNum = 0;
    private List<ShopBasicGoodsEntity> goodsList = new ArrayList<>();


    /**
     * 1 shows the editable quantity controls in outlet rows, and 0 shows the read-only stock
     * block; only dataRefresh changes it.
     */
    private int isConfirm;

    /**
     * 1-based page number sent with each list request; setPinStorageManageMineList replaces the
     * list only when it is 1.
     */
    private int limit = 1;
    /**
     * Chooses the data source and row layout: 0 is the shop list, and any other value is the
     * outlet list filtered by outlet_id.
     */
    private int position = 0;
    private String shop_id = "";
    private int outlet_id;
    private int clickStatus;

    /**
     * These three keys are read back in initData, where any missing key defaults to 0.
     */
    public static PinStorageManagementMineListFragment newInstance(int position, int outlet_id, int clickStatus) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("outlet_id", outlet_id);
        args.putInt("clickStatus", clickStatus);
        PinStorageManagementMineListFragment fragment = new PinStorageManagementMineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, replacing the list.
        super.enableMore();
        limit = 1;
        if (position == 0) {
            getP().getPinStorageManageMineList(shop_id, limit);
        } else {
            getP().getPinStorageManageMineOutletList(shop_id, outlet_id, limit);
        }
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
    public int getLayoutId() {
        return R.layout.layout_fragment_pinstorage_management_list;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int getItemLayoutRes() {
        if (position == 0) {
            return R.layout.item_inventory_two;
        } else {
            return R.layout.item_inventory_three;
        }
    }

    /**
     * The `position` parameter is the adapter row and hides the field of the same name, so the
     * list-type checks below name the field explicitly.
     */
    @Override
    protected void bindView(com.prilelio.im.widget.VH holder, int position, PinStorageManagementListBean data) {
        ImageView iv_shop_image = holder.getView(R.id.iv_shop_image);
        Image.load(iv_shop_image, data.thumb_url);
        holder.setText(R.id.tv_shop_title, data.goods_name);
        holder.setText(R.id.tv_commodity_specification, "进货价：¥" + data.shop_price);
        if (PinStorageManagementMineListFragment.this.position == 0) {
            // Each item's inventory_count is dereferenced in both branches, so the server must
            // send it for every row.
            holder.setText(R.id.tv_commodity_total_inventory, data.inventory_count.inventory_stock_total + "");
            holder.setText(R.id.tv_commodity_my_shop_inventory, data.inventory_count.inventory_stock + "");
            holder.setText(R.id.tv_commodity_total_sales_volume, data.inventory_count.inventory_sale + "");
            holder.setText(R.id.tv_commodity_fenxiao_inventory, data.inventory_count.inventory_stock_dis + "");
        } else {
            holder.setText(R.id.tv_month_sales, data.inventory_count.inventory_month_sale + "");
            holder.setText(R.id.tv_total_sales, data.inventory_count.inventory_sale + "");
            holder.setText(R.id.tv_commodity_inventory, data.inventory_count.inventory_stock + "");
            holder.setText(R.id.tv_original_commodity_inventory, data.inventory_count.inventory_stock + "");
            final EditText etProductNum = holder.getView(R.id.et_product_num);
            final TextView tvProductNumMinus = holder.getView(R.id.tv_product_num_minus);
            final TextView tvProductNumAdd = holder.getView(R.id.tv_product_num_add);
            RelativeLayout rlInventory = holder.getView(R.id.rl_inventory);
            LinearLayout llEditInventory = holder.getView(R.id.ll_edit_inventory);
            // Rows are recycled, so the watcher that an earlier bind stored as a tag is removed
            // first; otherwise it would keep writing typed numbers into the item that the row used
            // to show.
            Object oldWatcher = etProductNum.getTag(R.id.et_product_num);
            if (oldWatcher instanceof TextWatcher)
                etProductNum.removeTextChangedListener((TextWatcher) oldWatcher);
            // Entering edit mode writes the item's stored quantity into its row's field.
            if (isConfirm == 1) {
                rlInventory.setVisibility(View.GONE);
                llEditInventory.setVisibility(View.VISIBLE);
                etProductNum.setText(data.inventory_count.getNumber() + "");
            } else {
                rlInventory.setVisibility(View.VISIBLE);
                llEditInventory.setVisibility(View.GONE);
            }


            // An empty field is set to "0" so that Integer.valueOf below has digits to parse.
            if (StringUtil.isEmpty(etProductNum.getText().toString()))
                etProductNum.setText("0");
            productNum = Integer.valueOf(etProductNum.getText().toString());
            etProductNum.setSelection(etProductNum.getText().toString().length());
            // Text "0" greys out and disables the minus button; any other non-empty text
            // re-enables it and stores the parsed value as the item's pending number, so typing
            // "12" makes getNumber() return 12.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (charSequence.toString().equals("0")) {
                        tvProductNumMinus.setTextColor(tvProductNumMinus.getResources().getColor(R.color.color_999999));
                        tvProductNumMinus.setClickable(false);
                    } else {
                        tvProductNumMinus.setTextColor(tvProductNumMinus.getResources().getColor(R.color.color_333333));
                        tvProductNumMinus.setClickable(true);
                        if (!etProductNum.getText().toString().equals("") && etProductNum.getText().toString().length() != 0) {
                            data.inventory_count.setNumber(Integer.valueOf(etProductNum.getText().toString()));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            // The watcher is added after the setText calls above, so those writes don't trigger
            // it; the +/- handlers below write through it.
            etProductNum.addTextChangedListener(watcher);
            etProductNum.setTag(R.id.et_product_num, watcher);
            // Outside edit mode each bind starts the item's pending quantity at 0. Only later typing or +/- taps
            // change it.
            if (isConfirm != 1)
                data.inventory_count.setNumber(0);
            // Lowers the pending number by one but not below 0: 3 becomes 2, and 0 stays 0. It
            // then writes both the field and the item.
            tvProductNumMinus.setOnClickListener(view -> {
                productNum = data.inventory_count.getNumber();
                // Acts only when the loaded list holds this exact item (reference
                // comparison) at the row's adapter position.
                if (pinStorageManagementListBeanList.get(position) == data) {
                    if (productNum > 0) {
                        productNum = productNum - 1;
                    }
                    etProductNum.setText(productNum + "");
                    etProductNum.setSelection(etProductNum.getText().toString().length());
                    data.inventory_count.setNumber(Integer.valueOf(etProductNum.getText().toString()));
                }
            });
            // Raises the pending number by one with no upper bound; for example, 2 becomes 3 in
            // the field and in the item.
            tvProductNumAdd.setOnClickListener(view -> {
                productNum = data.inventory_count.getNumber();
                if (pinStorageManagementListBeanList.get(position) == data) {
                    productNum = productNum + 1;
                    etProductNum.setText(productNum + "");
                    etProductNum.setSelection(etProductNum.getText().toString().length());
                    data.inventory_count.setNumber(Integer.valueOf(etProductNum.getText().toString()));
                }
            });
        }
    }

    @Override
    protected void clickItem(View view, int position, PinStorageManagementListBean data) {
        super.clickItem(view, position, data);
        if (DoubleClickUtil.isDoubleClick(1000L)) {
        }
    }

    /**
     * The shop id comes from shared preferences, not from the arguments; this first request uses
     * page 1 for whichever list `position` selects.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        PinStorageManagementMineListFragment.this.position = arguments.getInt("position", 0);
        PinStorageManagementMineListFragment.this.shop_id = StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id", ""));
        PinStorageManagementMineListFragment.this.outlet_id = arguments.getInt("outlet_id", 0);
        PinStorageManagementMineListFragment.this.clickStatus = arguments.getInt("clickStatus", 0);
        limit = 1;
        if (PinStorageManagementMineListFragment.this.position == 0) {
            getP().getPinStorageManageMineList(shop_id, limit);
        } else {
            getP().getPinStorageManageMineOutletList(shop_id, outlet_id, limit);
        }
    }


    /**
     * Event "0" ends edit mode and submits the edits; any other string, empty included, turns edit
     * mode on. Both cases redraw every row.
     */
    @Subscribe
    public void dataRefresh(Event event) {
        if (event == Event.EDIT_STOCK) {
            Log.e("StockDebug", "5进来了~~~~");
            // The payload must be a String in the message's obj; an event with no message or no
            // obj is ignored.
            if (event.getMessage() == null || event.getMessage().obj == null)
                return;
            String number = (String) event.getMessage().obj;
            if (!TextUtils.isEmpty(number) && number.equals("0")) {
                isConfirm = 0;
                // Cleared first so each submit sends only this round's items. For example, A with
                // number 2 and B with number 0 yield a single entry, {A.id, 2}.
                goodsList.clear();
                for (int i = 0; i < pinStorageManagementListBeanList.size(); i++) {
                    if (pinStorageManagementListBeanList.get(i).inventory_count.number != 0) {
                        ShopBasicGoodsEntity shopGoodsBean = new ShopBasicGoodsEntity();
                        shopGoodsBean.setGoods_id(pinStorageManagementListBeanList.get(i).id);
                        shopGoodsBean.setGoods_number(pinStorageManagementListBeanList.get(i).inventory_count.number);
                        goodsList.add(shopGoodsBean);
                    }
                }
                Log.e("StockDebug", "6进来了~~~~");
                getP().setShopGoods(GsonUtils.toJson(goodsList), shop_id, outlet_id);
            } else {
                isConfirm = 1;
            }
            Log.e("StockDebug", "7进来了~~~~");
            // Runs after goodsList is built, because rebinding with isConfirm 0 resets every
            // pending number to 0.
            mAdapterNotifyDataSetChanged();
        }
    }

    @Override
    public PinStorageManageMinePresenter newP() {
        return new PinStorageManageMinePresenter();
    }

    @Override
    public void setPinStorageManageMineList(List<PinStorageManagementListBean> data) {
        refreshComplete();
        // A null page or a page of fewer than 10 items counts as the last one, so a 7-item page
        // turns load-more off until the next reload.
        if (data == null || data.size() < 10) {
            disableLoadMore();
        }
        if (limit == 1) {
            cleanData();
        }
        fillData(data);
        // Runs after the new page is added, so it reflects the current contents.
        if (getmData().size() == 0) {
            pullView.setVisibility(View.GONE);
            ivDefaultError.setVisibility(View.VISIBLE);
        } else {
            pullView.setVisibility(View.VISIBLE);
            ivDefaultError.setVisibility(View.GONE);
        }
        // An empty result broadcasts NO_EDIT.
        if (getmData().size() == 0) {
            Event.sendEvent(Event.NO_EDIT);
        }
        // Keeps the whole loaded list, which the +/- checks and the confirm loop read.
        pinStorageManagementListBeanList = getmData();
    }


    /**
     * Runs after the submit succeeds and ignores `data`: it resets the counter, reloads page 1 and
     * then broadcasts success.
     */
    @Override
    public void setGoodsNumbers(List<ShopGoodsBean> data) {
        productNum = 0;
        super.enableMore();
        limit = 1;
        if (position == 0) {
            // This request reloads from page 1.
            getP().getPinStorageManageMineList(shop_id + "", limit);
        } else {
            getP().getPinStorageManageMineOutletList(shop_id + "", outlet_id, limit);
        }
        Event.sendEvent(Event.EDIT_STOCK_SUCCESS);
    }

    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        super.enableMore();
        limit = 1;
        if (position == 0) {
            getP().getPinStorageManageMineList(shop_id, limit);
        } else {
            getP().getPinStorageManageMineOutletList(shop_id, outlet_id, limit);
        }
    }

    /**
     * With limit at 2, this asks for page 3, and setPinStorageManageMineList appends it because
     * limit is no longer 1.
     */
    @Override
    protected void pushLoadMore(PullToRefreshView view) {
        super.pushLoadMore(view);
        limit++;
        if (position == 0) {
            getP().getPinStorageManageMineList(shop_id, limit);
        } else {
            getP().getPinStorageManageMineOutletList(shop_id, outlet_id, limit);
        }
    }
}
