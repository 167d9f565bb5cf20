/*
 * Edits a goods description made of a text, with a live "/300" length counter, and up to 15
 * images, then returns both to the caller. initData fills the screen from the "descText" and
 * "descImg" extras. The imgs list always ends in an "add" entry, which the five-column grid draws
 * as the add button. Adding an image runs through PicCameraDialog and CameraUtils. getImgOk
 * compresses the chosen file and asks the presenter to upload it, and uploadImg then inserts the
 * returned string before the "add" entry. Submit returns the text and the images, leaving out the
 * "add" entry.
 */
package com.prilelio.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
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
import com.prilelio.im.utils.CompressPhotoUtils;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.presenter.CreateGoodsPresenter;
import com.prilelio.merchant.view.CreateGoodsView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class GreateGoodsInfoActivity extends BaseActivity<CreateGoodsPresenter> implements CreateGoodsView, ShowImgBack {
    @BindView(R.id.et_goods_title)
    EditText etGoodsTitle;
    @BindView(R.id.tv_title_max)
    TextView tvTitleMax;
    @BindView(R.id.rv_goods_img)
    RecyclerView rvGoodsImg;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Created in onCreate; the picker, permission and activity-result callbacks all use it.
     */
    private CameraUtils utils;

    /**
     * Image entries followed by one "add" entry that must stay last; the counter, the limit check
     * and submit all subtract it.
     */
    List<String> imgs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_goods_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etGoodsTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter only reports the current length; this code does not cap it.
                tvTitleMax.setText(charSequence.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The intent must carry extras; both keys are optional.
        Bundle extras = getIntent().getExtras();
        String descText = extras.getString("descText");
        if (!TextUtils.isEmpty(descText)) {
            etGoodsTitle.setText(descText);
        }

        ArrayList<String> descImg = extras.getStringArrayList("descImg");

        if (descImg != null && descImg.size() != 0) {
            imgs.addAll(descImg);
        }
        // Appended after any preset images, so the "add" entry starts out last.
        imgs.add("add");

        rvGoodsImg.setLayoutManager(new GridLayoutManager(this, 5));
        rvGoodsImg.setAdapter(new BaseNormalRecyclerViewAdapter<String>(this, imgs) {
            @Override
            protected int getLayoutRes() {
                return R.layout.layout_goods_imgs;
            }

            @Override
            protected void bind(VH holder, int i, String data) {
                LinearLayout ll_add = holder.getView(R.id.ll_add);
                RelativeLayout ll_iv = holder.getView(R.id.ll_iv);
                ImageView iv_img = holder.getView(R.id.iv_img);
                ImageView iv_del = holder.getView(R.id.iv_del);
                TextView count = holder.getView(R.id.count);

                // The listener is set on every cell, but ll_add is only visible on the "add"
                // entry, so only that cell can open the picker.
                ll_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        choicePhotoWrapper();
                    }
                });

                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by the position bound into this cell; the full rebind after it
                        // gives every cell its new position. The delete icon sits in ll_iv, which
                        // is hidden on the "add" entry, so that entry cannot be deleted.
                        if (imgs.contains(data)) {
                            imgs.remove(i);
                            notifyDataSetChanged();
                        }
                    }
                });

                if (data.equals("add")) {
                    ll_add.setVisibility(View.VISIBLE);
                    ll_iv.setVisibility(View.GONE);
                    // Counts images without the "add" entry: three images plus "add" shows "3/15".
                    count.setText((imgs.size() - 1) + "/" + 15);
                } else {
                    ll_add.setVisibility(View.GONE);
                    ll_iv.setVisibility(View.VISIBLE);
                    loadCorner(data, iv_img, 20);
                }
            }
        });
    }

    @Override
    protected String title() {
        return "发布商品";
    }

    @Override
    public CreateGoodsPresenter newP() {
        return new CreateGoodsPresenter();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("descText", etGoodsTitle.getText().toString());
        // A size above 1 means at least one real image. subList drops the trailing "add", so [a,
        // b, "add"] returns [a, b]; with no images the "descImg" extra is left out.
        if (imgs.size() > 1) {
            ArrayList<String> picsSub = new ArrayList<>();
            picsSub.addAll(imgs.subList(0, imgs.size() - 1));
            //描述图片
            intent.putStringArrayListExtra("descImg", picsSub);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * 选择图片
     */
    @AfterPermissionGranted(1)
    private void choicePhotoWrapper() {
        // 16 entries means 15 images plus "add", so the limit is already reached.
        if (imgs.size() >= 16) {
            ToastDialog.show(this, "最多选择15张照片");
            return;
        }
        //相机或者相册
        new PicCameraDialog(this, (v, isCamera) -> {
            // The dialog's callback tells camera from gallery; either way utils starts the
            // capture, and the file comes back later through getImgOk.
            if (isCamera) {
                utils.show(this, "1");
            } else {
                utils.showPic(this, "1");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results on to utils, which asked for them.
        utils.onPermissions(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps an existing instance rather than replacing it.
        if (utils == null) {
            utils = CameraUtils.isNew(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results go to utils, which turns them into a getImgOk call.
        utils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void editGoodInfo(List<SkuAttrsBean> skuAttrsBean, JSONObject status) {

    }

    @Override
    public void addGoodSucceed() {

    }

    @Override
    public void setSkuAttrs(List<SkuAttrsBean> data) {

    }

    @Override
    public void setGoodsCates(List<CateBean> data) {

    }

    @Override
    public void uploadImg(String img) {
        // Inserts before the trailing "add" entry: [a, "add"] becomes [a, img, "add"].
        imgs.add(imgs.size() - 1, img);
        rvGoodsImg.getAdapter().notifyDataSetChanged();
    }

    /**
     * Loads into the view with a disk-cached resource, high priority, a placeholder while loading
     * and the launcher icon on error, then cross-fades it in.
     */
    public void loadCorner(String imgUrl, final ImageView id, int cornerRadius) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        options.placeholder(R.drawable.loading_refresh);
        options.error(R.mipmap.ic_launcher);
        // 圆角Transformation
        // 取中间区域显示
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius));
        options.transform(multi);
        Glide.with(context).load(imgUrl).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(id);
    }

    @Override
    public void setIndustryCates(List<CateBean> manageApplyBeans) {

    }

    @Override
    public void getImgOk(File fileStr, Object type) {
        showLoading();
        // The compressor takes a list, so the single file path is wrapped in one.
        ArrayList<String> strings = new ArrayList<>();
        strings.add(fileStr.getAbsolutePath());
        if (strings.size() > 0) {
            showLoading();
            new CompressPhotoUtils().CompressPhoto(this, strings, new CompressPhotoUtils.compressBack() {
                @Override
                public void compress(List<String> listPath) {
                    dismissLoading();
                    // Sends the compressed paths to the presenter; the uploaded result returns
                    // through uploadImg.
                    getP().uploadImg(listPath);
                }
            });
        }
    }
}
