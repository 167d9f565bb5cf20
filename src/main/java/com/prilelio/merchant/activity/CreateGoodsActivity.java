/*
 * Runs the merchant screen that creates a new goods listing or, when a good_id extra is present,
 * edits an existing one. initData wires the title counter, postage chooser and photo grid, and in
 * edit mode asks the presenter for the goods record, which comes back through editGoodInfo to
 * refill the fields. Category, specification, description and pickup-shop choices are made in
 * child activities whose results land in onActivityResult and replace the shared fields (cates,
 * skuAttrsBeans, skuBeans, descText, descImg, outlet_id). submit validates those fields in a fixed
 * order, flattens them into bracketed form keys, and hands everything to the presenter's addGood
 * or editGood.
 */
package com.prilelio.merchant.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.SelectShopByMallActivity;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.CashierInputFilter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.CompressPhotoUtils;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.dialog.ChoosePostageTemplate;
import com.prilelio.lpUtils.dialog.NoSetPostageTemplate;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.dialog.SetPostage;
import com.prilelio.lpUtils.dialog.TitleDialog;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.model.addGoodsExpressFeeItem;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.LpUserUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.GoodsCatesBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.presenter.CreateGoodsPresenter;
import com.prilelio.merchant.view.CreateGoodsView;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view (CreateGoodsView) and as the image-result receiver (ShowImgBack)
 * handed to CameraUtils, so both upload and camera callbacks arrive here.
 */
public class CreateGoodsActivity extends BaseActivity<CreateGoodsPresenter> implements CreateGoodsView, ShowImgBack {

    @BindView(R.id.et_goods_title)
    EditText etGoodsTitle;
    @BindView(R.id.tv_title_max)
    TextView tvTitleMax;
    @BindView(R.id.input_offset_amount)
    EditText input_offset_amount;
    @BindView(R.id.rv_goods_img)
    RecyclerView rvGoodsImg;
    @BindView(R.id.rl_label)
    RelativeLayout rlLabel;
    @BindView(R.id.tv_goods_label_title)
    TextView tvGoodsLabelTitle;
    @BindView(R.id.tv_goods_label)
    TextView tvGoodsLabel;
    @BindView(R.id.rl_goods_standards)
    RelativeLayout rlGoodsStandards;
    @BindView(R.id.tv_goods_standards_title)
    TextView tvGoodsStandardsTitle;
    @BindView(R.id.tv_goods_standards)
    TextView tvGoodsStandards;
    @BindView(R.id.rl_goods_info)
    RelativeLayout rlGoodsInfo;
    @BindView(R.id.tv_goods_info_title)
    TextView tvGoodsInfoTitle;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.setting_shangjia)
    SwitchButton settingShangjia;
    @BindView(R.id.fare_title)
    TextView fare_title;
    @BindView(R.id.peisong_lay)
    View peisongLay;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    @BindView(R.id.rl_youfei)
    RelativeLayout rl_youfei;
    @BindView(R.id.tv_shop_info)
    TextView tv_shop_info;
    @BindView(R.id.tv_youfei)
    TextView tv_youfei;

    /**
     * Grid data for the photo wall; the literal "add" is kept as the last element and drawn as the
     * add tile, so the real photo count is size() - 1 and the 10-photo cap is tested as size() >=
     * 11.
     */
    List<String> imgs = new ArrayList<>();
    /**
     * When true, the per-SKU cut_* fields are read in editGoodInfo and posted by submit instead of
     * take_price; editGoodInfo overwrites the intent value from is_goods_type.
     */
    boolean isCut = false;
    /**
     * Comes from the intent; onViewClicked refills it from SharedPref "shop_id" whenever it is
     * empty.
     */
    String shop_id;
    private CameraUtils utils;
    /**
     * Description text and images returned by GreateGoodsInfoActivity or restored by editGoodInfo;
     * submit turns a null text into "" and comma-joins the images.
     */
    String descText;
    ArrayList<String> descImg;
    /**
     * Chosen categories; submit refuses to post while this is null or empty and sends the ids
     * comma-joined.
     */
    ArrayList<GoodsCatesBean.ChildBeanX.ChildBean> cates;
    /**
     * Specification attributes, each carrying its selected values; submit handles exactly one
     * attribute or the first two.
     */
    ArrayList<SkuAttrsBean> skuAttrsBeans;
    /**
     * One entry per sellable combination; submit indexes them by getValue() to match attribute
     * values.
     */
    ArrayList<SkuAttrsBean.SkuBean> skuBeans;
    /**
     * Defaults to "0" but is overwritten at the end of initData by the "Is_goods_type" extra,
     * which may be absent and then gives null.
     */
    String isGoodsType = "0";
    /**
     * A non-empty id switches the screen to edit mode: the record is loaded on start and submit
     * calls editGood.
     */
    String goodId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created once and reused; its permission and activity results are forwarded from
        // onRequestPermissionsResult and onActivityResult.
        if (utils == null) {
            utils = CameraUtils.isNew(this);
        }
        InputFilter[] filters = {new CashierInputFilter()};
        input_offset_amount.setFilters(filters);
        // Only a default: editGoodInfo later replaces isCut with the stored goods type.
        isCut = getIntent().getExtras().getBoolean("isCut");

        shop_id = getIntent().getExtras().getString("shop_id");


        goodId = getIntent().getExtras().getString("good_id");
        // The presenter answers asynchronously through editGoodInfo, so the fields below start
        // empty and are filled later.
        if (!TextUtils.isEmpty(goodId)) {
            getP().getGoodInfo(shop_id, goodId);
        }

        etGoodsTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Shows the current length against 60, e.g. 12 characters gives "12/60"; the limit
                // itself is not enforced by this watcher.
                tvTitleMax.setText(s.length() + "/60");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The chooser stores postType, which submit reads; 0 hides both the shop and fee rows, 1
        // shows only the pickup-shop row, 2 shows only the postage-fee row.
        peisongLay.setOnClickListener(view -> {
            new ChoosePostageTemplate(this, postType -> {
                this.postType = postType;
                if (postType == 0) {
                    fare_title.setTextColor(ContextCompat.getColor(getAppContext(), R.color.color_AB3EF4));
                    fare_title.setText("全国包邮");
                    rl_youfei.setVisibility(View.GONE);
                    rl_shop.setVisibility(View.GONE);
                } else if (postType == 1) {
                    fare_title.setTextColor(ContextCompat.getColor(getAppContext(), R.color.color_AB3EF4));
                    fare_title.setText("门店自提");
                    rl_shop.setVisibility(View.VISIBLE);
                    rl_youfei.setVisibility(View.GONE);

                } else if (postType == 2) {
                    fare_title.setTextColor(ContextCompat.getColor(getAppContext(), R.color.color_AB3EF4));
                    fare_title.setText("买家承担运费");
                    rl_youfei.setVisibility(View.VISIBLE);
                    rl_shop.setVisibility(View.GONE);
                }
            });
        });

        // The add tile must exist before the adapter is built so the grid is never empty.
        imgs.add("add");

        // Five tiles per row; with ten photos plus the add tile the grid fills three rows.
        rvGoodsImg.setLayoutManager(new GridLayoutManager(this, 5));
        rvGoodsImg.setAdapter(new BaseNormalRecyclerViewAdapter<String>(this, imgs) {
            @Override
            protected int getLayoutRes() {
                return R.layout.layout_goods_imgs;
            }

            @Override
            protected void bind(VH vh, int i, String item) {
                LinearLayout ll_add = vh.getView(R.id.ll_add);
                RelativeLayout ll_iv = vh.getView(R.id.ll_iv);
                ImageView iv_img = vh.getView(R.id.iv_img);
                ImageView iv_del = vh.getView(R.id.iv_del);
                TextView count = vh.getView(R.id.count);
                ll_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ten photos plus the "add" sentinel make 11 entries, so the tile refuses
                        // further picks once that size is reached.
                        if (imgs.size() >= 11) {
                            ToastDialog.show(CreateGoodsActivity.this, "最多选择10张照片");
                            return;
                        }
                        // The chosen source opens through CameraUtils; the resulting file comes
                        // back to getImgOk, which compresses and uploads it.
                        new PicCameraDialog(CreateGoodsActivity.this, (v1, fromCamera) -> {

                            if(fromCamera){
                                utils.show(CreateGoodsActivity.this, "1");
                            } else {
                                utils.showPic(CreateGoodsActivity.this, "1");
                            }
                        });
                    }
                });
                // Removes by the bound position i after checking the value is present;
                // notifyDataSetChanged rebinds every tile so each listener captures the new
                // positions.
                iv_del.setOnClickListener(v -> {
                    //删除照片墙
                    if (imgs.contains(item)) {
                        imgs.remove(i);
                        notifyDataSetChanged();
                    }
                });
                // The sentinel tile shows the photo count, e.g. three photos give imgs size 4 and
                // the text "3/10".
                if (item.equals("add")) {
                    ll_add.setVisibility(View.VISIBLE);
                    ll_iv.setVisibility(View.GONE);
                    count.setText((imgs.size() - 1) + "/10");
                } else {
                    ll_add.setVisibility(View.GONE);
                    ll_iv.setVisibility(View.VISIBLE);
                    // Real entries are URLs or paths drawn with a 20-pixel rounded-corner crop.
                    CreateGoodsActivity.this.loadCorner(item, iv_img, 20);
                }
            }
        });

        // Prefetches the postage templates into mode so later steps can use them.
        getShippings();
        // Runs after the grid setup, so any value from editGoodInfo is not affected, but the
        // default "0" is replaced by the extra.
        isGoodsType = getIntent().getStringExtra("Is_goods_type");
    }

    /**
     * Restored only by editGoodInfo and otherwise stays 0 when passed to addGood or editGood.
     */
    private int shipping_id;
    /**
     * Recomputed in submit from postType, so the value loaded in edit mode is replaced before
     * posting.
     */
    private int is_outlet;
    /**
     * Set from the pickup-shop picker (request 101) or from the loaded record; submit requires it
     * only for postType 1.
     */
    private String outlet_id;


    /**
     * Refills every form field from the loaded goods JSON; data is the attribute catalogue used to
     * map each stored attr_id back to a full SkuAttrsBean. postType is not restored here, so
     * submit still asks for a postage choice.
     */
    @Override
    public void editGoodInfo(List<SkuAttrsBean> data, JSONObject myData) {
        this.is_shipping = myData.getInteger("is_shipping");
        this.is_outlet = myData.getInteger("is_outlet");
        this.shipping_id = myData.getInteger("shipping_id");
        LogUtils.e("shipping_id+" + shipping_id);
        this.outlet_id = myData.getString("outlet_id");


        // Goods type 2 is the case that turns on the cut_* price fields for the rest of this
        // method and for submit.
        isCut = myData.getInteger("is_goods_type") == 2;

        // onsale equal to 1 turns the listing switch on; any other value leaves it off.
        settingShangjia.setCheck(myData.getInteger("onsale") == 1);

        etGoodsTitle.setText(myData.getString("goods_name"));
        input_offset_amount.setText(myData.getString("credit_reduce"));
        JSONArray pics = myData.getJSONArray("pics");
        // Rebuilds the photo list from the stored pictures and puts the "add" sentinel back at the
        // end, keeping the size() - 1 count rule.
        imgs.clear();
        for (int i = 0; i < pics.size(); i++) {
            imgs.add(pics.getString(i));
        }
        imgs.add("add");

        rvGoodsImg.getAdapter().notifyDataSetChanged();

        cates = new ArrayList<>();

        // Edit mode keeps a single category: cate_id plus the third entry (index 2) of cate_names
        // as its label, so cate_names needs at least three entries.
        GoodsCatesBean.ChildBeanX.ChildBean cate = new GoodsCatesBean.ChildBeanX.ChildBean();
        cate.setId(myData.getInteger("cate_id"));
        cate.setCate_name(myData.getJSONArray("cate_names").getString(2));
        cates.add(cate);
        tvGoodsLabel.setText(cate.getCate_name());

        // Each description entry is either text or an image list; a later text entry replaces an
        // earlier one and each image entry replaces descImg entirely.
        JSONArray goods_desc = myData.getJSONArray("goods_desc");
        for (int i = 0; i < goods_desc.size(); i++) {

            JSONObject jsonObject = goods_desc.getJSONObject(i);
            if (jsonObject.getString("format").equals("text")) {
                descText = jsonObject.getString("value");
                tvGoodsInfo.setText(descText);
            }
            if (jsonObject.getString("format").equals("img")) {
                JSONArray values = jsonObject.getJSONArray("value");
                descImg = new ArrayList<>();
                for (int j = 0; j < values.size(); j++) {
                    descImg.add(values.getString(j));
                }
            }
        }


        // Rebuilds the chosen attributes: every stored value becomes a SelectAttr marked as
        // uploaded, and attributes whose values match no catalogue id are dropped.
        JSONArray sku_attrs = myData.getJSONArray("sku_attrs");
        skuAttrsBeans = new ArrayList<>();
        for (int i = 0; i < sku_attrs.size(); i++) {
            SkuAttrsBean attr = null;

            JSONArray attr_values = sku_attrs.getJSONObject(i).getJSONArray("attr_values");
            List<SkuAttrsBean.SelectAttr> selectAttrs = new ArrayList<>();
            for (int j = 0; j < attr_values.size(); j++) {

                JSONObject skuObj = attr_values.getJSONObject(j);

                int attr_id = skuObj.getInteger("attr_id");

                SkuAttrsBean.SelectAttr selectAttr = new SkuAttrsBean.SelectAttr();
                // The stored attr_pic goes into the price slot; submit reads it back with getPrice
                // to send as attr_pic.
                selectAttr.setPrice(skuObj.getString("attr_pic"));
                selectAttr.setTitle(skuObj.getString("attr_value"));
                selectAttr.setUpload(true);
                selectAttrs.add(selectAttr);
                // Only the first value's attr_id is used to find the attribute; the rest are
                // assumed to share it.
                if (attr == null) {
                    attr = getSkuAttrsBean(data, attr_id);
                }
            }
            if (attr != null) {
                attr.setSelectAttr(selectAttrs);
                skuAttrsBeans.add(attr);
            }

        }


        // Each stored combination becomes a SkuBean with stock, prices and, for cut goods, the six
        // cut_* values.
        JSONArray attr_sku = myData.getJSONArray("attr_sku");
        skuBeans = new ArrayList<>();
        for (int i = 0; i < attr_sku.size(); i++) {
            SkuAttrsBean.SkuBean skuBean = new SkuAttrsBean.SkuBean();

            JSONObject jsonObject = attr_sku.getJSONObject(i);
            String goods_attr_str = jsonObject.getString("goods_attr_str");
            skuBean.setGoodsNumber(jsonObject.getInteger("goods_number") + "");
            skuBean.setTakePrice(jsonObject.getString("take_price"));
            skuBean.setGoodsPrice(jsonObject.getString("goods_price"));
            skuBean.setTitle(goods_attr_str);
            if (isCut) {
                skuBean.setCut_start_price(jsonObject.getString("cut_start_price"));
                skuBean.setCut_end_price(jsonObject.getString("cut_end_price"));
                skuBean.setCut_time(jsonObject.getString("cut_time"));
                skuBean.setMax_cut_price(jsonObject.getString("max_cut_price"));

                skuBean.setAdvertising_fee(jsonObject.getString("advertising_fee"));
                skuBean.setCut_people(jsonObject.getString("cut_people"));
            }
            // Stored combinations use "-" while submit looks up "first,second", e.g. "Red-L"
            // becomes "Red,L"; only the first two parts are kept.
            if (goods_attr_str.contains("-")) {
                skuBean.setValue(goods_attr_str.split("-")[0] + "," + goods_attr_str.split("-")[1]);
            } else {
                skuBean.setValue(goods_attr_str);
            }

            skuBeans.add(skuBean);
        }


        // Shows the attribute names comma-joined, e.g. "Color,Size", with the trailing comma
        // trimmed; nothing is shown when no attribute survived.
        StringBuilder attrBuilder = new StringBuilder();
        for (SkuAttrsBean filter : skuAttrsBeans) {
            attrBuilder.append(filter.getAttr_name());
            attrBuilder.append(",");
        }

        if (attrBuilder.length() != 0) {
            tvGoodsStandards.setText(attrBuilder.subSequence(0, attrBuilder.length() - 1));
        }


    }

    /**
     * Linear search returning the first attribute whose id equals attr_id, or null when none
     * matches so the caller can drop it.
     */
    private SkuAttrsBean getSkuAttrsBean(List<SkuAttrsBean> skuAttrsBeans, int attr_id) {
        for (SkuAttrsBean attrsBean : skuAttrsBeans) {
            if (attrsBean.getId() == attr_id) {
                return attrsBean;
            }
        }
        return null;
    }


    @Override
    public CreateGoodsPresenter newP() {
        return new CreateGoodsPresenter();
    }


    /**
     * Clicks within 1000 ms of the previous one are ignored, and shop_id is refilled from
     * SharedPref before any branch needs it.
     */
    @OnClick({R.id.rl_label, R.id.rl_goods_standards, R.id.rl_goods_info, R.id.btn_submit, R.id.rl_shop, R.id.peisong_lay, R.id.rl_youfei})
    public void onViewClicked(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)){
            return;
        }
        if (TextUtils.isEmpty(shop_id)) {
            shop_id = SharedPref.getInstance(this).getString("shop_id", "");
        }
        switch (view.getId()) {
            case R.id.rl_label:

                // Opens the category picker; its result comes back as REQUESTTYPE_TYPE and
                // replaces cates.
                Router.newIntent(this)
                        .requestCode(REQUESTTYPE_TYPE)
                        .putString("shop_id", shop_id)
                        .to(IndustryClassActivityAddGoods.class)
                        .launch();

                break;
            case R.id.rl_goods_standards:

                // The spec editor receives the current attributes and combinations so it can start
                // from them; both lists are replaced by its result.
                Router.newIntent(this)
                        .requestCode(REQUESTTYPE_GOODS_ATTR)
                        .putString("shop_id", shop_id)
                        .putBoolean("isCut", isCut)
                        .putParcelableArrayList("SkuAttrs", skuAttrsBeans)
                        .putParcelableArrayList("SkuBean", skuBeans)
                        .to(GoodsSpecificationActivity.class)
                        .launch();
                break;
            case R.id.rl_goods_info:
                // The description editor starts from the current text and images and returns both
                // under the same keys.
                Router.newIntent(this)
                        .requestCode(REQUESTTYPE_GOOD_INFO)
                        .putString("descText", descText)
                        .putStringArrayList("descImg", descImg)
                        .to(GreateGoodsInfoActivity.class)
                        .launch();
                break;


            case R.id.btn_submit:
                submit();
                break;
            case R.id.rl_shop:
                // The pickup-shop picker opens only when checkLocationPermission passes; it
                // returns the chosen ids under "outlet_ids" for request 101, and shop_id travels
                // in the "shipping_id" extra.
                if (checkLocationPermission()) {
                    Router.newIntent(context)
                            .to(SelectShopByMallActivity.class)     //用来获取自提门店id
                            .putString("outlet_ids", outlet_id)
                            .putString("shipping_id", shop_id + "")
                            .requestCode(101)
                            .launch();
                } else {

                    // The OK action sends the user to settings and sets isOpenLocation so onResume
                    // rechecks location when the user returns.
                    EasyAlertDialogHelper.createOkCancelDiolag(getAppContext(), "获取你的位置信息", "您需开启定位服务，才可使用“门店自\n提”，选择门店", "去开启", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doOkAction() {
                            //跳转到系统定位设置页面
                            if (com.prilelio.im.utils.DoubleClickUtil.isDoubleClick(1000L)) {
                                return;
                            }
                            isOpenLocation = true;
                            Intent intent = new Intent();
                            // state comes from the checkLocationPermission call just made: 0 means
                            // the location service is off, so the system location page opens;
                            // otherwise this app's details page opens.
                            if (state == 0)  //没有开启定位模式
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            else { //跳转到定位权限设置界面
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                intent.setData(null);
                                intent.setAction(Settings.ACTION_SETTINGS);
                                try {
                                    startActivity(intent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void doCancelAction() {

                        }
                    }).show();
                }
                break;

            case R.id.rl_youfei:
                // Fetches the postage templates again with the logged-in token, then lets the
                // merchant enter fees for them.
                new OKHttpUtils(this)
                        .SetApiUrl("apicloud/ShopShipping/getShippings")
                        .SetKey("api_version", "client_id", "platform", "shop_id", "token", "shipping_id")
                        .SetValue("v2", "1", "android", LpUserUtils.Companion.get().getShopId(), ((LoginResult.DataEntity) UserInfo.get().getUserInfo().data).token, "1")
                        .POST(new MyHttpCallBack() {
                            @Override
                            public void ok(String loginResult, String HttpTY) {
                                // The parsed templates replace mode, which the fee dialog below
                                // and getShippings share.
                                mode = new Gson().fromJson(loginResult, PostageTemplate.class);

                                // With no templates a NoSetPostageTemplate dialog is shown and no
                                // fee dialog opens.
                                if (mode == null
                                        || mode.getData() == null || mode.getData().size() <= 0) {
                                    new NoSetPostageTemplate(getAppContext());
                                    return;
                                }

                                // The dialog returns three fee values; the list is rebuilt with
                                // one item per template of type 1, 2 or 3 carrying the matching
                                // fee, and templates of any other type are left out.
                                new SetPostage(getAppContext(), goodId, mode, (preferential, ordinary, remote) -> {

                                    addGoodsExpressFeeList.clear();
                                    for (PostageTemplateData datum : mode.getData()) {
                                        if (datum.getType() == 1) {
                                            addGoodsExpressFeeList.add(new addGoodsExpressFeeItem(datum.getId() + "", "特惠邮费", preferential));
                                        } else if (datum.getType() == 2) {
                                            addGoodsExpressFeeList.add(new addGoodsExpressFeeItem(datum.getId() + "", "常规邮费", ordinary));
                                        } else if (datum.getType() == 3) {
                                            addGoodsExpressFeeList.add(new addGoodsExpressFeeItem(datum.getId() + "", "偏远邮费", remote));

                                        }
                                    }

                                    // Only marks the row as set; the fees travel in
                                    // addGoodsExpressFeeList until submit serialises them.
                                    tv_youfei.setText("已设置");
                                });
                            }

                            @Override
                            public void error(String error, String HttpTY) {
                                NewToastUtilsKt.show(error);
                            }

                        });


                break;
        }
    }

    /**
     * Checks title, photos, category, specification, postage choice, pickup shop and fees in that
     * order, stopping at the first gap with a toast; then builds the form and calls the presenter.
     */
    private void submit() {


        String title = etGoodsTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastDialog.show(this, "请输入商品名称");
            return;
        }

        // A size of 1 means only the "add" sentinel is left, i.e. no photo.
        if (imgs.size() == 1) {
            ToastDialog.show(this, "请选择商品图片");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Joins every entry except the trailing sentinel, e.g. ["a", "b", "add"] gives "a,b".
        for (int i = 0; i < imgs.size() - 1; i++) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(imgs.get(i));
        }


        if (cates == null || cates.size() == 0) {
            ToastDialog.show(this, "请选择商品分类");
            return;
        }

        StringBuilder cateIdBuilder = new StringBuilder();
        for (int i = 0; i < cates.size(); i++) {
            cateIdBuilder.append(cates.get(i).getId());
            cateIdBuilder.append(",");
        }
        // cates is non-empty here, so the builder ends with one comma to strip, e.g. ids 3 and 9
        // give "3,9".
        String cate_ids = cateIdBuilder.substring(0, cateIdBuilder.length() - 1);
        if (TextUtils.isEmpty(descText)) {
            descText = "";
        }
        // Stays "" when there are no description images.
        String descImgs = "";


        if (descImg == null || descImg.size() == 0) {

        } else {
            StringBuilder descImgBuilder = new StringBuilder();
            for (int i = 0; i < descImg.size(); i++) {
                descImgBuilder.append(descImg.get(i));
                descImgBuilder.append(",");
            }
            descImgs = descImgBuilder.substring(0, descImgBuilder.length() - 1);
        }


        // Insertion order is kept, so the goods_prices and goods_attrs keys are posted in the
        // order they are built.
        LinkedHashMap<String, String> postParams = new LinkedHashMap<>();


        Map<String, SkuAttrsBean.SkuBean> skuBeanMap = new HashMap<>();

        if (skuBeans == null || skuBeans.size() == 0) {
            ToastDialog.show(this, "请选择商品规格");
            return;
        }


        Log.e("TAG", "\nsubmit: postType==" + postType);
        if (postType == -1) {
            NewToastUtilsKt.show("请选择商品运费模板");
            return;
        }


        if (postType == 1) {
            //自提
            if (TextUtils.isEmpty(outlet_id)) {
                ToastDialog.show(this, "请选择可自提门店");
                return;
            }
        }

        if (postType == 2) {
            if (addGoodsExpressFeeList.size() == 0) {
                ToastDialog.show(this, "请填写邮费");
                return;
            }
        }
        // express_fee is set only for mail shipping; other postage types post whatever it already
        // holds, which starts as "".
        if (postType == 2) {
            express_fee = new Gson().toJson(addGoodsExpressFeeList);
        }

        // Keyed by the combination value; two beans with the same value leave only the later one.
        for (SkuAttrsBean.SkuBean bean : skuBeans) {
            skuBeanMap.put(bean.getValue(), bean);
        }

        // With one attribute each option title is the whole combination key, and goods_prices uses
        // the option position i, so options without a SkuBean leave gaps, e.g. S and L matched out
        // of S, M, L give indices 0 and 2.
        if (skuAttrsBeans.size() == 1) {
            SkuAttrsBean skuAttr = skuAttrsBeans.get(0);
            List<SkuAttrsBean.SelectAttr> selectAttr = skuAttr.getSelectAttr();
            StringBuilder attr1Value = new StringBuilder();
            StringBuilder attr1Price = new StringBuilder();

            for (int i = 0; i < selectAttr.size(); i++) {
                attr1Value.append(selectAttr.get(i).getTitle());
                attr1Value.append(",");

                attr1Price.append(selectAttr.get(i).getPrice());
                attr1Price.append(",");

                SkuAttrsBean.SkuBean skuBean = skuBeanMap.get(selectAttr.get(i).getTitle());
                if (skuBean != null) {
                    if (isCut) {
                        postParams.put("goods_prices[" + i + "][goods_number]", skuBean.getGoodsNumber());
                        postParams.put("goods_prices[" + i + "][goods_price]", skuBean.getGoodsPrice());
                        postParams.put("goods_prices[" + i + "][cut_start_price]", skuBean.getCut_start_price());
                        postParams.put("goods_prices[" + i + "][cut_end_price]", skuBean.getCut_end_price());
                        postParams.put("goods_prices[" + i + "][cut_time]", skuBean.getCut_time());
                        postParams.put("goods_prices[" + i + "][max_cut_price]", skuBean.getMax_cut_price());
                        postParams.put("goods_prices[" + i + "][advertising_fee]", skuBean.getAdvertising_fee());
                        postParams.put("goods_prices[" + i + "][cut_people]", skuBean.getCut_people());
                    } else {
                        postParams.put("goods_prices[" + i + "][goods_number]", skuBean.getGoodsNumber());
                        postParams.put("goods_prices[" + i + "][goods_price]", skuBean.getGoodsPrice());
                        postParams.put("goods_prices[" + i + "][take_price]", skuBean.getTakePrice());
                    }
                }
            }

            // Values and pictures are posted comma-joined under the attribute id, e.g. id 7 with S
            // and M gives goods_attrs[7][attr_value] = "S,M".
            postParams.put("goods_attrs[" + skuAttr.getId() + "][attr_value]", attr1Value.substring(0, attr1Value.length() - 1));
            postParams.put("goods_attrs[" + skuAttr.getId() + "][attr_pic]", attr1Price.substring(0, attr1Price.length() - 1));

        } else {


            // Reached for zero attributes or two or more; an empty list stops with a message, and
            // beyond that only the first two attributes are posted.
            if (skuAttrsBeans == null || skuAttrsBeans.size() == 0) {
                TitleDialog.showMsg(this, "skuAttrsBeans==null");
                return;
            }


            List<SkuAttrsBean.SelectAttr> skuAttr1 = skuAttrsBeans.get(0).getSelectAttr();
            List<SkuAttrsBean.SelectAttr> skuAttr2 = skuAttrsBeans.get(1).getSelectAttr();

            StringBuilder attr1Value = new StringBuilder();
            String attr2Values = "";
            StringBuilder attr1Price = new StringBuilder();
            String attr2Prices = "";
            // Counts only matched combinations, so goods_prices indices stay contiguous from 0.
            int index = 0;

            for (int i = 0; i < skuAttr1.size(); i++) {
                SkuAttrsBean.SelectAttr option1 = skuAttr1.get(i);
                attr1Value.append(skuAttr1.get(i).getTitle());
                attr1Value.append(",");

                attr1Price.append(skuAttr1.get(i).getPrice());
                attr1Price.append(",");

                for (int j = 0; j < skuAttr2.size(); j++) {
                    // The second attribute's values are collected only during the first outer pass
                    // so each appears once in attr2Values.
                    if (i == 0) {

                        attr2Values += skuAttr2.get(j).getTitle() + ",";
                        attr2Prices += skuAttr2.get(j).getPrice() + ",";
                    }

                    SkuAttrsBean.SelectAttr option2 = skuAttr2.get(j);

                    // Keys are "first,second"; with {Red, Blue} and {S, M} the lookups run Red,S
                    // then Red,M then Blue,S then Blue,M, giving indices 0 to 3 in that order when
                    // all exist.
                    SkuAttrsBean.SkuBean skuBean = skuBeanMap.get(option1.getTitle()+","+option2.getTitle());
                    if (skuBean != null) {
                        if (isCut) {
                            postParams.put("goods_prices[" + index + "][goods_number]", skuBean.getGoodsNumber());
                            postParams.put("goods_prices[" + index + "][goods_price]", skuBean.getGoodsPrice());
                            postParams.put("goods_prices[" + index + "][cut_start_price]", skuBean.getCut_start_price());
                            postParams.put("goods_prices[" + index + "][cut_end_price]", skuBean.getCut_end_price());
                            postParams.put("goods_prices[" + index + "][cut_time]", skuBean.getCut_time());
                            postParams.put("goods_prices[" + index + "][max_cut_price]", skuBean.getMax_cut_price());
                            postParams.put("goods_prices[" + index + "][advertising_fee]", skuBean.getAdvertising_fee());
                            postParams.put("goods_prices[" + index + "][cut_people]", skuBean.getCut_people());
                        } else {
                            postParams.put("goods_prices[" + index + "][goods_number]", skuBean.getGoodsNumber());
                            postParams.put("goods_prices[" + index + "][goods_price]", skuBean.getGoodsPrice());
                            postParams.put("goods_prices[" + index + "][take_price]", skuBean.getTakePrice());
                        }

                        index++;
                    }
                }
            }

            // Each joined string ends with a comma that is stripped here; this needs both
            // attributes to have at least one value.
            String attr1Values = attr1Value.substring(0, attr1Value.length() - 1);
            String attr1Prices = attr1Price.substring(0, attr1Price.length() - 1);
            attr2Values = attr2Values.substring(0, attr2Values.length() - 1);
            attr2Prices = attr2Prices.substring(0, attr2Prices.length() - 1);

            postParams.put("goods_attrs[" + skuAttrsBeans.get(0).getId() + "][attr_value]", attr1Values);
            postParams.put("goods_attrs[" + skuAttrsBeans.get(0).getId() + "][attr_pic]", attr1Prices);
            postParams.put("goods_attrs[" + skuAttrsBeans.get(1).getId() + "][attr_value]", attr2Values);
            postParams.put("goods_attrs[" + skuAttrsBeans.get(1).getId() + "][attr_pic]", attr2Prices);

        }


        postParams.put("goods_desc[text]", descText);
        postParams.put("goods_desc[img]", descImgs);

        // The listing switch becomes "1" or "0" for the onsale field.
        String onsale = settingShangjia.isChoose() ? "1" : "0";//是否上架

        // Maps the postage choice to the three flags: 0 gives shipping 0, outlet 0, free "1"; 1
        // gives 0, 1, "0"; 2 gives 1, 0, "0".
        switch (postType) {

            case 0:
                //包邮
                is_shipping = 0;
                is_outlet = 0;
                is_free = "1";
                break;
            case 1:
                //自提
                is_shipping = 0;
                is_outlet = 1;
                is_free = "0";
                break;
            case 2:
                //物流 买家承担运费
                is_shipping = 1;
                is_outlet = 0;
                is_free = "0";
                break;
        }

        LogUtils.e("is_shipping" + is_shipping + "_is_outlet" + is_outlet + "_is_free" + is_free);
        LogUtils.e("express_fee=" + express_fee);
        // A new listing goes through addGood and an existing one through editGood; the two calls
        // take their arguments in different orders.
        if (TextUtils.isEmpty(goodId)) {
            getP().addGood(express_fee, is_shipping, is_outlet, shipping_id, outlet_id, shop_id, title, cate_ids, stringBuilder.toString(), is_free, onsale,input_offset_amount.getText().toString(), isGoodsType, postParams);
        } else {
            getP().editGood(express_fee, isGoodsType, is_shipping, is_outlet, shipping_id, outlet_id, shop_id, goodId, title, cate_ids, stringBuilder.toString(), is_free, onsale,input_offset_amount.getText().toString(), postParams);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // CameraUtils receives every permission result so its own camera or storage requests can
        // continue.
        utils.onPermissions(requestCode, permissions, grantResults);
    }

    /**
     * Request codes shared between the launches in onViewClicked and the branches in
     * onActivityResult.
     */
    static final int REQUESTTYPE_TYPE = 120;
    static final int REQUESTTYPE_GOODS_ATTR = 130;
    static final int REQUESTTYPE_GOOD_INFO = 140;

    /**
     * Applies the 10-photo cap, then opens the source dialog only when storage and camera
     * permissions are already granted; otherwise it requests them with code 1.
     */
    private void choicePhotoWrapper() {
        if (imgs.size() >= 11) {
            ToastDialog.show(this, "最多选择10张照片");
            return;
        }
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            new PicCameraDialog(this, (v1, fromCamera) -> {

                if(fromCamera){
                    utils.show(this, "1");
                } else {
                    utils.showPic(this, "1");
                }
            });
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 1, perms);
        }
    }


    /**
     * Set just before the user is sent to the location settings, so onResume knows to recheck on
     * return.
     */
    private boolean isOpenLocation = false;
    /**
     * Marks that this screen started the location refresh, so refreshData hides only its own
     * loading view.
     */
    private boolean isRefreshLocation = false;
    /**
     * Written by checkLocationPermission: 0 when the location service is off, 1 when the app-op
     * check reports MODE_IGNORED; unchanged when the check passes.
     */
    private int state;

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first so a later resume without a settings visit does nothing.
        if (isOpenLocation) {
            isOpenLocation = false;
            boolean isLocCheck = checkLocationPermission();
            if (isLocCheck) {
                showLoading();

                // On a successful fix the address parts and coordinates are cached, coordinates
                // under both latitude/longitude and lat/lng keys, and REFRESH_LOCATION is
                // broadcast.
                SystemUtil.getLocationByGaode(context, 300, location -> {
                    if (null != location) {
                        //errcode等于0代表定位成功，其他的为定位失败
                        if (location.getErrorCode() == 0) {
                            isRefreshLocation = true;
                            DiskCache.getInstance(getAppContext()).put("city", location.getCity());
                            DiskCache.getInstance(getAppContext()).put("province", location.getProvince());
                            DiskCache.getInstance(getAppContext()).put("area", location.getDistrict());
                            DiskCache.getInstance(getAppContext()).put("street", location.getStreet());
                            DiskCache.getInstance(getAppContext()).put("latitude", location.getLatitude() + "");
                            DiskCache.getInstance(getAppContext()).put("longitude", location.getLongitude() + "");
                            DiskCache.getInstance(getAppContext()).put("lat", location.getLatitude() + "");
                            DiskCache.getInstance(getAppContext()).put("lng", location.getLongitude() + "");
                            Event.sendEvent(Event.REFRESH_LOCATION);
                        } else {
                            XLog.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                        }
                    }

                });

            }
        }
    }

    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.REFRESH_LOCATION) {
            //定位结果已返回，关闭加载框
            if (isRefreshLocation) {
                isRefreshLocation = false;
                dismissLoading();
            }
        }
    }

    /**
     * Returns true only when the location service is on and neither app-op check reports
     * MODE_IGNORED; otherwise state records which settings page the dialog should open.
     */
    private boolean checkLocationPermission() {

        boolean openOrSuccess = false;
        boolean gpsEnabled = SystemUtil.isLocServiceEnable(this);
        if (!gpsEnabled) {
            state = 0;//定位服务都没有开，肯定不能使用
        } else {
            int checkOp = SystemUtil.checkOp(this, 2, AppOpsManager.OPSTR_FINE_LOCATION);
            int checkOp2 = SystemUtil.checkOp(this, 1, AppOpsManager.OPSTR_FINE_LOCATION);
            if (AppOpsManager.MODE_IGNORED == checkOp || AppOpsManager.MODE_IGNORED == checkOp2) {
                state = 1;//这种情况可能没有给app开定位权限，此时需要去设置中开放
            } else {
                openOrSuccess = true;//这个状态是有定位权限，可以请求定位不需要进入设置界面
            }
        }

        return openOrSuccess;
    }

    private int is_shipping = 1;
    private String is_free = "0";
    /**
     * -1 means no postage choice yet, and submit refuses to post in that state.
     */
    private int postType = -1; //-1未选择，0包邮 1自提  2物流


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results go to CameraUtils first, whatever the request code.
        utils.onActivityResult(requestCode, resultCode, data);


        // -1 is Activity.RESULT_OK; any other result code leaves the form unchanged.
        if (resultCode != -1) {

        } else {
            if (requestCode == REQUESTTYPE_TYPE) {
                if (data != null) {
                    // The returned categories replace the old ones, and the label shows their
                    // names comma-joined.
                    cates = data.getParcelableArrayListExtra("data");
                    StringBuilder attrBuilder = new StringBuilder();
                    for (GoodsCatesBean.ChildBeanX.ChildBean filter : cates) {
                        attrBuilder.append(filter.getCate_name());
                        attrBuilder.append(",");
                    }
                    if (attrBuilder.length() != 0) {
                        tvGoodsLabel.setText(attrBuilder.subSequence(0, attrBuilder.length() - 1));
                    }
                }

            } else if (requestCode == REQUESTTYPE_GOODS_ATTR) {
                if (data != null) {
                    // Both lists come back together and replace the old ones so attributes and
                    // combinations stay consistent.
                    skuAttrsBeans = data.getParcelableArrayListExtra("SkuAttrs");
                    skuBeans = data.getParcelableArrayListExtra("SkuBean");

                    LogUtils.e("2222=" + new Gson().toJson(skuBeans));
                    StringBuilder attrBuilder = new StringBuilder();
                    for (SkuAttrsBean filter : skuAttrsBeans) {
                        attrBuilder.append(filter.getAttr_name());
                        attrBuilder.append(",");
                    }
                    if (attrBuilder.length() != 0) {
                        tvGoodsStandards.setText(attrBuilder.subSequence(0, attrBuilder.length() - 1));
                    }
                }
            } else if (requestCode == REQUESTTYPE_GOOD_INFO) {
                descText = data.getStringExtra("descText");
                descImg = data.getStringArrayListExtra("descImg");
                tvGoodsInfo.setText(descText);
            } else if (requestCode == 101) {
                // The picker returns the selected shop ids as one string; the row reads "已选择"
                // (selected) only when it is non-empty.
                if (data != null) {
                    outlet_id = data.getStringExtra("outlet_ids");
                    if (!CheckTools.isEmpty(outlet_id)) {
                        tv_shop_info.setText("已选择");
                    }
                }
            }else if (requestCode==999){
                // Reloads the postage templates into mode.
                getShippings();
            }


        }
    }

    @Override
    public void setGoodsCates(List<CateBean> data) {

    }

    @Override
    public void setIndustryCates(List<CateBean> data) {

    }

    @Override
    public void setSkuAttrs(List<SkuAttrsBean> data) {

    }

    @Override
    public void uploadImg(String data) {
        // Inserts before the sentinel so "add" stays last, e.g. ["a", "add"] becomes ["a", "b",
        // "add"].
        imgs.add(imgs.size() - 1, data);
        rvGoodsImg.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void addGoodSucceed() {
        // Broadcasts UPDATE_GOODS_LIST so goods lists can reload, then closes the screen.
        ToastDialog.show(this, "发布成功");
        Event.sendEvent(MallEvent.UPDATE_GOODS_LIST);
        finish();
    }

    @Override
    protected String title() {
        return "发布商品";
    }


    /**
     * 将图片设置为圆角
     *
     * @param url
     * @param target
     * @param radius
     */
    public void loadCorner(String url, final ImageView target, int radius) {

        // Caches the transformed image on disk, shows a loading drawable while fetching and the
        // launcher icon on failure; the crop runs before the corner rounding so corners are cut
        // from the cropped square.
        RequestOptions myOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        myOptions.placeholder(R.drawable.loading_refresh);
        myOptions.error(R.mipmap.ic_launcher);

        //多重转化
        myOptions.transform(new MultiTransformation(new CenterCrop(),
                new RoundedCorners(radius)));

        final RequestBuilder<Drawable> thumbnailRequest = Glide
                .with(context)
                .load(url).apply(myOptions)
                .transition(DrawableTransitionOptions.withCrossFade());
        thumbnailRequest.into(target);
    }

    /**
     * Latest postage templates, written by getShippings and by the fee-row request; the fee dialog
     * reads it.
     */
    private PostageTemplate mode;
    /**
     * JSON of the fee items, filled by submit only for mail shipping.
     */
    private String express_fee = "";
    /**
     * One item per template type with its fee, rebuilt each time the fee dialog is confirmed.
     */
    List<addGoodsExpressFeeItem> addGoodsExpressFeeList = new ArrayList<>();

    //**********      邮费相关    **********//
    void getShippings() {
        // Posts the shop id and token, stores the parsed templates in mode on success, and only
        // shows a toast on error, leaving mode as it was.
        new OKHttpUtils(this)
                .SetApiUrl("apicloud/ShopShipping/getShippings")
                .SetKey("api_version", "client_id", "platform", "shop_id", "token", "shipping_id")
                .SetValue("v2", "1", "android", LpUserUtils.Companion.get().getShopId(), UserInfo.getToken(), "1")
                .POST(new MyHttpCallBack() {
                    @Override
                    public void ok(String loginResult, String HttpTY) {
                        mode = new Gson().fromJson(loginResult, PostageTemplate.class);
                    }

                    @Override
                    public void error(String error, String HttpTY) {
                        NewToastUtilsKt.show(error);
                    }

                });
    }

    @Override
    public void getImgOk(File outPutFile, Object mType) {
        // The loading view stays up during compression and is dismissed before the compressed
        // paths go to the presenter's upload; uploadImg is the view callback that adds an uploaded
        // image to the grid.
        showLoading();
        ArrayList imageUrls = new ArrayList<>();
        imageUrls.add(outPutFile.getAbsolutePath());
        new CompressPhotoUtils().CompressPhoto(this, imageUrls, compressImagePathList -> {
            dismissLoading();
            getP().uploadImg(compressImagePathList);
        });
    }
}
