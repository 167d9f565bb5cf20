/*
 * Drives the merchant onboarding review screen, a four-step progress list whose highlighted step,
 * titles and button label follow an application status code. The status comes either from the
 * "data" argument or, when that is absent, from the presenter's getApplyStatus request, which
 * answers through setApplyStatus. setApplyStatus stores the entity in applyStatus. The submit
 * handler branches on that same code to open the datum form, request an offline payment or post an
 * update event. A payment result or an UPDATE_DATUM event fetches the status again, so
 * setApplyStatus may redraw the screen several times.
 */
package com.prilelio.merchant.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.activity.WebViewActivity;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.im.net.API;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.activity.MerchantDatumActivity;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.ShopInfoBean;
import com.prilelio.merchant.presenter.MerchantMinePresenter;
import com.prilelio.merchant.view.MerchantMineView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * description: 商家入驻审核
 */
public class MerchantApproveFragment extends BaseFragment<MerchantMinePresenter> implements MerchantMineView {


    @BindView(R.id.v_index_1)
    View vIndex1;
    @BindView(R.id.tv_renzheng_title1)
    TextView tvRenzhengTitle1;
    @BindView(R.id.v_index_2)
    View vIndex2;
    @BindView(R.id.tv_renzheng_title2)
    TextView tvRenzhengTitle2;
    @BindView(R.id.v_index_3)
    View vIndex3;
    @BindView(R.id.tv_renzheng_title3)
    TextView tvRenzhengTitle3;
    @BindView(R.id.v_index_4)
    View vIndex4;
    @BindView(R.id.tv_renzheng_title4)
    TextView tvRenzhengTitle4;
    @BindView(R.id.ll_renzheng_root)
    LinearLayout llRenzhengRoot;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_green_file)
    TextView tv_green_file;
    @BindView(R.id.ll_green_file)
    LinearLayout ll_green_file;
    @BindView(R.id.check)
    CheckBox check;
    /**
     * Empty until initData reads the stored "user_id"; every status request made here sends this
     * value.
     */
    private String mUserId = "";

    /**
     * Entity passed in the arguments under "data"; when it is null the status is fetched instead.
     */
    ApplyEntity data;
    private String shop_id;
    /**
     * Last entity drawn by setApplyStatus; null until then, and onViewClicked branches on its
     * status code.
     */
    ApplyEntity applyStatus;
    @Override
    public void initData(Bundle savedInstanceState) {
        // The agreement link opens the merchant agreement page in a web view; a second tap inside
        // the 1000 ms double-click window is dropped.
        tv_green_file.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) return;
            WebViewActivity.startWebViewActivity(getActivity(),"商家入驻协议",API.API_MERCHANT_URL);
        });
        mUserId = SharedPref.getInstance(getAppContext()).getString("user_id", "");
        // A supplied entity is drawn at once with no request; otherwise setApplyStatus runs later,
        // when the presenter's request returns.
        data = getArguments().getParcelable("data");
        if (data == null) {
            getP().getApplyStatus(mUserId);
        } else {
            setApplyStatus(data);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_approve;
    }

    @Override
    public MerchantMinePresenter newP() {
        return new MerchantMinePresenter();
    }


    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Does nothing until setApplyStatus has run. Statuses 2, 7, 8 and any unlisted value do
        // nothing on tap.
        if (applyStatus == null) return;
        switch (applyStatus.getApply_status()) {
            case 0:
                // A tap flagged by the 1000 ms double-click check is dropped, so the form is not
                // opened twice.
                if (DoubleClickUtil.isDoubleClick(1000)) return;
                // A new application (status 0) opens the datum form without data, and only once
                // the agreement box is ticked.
                if (check.isChecked()) {
                    Router.newIntent(getAppContext())
                            .to(MerchantDatumActivity.class)
                            .launch();
                }else {
                    ToastUtils.showShortSafe("请先同意用户协议");
                }

                break;
            case 1:
            case 6:
                if (DoubleClickUtil.isDoubleClick(1000)) return;
                // Statuses 1 and 6 reopen the form with the current entity under "data", so the
                // submitted details can be viewed.
                Router.newIntent(getAppContext())
                        .to(MerchantDatumActivity.class)
                        .putParcelable("data", applyStatus)
                        .launch();
                break;
            // Status 3 requests an offline payment for the applicant's user id; when that
            // succeeds, applyPayOffline fetches the status again.
            case 3:
                //立即缴纳
                getP().setApplyPayOffline(applyStatus.getApply_info().getUser_id() + "", 1, 0, 12, "");
                break;
            case 4:
                // Status 4 only shows a waiting message and sends no request.
                ToastDialog.show(getAppContext(),"正在审核中，请耐心等待…");
                break;

            // Status 5 posts UPDATE_DATUM, which the update subscriber below answers by requesting
            // the status again.
            case 5:
                //更新入驻状态
                Event.sendEvent(MallEvent.UPDATE_DATUM);
                break;
        }
    }

    /**
     * Redraws the progress list for the given entity; a null entity leaves both the screen and
     * applyStatus unchanged. First, all four step markers and the agreement row are hidden, the
     * titles are greyed with R.color.tc4, and the step 2 title is reset. Only then does the switch
     * light one step with R.color.tv_tag1, so a repeated call does not leave an earlier step lit.
     * The step 3 title and the button text are set only by the cases that need them. For example,
     * status 3 marks step 3 and shows the deposit price from the entity's industry.
     */
    @Override
    public void setApplyStatus(ApplyEntity data) {
        if (data == null)
            return;
        // The user id from the apply info is written back under the same "user_id" key that
        // initData reads.
        if (data.getApply_info() != null){
            shop_id = data.getApply_info().getShop_id();
            SharedPref.getInstance(getAppContext()).putString("user_id",data.getApply_info().getUser_id()+"");
        }


        applyStatus = data;
        vIndex1.setVisibility(View.INVISIBLE);
        vIndex2.setVisibility(View.INVISIBLE);
        vIndex3.setVisibility(View.INVISIBLE);
        vIndex4.setVisibility(View.INVISIBLE);
        ll_green_file.setVisibility(View.GONE);
        tvRenzhengTitle1.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tc4));
        tvRenzhengTitle2.setText("第2步    系统审核");
        tvRenzhengTitle2.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tc4));
        tvRenzhengTitle3.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tc4));
        tvRenzhengTitle4.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tc4));
        // Codes 5, 7 and 8 share one layout that lights the final step; a code not listed here
        // leaves the reset state as drawn above.
        switch (data.getApply_status()) {
            case 0:
                ll_green_file.setVisibility(View.VISIBLE);
                vIndex1.setVisibility(View.VISIBLE);
                tvRenzhengTitle1.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tv_tag1));
                break;
            case 1:
                vIndex2.setVisibility(View.VISIBLE);
                tvRenzhengTitle2.setText("第2步    系统审核（审核中）");
                tvRenzhengTitle2.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tv_tag1));
                btnSubmit.setText("查看");
                break;
            case 2:
                tvRenzhengTitle2.setText("第2步    系统审核（已通过）");
                vIndex3.setVisibility(View.VISIBLE);
                tvRenzhengTitle3.setText("第3步    初审（审核中）");
                tvRenzhengTitle3.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tv_tag1));
                btnSubmit.setText("待签订合同");
                break;
            case 3:
                tvRenzhengTitle2.setText("第2步    系统审核（已通过）");
                vIndex3.setVisibility(View.VISIBLE);
                tvRenzhengTitle3.setText("第3步    缴纳保证金（" + data.getIndustry().getSer_price() + "）");
                tvRenzhengTitle3.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tv_tag1));
                btnSubmit.setText("立即缴纳");
                break;
            case 4:
                tvRenzhengTitle2.setText("第2步    系统审核（已通过）");
                vIndex3.setVisibility(View.VISIBLE);
                tvRenzhengTitle3.setText("第3步    初审（审核中）");
                tvRenzhengTitle3.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tv_tag1));
                btnSubmit.setText("等待审核");
                break;
            case 6:
                vIndex2.setVisibility(View.VISIBLE);
                tvRenzhengTitle2.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tv_tag1));
                tvRenzhengTitle2.setText("第2步    系统审核（未通过）");
                btnSubmit.setText("查看");
                break;
            case 5:
            case 7:
            case 8:
                vIndex4.setVisibility(View.VISIBLE);
                tvRenzhengTitle2.setText("第2步    系统审核（已通过）");
                tvRenzhengTitle3.setText("第3步    初审（已通过）");
                tvRenzhengTitle4.setTextColor(ContextCompat.getColor(getAppContext(), R.color.tv_tag1));
                btnSubmit.setText("进入商家管理");
                break;


        }


    }

    /**
     * The remaining MerchantMineView callbacks are left empty; setApplyStatus and applyPayOffline
     * are the only ones that act here.
     */
    @Override
    public void setShopInfo(ShopInfoBean data) {

    }

    @Override
    public void setShopsCount(JSONObject data) {

    }

    @Override
    public void setShopOrderCount(JSONObject data) {

    }

    @Override
    public void updateTransState() {

    }

    @Override
    public void orderInfo(String orderNum, String amount, String orderAdmount) {

    }

    @Override
    public void orderInfoError(String orderNum) {

    }

    @Override
    public void updateApplyState(String isType) {

    }

    @Override
    public void getShopGoodsCount(JSONObject data) {

    }

    /**
     * A finished offline payment request fetches the status again, so the next setApplyStatus
     * redraw shows the new code.
     */
    @Override
    public void applyPayOffline(String isType, String orderNum, String amount, String orderAdmount) {
        getP().getApplyStatus(mUserId);
    }

    @Override
    public void applyPayOfflineError(String orderNum) {

    }

    /**
     * Receives posted MallEvent values; only UPDATE_DATUM triggers a fresh status request, and any
     * other value is ignored.
     */
    @Subscribe
    public void update(MallEvent event) {
        switch (event) {
            case UPDATE_DATUM:
                getP().getApplyStatus(mUserId);
                break;
        }
    }

}
