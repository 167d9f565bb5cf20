/*
 * Shows the shop's specification attributes in a grid, lets the user pick up to two, and returns
 * the picks as a parcelable list under "data". initData seeds the picks from incoming extras and
 * asks the presenter for the attributes. setSkuAttrs fills the grid and keeps the list for later
 * duplicate checks. An item with id -1 is the custom-entry tile and opens a dialog, and each
 * custom attribute is inserted just before the last list entry with id -2. bindView reads the
 * picks from linkedList to mark items.
 */
package com.prilelio.merchant.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import aom.ju.ss.R;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.view.RecycleGridDivider;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.presenter.CreateGoodsPresenter;
import com.prilelio.merchant.view.CreateGoodsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SpecificationTagActivity extends BaseListActivity<SkuAttrsBean, CreateGoodsPresenter> implements CreateGoodsView {

    List<SkuAttrsBean> list;//全部的数据，加了“自定义”

    /**
     * Picks in the order they were made; contains and remove depend on SkuAttrsBean.equals.
     */
    LinkedList<SkuAttrsBean> linkedList = new LinkedList<>();
    int limitedSize = 2;//队列大小，直接设置最大个数
    String shopId;

    @Override
    protected void bindView(VH holder, int position, SkuAttrsBean skuAttrsBean) {
        if (skuAttrsBean.getId() == -1) {
            ((TextView) holder.itemView).setText("自定义+");
            holder.itemView.setBackground(ContextCompat.getDrawable(SpecificationTagActivity.this, R.drawable.bg_goods_tag_add));
            // The tile is always drawn selected, whatever linkedList holds.
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(SpecificationTagActivity.this, R.drawable.bg_goods_tag_selected));
            ((TextView) holder.itemView).setText(skuAttrsBean.getAttr_name());

            // Selected state comes from linkedList, so each rebind shows the current picks.
            if (linkedList.contains(skuAttrsBean)) {
                ((TextView) holder.itemView).setSelected(true);
            } else {
                ((TextView) holder.itemView).setSelected(false);
            }
        }
    }

    @Override
    protected void clickItem(View v, int position, SkuAttrsBean skuAttrsBean) {
        super.clickItem(v, position, skuAttrsBean);
        // The tile only opens the dialog and never becomes a pick.
        if (skuAttrsBean.getId() == -1) {
            showEditDialog();
            return;
        }
        // Tapping a picked item unpicks it; otherwise it is queued and may push out the oldest
        // pick. The whole grid is then refreshed so a pushed-out item loses its highlight.
        if (linkedList.contains(skuAttrsBean)) {
            linkedList.remove(skuAttrsBean);
        } else {
            offer(skuAttrsBean);
        }
        mRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Extras must hold "shop_id" and may hold an earlier "data" list of picks.
        shopId = getIntent().getExtras().getString("shop_id");
        ArrayList<SkuAttrsBean> skuAttrs = getIntent().getExtras().getParcelableArrayList("data");
        if (skuAttrs != null && skuAttrs.size() != 0) {
            // The earlier picks are added directly, not through offer.
            linkedList.addAll(skuAttrs);
        }
        getP().getSkuAttrs(shopId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_specification_tag;
    }

    @Override
    protected void initView() {
        super.initView();
        setRecyclerItemDecoration(new RecycleGridDivider(dp2px(10)));
        setRightBtn("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs at least one pick.
                if (linkedList.size() == 0) {
                    ToastDialog.show(SpecificationTagActivity.this, "请选择规格");
                    return;
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("data", getArrayList());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.text_specification_tag;
    }

    @Override
    public CreateGoodsPresenter newP() {
        return new CreateGoodsPresenter();
    }


    @Override
    public void setGoodsCates(List<CateBean> goodsCates) {

    }

    @Override
    public void setIndustryCates(List<CateBean> industryCates) {

    }

    @Override
    public void uploadImg(String img) {

    }

    @Override
    public void addGoodSucceed() {

    }

    @Override
    public void editGoodInfo(List<SkuAttrsBean> skuAttrsBeans, JSONObject data) {

    }

    private int dp2px(int dp) {
        // Converts dp to pixels; for example, 10 dp at density 2.0 gives 20 px, and the cast
        // truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 应该只有最后一个和第一个
     * 向队尾添加元素
     * 既然要做到只保留某个元素，那就把过期元素弹出
     */
    public void offer(SkuAttrsBean value) {
        // With limitedSize 2 and picks [A, B], offering C polls A and leaves [B, C].
        if (linkedList.size() >= limitedSize) {
            linkedList.poll();
        }
        linkedList.offer(value);
    }

    private void showEditDialog() {
        final EditText tagInput = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("输入标签").setView(tagInput).setNegativeButton(
                "取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = tagInput.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            // The name is compared exactly against every loaded attribute; a
                            // duplicate shows a toast and nothing is added.
                            for (SkuAttrsBean skuAttr : list) {
                                if (!TextUtils.isEmpty(skuAttr.getAttr_name()) && skuAttr.getAttr_name().equals(content)) {
                                    ToastDialog.show(SpecificationTagActivity.this, "该规格已存在！");
                                    return;
                                }
                            }
                            SkuAttrsBean skuAttrsBean = new SkuAttrsBean();
                            // Id -2 marks an attribute created here, apart from the tile's -1, so
                            // bindView draws it like a loaded one.
                            skuAttrsBean.setId(-2);
                            skuAttrsBean.setAttr_name(content);
                            // Inserting at size - 1 keeps the last entry last; the grid is then
                            // cleared and refilled from list. The new attribute is not picked
                            // automatically.
                            list.add(list.size() - 1, skuAttrsBean);
                            cleanData();
                            fillData(list);
                        }
                    }
                });
        builder.show();
    }

    /**
     * Copies the picks in order into an ArrayList for putParcelableArrayListExtra.
     */
    public ArrayList<SkuAttrsBean> getArrayList() {
        ArrayList<SkuAttrsBean> list = new ArrayList<>();
        for (int i = 0; i < linkedList.size(); i++) {
            list.add(linkedList.get(i));
        }
        return list;
    }

    @Override
    public void setSkuAttrs(List<SkuAttrsBean> skuAttrsBeans) {
        // Stores the same list the grid shows, which the custom dialog later extends and refills
        // from.
        fillData(skuAttrsBeans);
        list = skuAttrsBeans;
    }
}
