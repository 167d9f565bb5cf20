/*
 * Lets a merchant build a product's specification groups, fill in stock data for each value
 * combination, and then returns both lists to the calling screen. The attribute groups
 * (linkedList) and the SKU beans (skumps, keyed by SKU name) arrive as intent extras. initTagView
 * draws one row per group with its selected values, updateView sets visibility, and initSkuView
 * rebuilds one editable SKU row per value or value pair, reusing any bean whose name already
 * exists. Listeners on each SKU row write straight into the bean found by the row's tag in skumps,
 * so skumps must be replaced before any edit arrives. Child screens (request codes 130 and 140),
 * the camera helper, the batch dialog and the presenter's upload callback all feed back into these
 * shared lists, and submit validates every bean before finishing with RESULT_OK.
 */
package com.prilelio.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CompressPhotoUtils;
import com.prilelio.im.view.RecycleGridDivider;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.TextWatcherLP;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.adapter.GoodsTagsAdapter;
import com.prilelio.merchant.dialog.DataDialog;
import com.prilelio.merchant.dialog.GoodsBatchYHDialog;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.presenter.CreateGoodsPresenter;
import com.prilelio.merchant.view.CreateGoodsView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品规格
 */
public class GoodsSpecificationActivityYh extends BaseActivity<CreateGoodsPresenter> implements CreateGoodsView, GoodsBatchYHDialog.BatchCallback, ShowImgBack {
    @BindView(R.id.ll_goods_tags)
    LinearLayout llGoodsTags;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_add_lable)
    TextView tvAddLable;
    @BindView(R.id.sv_tags)
    ScrollView svTags;
    /**
     * SKU beans keyed by name: "title" for one group, "title-value" for two. initSkuView swaps in
     * a fresh map, which drops beans whose combination no longer exists but keeps the entered
     * values for names that survive.
     */
    Map<String, SkuAttrsBean.SkuBean> skumps = new HashMap<>();
    @BindView(R.id.ll_sku_layout)
    LinearLayout llSkuLayout;
    /**
     * Attribute groups in display order; list index i matches child i of llGoodsTags, which is why
     * click handlers look up their group with indexOf at click time rather than using a captured
     * position.
     */
    ArrayList<SkuAttrsBean> linkedList;
    /**
     * Map filled during a single initSkuView pass; setSkuView reads old beans from skumps and puts
     * the reused or new bean here.
     */
    Map<String, SkuAttrsBean.SkuBean> newskuMap;
    /**
     * Scratch bean used by setSkuView; the row listeners never read it and fetch their bean from
     * skumps by the row tag instead.
     */
    SkuAttrsBean.SkuBean skuBean;
    private String ymd;
    @BindView(R.id.tv_piliang)
    TextView tvPiliang;
    /**
     * Created on the first batch click and reused; it reports back through setBatchCallback.
     */
    GoodsBatchYHDialog goodsBatchDialog;
    String shop_id;
    /**
     * Built at construction with this activity; it receives the activity-result and
     * permission-result forwarding below.
     */
    private final CameraUtils cameraUtils = CameraUtils.isNew(this);
    /**
     * Group index and value position of the tapped image slot, stored before the picker opens and
     * read by uploadImg, which resets both to -1.
     */
    private int ChildAt;
    private int position;

    @Override
    protected String title() {
        return "商品规格";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initData(Bundle bundle) {
        // getExtras() is dereferenced directly, so this screen must be launched with extras.
        shop_id = getIntent().getExtras().getString("shop_id");
        ArrayList<SkuAttrsBean> linkedList = getIntent().getExtras().getParcelableArrayList("SkuAttrs");
        ArrayList<SkuAttrsBean.SkuBean> skuAttrs = getIntent().getExtras().getParcelableArrayList("SkuBean");
        LogUtils.e(new Gson().toJson(skuAttrs));
        // If either list is missing or empty, nothing is drawn and the linkedList field stays
        // null; groups can then only arrive through the request-130 result.
        if (linkedList == null || linkedList.size() == 0 || skuAttrs == null || skuAttrs.size() == 0) {
            return;
        }
        this.linkedList = linkedList;
        // Indexes the incoming SKUs by name so initSkuView can reattach their saved values to the
        // rows it recreates.
        for (SkuAttrsBean.SkuBean skuBean : skuAttrs) {
            skumps.put(skuBean.getName(), skuBean);
        }
        LogUtils.e(new Gson().toJson(skumps));
        initTagView();

    }


    @Override
    public CreateGoodsPresenter newP() {
        return new CreateGoodsPresenter();
    }

    @OnClick({R.id.tv_piliang, R.id.tv_add_lable, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_lable:
                // Request code 130 is handled in onActivityResult, which replaces linkedList with
                // the returned "data" list and redraws.
                Router.newIntent(this).requestCode(130).to(SpecificationTagActivity.class).launch();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.tv_piliang:
                if (goodsBatchDialog == null) {
                    goodsBatchDialog = new GoodsBatchYHDialog(this);
                }
                goodsBatchDialog.show(this);
                break;

        }
    }

    /**
     * Checks each SKU in HashMap iteration order and stops at the first bean that lacks an
     * appraisal, inventory or price, or that lacks an end time while not permanent ("0"). It
     * toasts the name of that bean; for example, a SKU named red-L with empty inventory gives
     * 请输入red-L库存 and nothing is returned. Only when all beans pass does it return the groups and
     * the SKU list.
     */
    private void submit() {
        if (skumps == null || skumps.size() == 0) {
            ToastDialog.show(this, "请选择商品规格");
            return;
        }
        ArrayList<SkuAttrsBean.SkuBean> skuBeanList = new ArrayList<>();
        for (String k : skumps.keySet()) {
            SkuAttrsBean.SkuBean skuBean = skumps.get(k);
            if (TextUtils.isEmpty(skuBean.getAppraisal())) {
                ToastDialog.show(this, "请输入" + skuBean.getName() + "商品评估价");
                return;
            }
            if (TextUtils.isEmpty(skuBean.getInventory())) {
                ToastDialog.show(this, "请输入" + skuBean.getName() + "库存");
                return;
            }

            if (TextUtils.isEmpty(skuBean.getPrice())) {
                ToastDialog.show(this, "请输入" + skuBean.getName() + "销售价");
                return;
            }
            // A permanent SKU ("1") needs no end time.
            if (skuBean.getIs_permanent_validity().equals("0")) {
                if (skuBean.getEnd_time() == null || skuBean.getEnd_time().length() == 0) {
                    ToastDialog.show(this, "请输入" + skuBean.getName() + "过期时间");
                    return;
                }
            }
            skuBeanList.add(skuBean);
        }

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("SkuAttrs", linkedList);
        intent.putParcelableArrayListExtra("SkuBean", skuBeanList);
        LogUtils.e(new Gson().toJson(skuBeanList));
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first and for every request code, so camera and gallery results reach
        // cameraUtils before the codes below are checked.
        cameraUtils.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 130) {
            // A null data intent leaves the current groups and rows untouched.
            if (data != null) {
                linkedList = data.getParcelableArrayListExtra("data");
                initTagView();
            }
        } else if (requestCode == 140) {
            if (data != null) {
                // The label screen returns the edited group and its index. The group is replaced
                // in place, its row's adapter is reached through the proxy wrapper and refreshed,
                // and the SKU rows are rebuilt from the new selection.
                SkuAttrsBean skuAttrsBean = data.getParcelableExtra("data");
                int ChildAt = data.getExtras().getInt("ChildAt", -1);
                linkedList.set(ChildAt, skuAttrsBean);
                BaseRecyclerView baseRecyclerView = llGoodsTags.getChildAt(ChildAt).findViewById(R.id.rv_label);
                GoodsTagsAdapter tagsAdapter = (GoodsTagsAdapter) ((BaseRecyclerView.ProxyAdapter) baseRecyclerView.getAdapter()).getAdapter();
                tagsAdapter.refreshList(skuAttrsBean.getSelectAttr());
                initSkuView();
            }
        }

    }

    /**
     * Rebuilds every group row from linkedList. Each row has a header with the group name and a
     * delete control, plus a grid of the group's selected values followed by a trailing add cell.
     * updateView then sets visibility, may append the add-group row, and rebuilds the SKU rows.
     */
    private void initTagView() {
        if (linkedList == null || linkedList.size() == 0) {
            tvAddLable.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            svTags.setVisibility(View.GONE);
            return;
        }
        llGoodsTags.removeAllViews();
        for (SkuAttrsBean skuAttrsBean : linkedList) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_goods_standards, null);
            TextView tv_label_name = inflate.findViewById(R.id.tv_label_name);
            tv_label_name.setText(skuAttrsBean.getAttr_name());
            inflate.findViewById(R.id.tv_label_del).setOnClickListener(v -> {
                // The index is resolved at click time because earlier deletions shift rows. View
                // index equals list index because rows are added in list order and the add-group
                // row, when present, comes last.
                int ChildAt = linkedList.indexOf(skuAttrsBean);
                if (ChildAt == -1) return;
                linkedList.remove(ChildAt);
                llGoodsTags.removeViewAt(ChildAt);

                updateView();
            });
            BaseRecyclerView baseRecyclerView = inflate.findViewById(R.id.rv_label);
            baseRecyclerView.addItemDecoration(new RecycleGridDivider(dp2px(10)));
            baseRecyclerView.setAdapter(new GoodsTagsAdapter<SkuAttrsBean.SelectAttr>(this, skuAttrsBean.getSelectAttr()) {
                @Override
                public int getItemCount() {
                    // Reserves one extra slot for the "+添加" cell; with no item list, only that
                    // cell exists.
                    return mItems == null ? 1 : super.getItemCount() + 1;
                }

                @Override
                protected void bind(VH vh, final int position, SkuAttrsBean.SelectAttr o) {
                    // The extra last position is the add cell, and the item o is not used there.
                    if (position == mItems.size()) {
                        vh.setText(R.id.title, "+添加");
                        vh.setVisible(R.id.ll_tag, false);
                        vh.setVisible(R.id.ll_add_tag, true);
                        vh.setOnClickListener(R.id.ll_add_tag, v -> {
                            int ChildAt = linkedList.indexOf(skuAttrsBean);
                            // A group with no predefined attr_values takes free text through
                            // showEditDialog. Otherwise the label screen opens with request code
                            // 140, and taps within 1000 ms of the previous one are ignored.
                            if (linkedList.get(ChildAt).getAttr_values() == null || linkedList.get(ChildAt).getAttr_values().size() == 0) {
                                showEditDialog(ChildAt);
                            } else {
                                if (DoubleClickUtil.isDoubleClick(1000)) return;
                                Router.newIntent(GoodsSpecificationActivityYh.this).requestCode(140)
                                        .putString("shop_id", shop_id)
                                        .putInt("ChildAt", ChildAt)
                                        .putParcelable("data", linkedList.get(ChildAt))
                                        .to(SpecificationLabelActivity.class).launch();
                            }
                        });


                    } else {
                        vh.setText(R.id.title, o.getTitle());
                        vh.setVisible(R.id.ll_tag, true);
                        vh.setVisible(R.id.ll_add_tag, false);
                        vh.setVisible(R.id.ll_add_tag, false);
                        vh.setOnClickListener(R.id.iv_pic_add, v -> {
                            // Only values flagged for upload accept an image; values created in
                            // showEditDialog are flagged true.
                            if (!o.isUpload()) return;
                            int ChildAt = linkedList.indexOf(skuAttrsBean);
                            // Stored in fields because the upload result arrives later, in
                            // uploadImg, outside this closure.
                            GoodsSpecificationActivityYh.this.ChildAt = ChildAt;
                            GoodsSpecificationActivityYh.this.position = position;
                            // The dialog's boolean picks cameraUtils.show when true and showPic
                            // when false, both called with "1".
                            new PicCameraDialog(GoodsSpecificationActivityYh.this, (view, b) -> {
                                if (b) {
                                    cameraUtils.show(GoodsSpecificationActivityYh.this, "1");
                                } else {
                                    cameraUtils.showPic(GoodsSpecificationActivityYh.this, "1");
                                }
                            });
                        });
                        vh.setOnClickListener(R.id.tv_del, v -> {
                            int ChildAt = linkedList.indexOf(skuAttrsBean);
                            if (ChildAt != -1) {
                                // Removes this value object from its group, refreshes the grid and
                                // rebuilds the SKU rows, so every SKU built from the value
                                // disappears along with its entered data.
                                linkedList.get(ChildAt).getSelectAttr().remove(o);
                                notifyDataSetChanged();
                                initSkuView();
                            }

                        });

                        // The value's price field holds an image URL here: uploadImg stores the
                        // uploaded string in it, and loadCorner displays it.
                        if (TextUtils.isEmpty(o.getPrice())) {
                            vh.setVisible(R.id.iv_pic, false);
                        } else {
                            vh.setVisible(R.id.iv_pic, true);
                            ImageView imageView = vh.getView(R.id.iv_pic);
                            loadCorner(o.getPrice(), imageView);
                        }
                    }
                }

                @Override
                protected int getLayoutRes() {
                    return R.layout.item_goods_tag;
                }


            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT); // 设置布局宽高
            // 设置子布局间的间隔（每个子布局下方间隔10dp）
            params.setMargins(0, 0, 0, dp2px(10));
            llGoodsTags.addView(inflate, params);
        }

        updateView();
    }

    /**
     * Hides the group area and the submit button when no group is left. Otherwise it shows them,
     * may add the add-group row, and rebuilds the SKU rows.
     */
    private void updateView() {
        if (linkedList.size() == 0) {
            tvAddLable.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            svTags.setVisibility(View.GONE);
            return;
        } else {
            tvAddLable.setVisibility(View.GONE);
            svTags.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
        }
        // With exactly one row, an add-group row is appended so that a second group can be chosen.
        // With two rows none is added, and initSkuView builds SKUs only for one or two groups.
        if (llGoodsTags.getChildCount() == 1) {
            LinearLayout inflate = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    dp2px(125));

            inflate.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            TextView textView = new TextView(this);
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_goods_tag_selected));
            textView.setText("+添加");
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setOnClickListener(v -> {
                if (DoubleClickUtil.isDoubleClick(1000)) return;
                // Opens the tag screen with the current groups; its result replaces linkedList
                // under request code 130.
                Router.newIntent(GoodsSpecificationActivityYh.this).requestCode(130)
                        .putString("shop_id", shop_id)
                        .putParcelableArrayList("data", linkedList)
                        .to(SpecificationTagActivity.class).launch();
            });
            textView.setTextColor(ContextCompat.getColor(this, R.color.tc1));
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(dp2px(108), dp2px(28));
            inflate.setGravity(Gravity.CENTER);
            inflate.addView(textView, params1);
            params.setMargins(0, 0, 0, dp2px(10));
            llGoodsTags.addView(inflate, params);
        }
        initSkuView();
    }

    /**
     * Rebuilds all SKU rows. One group gives one SKU per value. Two groups give every value pair;
     * for example, values red and blue with S, M and L give six SKUs, red-S through blue-L. If
     * either of the two groups is empty, each value of the other group becomes its own SKU, and
     * the pair loop adds nothing. With zero groups, or more than two, no rows are built and skumps
     * ends up empty.
     */
    private void initSkuView() {
        llSkuLayout.removeAllViews();
        newskuMap = new HashMap<>();

        if (linkedList.size() == 1) {
            List<SkuAttrsBean.SelectAttr> selectAttr = linkedList.get(0).getSelectAttr();
            for (SkuAttrsBean.SelectAttr selectAttr1 : selectAttr) {
                setSkuView(selectAttr1.getTitle(), "");
            }
        } else if (linkedList.size() == 2) {
            List<SkuAttrsBean.SelectAttr> selectAttr1 = linkedList.get(0).getSelectAttr();
            List<SkuAttrsBean.SelectAttr> selectAttr2 = linkedList.get(1).getSelectAttr();
            if (selectAttr1.size() == 0 || selectAttr2.size() == 0) {
                for (SkuAttrsBean.SelectAttr selectAttr3 : selectAttr1) {
                    setSkuView(selectAttr3.getTitle(), "");
                }
                for (SkuAttrsBean.SelectAttr selectAttr3 : selectAttr2) {
                    setSkuView(selectAttr3.getTitle(), "");
                }
            }

            for (SkuAttrsBean.SelectAttr selectAttr1_1 : selectAttr1) {
                for (SkuAttrsBean.SelectAttr selectAttr2_1 : selectAttr2) {
                    setSkuView(selectAttr1_1.getTitle(), selectAttr2_1.getTitle());
                }


            }


        }
        // Old beans stay readable in skumps until this swap. Row listeners look up skumps at event
        // time, so after the swap they see this new map.
        skumps = newskuMap;
    }

    /**
     * Finds or creates the bean for one SKU and adds an editable row for it. For title red and
     * value S, the name and the row title become red-S and the stored value becomes red,S; with an
     * empty value, all three are just the title. New beans start as non-permanent ("0").
     */
    private void setSkuView(String title, String value) {
        String value1 = value;
        String title1 = title;
        String name = title1;

        if (TextUtils.isEmpty(value1)) {
            value1 = title1;
        } else {
            name = title1 + "-" + value1;
            value1 = title1 + "," + value1;
            title1 = name;
        }
        skuBean = skumps.get(name);
        LogUtils.e(new Gson().toJson(skuBean));
        if (skuBean == null) {
            skuBean = new SkuAttrsBean.SkuBean();
            skuBean.setName(name);
            skuBean.setValue(value1);
            skuBean.setIs_permanent_validity("0");
        }
        newskuMap.put(name, skuBean);
        View goodstag = LayoutInflater.from(this).inflate(R.layout.layout_goods_sku_yh, null);
        // The name tag links the row to its bean; every listener and setBatchCallback fetch the
        // bean from skumps by this tag.
        goodstag.setTag(name);
        TextView tv_title = goodstag.findViewById(R.id.tv_title);
        tv_title.setText(title1);
        EditText appraisal = goodstag.findViewById(R.id.appraisal);
        EditText inventory = goodstag.findViewById(R.id.inventory);
        EditText price = goodstag.findViewById(R.id.price);
        TextView end_time = goodstag.findViewById(R.id.end_time);
        TextView yhj = goodstag.findViewById(R.id.yhj);

        RadioButton sj = goodstag.findViewById(R.id.sj);
        RadioButton yj = goodstag.findViewById(R.id.yj);
        RadioGroup radiogroup = goodstag.findViewById(R.id.rg);
        View end_time_lay = goodstag.findViewById(R.id.time_lay);

        // Fields are filled before the watchers are attached, so restoring them does not write
        // back into the bean.
        end_time.setText(skuBean.getEnd_time());
        appraisal.setText(skuBean.getAppraisal());
        inventory.setText(skuBean.getInventory());
        price.setText(skuBean.getPrice());

        if (skuBean.getIs_permanent_validity().equals("1")) {
            yj.setChecked(true);
            end_time_lay.setVisibility(View.GONE);
        } else {
            sj.setChecked(true);
            end_time_lay.setVisibility(View.VISIBLE);
        }
        // Any change rewrites is_permanent_validity to "1" for the yj button and "0" for any other
        // button, and hides the end-time area when permanent.
        radiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
            SkuAttrsBean.SkuBean skuBean = skumps.get(goodstag.getTag());
            skuBean.setIs_permanent_validity("0");
            if (i == R.id.yj) {
                skuBean.setIs_permanent_validity("1");
            }
            end_time_lay.setVisibility(i == R.id.yj ? View.GONE : View.VISIBLE);
        });

        end_time.setOnClickListener(v -> {
            new DataDialog(getAppContext(), (year, monthOfYear, dayOfMonth) -> {
                // Parts are joined with '-' exactly as DataDialog delivers them, without zero
                // padding.
                ymd = year + "-" + monthOfYear + "-" + dayOfMonth;
                LogUtils.e(ymd);
                end_time.setText(ymd);
                skumps.get(goodstag.getTag()).setEnd_time(ymd);
            }, "");
        });
        // Each change is stored on the bean. When both appraisal and inventory are non-empty, yhj
        // shows ¥ plus the BigDecimalUtils.mul result of the two with argument 2; clearing a field
        // leaves the last yhj text unchanged.
        appraisal.addTextChangedListener(new TextWatcherLP() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                skumps.get(goodstag.getTag()).setAppraisal(editable.toString());
                if (inventory.getText().length() != 0 && editable != null && editable.length() != 0) {
                    yhj.setText("¥" + BigDecimalUtils.mul(inventory.getText() + "", editable.toString(), 2));
                }
            }
        });
        // Mirrors the appraisal watcher: stores inventory on the bean and refreshes yhj only when
        // both fields have text.
        inventory.addTextChangedListener(new TextWatcherLP() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                skumps.get(goodstag.getTag()).setInventory(editable.toString());
                if (appraisal.getText().length() != 0 && editable != null && editable.length() != 0) {
                    yhj.setText("¥" + BigDecimalUtils.mul(appraisal.getText().toString(), editable.toString(), 2));
                }
            }
        });
        // Price is only stored; it does not affect yhj.
        price.addTextChangedListener(new TextWatcherLP() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                skumps.get(goodstag.getTag()).setPrice(editable.toString());
            }
        });
        // Shows yhj for restored values, because the watchers were not attached when the fields
        // were filled.
        if (appraisal.getText().toString().length() > 0 && inventory.getText().toString().length() > 0) {
            yhj.setText("¥" + BigDecimalUtils.mul(appraisal.getText().toString(), inventory.getText().toString(), 2));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT); // 设置布局宽高
        // 设置子布局间的间隔（每个子布局下方间隔10dp）
        params.setMargins(0, 0, 0, dp2px(10));
        llSkuLayout.addView(goodstag, params);
    }


    /**
     * Receives the uploaded image string for the slot recorded by the last iv_pic_add tap, stores
     * it in that value's price field and redraws that group's grid. The -1 reset makes a later
     * call with no new tap do nothing.
     */
    @Override
    public void uploadImg(String s) {
        if (ChildAt != -1 && position != -1) {
            linkedList.get(ChildAt).getSelectAttr().get(position).setPrice(s);
            BaseRecyclerView baseRecyclerView = llGoodsTags.getChildAt(ChildAt).findViewById(R.id.rv_label);
            baseRecyclerView.getAdapter().notifyDataSetChanged();
            ChildAt = -1;
            position = -1;

        }
    }

    /**
     * Converts dp to pixels using the display density and truncates; for example, 10 dp at density
     * 3.0 gives 30 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Loads the URL with resource disk caching, high priority, a loading placeholder, the launcher
     * icon on error, a center crop and a cross-fade; no rounding transformation is applied.
     */
    public void loadCorner(String url, final ImageView target) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)
                .placeholder(R.drawable.loading_refresh).error(R.mipmap.ic_launcher)
                .transform(new MultiTransformation(new CenterCrop()));

        Glide.with(context).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(target);
    }

    /**
     * 输入标签的dialog
     */
    private void showEditDialog(int ChildAt) {
        final EditText editText = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("输入标签").setView(editText).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("确定", (dialog, which) -> {
            String input = editText.getText().toString();
            // Empty input is ignored. Otherwise a new value flagged for image upload is appended
            // to the group, that row's grid is refreshed through the proxy adapter, and the SKU
            // rows are rebuilt.
            if (!TextUtils.isEmpty(input)) {
                SkuAttrsBean.SelectAttr selectAttr = new SkuAttrsBean.SelectAttr();
                selectAttr.setTitle(input);
                selectAttr.setUpload(true);
                linkedList.get(ChildAt).getSelectAttr().add(selectAttr);
                BaseRecyclerView baseRecyclerView = llGoodsTags.getChildAt(ChildAt).findViewById(R.id.rv_label);
                GoodsTagsAdapter tagsAdapter = (GoodsTagsAdapter) ((BaseRecyclerView.ProxyAdapter) baseRecyclerView.getAdapter()).getAdapter();
                tagsAdapter.refreshList(linkedList.get(ChildAt).getSelectAttr());
                initSkuView();
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        // Passes permission results on to cameraUtils so a camera or gallery request waiting on a
        // permission can continue.
        cameraUtils.onPermissions(requestCode, permission, grantResult);

    }

    /**
     * Shows a loading indicator, compresses the picked file, then hides the indicator and hands
     * the compressed path to the presenter's uploadImg. The target slot is the one already stored
     * in ChildAt and position.
     */
    @Override
    public void getImgOk(File upfile, Object requestCode) {
        showLoading();
        ArrayList<String> fileList = new ArrayList<>();
        fileList.add(upfile.getAbsolutePath());
        CompressPhotoUtils compressPhotoUtils = new CompressPhotoUtils();
        compressPhotoUtils.CompressPhoto(this, fileList, path -> {
            dismissLoading();
            getP().uploadImg(path);

        });
    }

    @Override
    public void addGoodSucceed() {

    }

    @Override
    public void editGoodInfo(List<SkuAttrsBean> skuAttrsBeanList, JSONObject jsonObject) {

    }

    @Override
    public void setGoodsCates(List<CateBean> cateBeanList) {

    }

    @Override
    public void setIndustryCates(List<CateBean> cateBeanList) {

    }

    @Override
    public void setSkuAttrs(List<SkuAttrsBean> skuAttrsBeanList) {

    }

    /**
     * Applies the batch dialog's values to every SKU row currently on screen. End time and
     * permanence are set on the bean directly. Appraisal, inventory and price reach the bean
     * through the row's text watchers, which setText triggers, and checking a radio button also
     * runs the row's group listener.
     */
    @Override
    public void setBatchCallback(String appraisal, String price, String inventory, String end_time, String is_permanent_validity) {
        goodsBatchDialog.dismiss();
        for (int i = 0; i < llSkuLayout.getChildCount(); i++) {
            View goodstag = llSkuLayout.getChildAt(i);
            String tag = (String) goodstag.getTag();
            SkuAttrsBean.SkuBean skuBean = skumps.get(tag);
            if (skuBean != null) {
                skuBean.setEnd_time(end_time);
                skuBean.setIs_permanent_validity(is_permanent_validity);
                TextView tv_title = goodstag.findViewById(R.id.tv_title);
                // Resets the title to the bean name, the same text setSkuView shows.
                tv_title.setText(skuBean.getName());
                EditText appraisal1 = goodstag.findViewById(R.id.appraisal);
                EditText inventory1 = goodstag.findViewById(R.id.inventory);
                EditText price1 = goodstag.findViewById(R.id.price);
                TextView end_time_tv = goodstag.findViewById(R.id.end_time);
                TextView yhj = goodstag.findViewById(R.id.yhj);

                RadioButton yj = goodstag.findViewById(R.id.yj);
                RadioButton sj = goodstag.findViewById(R.id.sj);
                View end_time_lay = goodstag.findViewById(R.id.time_lay);
                appraisal1.setText(appraisal);
                inventory1.setText(inventory);
                yhj.setText("¥" + BigDecimalUtils.mul(appraisal1.getText().toString(), inventory1.getText().toString(), 2));
                price1.setText(price);
                end_time_tv.setText(end_time);
                if (is_permanent_validity.equals("1")) {
                    yj.setChecked(true);
                    end_time_lay.setVisibility(View.GONE);
                } else {
                    sj.setChecked(true);
                    end_time_lay.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
