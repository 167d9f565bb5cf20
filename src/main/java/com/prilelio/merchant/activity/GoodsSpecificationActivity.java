/*
 * Lets a merchant edit a product's specification groups and the SKU rows built from every
 * combination of their tags, then returns both lists to the calling screen as the activity result.
 * Groups arrive in the launch extras or come back from the tag and label screens through
 * onActivityResult. initTagView rebuilds the group cards, updateView switches between the empty
 * and filled states, and initSkuView regenerates the SKU rows from the current groups. SKU beans
 * live in skumps, keyed by combination title, and text watchers write every edit straight into
 * them; submit validates them by mode before finishing. A picked image is compressed, handed to
 * the presenter for upload, and the URL that reaches uploadImg is stored on the tag recorded in
 * ChildAt and position.
 */
package com.prilelio.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.utils.CompressPhotoUtils;
import com.prilelio.im.view.RecycleGridDivider;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.adapter.GoodsTagsAdapter;
import com.prilelio.merchant.dialog.GoodsBatchCutDialog;
import com.prilelio.merchant.dialog.GoodsBatchDialog;
import com.prilelio.merchant.dialog.LLFJDDialog;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.presenter.CreateGoodsPresenter;
import com.prilelio.merchant.view.CreateGoodsView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the callback target for both batch-fill dialogs and for CameraUtils image selection, so
 * those dialogs and helpers report results back into the SKU rows and tags held here.
 */
public class GoodsSpecificationActivity extends BaseActivity<CreateGoodsPresenter> implements CreateGoodsView, GoodsBatchDialog.BatchCallback, GoodsBatchCutDialog.BatchCutCallback, ShowImgBack {
    @BindView(R.id.tv_add_lable)
    TextView tvAddLable;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_piliang)
    TextView tvPiliang;
    @BindView(R.id.ll_goods_tags)
    LinearLayout llGoodsTags;
    @BindView(R.id.sv_tags)
    ScrollView svTags;
    @BindView(R.id.ll_sku_layout)
    LinearLayout llSkuLayout;
    /**
     * Read from the launch extras and forwarded unchanged to the tag and label screens.
     */
    String shop_id;

    /**
     * Map built during one initSkuView pass and swapped into skumps at the end of it; only valid
     * while a rebuild is running.
     */
    Map<String, SkuAttrsBean.SkuBean> newskuMap;
    /**
     * Live SKU beans keyed by row title, such as "Red" for one group or "Red-S" for two. Each row
     * view carries that title as its tag, and the watchers and batch callbacks use it to find the
     * bean they edit.
     */
    Map<String, SkuAttrsBean.SkuBean> skumps = new HashMap<>();
    /**
     * Specification groups in display order. Index i must match child i of llGoodsTags, because
     * deletions, edits and image uploads address the card views by list index.
     */
    ArrayList<SkuAttrsBean> linkedList;
    /**
     * Group index and tag position of a pending image pick, stored before the picker opens and
     * read in uploadImg; uploadImg resets both to -1 after use.
     */
    private int ChildAt;
    private int position;
    private boolean isCut = false;//是否是砍价商品

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    GoodsBatchCutDialog goodsBatchCutDialog;
    GoodsBatchDialog goodsBatchDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assumes the launching intent carries extras, because getExtras() returns null when it
        // has none and this line would then throw.
        shop_id = getIntent().getExtras().getString("shop_id");
        isCut = getIntent().getExtras().getBoolean("isCut");
        ArrayList<SkuAttrsBean> data = getIntent().getExtras().getParcelableArrayList("SkuAttrs");
        ArrayList<SkuAttrsBean.SkuBean> skuBeans = getIntent().getExtras().getParcelableArrayList("SkuBean");
        LogUtils.e(new Gson().toJson(skuBeans));
        // If either list is missing or empty, nothing is drawn and skumps stays empty, so the
        // layout keeps its default state and submit asks the user to choose specifications.
        if (data == null || data.size() == 0 || skuBeans == null || skuBeans.size() == 0) {
            return;
        }
        linkedList = data;
        // Seeds skumps with the existing beans, so the first initSkuView reuses their values for
        // rows whose titles match. When two beans share a title, the later one wins.
        for (SkuAttrsBean.SkuBean bean : skuBeans) {
            skumps.put(bean.getTitle(), bean);
        }
        initTagView();
    }


    @OnClick({R.id.btn_submit, R.id.tv_piliang, R.id.tv_add_lable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Only the market-price versus bargain-price comparison in the bargain branch
                // parses numbers outside a try, so input such as "abc" there ends up in this
                // generic toast.
                try {
                    submit();
                } catch (NumberFormatException e) {
                    ToastDialog.show(this, "未知错误");
                }
                break;
            case R.id.tv_add_lable:
                // Request 130 returns a full group list, which onActivityResult puts in place of
                // linkedList.
                Router.newIntent(GoodsSpecificationActivity.this)
                        .requestCode(130)
                        .to(SpecificationTagActivity.class)
                        .launch();
                break;
            case R.id.tv_piliang:
                if (isCut) {
                    // Each dialog is created once and reused. The batch callbacks dismiss it
                    // through the same field, so the field is always set before its callback runs.
                    if (goodsBatchCutDialog == null)
                        goodsBatchCutDialog = new GoodsBatchCutDialog(this, this.getAppContext());
                    goodsBatchCutDialog.show(this);
                } else {
                    if (goodsBatchDialog == null)
                        goodsBatchDialog = new GoodsBatchDialog(this);
                    goodsBatchDialog.show(this);
                }
                break;
        }

    }

    private void submit() {
        String msg;
        // Guards against an empty map, which happens when the extras were incomplete or when no
        // row could be generated from the current groups.
        if (skumps == null || skumps.size() == 0) {
            ToastDialog.show(this, "请选择商品规格");
            return;
        }
        ArrayList<SkuAttrsBean.SkuBean> skuBeans = new ArrayList<>();
        // Bargain mode checks one bean at a time in this order: stock, market price, bargain
        // price, market price above bargain price, ad fee, and bargainer count. The first failure
        // shows its message and aborts the whole submit. HashMap order is unspecified, so which
        // row is reported first is not fixed.
        if (isCut) {
            Iterator<String> iterator = skumps.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                SkuAttrsBean.SkuBean bean = skumps.get(key);
                msg = null;
                if (TextUtils.isEmpty(bean.getGoodsNumber())) {
                    msg = "请输入" + bean.getTitle() + "库存";
                } else if (TextUtils.isEmpty(bean.getCut_start_price())) {
                    msg = "请输入" + bean.getTitle() + "商品市场价";
                } else if (TextUtils.isEmpty(bean.getCut_end_price())) {
                    msg = "请输入" + bean.getTitle() + "商品砍后价";
                } else if (Double.parseDouble(bean.getCut_start_price()) <= Double.parseDouble(bean.getCut_end_price())) {
                    msg = "市场价需大于砍后价";
                } else if (TextUtils.isEmpty(bean.getAdvertising_fee())) {
                    msg = "请输入" + bean.getTitle() + "广告流量费";
                } else if (TextUtils.isEmpty(bean.getCut_people())) {
                    msg = "请输入" + bean.getTitle() + "砍价人数";
                } else {
                    try {
                        // The count is parsed as a double, so "0.5" fails and "1.5" passes. A
                        // parse failure here is caught locally and turned into the generic
                        // message.
                        if (Double.parseDouble(bean.getCut_people()) < 1) {
                            msg = "砍价人数为不可小于1";
                        }
                    } catch (Exception e) {
                        msg = "未知错误";
                    }
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastDialog.show(this, msg);
                    return;
                }
                skuBeans.add(bean);
            }
        } else {
            // Normal mode only checks that each field is non-empty and parses nothing, so any text
            // passes.
            Iterator<String> iterator = skumps.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                SkuAttrsBean.SkuBean bean = skumps.get(key);
                msg = null;
                if (TextUtils.isEmpty(bean.getTakePrice())) {
                    msg = "请输入" + bean.getTitle() + "商品拿货价";
                } else if (TextUtils.isEmpty(bean.getGoodsPrice())) {
                    msg = "请输入" + bean.getTitle() + "商品售货价";
                } else if (TextUtils.isEmpty(bean.getGoodsNumber())) {
                    msg = "请输入" + bean.getTitle() + "库存";
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastDialog.show(this, msg);
                    return;
                }
                skuBeans.add(bean);
            }

        }

        // The result holds the groups unchanged plus every bean in skumps, because any bean that
        // fails a check has already ended the method.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("SkuAttrs", linkedList);
        intent.putParcelableArrayListExtra("SkuBean", skuBeans);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected String title() {
        return "商品规格";
    }

    /**
     * Created during construction, with this activity passed as its host, so it exists before any
     * result or permission callback is delivered.
     */
    private final CameraUtils cameraUtils = CameraUtils.isNew(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraUtils sees every result first, so its own picker request codes are handled before
        // this screen checks for 130 and 140.
        cameraUtils.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 130) {
            if (data != null) {
                // Puts the returned list in place of the current one and rebuilds everything;
                // initTagView shows the empty state if the list is null or empty.
                linkedList = data.getParcelableArrayListExtra("data");
                initTagView();
            }
        } else if (requestCode == 140) {
            if (data != null) {
                SkuAttrsBean bean = data.getParcelableExtra("data");
                int childAt = data.getExtras().getInt("ChildAt", -1);
                // Request 140 returns one edited group, which replaces the element at the index
                // sent out as "ChildAt". The group views and SKU rows are then rebuilt so their
                // handlers refer to the new group.
                linkedList.set(childAt, bean);
                View childAt1 = llGoodsTags.getChildAt(childAt);
                BaseRecyclerView rvLabel = childAt1.findViewById(R.id.rv_label);
                GoodsTagsAdapter tagsAdapter = (GoodsTagsAdapter) ((BaseRecyclerView.ProxyAdapter) rvLabel.getAdapter()).getAdapter();
                tagsAdapter.refreshList(bean.getSelectAttr());
                initTagView();
            }
        }
    }

    /**
     * The empty check is repeated here because linkedList may still be null on the first call,
     * whereas updateView assumes it is non-null.
     */
    private void initTagView() {
        if (linkedList == null || linkedList.size() == 0) {
            tvAddLable.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            svTags.setVisibility(View.GONE);
            return;
        }
        // Each card's listeners capture its bean, not its index. The index is looked up with
        // indexOf at click time, because deleting a group shifts every later position.
        llGoodsTags.removeAllViews();
        for (SkuAttrsBean bean : linkedList) {
            View tagView = LayoutInflater.from(this).inflate(R.layout.layout_goods_standards, null);
            TextView tvlabelName = tagView.findViewById(R.id.tv_label_name);
            tvlabelName.setText(bean.getAttr_name());
            TextView tvlabelDel = tagView.findViewById(R.id.tv_label_del);
            //规格小标签点击删除
            tvlabelDel.setOnClickListener(v -> {
                // Removes the list entry and the view at the same index, which relies on list
                // order matching child order. updateView may then append the add-group card once a
                // single group remains.
                int index = linkedList.indexOf(bean);
                if (index != -1) {
                    linkedList.remove(index);
                    llGoodsTags.removeViewAt(index);
                    updateView();
                }
            });
            BaseRecyclerView rvLabel = tagView.findViewById(R.id.rv_label);
            rvLabel.addItemDecoration(new RecycleGridDivider(dp2px(10)));
            // The adapter draws one extra trailing cell as the "+添加" button; for example, three
            // tags give four cells, and positions 0 to 2 are tags.
            rvLabel.setAdapter(new GoodsTagsAdapter<SkuAttrsBean.SelectAttr>(this, bean.getSelectAttr()) {
                @Override
                public int getItemCount() {
                    if (mItems == null) return 1;
                    return super.getItemCount() + 1;
                }

                @Override
                protected int getLayoutRes() {
                    return R.layout.item_goods_tag;
                }

                @Override
                protected void bind(VH holder, int position, SkuAttrsBean.SelectAttr item) {
                    // The trailing cell is the one at position equal to the item count.
                    if (position == mItems.size()) {
                        holder.setText(R.id.title, "+添加");
                        holder.setVisible(R.id.ll_tag, false);
                        holder.setVisible(R.id.ll_add_tag, true);
                        //规格大标签点击添加具体规格
                        holder.setOnClickListener(R.id.ll_add_tag, v -> {
                            int index = linkedList.indexOf(bean);
                            // A group with no predefined values gets free-text tags through
                            // showEditDialog. Otherwise the label screen opens with request 140,
                            // the group index as "ChildAt" and the group itself as "data".
                            if (linkedList.get(index).getAttr_values() == null || linkedList.get(index).getAttr_values().size() == 0) {
                                showEditDialog(index);
                            } else {
                                // Ignores a second tap within 1000 ms, so the label screen is not
                                // launched twice.
                                if (DoubleClickUtil.isDoubleClick(1000)) {
                                    return;
                                }
                                Router.newIntent(GoodsSpecificationActivity.this).requestCode(140)
                                        .putString("shop_id", shop_id)
                                        .putInt("ChildAt", index)
                                        .putParcelable("data", linkedList.get(index))
                                        .to(SpecificationLabelActivity.class)
                                        .launch();
                            }
                        });
                    } else {
                        holder.setText(R.id.title, item.getTitle());
                        holder.setVisible(R.id.ll_tag, true);
                        holder.setVisible(R.id.ll_add_tag, false);
                        //具体规格点击添加图片
                        holder.setOnClickListener(R.id.iv_pic_add, v -> {
                            // Only tags flagged as uploadable accept an image; showEditDialog sets
                            // that flag on the tags it creates.
                            if (item.isUpload()) {
                                int index = linkedList.indexOf(bean);
                                // Records the target before the picker opens, because the URL
                                // arrives asynchronously in uploadImg and carries no position of
                                // its own.
                                GoodsSpecificationActivity.this.ChildAt = index;
                                GoodsSpecificationActivity.this.position = position;
                                // isChoose selects between cameraUtils.show and
                                // cameraUtils.showPic; both use the tag "1", and the chosen file
                                // comes back through getImgOk.
                                new PicCameraDialog(GoodsSpecificationActivity.this, (view1, isChoose) -> {
                                    if (isChoose) {
                                        cameraUtils.show(GoodsSpecificationActivity.this, "1");
                                    } else {
                                        cameraUtils.showPic(GoodsSpecificationActivity.this, "1");
                                    }
                                });
                            }
                        });
                        holder.setOnClickListener(R.id.tv_del, v -> {
                            int index = linkedList.indexOf(bean);
                            if (index != -1) {
                                // Removing a tag refreshes this card and regenerates the SKU rows,
                                // so every combination that used the tag disappears, and its bean
                                // is dropped from skumps.
                                linkedList.get(index).getSelectAttr().remove(item);
                                notifyDataSetChanged();
                                initSkuView();
                            }
                        });
                        // The price field holds the uploaded image URL set by uploadImg; while it
                        // is empty, no thumbnail is shown.
                        if (TextUtils.isEmpty(item.getPrice())) {
                            holder.setVisible(R.id.iv_pic, false);
                        } else {
                            holder.setVisible(R.id.iv_pic, true);
                            ImageView ivPic = holder.getView(R.id.iv_pic);
                            loadCorner(item.getPrice(), ivPic);
                        }
                    }
                }

            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, dp2px(10));
            llGoodsTags.addView(tagView, layoutParams);
        }
        updateView();
    }

    /**
     * Assumes linkedList is non-null; callers reach it only after initTagView has checked it, or
     * after a deletion from an existing list.
     */
    private void updateView() {
        if (linkedList.size() == 0) {
            tvAddLable.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            svTags.setVisibility(View.GONE);
            return;
        }
        tvAddLable.setVisibility(View.GONE);
        svTags.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.VISIBLE);
        // The add-group card is appended only when exactly one group card is present, so it
        // appears with one group and is hidden from two groups on. This matches initSkuView, which
        // builds rows only for one or two groups.
        if (llGoodsTags.getChildCount() == 1) {
            LinearLayout linearLayout = new LinearLayout(this);
            // The card is 125dp tall with a 10dp bottom margin, and its centred button is 108 by
            // 28dp.
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(125));
            linearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            TextView tvAddGroup = new TextView(this);
            tvAddGroup.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_goods_tag_selected));
            tvAddGroup.setText("+添加");
            tvAddGroup.setGravity(Gravity.CENTER);
            tvAddGroup.setTextSize(12);
            //点击添加规格大标签
            tvAddGroup.setOnClickListener(v -> {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Sends the current groups as "data"; the returned list comes back through request
                // 130 and replaces linkedList.
                Router.newIntent(GoodsSpecificationActivity.this)
                        .requestCode(130)
                        .putString("shop_id", shop_id)
                        .putParcelableArrayList("data", linkedList)
                        .to(SpecificationTagActivity.class)
                        .launch();
            });
            tvAddGroup.setTextColor(ContextCompat.getColor(this, R.color.tc1));
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(dp2px(108), dp2px(28));
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(tvAddGroup, lp2);
            lp1.setMargins(0, 0, 0, dp2px(10));
            llGoodsTags.addView(linearLayout, lp1);
        }
        initSkuView();
    }

    /**
     * Rows are built only when there are one or two groups; with any other count the SKU area
     * stays empty and skumps ends up empty. For example, Color {Red, Blue} and Size {S, M} give
     * "Red-S", "Red-M", "Blue-S" and "Blue-M". If either group has no tags, each tag of the other
     * gets a single-title row.
     */
    private void initSkuView() {
        llSkuLayout.removeAllViews();
        // A fresh map keeps only the combinations still produced. The row builders look up
        // existing beans in the old skumps, so values typed for surviving titles are kept.
        newskuMap = new HashMap<>();
        if (linkedList.size() == 1) {
            List<SkuAttrsBean.SelectAttr> selectAttr = linkedList.get(0).getSelectAttr();
            for (SkuAttrsBean.SelectAttr attr : selectAttr) {
                if (isCut) {
                    setCutSkuView(attr.getTitle(), "");
                } else {
                    setSkuView(attr.getTitle(), "");
                }
            }
        } else if (linkedList.size() == 2) {
            List<SkuAttrsBean.SelectAttr> selectAttr1 = linkedList.get(0).getSelectAttr();
            List<SkuAttrsBean.SelectAttr> selectAttr2 = linkedList.get(1).getSelectAttr();
            if (selectAttr1.size() == 0 || selectAttr2.size() == 0) {
                for (SkuAttrsBean.SelectAttr attr : selectAttr1) {
                    if (isCut) {
                        setCutSkuView(attr.getTitle(), "");
                    } else {
                        setSkuView(attr.getTitle(), "");
                    }
                }
                for (SkuAttrsBean.SelectAttr attr : selectAttr2) {
                    if (isCut) {
                        setCutSkuView(attr.getTitle(), "");
                    } else {
                        setSkuView(attr.getTitle(), "");
                    }
                }
            } else {
                for (SkuAttrsBean.SelectAttr attr1 : selectAttr1) {
                    for (SkuAttrsBean.SelectAttr attr2 : selectAttr2) {
                        if (isCut) {
                            setCutSkuView(attr1.getTitle(), attr2.getTitle());
                        } else {
                            setSkuView(attr1.getTitle(), attr2.getTitle());
                        }
                    }
                }
            }
        }
        // The swap happens after all rows are built, because the row builders must read the old
        // map while filling the new one.
        skumps = newskuMap;
    }

    /**
     * 设置规格详情
     *
     * @param title           标题
     * @param secondSelectSku 规格二
     */
    private void setSkuView(String title, String secondSelectSku) {
        String value;
        //如果规格二为空
        if (TextUtils.isEmpty(secondSelectSku)) {
            value = title;
        } else {
            value = title + "," + secondSelectSku;
            title = title + "-" + secondSelectSku; //规格名为两个规格拼接
        }


        // A bean is reused when a row with this title existed before the rebuild, so its entered
        // prices carry over.
        SkuAttrsBean.SkuBean bean = skumps.get(title);
        if (bean == null) {
            bean = new SkuAttrsBean.SkuBean();
            bean.setTitle(title);
            bean.setValue(value);
        }
        newskuMap.put(title, bean);


        View tagView = LayoutInflater.from(this).inflate(R.layout.layout_goods_sku, null);
        // This tag is the only link from the row view back to its bean, used by the watchers and
        // by setBatchCallback.
        tagView.setTag(title);
        TextView tvTitle = tagView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        EditText etTakeRice = tagView.findViewById(R.id.et_take_rice);
        EditText etGoodsPrice = tagView.findViewById(R.id.et_goods_price);
        EditText etGoodsNumber = tagView.findViewById(R.id.et_goods_number);

        // Fields are filled before the watchers are added, so this initial setText writes nothing
        // back into skumps while it still points at the old map.
        etTakeRice.setText(bean.getTakePrice());
        etGoodsPrice.setText(bean.getGoodsPrice());
        etGoodsNumber.setText(bean.getGoodsNumber());

        etTakeRice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bean is looked up at edit time, so after the swap in initSkuView the watcher
                // writes into the current map. This relies on the tag title being present there.
                skumps.get(tagView.getTag()).setTakePrice(s.toString());
            }
        });

        etGoodsPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                skumps.get(tagView.getTag()).setGoodsPrice(s.toString());
            }
        });

        etGoodsNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                skumps.get(tagView.getTag()).setGoodsNumber(s.toString());
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, dp2px(10));
        llSkuLayout.addView(tagView, layoutParams);
    }

    /**
     * 设置砍价规格详情
     *
     * @param title           标题
     * @param secondSelectSku 规格二
     */
    private void setCutSkuView(String title, String secondSelectSku) {
        // Only logs the current map contents; the result is not used.
        Set<Map.Entry<String, SkuAttrsBean.SkuBean>> entries = skumps.entrySet();
        for (Map.Entry<String, SkuAttrsBean.SkuBean> entry : entries) {
            LogUtils.e("1111111" + entry.getKey() + "=" + new Gson().toJson(entry.getValue()));
        }

        SkuAttrsBean.SkuBean bean;
        //如果规格二为空
        if (TextUtils.isEmpty(secondSelectSku)) {
            bean = skumps.get(title);
            if (bean == null) {
                bean = new SkuAttrsBean.SkuBean();
                bean.setTitle(title);
                bean.setValue(title);
            }
            newskuMap.put(title, bean);
        } else {
            String strValue = title + "," + secondSelectSku;
            title = title + "-" + secondSelectSku; //规格名为两个规格拼接
            bean = skumps.get(title);
            if (bean == null) {
                bean = new SkuAttrsBean.SkuBean();
                bean.setTitle(title);
                bean.setValue(strValue);
            }
            newskuMap.put(title, bean);
        }


        View tagView = LayoutInflater.from(this).inflate(R.layout.layout_goods_sku_cut, null);
        tagView.setTag(title);
        TextView tv_guige = tagView.findViewById(R.id.tv_guige);
        TextView tv_liuliangfeijiedu = tagView.findViewById(R.id.tv_liuliangfeijiedu);
        ImageView iv_icon_mark = tagView.findViewById(R.id.iv_icon_mark);

        tv_guige.setText(title);
        EditText et_shop_kanqianjia = tagView.findViewById(R.id.et_shop_kanqianjia);
        EditText et_shop_kanhoujia = tagView.findViewById(R.id.et_shop_kanhoujia);
        EditText et_shop_kucun = tagView.findViewById(R.id.et_shop_kucun);
        EditText et_shop_zuidakanjia = tagView.findViewById(R.id.et_shop_zuidakanjia);
        EditText et_shop_guanggaoliuliangfei = tagView.findViewById(R.id.et_shop_guanggaoliuliangfei);
        EditText et_shop_kanjiarenshu = tagView.findViewById(R.id.et_shop_kanjiarenshu);

        // Both the label and the icon open the same explanation dialog.
        tv_liuliangfeijiedu.setOnClickListener(view -> new LLFJDDialog().show(getAppContext()));
        iv_icon_mark.setOnClickListener(view -> new LLFJDDialog().show(getAppContext()));

        // As in setSkuView, values are loaded before the watchers are attached, so loading does
        // not write back into the old map.
        et_shop_kanqianjia.setText(bean.getCut_start_price());
        et_shop_kanhoujia.setText(bean.getCut_end_price());
        et_shop_kucun.setText(bean.getGoodsNumber());
        et_shop_zuidakanjia.setText(bean.getMax_cut_price());
        et_shop_guanggaoliuliangfei.setText(bean.getAdvertising_fee());
        et_shop_kanjiarenshu.setText(bean.getCut_people());

        et_shop_kanqianjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher writes one bean field, keyed by the row's tag title, in the same
                // way as the normal-mode rows.
                skumps.get(tagView.getTag()).setCut_start_price(s.toString());
            }
        });


        et_shop_kanhoujia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                skumps.get(tagView.getTag()).setCut_end_price(s.toString());
            }
        });

        et_shop_kucun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                skumps.get(tagView.getTag()).setGoodsNumber(s.toString());
            }
        });

        et_shop_zuidakanjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                skumps.get(tagView.getTag()).setMax_cut_price(s.toString());
            }
        });

        et_shop_guanggaoliuliangfei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                skumps.get(tagView.getTag()).setAdvertising_fee(s.toString());
            }
        });

        et_shop_kanjiarenshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                skumps.get(tagView.getTag()).setCut_people(s.toString());
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, dp2px(10));
        llSkuLayout.addView(tagView, layoutParams);
    }

    @Override
    public void uploadImg(String imgUrl) {
        // The -1 check skips a call that arrives after the previous target was already consumed.
        if (ChildAt == -1 || position == -1) return;
        // The uploaded URL is stored in the tag's price field, which the tag cell reads to show
        // its thumbnail.
        linkedList.get(ChildAt).getSelectAttr().get(position).setPrice(imgUrl);
        View childAt = llGoodsTags.getChildAt(ChildAt);
        BaseRecyclerView rvLabel = childAt.findViewById(R.id.rv_label);
        // Only the affected group card is redrawn; the SKU rows are untouched because they do not
        // show images.
        rvLabel.getAdapter().notifyDataSetChanged();
        ChildAt = -1;
        position = -1;
    }

    /**
     * Example: 10dp at density 2.0 gives 20px; fractional results are truncated by the cast.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }


    /**
     * Loads a URL into an ImageView with high priority, a loading placeholder, the launcher icon
     * on error, a center crop and a cross-fade. RESOURCE caching keeps only the decoded,
     * transformed image on disk.
     */
    public void loadCorner(String url, ImageView target) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH)
                .placeholder(R.drawable.loading_refresh)
                .error(R.mipmap.ic_launcher)
                .transform(new MultiTransformation(new CenterCrop()));
        Glide.with(context).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(target);
    }

    /**
     * Blank input is ignored. A new tag is marked uploadable so it accepts an image; the card is
     * refreshed in place, and the SKU rows are regenerated to include the new combinations.
     */
    private void showEditDialog(int childAt) {
        final EditText editText = new EditText(GoodsSpecificationActivity.this);
        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(GoodsSpecificationActivity.this);
        inputDialog.setTitle("输入标签").setView(editText);
        inputDialog.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        inputDialog.setPositiveButton("确定", (dialog, which) -> {
            String title = editText.getText().toString();
            if (!TextUtils.isEmpty(title)) {
                SkuAttrsBean.SelectAttr selectAttr = new SkuAttrsBean.SelectAttr();
                selectAttr.setTitle(title);
                selectAttr.setUpload(true);
                linkedList.get(childAt).getSelectAttr().add(selectAttr);
                View childAt1 = llGoodsTags.getChildAt(childAt);
                BaseRecyclerView rvLabel = childAt1.findViewById(R.id.rv_label);
                // The adapter on the RecyclerView is a proxy wrapper, so the actual tag adapter
                // has to be unwrapped before it can be refreshed.
                GoodsTagsAdapter tagsAdapter = (GoodsTagsAdapter) ((BaseRecyclerView.ProxyAdapter) rvLabel.getAdapter()).getAdapter();
                tagsAdapter.refreshList(linkedList.get(childAt).getSelectAttr());
                initSkuView();
            }
        });
        inputDialog.show();
    }


    @Override
    public void addGoodSucceed() {

    }

    @Override
    public void editGoodInfo(List<SkuAttrsBean> skuAttrsBean, JSONObject data) {

    }

    @Override
    public void setSkuAttrs(List<SkuAttrsBean> skuAttrsBean) {

    }

    @Override
    public void setGoodsCates(List<CateBean> cateBeans) {

    }

    @Override
    public void setIndustryCates(List<CateBean> manageApplyBeans) {

    }

    @Override
    public CreateGoodsPresenter newP() {
        return new CreateGoodsPresenter();
    }

    /**
     * Copies one set of values into every row whose title has a bean. The row text and the bean
     * are both set, so the fields and skumps agree afterwards.
     */
    @Override
    public void setBatchCallback(String takePrice, String goodsPrice, String number) {
        goodsBatchDialog.dismiss();
        for (int i = 0; i < llSkuLayout.getChildCount(); i++) {
            View childAt = llSkuLayout.getChildAt(i);
            String title = (String) childAt.getTag();
            final SkuAttrsBean.SkuBean bean = skumps.get(title);
            if (bean == null) {
                continue;
            }
            EditText etTakeRice = childAt.findViewById(R.id.et_take_rice);
            EditText etGoodsPrice = childAt.findViewById(R.id.et_goods_price);
            EditText etGoodsNumber = childAt.findViewById(R.id.et_goods_number);

            etTakeRice.setText(takePrice);
            etGoodsPrice.setText(goodsPrice);
            etGoodsNumber.setText(number);
            bean.setGoodsNumber(number);
            bean.setTakePrice(takePrice);
            bean.setGoodsPrice(goodsPrice);

        }
    }

    /**
     * Same pattern for bargain rows. The duration has no row field and goes only into the bean,
     * with "小时" stripped, so "24小时" becomes "24".
     */
    @Override
    public void setBatchCutCallback(String kanqianjia, String kanhoujia, String kucun, String zuidakanjia, String guanggaoliuliangfei, String kanjiashichang, String kanjiarenshu) {
        goodsBatchCutDialog.dismiss();
        for (int i = 0; i < llSkuLayout.getChildCount(); i++) {
            View childAt = llSkuLayout.getChildAt(i);
            String title = (String) childAt.getTag();
            final SkuAttrsBean.SkuBean bean = skumps.get(title);
            if (bean == null) {
                continue;
            }
            EditText et_shop_kanqianjia = childAt.findViewById(R.id.et_shop_kanqianjia);
            EditText et_shop_kanhoujia = childAt.findViewById(R.id.et_shop_kanhoujia);
            EditText et_shop_kucun = childAt.findViewById(R.id.et_shop_kucun);
            EditText et_shop_zuidakanjia = childAt.findViewById(R.id.et_shop_zuidakanjia);
            EditText et_shop_guanggaoliuliangfei = childAt.findViewById(R.id.et_shop_guanggaoliuliangfei);
            EditText et_shop_kanjiarenshu = childAt.findViewById(R.id.et_shop_kanjiarenshu);

            et_shop_kanqianjia.setText(kanqianjia);
            et_shop_kanhoujia.setText(kanhoujia);
            et_shop_kucun.setText(kucun);
            et_shop_zuidakanjia.setText(zuidakanjia);
            et_shop_guanggaoliuliangfei.setText(guanggaoliuliangfei);
            et_shop_kanjiarenshu.setText(kanjiarenshu);
            bean.setGoodsNumber(kucun);
            bean.setCut_start_price(kanqianjia);
            bean.setCut_end_price(kanhoujia);
            bean.setMax_cut_price(zuidakanjia);
            bean.setCut_time(kanjiashichang.replace("小时", ""));
            bean.setAdvertising_fee(guanggaoliuliangfei);
            bean.setCut_people(kanjiarenshu);

        }
    }

    /**
     * Permission results are forwarded so CameraUtils can continue a camera or gallery request
     * that was waiting for permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraUtils.onPermissions(requestCode, permissions, grantResults);
    }

    /**
     * The loading indicator stays up until compression finishes; the compressed list is then
     * passed to the presenter, whose upload ends in uploadImg with the resulting URL.
     */
    @Override
    public void getImgOk(File file, Object type) {
        showLoading();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(file.getAbsolutePath());
        new CompressPhotoUtils().CompressPhoto(this, photos, list -> {
            dismissLoading();
            getP().uploadImg(list);
        });

    }
}
