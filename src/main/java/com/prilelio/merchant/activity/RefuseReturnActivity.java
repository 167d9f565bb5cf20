/*
 * Collects a text reason and evidence photos for rejecting a refund. The imgs list is shown in a
 * four-column grid and always ends with the marker "add", which renders as the add tile. Every
 * other entry is an image path or URL. Tapping the add tile opens a camera or gallery choice.
 * CameraUtils delivers the file to getImgOk, which compresses it and passes each compressed path
 * to the presenter's uploadImg. The view callback uploadImg(String) inserts the result before the
 * marker. A text watcher keeps the remaining-character count current as the reason is typed.
 */
package com.prilelio.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.merchant.presenter.RefuseReturnPresenter;
import com.prilelio.merchant.view.RefuseReturnView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RefuseReturnActivity extends BaseActivity<RefuseReturnPresenter> implements RefuseReturnView, ShowImgBack {

    @BindView(R.id.tv_shuoming_titme)
    TextView tvShuomingTitme;
    @BindView(R.id.et_liyou)
    EditText et_liyou;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;
    @BindView(R.id.rv_pingzheng)
    RecyclerView rvPingzheng;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected String title() {
        return "驳回退款";
    }

    /**
     * Starts empty and receives the "add" marker in initData. uploadImg keeps that marker as the
     * last entry.
     */
    List<String> imgs = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        imgs.add("add");
        rvPingzheng.setLayoutManager(new GridLayoutManager(this, 4));
        // bind runs for each cell shown or refreshed, so the click listener and both visibilities
        // are set again each time a view is reused.
        BaseNormalRecyclerViewAdapter<String> adapter = new BaseNormalRecyclerViewAdapter<String>(this, imgs) {
            @Override
            protected int getLayoutRes() {
                return R.layout.layout_return_pingzheng;
            }

            @Override
            protected void bind(VH vh, int position, String item) {
                LinearLayout linearLayout = vh.getView(R.id.ll_add);
                ImageView iv_img = vh.getView(R.id.iv_img);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // the list also holds the "add" placeholder entry
                        if (RefuseReturnActivity.this.imgs.size() == 5) {
                            // Four images plus the marker give a size of 5, so a fifth pick is
                            // refused with a toast.
                            NewToastUtilsKt.show("最多四张哦~");
                            return;
                        }
                        // Both choices use tag "1". The picked file returns through getImgOk once
                        // onActivityResult forwards the result to cameraUtils.
                        new PicCameraDialog(RefuseReturnActivity.this, (dialogView, isCamera) -> {
                            if (isCamera) {
                                cameraUtils.show(RefuseReturnActivity.this, "1");
                            } else {
                                cameraUtils.showPic(RefuseReturnActivity.this, "1");
                            }
                        });
                    }
                });
                // Only the marker shows the add tile. Real entries hide it and load the picture
                // with 20-pixel rounded corners.
                if (item.equals("add")) {
                    linearLayout.setVisibility(View.VISIBLE);
                    iv_img.setVisibility(View.GONE);
                } else {
                    linearLayout.setVisibility(View.GONE);
                    iv_img.setVisibility(View.VISIBLE);
                    loadCorner(item, iv_img, 20);
                }
            }
        };
        rvPingzheng.setAdapter(adapter);
        et_liyou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The remaining count is 200 minus the current length, so 35 typed characters show
                // 165.
                tvShuoming.setText("还可输入" + (200 - charSequence.length()) + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public RefuseReturnPresenter newP() {
        return new RefuseReturnPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refuse_return;
    }

    @OnClick({R.id.rl_touxiang, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_touxiang:
                break;
            case R.id.btn_submit:
                break;
        }
    }

    /**
     * Initialized at construction like any field initializer, so it is ready before initData even
     * though it is declared further down.
     */
    private final CameraUtils cameraUtils = CameraUtils.isNew(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets cameraUtils finish a camera or gallery pick and call getImgOk with the
        // file.
        cameraUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to cameraUtils too, since picks started through it need
        // them.
        cameraUtils.onPermissions(requestCode, permissions, grantResults);
    }


    /**
     * Inserts at size - 1 so the marker stays last: with ["a", "add"], a new "b" gives ["a", "b",
     * "add"]. The whole grid is then redrawn.
     */
    @Override
    public void uploadImg(String img) {
        imgs.add(imgs.size() - 1, img);
        rvPingzheng.getAdapter().notifyDataSetChanged();
    }

    /**
     * The disk cache holds the transformed picture, and the load runs at high priority. A loading
     * drawable shows until the picture is ready, and the launcher icon shows on failure.
     * CenterCrop runs before RoundedCorners, so the corners fit the cropped picture.
     */
    public void loadCorner(String path, final ImageView imageView, int corners) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(Priority.HIGH);
        options.placeholder(R.drawable.loading_refresh);
        options.error(R.mipmap.ic_launcher);


        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCorners(corners));
        options.transform(multiTransformation);

        Glide.with(context).load(path).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);

    }

    @Override
    public void getImgOk(File fileStr, Object type) {
        // The loading indicator stays until the compression callback runs.
        showLoading();
        // This local list is separate from the imgs field and exists only because CompressPhoto
        // takes a list of paths.
        List<String> imgs = new ArrayList<String>();
        imgs.add(fileStr.getAbsolutePath());
        CompressPhotoUtils c = new CompressPhotoUtils();
        c.CompressPhoto(this, imgs, compressed -> {
            dismissLoading();
            // A null or empty result uploads nothing. Otherwise each compressed path is sent to
            // the presenter in turn.
            if (null != compressed && compressed.size() > 0) {
                for (String img : compressed) {
                    getP().uploadImg(img);
                }
            }
        });
    }
}
