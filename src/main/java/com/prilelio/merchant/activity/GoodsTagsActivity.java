/*
 * Lets the user pick one goods category for a shop and hands it back to the calling screen.
 * initData reads shop_id from the intent and asks the presenter for categories, which arrive in
 * setGoodsCates. That method builds a left column with one entry per industry and selects the
 * first. Selecting a left entry rebuilds the right panel from that industry's cate_list: one
 * titled tag layout per group, with one tag per child category. Tapping a tag toggles the single
 * shared selectChildBean and restyles every tag through rightViews. Submit returns the choice as a
 * one-item list under "data" with RESULT_OK.
 */
package com.prilelio.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.widget.flowlayout.FlowLayout;
import com.prilelio.im.widget.flowlayout.TagAdapter;
import com.prilelio.im.widget.flowlayout.TagFlowLayout;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.GoodsCatesBean;
import com.prilelio.merchant.entity.ManageApplyBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.presenter.CreateGoodsPresenter;
import com.prilelio.merchant.view.CreateGoodsView;

import java.util.ArrayList;
import java.util.List;

public class GoodsTagsActivity extends BaseActivity<CreateGoodsPresenter> implements CreateGoodsView {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    String shop_id;
    /**
     * Same order as goodsCatesList, so a view's index here is the index of its category;
     * initRightView relies on this.
     */
    List<View> leftViews = new ArrayList<>();
    /**
     * Every tag TextView built for the current left entry, across all groups; emptied whenever the
     * right panel is rebuilt.
     */
    List<TextView> rightViews = new ArrayList<>();
    /**
     * Stays null until categories arrive, which makes submit show its prompt.
     */
    View leftSelectedView;
    List<CateBean> goodsCatesList;
    //被选中的分类
    ManageApplyBean.Child selectChildBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_tags;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry extras holding "shop_id".
        shop_id = getIntent().getExtras().getString("shop_id");
        // The answer comes back asynchronously through setGoodsCates.
        getP().getGoodsCates(shop_id);
    }

    @Override
    protected String title() {
        return "选择商品分类";
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        /**
         * 如果左边不选择分类,进行提示
         * 如果右手边不选择标签，进行提示
         * */
        if (leftSelectedView == null) {
            ToastDialog.show(this, "请选择商品分类");
            return;
        }
        // selectChildBean is not reset when the left entry changes, so a tag chosen under one
        // industry still counts after switching to another.
        if (selectChildBean == null) {
            ToastDialog.show(this, "请选择商品分类");
            return;
        }

        // Copies only the name and id into the ChildBean type the caller expects, so the result
        // list always holds exactly one entry.
        ArrayList<GoodsCatesBean.ChildBeanX.ChildBean> childs = new ArrayList<>();
        GoodsCatesBean.ChildBeanX.ChildBean childBean = new GoodsCatesBean.ChildBeanX.ChildBean();
        childBean.setCate_name(selectChildBean.getCate_name());
        childBean.setId(selectChildBean.getId());
        childs.add(childBean);

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("data", childs);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public CreateGoodsPresenter newP() {
        return new CreateGoodsPresenter();
    }

    @Override
    public void addGoodSucceed() {

    }

    @Override
    public void setSkuAttrs(List<SkuAttrsBean> data) {

    }

    @Override
    public void setGoodsCates(List<CateBean> data) {
        // With no data nothing is built and leftSelectedView stays null, so submit keeps showing
        // the prompt.
        if (data == null || data.size() == 0) {
            //无标签
            return;
        }
        goodsCatesList = data;
        initLeftView();

    }

    @Override
    public void setIndustryCates(List<CateBean> manageApplyBeans) {

    }

    private void initLeftView() {
        View itemView = null;
        for (CateBean it : goodsCatesList) {
            itemView = LayoutInflater.from(this).inflate(R.layout.layout_goods_left_menu, null);
            TextView textView = itemView.findViewById(R.id.text);
            textView.setText(it.getIndustry_name());
            itemView.setTag(it.getIndustry_name());
            itemView.setOnClickListener((view) -> {
                setLeftSelect(view);
            });
            llLeft.addView(itemView);
            leftViews.add(itemView);
        }
        // The list is known to be non-empty here, so the first industry is selected by default and
        // its groups appear at once.
        setLeftSelect(leftViews.get(0));
    }

    private void setLeftSelect(View v) {
        // Tapping the entry that is already selected does nothing, so the right panel is not
        // rebuilt needlessly.
        if (leftSelectedView != null && leftSelectedView == v) {
            return;
        }

        if (leftSelectedView != null) {
            TextView previousText = leftSelectedView.findViewById(R.id.text);
            // The previous entry goes back to the plain style before the new one is highlighted.
            previousText.setTextColor(ContextCompat.getColor(this, R.color.tv_tag));
            previousText.setBackgroundColor(ContextCompat.getColor(this, R.color.bc3));
        }

        leftSelectedView = v;
        TextView selectedText = leftSelectedView.findViewById(R.id.text);
        selectedText.setTextColor(ContextCompat.getColor(this, R.color.tv_tag_zi));
        selectedText.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        initRightView();
    }

    private void initRightView() {
        llRight.removeAllViews();
        rightViews.clear();
        // indexOf matches the stored view itself, mapping the selection back to its category; for
        // example, the third left entry reads goodsCatesList.get(2).
        int index = leftViews.indexOf(leftSelectedView);
        List<ManageApplyBean> childList = goodsCatesList.get(index).getCate_list();

        try {
            // A group list that is null or empty leaves the right panel blank.
            if (childList == null || childList.size() == 0) {
                Log.e("TAG", "\ninitRightView: \n无规格可选");
                return;
            }
        } catch (Exception e) {
            return;
        }


        for (ManageApplyBean bean : childList) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.layout_goods_right_menu, null);
            TextView tvTitle = itemView.findViewById(R.id.tv_goods_title);
            TagFlowLayout tagLayout = itemView.findViewById(R.id.tagLayout);

            // getView runs once for each child in the group; the id stored as the view's tag is
            // what updateselect compares against.
            TagAdapter<ManageApplyBean.Child> tagAdapter = new TagAdapter<ManageApplyBean.Child>(bean.getChild()) {
                @Override
                public View getView(FlowLayout parent, int position, ManageApplyBean.Child s) {
                    TextView tv = (TextView) LayoutInflater.from(GoodsTagsActivity.this).inflate(R.layout.tag_text_layout2, null);
                    tv.setText(s.getCate_name());
                    // Marks the tag as selected when it is the current choice, so the highlight
                    // survives rebuilding the panel after a left switch.
                    if (selectChildBean != null && selectChildBean.getId() == s.getId()) {
                        tv.setSelected(true);
                    } else {
                        tv.setSelected(false);
                    }
                    tv.setTag(s.getId());
                    rightViews.add(tv);
                    return tv;
                }

            };

            tagLayout.setOnSelectedListener(new TagFlowLayout.OnSelectedListener() {
                @Override
                public void onSelected(int position) {
                    // Toggle rule: tapping the selected tag clears the choice; tapping any other
                    // tag replaces it. Only one child is ever selected across all groups.
                    ManageApplyBean.Child child = tagAdapter.getItem(position);
                    if (selectChildBean != null && selectChildBean.getId() == child.getId()) {
                        selectChildBean = null;
                        updateselect();
                    } else {
                        selectChildBean = child;
                        updateselect();
                    }
                }
            });

            tagLayout.setAdapter(tagAdapter);
            llRight.addView(itemView);
        }
    }

    /**
     * Restyles every tag in rightViews: the one whose tag id equals the selection gets the filled
     * style, and all others get the plain style.
     */
    private void updateselect() {
        for (int i = 0; i < rightViews.size(); i++) {
            TextView tv = rightViews.get(i);
            // Unboxes the id stored by getView.
            int id = (int) tv.getTag();
            if (selectChildBean != null && selectChildBean.getId() == id) {
                tv.setBackground(ContextCompat.getDrawable(GoodsTagsActivity.this, R.drawable.bg_goods_tag));
                tv.setTextColor(ContextCompat.getColor(GoodsTagsActivity.this, R.color.white));
                Log.i("dxn----", "updateselect: " + selectChildBean.getId());
            } else {
                tv.setBackground(ContextCompat.getDrawable(GoodsTagsActivity.this, R.drawable.bg_goods_tag_selected2));
                tv.setTextColor(ContextCompat.getColor(GoodsTagsActivity.this, R.color.tc1));
            }
        }
    }

    @Override
    public void editGoodInfo(List<SkuAttrsBean> skuAttrsBean, JSONObject status) {

    }

    @Override
    public void uploadImg(String img) {

    }
}
