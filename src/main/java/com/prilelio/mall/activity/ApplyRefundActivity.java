/*
 * Shows a refund-request screen for one order. It lists the order's goods and totals, lets the
 * user attach up to three photos as evidence, and submits the reason and photo list through the
 * presenter. The imgs list drives the photo grid: the "add" entry goes in first, and each string
 * the view callback uploadImg receives is inserted before it. A picked image reaches getImgOk, is
 * compressed and is handed to the presenter's uploadImg. A successful submission broadcasts an
 * order-list refresh and closes the screen.
 */
package com.prilelio.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.CompressPhotoUtils;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.entity.ApplyRefundBean;
import com.prilelio.mall.entity.OrderData;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.mall.presenter.ApplyRefundPresenter;
import com.prilelio.mall.view.ApplyRefundView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyRefundActivity extends BaseActivity<ApplyRefundPresenter> implements ApplyRefundView, ShowImgBack {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_pingzheng)
    RecyclerView rvPingzheng;
    @BindView(R.id.ed_yuanyin)
    EditText edYuanyin;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_return_price)
    TextView tvReturnPrice;
    @BindView(R.id.tv_return_detil)
    TextView tvReturnDetil;
    /**
     * Holds the image strings shown in the grid plus the literal "add", which renders the add
     * tile. Submission skips that literal.
     */
    List<String> imgs = new ArrayList<>();
    private CameraUtils utils;
    OrderData orderData;
    /**
     * initData overwrites this default with the intent extra. "1" formats prices as points, and
     * any other value formats them in yuan.
     */
    private String isGoodsType = "0";//0钱,1积分

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected String title() {
        return "申请退款";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The sentinel is added before any image, so it stays last; uploadImg always inserts at
        // size minus one.
        imgs.add("add");
        // Expects a Parcelable OrderData under the "data" key of the intent extras.
        orderData = getIntent().getExtras().getParcelable("data");
        isGoodsType = getIntent().getStringExtra("isGoodsType");
        // The container is cleared first so each goods item adds exactly one row.
        llProduct.removeAllViews();
        List<OrderData.GoodsListBean> data = orderData.getGoods_list();
        for (int i = 0; i < data.size(); i++) {
            OrderData.GoodsListBean goods = data.get(i);
            View v = LayoutInflater.from(context).inflate(R.layout.layout_order_product, null);
            ImageView iv = v.findViewById(R.id.iv_product_pic);
            loadCorner(goods.getThumb_url(), iv, 20);
            TextView productName = v.findViewById(R.id.tv_product_name);
            TextView productModelAndCount = v.findViewById(R.id.tv_product_module);
            TextView productPrice = v.findViewById(R.id.tv_product_price);
            TextView productNum = v.findViewById(R.id.tv_product_num);
            productName.setText(goods.getGoods_name());
            productModelAndCount.setText(goods.getGoods_attr_str());
            if (isGoodsType.equals("1")) {
                productPrice.setText(goods.getPrice() + "普天积分");
            } else {
                productPrice.setText("¥" + goods.getPrice());
            }
            productNum.setText("x" + goods.getGoods_num());
            llProduct.addView(v);
        }
        tvShopName.setText(orderData.getShop_name());
        if (isGoodsType.equals("1")) {
            tvOrderPrice.setText(orderData.getGoods_price() + "普天积分");
            tvFreightPrice.setText(orderData.getFreight() + "普天积分");
            // The refund amount shown is the goods price alone; freight is displayed but not added
            // to it.
            tvReturnPrice.setText(orderData.getGoods_price() + "普天积分");
        } else {
            tvOrderPrice.setText("¥" + orderData.getGoods_price());
            tvFreightPrice.setText("¥" + orderData.getFreight());
            tvReturnPrice.setText("¥" + orderData.getGoods_price());
        }
        // Four columns hold the three-photo limit plus the add tile in one row.
        rvPingzheng.setLayoutManager(new GridLayoutManager(this, 4));
        rvPingzheng.setAdapter(new BaseNormalRecyclerViewAdapter<String>(this, imgs) {

            @Override
            protected void bind(VH holder, int position, String item) {
                LinearLayout ll_add = holder.getView(R.id.ll_add);
                RelativeLayout ll_iv = holder.getView(R.id.ll_iv);
                ImageView iv_img = holder.getView(R.id.iv_img);
                ImageView iv_del = holder.getView(R.id.iv_del);
                // Listeners are set on every bind because the grid recycles views.
                ll_add.setOnClickListener(v -> choicePhotoWrapper());
                iv_del.setOnClickListener(v -> {
                    imgs.remove(position);
                    // rebind all items so the captured positions stay valid
                    rvPingzheng.getAdapter().notifyDataSetChanged();
                });
                // The sentinel shows only the add tile; any other entry shows the image with its
                // delete button.
                if (item.equals("add")) {
                    ll_add.setVisibility(View.VISIBLE);
                    ll_iv.setVisibility(View.GONE);
                } else {
                    ll_add.setVisibility(View.GONE);
                    ll_iv.setVisibility(View.VISIBLE);
                    loadCorner(item, iv_img, 20);
                }
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.layout_return_pingzheng;
            }

        });
    }

    @Override
    public ApplyRefundPresenter newP() {
        return new ApplyRefundPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created right after super.onCreate. The photo chooser and both result handlers depend on
        // this instance.
        utils = CameraUtils.isNew(this);
    }

    /**
     * 加载圆角Imageview
     */
    public void loadCorner(String url, final ImageView target, int radius) {
        // Caches the transformed resource on disk and shows a loading drawable while the image
        // loads. On failure it shows the launcher icon.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        RequestOptions options = requestOptions.placeholder(R.drawable.loading_refresh);
        requestOptions = options.error(R.mipmap.ic_launcher);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // bitmap.
        RequestOptions roundedOptions = requestOptions.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
        Glide.with(context)
                .load(url)
                .apply(roundedOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Pictures are joined with commas, skipping the sentinel. For example, ["a","b","add"]
        // gives "a,b", and with no photos pic stays "".
        String reason = edYuanyin.getText().toString().trim();
        String pic = "";
        for (String s :
                imgs) {
            if (!s.equals("add")) {
                if (TextUtils.isEmpty(pic)) {
                    pic = s;
                } else {
                    pic += "," + s;
                }
            }
        }
        // Only the first goods item's goods_id is sent, and the reason text fills two arguments.
        // The fixed literals "1" and "0" are passed for the two in between.
        getP().addApply(
                orderData.order_num,
                orderData.getGoods_list().get(0).goods_id,
                "1",
                "0",
                reason,
                reason,
                pic);
    }


    private void choicePhotoWrapper() {
        // imgs also counts the "add" entry, so a size of 4 means three photos are already
        // attached, which matches the message.
        if (imgs.size() >= 4) {
            ToastDialog.show(this, "最多选择3张照片");
        } else {
            // The dialog reports whether the camera or the gallery was chosen, and either is
            // opened with tag "1". Their results come back through the permission and
            // activity-result forwarding below.
            new PicCameraDialog(this, (v, isCamera) -> {
                if (isCamera) {
                    utils.show(this, "1");
                } else {
                    utils.showPic(this, "1");
                }
            });
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result so CameraUtils can continue the flow it started.
        utils.onPermissions(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for the same reason; CameraUtils receives the camera or gallery result here.
        utils.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void uploadImg(String s) {
        // Inserts before the last entry, which is the sentinel. For example, ["a","add"] plus "b"
        // becomes ["a","b","add"].
        imgs.add(imgs.size() - 1, s);
        rvPingzheng.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void addApplyData(ApplyRefundBean applyRefundBean) {
        // The order lists reload, so the order shows under its refund state.
        Event.sendEvent(MallEvent.UPDATE_ORDER_LIST);
        finish();
    }

    @Override
    public void getImgOk(File file, Object tag) {
        // Compresses the single picked file and sends each resulting path to the presenter for
        // upload. dismissLoading runs in the callback whether or not compression returned any
        // photos.
        List<String> filePath = new ArrayList<>();
        filePath.add(file.getAbsolutePath());
        CompressPhotoUtils photoUtils = new CompressPhotoUtils();
        photoUtils.CompressPhoto(this, filePath, photos -> {
            dismissLoading();
            if (photos != null && photos.size() > 0) {
                for (String s :
                        photos) {
                    getP().uploadImg(s);
                }
            }
        });
    }
}
