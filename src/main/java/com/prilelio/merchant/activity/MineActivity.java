/*
 * Shows a merchant's shop profile from a JSON extra and lets the user change the shop logo, the
 * description and other shop details. initData fills the views from the parsed ShopInfoBean, and
 * onViewClicked opens a picker or an edit screen for each row. A picked image goes from
 * CameraUtils to getImgOk and then to the presenter's uploadImg. The MineView callback
 * uploadImg(String) shows the image and saves it through editShopImg. Edit screens report back
 * through onActivityResult, keyed by request code 120 for the description and 998 for the whole
 * shop. The shopInfoBean field is shared by all these steps and supplies the shop id sent with
 * each presenter call.
 */
package com.prilelio.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.activity.ShoppingAddressActivity;
import com.prilelio.merchant.entity.ManageApplyBean;
import com.prilelio.merchant.entity.ShopInfoBean;
import com.prilelio.merchant.presenter.MinePresenter;
import com.prilelio.merchant.view.MineView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.io.File;
import java.util.List;

public class MineActivity extends BaseActivity<MinePresenter> implements MineView, ShowImgBack {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_label_title)
    TextView tvLabelTitle;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.rl_label)
    RelativeLayout rlLabel;
    @BindView(R.id.tv_store_leixing)
    TextView tvStoreLeixing;
    @BindView(R.id.tv_store_bianhao)
    TextView tvStoreBianhao;
    @BindView(R.id.tv_store_leimu)
    TextView tvStoreLeimu;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ed_lay)
    RelativeLayout ed_lay;

    /**
     * Created when the activity object is constructed, with the activity passed in. Permission and
     * activity results must be forwarded to it for a pick to reach getImgOk.
     */
    private final CameraUtils cameraUtils = CameraUtils.isNew(this);

    @Override
    protected String title() {
        return "个人中心";
    }

    /**
     * Parsed in initData and replaced by a result from EditShopActivity. Its id goes with each
     * logo and description save.
     */
    ShopInfoBean shopInfoBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the "data" extra as JSON. The extra must be present, since every later line
        // dereferences shopInfoBean.
        shopInfoBean = new Gson().fromJson(getIntent().getStringExtra("data"), ShopInfoBean.class);
        LogUtils.e(getIntent().getStringExtra("data"));
        // Any failure while loading the logo is swallowed, so the text fields below are still
        // filled.
        try {
            if (shopInfoBean.getLogo() != null)
                new GlideLoader().loadCircle(getAppContext(), shopInfoBean.getLogo(), ivTouxiang, ILoader.Options.defaultOptions());
        } catch (Exception e) {
        }

        tvStoreName.setText(shopInfoBean.getShop_name());
        tvLabel.setText(shopInfoBean.getShop_desc());

        List<ManageApplyBean> manage_cates = shopInfoBean.getManage_cates();
        tvStoreLeixing.setText(shopInfoBean.getIndus_name());

        // Category names are joined with "、" and the final separator is cut off. Names A and B
        // build "A、B、", and substring drops the last char to give "A、B". An empty or null list
        // leaves the view untouched.
        if (manage_cates != null && manage_cates.size() != 0) {
            StringBuffer buffer = new StringBuffer();
            for (ManageApplyBean applyBean : manage_cates) {
                buffer.append(applyBean.getCate_name());
                buffer.append("、");
            }
            String leimu = buffer.substring(0, buffer.length() - 1);
            tvStoreLeimu.setText(leimu);
        }
        // Prefixing with "" turns the numeric id into text, so id 57 shows as "57".
        tvStoreBianhao.setText("" + shopInfoBean.getId());
    }

    @Override
    public MinePresenter newP() {
        return new MinePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_mine;
    }

    @OnClick({R.id.rl_touxiang, R.id.rl_label, R.id.rl_address, R.id.ed_lay})
    public void onViewClicked(View view) {
        // A click within 1000 ms of the previous accepted click is dropped, so one tap cannot open
        // two dialogs or screens.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_touxiang:

                // Camera and gallery both use tag "1". The chosen file comes back through getImgOk
                // after onActivityResult forwards the result to cameraUtils.
                new PicCameraDialog(this, (dialogView, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(this, "1");
                    } else {
                        cameraUtils.showPic(this, "1");
                    }
                });
                break;
            case R.id.rl_address:
                Router.newIntent(this).to(ShoppingAddressActivity.class).launch();
                break;
            case R.id.rl_label:
                // The current label text is passed in so the editor opens prefilled. Request code
                // 120 matches the branch in onActivityResult.
                String shopDesc = tvLabel.getText().toString();
                Router.newIntent(this).putString("data", shopDesc)
                        .putString("title", "设置店铺描述")
                        .putString("hint", "请输入店铺描述")
                        .requestCode(120)
                        .to(EditActivity.class).launch();
                break;
            case R.id.ed_lay:
                // The whole bean goes out as JSON under "info" with request code 998, which
                // onActivityResult checks for.
                startActivityForResult(new Intent(this, EditShopActivity.class).putExtra("info", new Gson().toJson(shopInfoBean)), 998);
                break;
        }
    }

    /**
     * Shows the given image reference in the round logo view and asks the presenter to store it as
     * the image for this shop id.
     */
    @Override
    public void uploadImg(String img) {
        new GlideLoader().loadCircle(img, ivTouxiang, ILoader.Options.defaultOptions());
        getP().editShopImg(shopInfoBean.getId() + "", img);
    }

    @Override
    public void setShopDesc(String shopdesc) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraUtils.onPermissions(requestCode, permissions, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so camera and gallery results reach cameraUtils whatever the request
        // code.
        cameraUtils.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for code 120 that carries data updates the label and sends the new
        // text to the presenter. A cancelled edit keeps the old description.
        if (resultCode == Activity.RESULT_OK && requestCode == 120) {
            if (data != null) {
                String shopDesc = data.getStringExtra("data");
                tvLabel.setText(shopDesc);
                getP().setShopDesc(shopInfoBean.getId() + "", shopDesc);
            }
        }

        // A result for 998 replaces the stored bean only when it carries "info". Later saves and a
        // further shop edit then use the returned data.
        if (resultCode == Activity.RESULT_OK && requestCode == 998) {
            if (data != null) {
                if (data.hasExtra("info"))
                    shopInfoBean = new Gson().fromJson(data.getStringExtra("info"), ShopInfoBean.class);
            }
        }
    }

    /**
     * Receives the picked file from CameraUtils and passes its absolute path to the presenter for
     * upload.
     */
    @Override
    public void getImgOk(File fileStr, Object type) {
        getP().uploadImg(fileStr.getAbsolutePath());
    }
}
