/*
 * Shows a result page whose image and texts depend on two extras: "isStatus" picks the scenario
 * and "isSucceed" the outcome. Two scenarios are handled, a balance-to-credit transfer and a shop
 * closure. For the closure, the failure message is in tvSubmitFailure, while the transfer uses
 * tvSubmitSucceed for both outcomes. The bottom button only closes the screen.
 */
package com.prilelio.merchant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.BaseActivity;
import com.prilelio.mall.entity.ProductData;
import com.prilelio.mall.presenter.ProductDetailsPresenter;
import com.prilelio.mall.view.ProductDetailsView;

public class SubmitResultActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsView {

    @BindView(R.id.iv_submit_img)
    ImageView ivSubmitImg;
    @BindView(R.id.tv_submit_status)
    TextView tvSubmitStatus;
    @BindView(R.id.tv_submit_succeed)
    TextView tvSubmitSucceed;
    @BindView(R.id.tv_submit_failure)
    TextView tvSubmitFailure;
    @BindView(R.id.tv_apply_logout)
    TextView tvApplyLogout;

    private String isStatus = "";
    private boolean isSucceed = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isStatus = getIntent().getStringExtra("isStatus");
        // A missing flag reads as failure, even though the field starts as true.
        isSucceed = getIntent().getBooleanExtra("isSucceed", false);

        // isStatus must be non-null here, since switching on a null String throws. Any value with
        // no case label, including the empty string, leaves the layout as inflated.
        switch (isStatus) {
            case "余额转信用值":
                if (isSucceed) {
                    ivSubmitImg.setImageResource(R.mipmap.img_submit_succeed);
                    tvSubmitStatus.setText("提交成功");
                    tvSubmitSucceed.setVisibility(View.VISIBLE);
                    tvSubmitFailure.setVisibility(View.GONE);
                    tvSubmitSucceed.setText("后台正在充值中，充值好的信用值将会显示在 我的-进入任务中心中，请耐心等待，如有疑问请咨询客服处理。");
                } else {
                    ivSubmitImg.setImageResource(R.mipmap.img_submit_failure);
                    tvSubmitStatus.setText("抱歉，转入失败！");
                    // Both transfer outcomes write to tvSubmitSucceed; only the image, heading and
                    // message differ.
                    tvSubmitSucceed.setVisibility(View.VISIBLE);
                    tvSubmitFailure.setVisibility(View.GONE);
                    tvSubmitSucceed.setText("您的余额不足，转入失败\n" +
                            "请稍后重试\n");
                }
                break;
            case "店铺注销":
                if (isSucceed) {
                    ivSubmitImg.setImageResource(R.mipmap.img_submit_succeed);
                    tvSubmitStatus.setText("提交成功");
                    tvSubmitSucceed.setVisibility(View.VISIBLE);
                    tvSubmitFailure.setVisibility(View.GONE);
                } else {
                    ivSubmitImg.setImageResource(R.mipmap.img_submit_failure);
                    tvSubmitStatus.setText("抱歉，该账号无法注销！");
                    tvSubmitSucceed.setVisibility(View.GONE);
                    // tvSubmitFailure is shown without its text being set, so its message comes
                    // from the layout.
                    tvSubmitFailure.setVisibility(View.VISIBLE);
                }
                break;
            case "":
                break;
        }
    }

    @Override
    public ProductDetailsPresenter newP() {
        return new ProductDetailsPresenter();
    }

    @Override
    protected String title() {
        return "提交结果";
    }

    @Override
    public void setProductDetails(ProductData productDetails) {

    }

    @Override
    public void addCartSucceed() {

    }

    @Override
    public void goPay(JSONObject jsonObject) {

    }

    @OnClick(R.id.tv_apply_logout)
    public void onViewClicked() {
        // Closing this page returns to the screen beneath it in the back stack.
        finish();
    }
}
