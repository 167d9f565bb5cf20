/*
 * Lists the user's shipping addresses page by page, either for managing them or for picking one to
 * return to the caller. The integer "address_type" extra selects the mode: 0 shows an add button
 * and an edit link on each row, while any other value shows a check mark on each row and a submit
 * button. getAddresses posts the current page number to the address endpoint and passes the parsed
 * rows to the list base class; the SmartRefreshLayout's refresh and load-more listeners drive
 * those calls. A row tap, or a submit with a checked row, hands the address back as JSON under
 * "address" with RESULT_OK.
 */
package com.prilelio.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.presenter.ShoppingAddressPresenter;
import com.prilelio.mall.view.ShoppingAddressView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShoppingAddressActivity extends BaseListActivity<AddressModeLpDataInfo, ShoppingAddressPresenter> implements ShoppingAddressView {

    @BindView(R.id.small)
    SmartRefreshLayout small;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * 0 means manage mode; it is read from the intent in both title() and initData.
     */
    int addressType = 0;//地址操作类型
    /**
     * Page to request next: reset to 1 on refresh, increased on load more, and stepped back when a
     * request fails.
     */
    private int page = 1;
    /**
     * Row checked in select mode; it stays null until a check mark is tapped, and while null,
     * submit shows a toast instead of returning.
     */
    private AddressModeLpDataInfo selected;

    @Override
    protected String title() {
        // Reads the extra here instead of relying on initData having set addressType; 1 gives the
        // edit-address title, and any other value gives the list title.
        addressType = getIntent().getExtras().getInt("address_type", 0);
        if (addressType == 1) {
            return "修改地址";
        } else {
            return "收货地址";
        }
    }

    @Override
    public ShoppingAddressPresenter newP() {
        return new ShoppingAddressPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_address;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        addressType = getIntent().getExtras().getInt("address_type", 0);

        if (addressType == 0) {
            setRightBtn("添加地址", v -> {
                Router.newIntent(this)
                        .to(EditAddressActivity.class).launch();
            });
            btnSubmit.setVisibility(View.GONE);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
        }

        // A refresh calls cleanData before fetching page 1.
        small.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cleanData();
            getAddresses();
        });

        small.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getAddresses();
        });

        // Triggers the refresh listener above, so the first page loads when the screen opens.
        small.autoRefresh();
    }

    private void getAddresses() {

        new OKHttpUtils(this)
                .SetApiUrl("apicloud/MemberAddress/index")
                .SetKey("page")
                .SetValue(page + "")
                .POST(new MyHttpCallBack() {

                    @Override
                    public void ok(String result, String type) {

                        AddressMode addressModeLp = new Gson().fromJson(result, AddressMode.class);
                        // A null inner list adds no rows, but both loading indicators are still
                        // stopped below.
                        if (addressModeLp.getData().getData()!=null){

                            List data=new ArrayList<>();
                            data.addAll(addressModeLp.getData().getData());

                            fillData(data);
                        }
                        small.finishLoadMore();
                        small.finishRefresh();
                    }

                    @Override
                    public void error(String error, String type) {
                        // Rolls back the load-more increment so the next attempt asks for the same
                        // page: if page 3 fails, page returns to 2 and the next load more requests
                        // 3 again; page 1 is left as it is.
                        if (page > 1) {
                            page--;
                        }
                        small.finishLoadMore();
                        small.finishRefresh();
                    }
                });


    }

    @Override
    protected void bindView(VH holder, int position, AddressModeLpDataInfo item) {
        holder.setText(R.id.tv_address_name, item.getContacts());
        holder.setText(R.id.tv_address_phone, item.getPhone());
        TextView tvDefault = holder.getView(R.id.tv_address_default);
        TextView tvEdit = holder.getView(R.id.tv_address_edit);
        ImageView imageView = holder.getView(R.id.check_product);

        // getMoren() == 1 marks the default address, which shows the default label.
        if (item.getMoren() == 1) {
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            tvDefault.setVisibility(View.GONE);
        }
        // The full address is the province, city, area, street and detail strings joined with no
        // separator.
        holder.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getArea() + item.getStreet() + item.getAddress());
        if (addressType == 0) {

            tvEdit.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            holder.setOnClickListener(R.id.tv_address_edit, v -> {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                Router.newIntent(this)
                        .putString("data", new Gson().toJson(item))
                        .to(EditAddressActivity.class).launch();
            });

        } else {
            tvEdit.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);

            // Only the row whose id equals the selected address's id is shown as checked.
            if (selected != null && selected.getId() == item.getId()) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            holder.setOnClickListener(R.id.check_product, v -> {
                // notifyDataSetChanged rebinds every row, so the previously checked row is
                // cleared.
                selected = item;
                mRecycler.getAdapter().notifyDataSetChanged();
            });

        }
    }

    @Override
    public void setAddressData(List<AddressModeLpDataInfo> data) {
        cleanData();
        fillData(data);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_shopping_address;
    }

    @Override
    protected void clickItem(View view, int position, AddressModeLpDataInfo data) {
        // Tapping a row returns it at once in either mode, without using the check mark or submit.
        super.clickItem(view, position, data);
        Intent intent = new Intent();
        intent.putExtra("address", new Gson().toJson(data));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {

        if (selected == null) {
            ToastUtils.showLong("请选择地址");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("address", new Gson().toJson(selected));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe
    public void update(MallEvent mallEvent) {
        // Other MallEvent values are ignored; an address change reloads the list from page 1
        // through the refresh listener.
        if (mallEvent == MallEvent.UPDATE_MALL_ADDRESS) {
            small.autoRefresh();
        }
    }
}
