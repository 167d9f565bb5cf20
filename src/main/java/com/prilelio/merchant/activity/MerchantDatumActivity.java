/*
 * Collects a merchant's store name, store type, business categories and industry, then swaps the
 * form for the matching document fragment. An ApplyEntity passed under "data" prefills the form
 * through setData and can lock it. The industry list is fetched from the server on the first tap
 * and cached in mode, and the dialog sets indus_id. Categories come back from
 * IndustryClassActivityLp through onActivityResult with request 100 into select. btn_next
 * validates everything and passes it on in a Bundle, and a MallEvent.UPDATE_DATUM event closes the
 * screen.
 */
package com.prilelio.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.prilelio.im.BaseActivity;
import com.prilelio.lpUtils.dialog.ListDialoghangye;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.ManageApplyBean;
import com.prilelio.merchant.fragment.FirmDatumFragment;
import com.prilelio.merchant.fragment.IndividualDatumFragment;
import com.prilelio.merchant.presenter.MerchantDatumPresenter;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MerchantDatumActivity extends BaseActivity<MerchantDatumPresenter> {

    @BindView(R.id.layout_fragment)
    FrameLayout layoutFragment;
    @BindView(R.id.ll_datum)
    LinearLayout llDatum;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.rl_store_classes)
    RelativeLayout rlStoreClasses;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.rl_store_tag_text)
    TextView rlStoreTagText;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.rl_store_tag)
    RelativeLayout rlStoreTag;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_store_classes)
    TextView tvStoreClasses;
    @BindView(R.id.rb_store_classes1)
    RadioButton rbStoreClasses1;
    @BindView(R.id.rb_store_classes2)
    RadioButton rbStoreClasses2;
    @BindView(R.id.rg_store_classes)
    RadioGroup rgStoreClasses;
    /**
     * Existing application, or null when the screen opens without one.
     */
    ApplyEntity applyStatus;
    /**
     * Store type code: -1 until chosen, 2 for the first radio (个体店), 1 for the second.
     */
    int storeClasses = -1;
    /**
     * Industry plus chosen categories; its id is overwritten by indus_id when the user moves on.
     */
    CateBean select;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_datum;
    }

    @Override
    protected String title() {
        return "提交认证资料";
    }

    @Override
    public MerchantDatumPresenter newP() {
        return new MerchantDatumPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        applyStatus = getIntent().getExtras().getParcelable("data");
        // setData runs before the checked-change listener is attached, so its setChecked calls
        // never reach that listener; it writes storeClasses directly.
        setData();
        rgStoreClasses.getCheckedRadioButtonId();
        rgStoreClasses.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_store_classes1:
                    storeClasses = 2;
                    break;
                case R.id.rb_store_classes2:
                    storeClasses = 1;
                    break;
            }
        });

        // The first tap loads the industry list; later taps reuse the cached mode.
        industry_lay.setOnClickListener(view -> {
            if (mode==null){
                gethangye();
            }else {
                showdialoghangye();
            }

        });
    }

    /**
     * Cached industry list response; null until the first successful load.
     */
    industryMode mode=null;
    private void gethangye() {
        // POST with api_version=v3. On success the JSON is parsed with Gson into mode and the
        // dialog opens at once; on error the message is shown as a toast.
        new OKHttpUtils(this).SetApiUrl("apicloud/industry/industry_list").SetKey("api_version").SetValue("v3")
                .POST(new MyHttpCallBack() {
                    @Override
                    public void ok(String jsonString, String httpTY) {
                         mode = new Gson().fromJson(jsonString, industryMode.class);
                        showdialoghangye();
                    }

                    @Override
                    public void error(String e, String httpTY) {
                        NewToastUtilsKt.show(e);
                    }
                });
    }

    /**
     * Chosen industry id. Only the dialog sets it, so even a prefilled application needs the
     * industry picked again before btn_next proceeds.
     */
    public int indus_id=-1;
    private void showdialoghangye() {
        if (mode==null||mode.getData()==null||mode.getData().size()==0){
            NewToastUtilsKt.show("行业数据不存在");
            return;
        }
        List<String> hy=new ArrayList<>();
        for (industryModeData datum : mode.getData()) {
            hy.add(datum.getIndustry_name());
        }
        // The callback index i maps back into mode.getData(), because hy was built in the same
        // order.
        new ListDialoghangye(this,hy,(o, i) -> {
            industry.setText(o.toString());
            indus_id=mode.getData().get(i).getId();
        });
    }

    private void setData() {
        if (applyStatus == null)
            return;
        etStoreName.setText(applyStatus.getApply_info().getShop_name());

        List<ManageApplyBean> manage_apply = applyStatus.getManage_apply();
        // Rebuilds a CateBean in the shape the category picker returns: the application's industry
        // id plus one ManageApplyBean per applied category, with its id taken from cate_id.
        CateBean cate = new CateBean();
        cate.setId(applyStatus.getApply_info().getIndus_id());
        List<ManageApplyBean> list = new ArrayList<>();
        String tvManage = "";
        for (ManageApplyBean bean : manage_apply) {
            ManageApplyBean s = new ManageApplyBean();
            s.setId(bean.getCate_id());
            s.setCate_name(bean.getCate_name());
            list.add(s);
            // Example: categories A and B build "A、B、", and the line below then shows "A、B".
            tvManage += bean.getCate_name() + "、";
        }
        cate.setCate_list(list);
        select = cate;
        // drop the trailing separator
        rlStoreTagText.setText(tvManage.isEmpty() ? tvManage : tvManage.substring(0, tvManage.length() - 1));

        // Any type other than 2 checks the second radio.
        storeClasses = applyStatus.getApply_info().getApply_type();
        if (storeClasses == 2) {//个体店
            rbStoreClasses1.setChecked(true);
        } else {
            rbStoreClasses2.setChecked(true);
        }

        // Only status 6 leaves the store name, type and categories editable.
        if (applyStatus.getApply_status() != 6) {
            rbStoreClasses1.setEnabled(false);
            rbStoreClasses2.setEnabled(false);
            rlStoreTagText.setEnabled(false);
            etStoreName.setEnabled(false);
        }

    }

    @OnClick({R.id.rl_store_tag_text, R.id.btn_next})
    public void onViewClicked(View view) {
        // Taps that DoubleClickUtil flags as repeats, with 1000 as its interval, are ignored, so
        // one tap cannot launch the picker or build the fragment twice.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_store_tag_text:
                // Request code 100 is what onActivityResult matches.
                Router.newIntent(getAppContext()).to(IndustryClassActivityLp.class).requestCode(100).launch();
                break;
            case R.id.btn_next:
                initFragment();
                break;
        }
    }


    /**
     * Checks the fields in order and stops at the first gap with a toast. Only when all checks
     * pass is the form hidden and the fragment shown.
     */
    private void initFragment() {
        String storeName = etStoreName.getText().toString();

        if (TextUtils.isEmpty(storeName)) {
            ToastDialog.show(this, "请填写店铺名称");
            return;
        }
        if (storeClasses == -1) {
            ToastDialog.show(this, "请选择店铺类别");
            return;
        }

        if (select == null) {
            ToastDialog.show(this, "请选择经营类目");
            return;
        }
        if (indus_id==-1){
            ToastDialog.show(this, "请选择行业");
            return;
        }
        layoutFragment.setVisibility(View.VISIBLE);
        llDatum.setVisibility(View.GONE);
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putString("shop_name", storeName);
        // select's id becomes the chosen industry, replacing the id setData took from the
        // application.
        select.setId(indus_id);
        bundle.putParcelable("cate", select);

        // apply_type is passed as text, for example "2".
        bundle.putString("apply_type", storeClasses + "");

        // The old application goes along only when the type is unchanged, so switching type starts
        // the fragment without prefill.
        if (applyStatus != null && storeClasses == applyStatus.getApply_info().getApply_type()) {
            bundle.putParcelable("data", applyStatus);
        }
        // Type 2 gets the individual fragment and any other type gets the firm fragment; both
        // replace whatever occupies layout_fragment.
        if (storeClasses == 2) {//个体店
            fragment = new IndividualDatumFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, fragment).commit();
        } else {
            fragment = new FirmDatumFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, fragment).commit();
        }
    }

    /**
     * Event-bus handler; closes the screen once UPDATE_DATUM is posted.
     */
    @Subscribe
    public void update(MallEvent event) {
        if (event == MallEvent.UPDATE_DATUM) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 100 that carries data replaces select; cancelling
        // keeps the earlier choice.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                     // Replaces select wholesale, including the id setData assigned; initFragment
                     // overwrites that id anyway.
                     select = data.getParcelableExtra("data");
                    StringBuilder tvManageIds = new StringBuilder();
                    for (ManageApplyBean bean : select.getCate_list()) {
                        tvManageIds.append(bean.getCate_name()).append("、");
                    }
                    // drop the trailing separator
                    rlStoreTagText.setText(tvManageIds.length() == 0 ? "" : tvManageIds.substring(0, tvManageIds.length() - 1));
                }
            }
        }
    }

    @BindView(R.id.industry_lay)
    View industry_lay;
    @BindView(R.id.industry)
    TextView industry;
}
