/*
 * Lets the user pick one of six fixed amounts and move that much wallet balance into credit value.
 * init shows the balance passed by the caller, selects the 200 tile, and calls intoData to refresh
 * the balance from the profile endpoint. Tile taps write an amount into tvPrice and an index into
 * the binding's ckp. The confirm button checks tvPrice against balance, posts to the
 * intoCreditQueue endpoint, and opens one of two completion screens based on the queue flag.
 * addMoneyIntoCredit is a separate TokenManager route that opens the completed screen on success
 * and SubmitResultActivity on failure.
 */
package com.prilelio.im.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.prilelio.im.R;
import com.prilelio.im.databinding.ActivityIntoCreditValuesBinding;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.lpUtils.baseView.BaseActivity;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.model.CheckIntoCredit;
import com.prilelio.lpUtils.utils.GetTokenUtils;
import com.prilelio.lpUtils.utils.LpUser;
import com.prilelio.lpUtils.utils.LpUserUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.merchant.activity.SubmitResultActivity;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.Objects;

/**
 * 余额转信用值页面
 */
public class IntoCreditValuesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Cast from viewBinding in init before intoData is called, so the network callbacks below
     * always find it set.
     */
    ActivityIntoCreditValuesBinding binding;
    /**
     * Wallet balance as decimal text, overwritten first by the intent extra and then by server
     * replies; the confirm check parses it with Double.parseDouble.
     */
    String balance = "0.00";

    /**
     * Fetches the profile using a sign from GetTokenUtils and shows the wallet price from the
     * reply; an error reply is ignored, so the label and balance keep their earlier values.
     */
    public void intoData() {
        // Keys and values pair by position: client_id=1, token=session token, api_token=sign.
        new GetTokenUtils(activity, "apicloud/MemberInfo/readprofile",false).Get((sign, utils) ->
                utils.SetKey("client_id", "token", "api_token")
                .SetValue("1", ((LoginResult.DataEntity) UserInfo.get().getUserInfo().data).token, sign)
                .POST(new MyHttpCallBack() {
                    @Override
                    public void ok(String jsonString, String httpTY) {
                        Gson gson = new Gson();
                        LpUser lpUser = gson.fromJson(jsonString, LpUser.class);
                        // Replacing balance here means a later confirm is checked against the
                        // server value, not the intent extra.
                        balance = lpUser.getData().getWalletPrice();
                        binding.tvYue.setText("\u5f53\u524d\u53ef\u7528\u4f59\u989d\u4e3a" + balance + "\u5143");
                    }
                    @Override
                    public void error(String e, String httpTY) {
                    }
                }));
    }

    /**
     * TokenManager.request hands apiToken and token to the lambda for version "V1.", which builds
     * the BaseService call and wires it to the ApiResponse callbacks below.
     */
    public void addMoneyIntoCredit(String price) {
        TokenManager.request("apicloud/MemberInfo/addMoneyIntoCredit", "V1.", (String apiToken, String token) -> API.assembleComponent(API.prepare(BaseService.class )
                .addMoneyIntoCredit(apiToken, token, price), new ApiResponse<BaseResult<JSONObject>>() {
            @Override
            protected void onSuccess(BaseResult<JSONObject> result) {
                // A null result or null data does nothing: no label update and no navigation.
                if (result != null && result.data != null) {
                    // Reloads the current user first, so balance comes from blanceMoney before the
                    // completed screen opens and this screen finishes.
                    LpUserUtils.Companion.getNow(IntoCreditValuesActivity.this, (userData) -> {
                        balance = userData.getBlanceMoney();
                        binding.tvYue.setText("\u5f53\u524d\u53ef\u7528\u4f59\u989d\u4e3a" + balance + "\u5143");
                        startActivity(new Intent(activity,CreditValueRechargeCompletedOK.class));
                        finish();
                    });
                }
            }
            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                // Failure and error both launch SubmitResultActivity with isSucceed false; this
                // screen is not finished, so it stays underneath.
                Router.newIntent(activity).putString("isStatus", "\u4f59\u989d\u8f6c\u4fe1\u7528\u503c").putBoolean("isSucceed", false).to(SubmitResultActivity.class).launch();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Router.newIntent(activity).putString("isStatus", "\u4f59\u989d\u8f6c\u4fe1\u7528\u503c").putBoolean("isSucceed", false).to(SubmitResultActivity.class).launch();
            }
        }));
    }

    @Override
    protected int getLay() {
        return R.layout.activity_into_credit_values;
    }

    @Override
    protected void init() {
        binding= (ActivityIntoCreditValuesBinding) viewBinding;
        // ckp "0" marks the first tile as selected, matching the 200 put in tvPrice below; keep
        // both in step with the first case in onClick.
        binding.setCkp("0");
        findViewById(R.id.wen).setOnClickListener(v -> {

        });
        // Initial balance from the caller; intoData replaces it when the profile reply arrives.
        balance = getIntent().getStringExtra("balance");
        binding.tvPrice.setText("200");
        binding.tvYue.setText("\u5f53\u524d\u53ef\u7528\u4f59\u989d\u4e3a" + balance + "\u5143");
        binding.ll2000CreditValues.setOnClickListener(this);
        binding.ll10000CreditValues.setOnClickListener(this);
        binding.ll20000CreditValues.setOnClickListener(this);
        binding.ll30000CreditValues.setOnClickListener(this);
        binding.ll50000CreditValues.setOnClickListener(this);
        binding.ll100000CreditValues.setOnClickListener(this);
        // All six tiles and the confirm button share the onClick below.
        binding.tvConfirmTransfer.setOnClickListener(this);
        intoData();
    }

    @Override
    public void onClick(View v) {
        // Each tile shows one tenth of the number in its id, e.g. ll_2000 gives 200 and ll_100000
        // gives 10000, and sets ckp to its index 0 to 5.
        switch (v.getId()) {
            case R.id.ll_2000_credit_values:
                binding.tvPrice.setText("200");
                binding.setCkp("0");
                break;
            case R.id.ll_10000_credit_values:
                binding.tvPrice.setText("1000");
                binding.setCkp("1");
                break;
            case R.id.ll_20000_credit_values:
                binding.tvPrice.setText("2000");
                binding.setCkp("2");
                break;
            case R.id.ll_30000_credit_values:
                binding.tvPrice.setText("3000");
                binding.setCkp("3");
                break;
            case R.id.ll_50000_credit_values:
                binding.tvPrice.setText("5000");
                binding.setCkp("4");
                break;
            case R.id.ll_100000_credit_values:
                binding.tvPrice.setText("10000");
                binding.setCkp("5");
                break;
            case R.id.tv_confirm_transfer:
                // Taps within 1000 ms of the previous one return here, so one quick double tap
                // sends a single request.
                if (DoubleClickUtil.isDoubleClick(1000L)) return;
                String money = binding.tvPrice.getText().toString();
                // tvPrice is set by init and the tiles, but an empty value still gets a toast
                // instead of reaching parseDouble.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("\u8bf7\u8f93\u5165\u91d1\u989d~");
                    return;
                }
                // Example: balance "150.00" and money "200" gives 200 > 150, so a toast is shown
                // and no request is sent.
                if (Double.parseDouble(money) > Double.parseDouble(balance)) {
                    ToastUtils.showShort("\u60a8\u7684\u4f59\u989d\u4e0d\u591f\u652f\u4ed8~");
                    return;
                }
                // Keys and values pair by position: client_id=1, platform=android, price=chosen
                // amount, token=session token.
                new OKHttpUtils(this).SetApiUrl("apicloud/MemberInfo/intoCreditQueue").
                        SetKey("client_id", "platform", "price", "token").
                        SetValue("1", "android", "" + money, ((LoginResult.DataEntity) UserInfo.get().getUserInfo().data).token).
                        POST(new MyHttpCallBack() {
                            @Override
                            public void ok(String jsonString, String httpTY) {
                                CheckIntoCredit bean = new Gson().fromJson(jsonString, CheckIntoCredit.class);
                                // isQueue "0" opens CreditValueRechargeCompletedOK; any other
                                // value, including null (Objects.equals tolerates it), opens
                                // CreditValueRechargeCompleted.
                                if (Objects.equals(bean.getData().isQueue(), "0")) {
                                    startActivity(new Intent(activity, CreditValueRechargeCompletedOK.class));
                                } else {
                                    startActivity(new Intent(activity, CreditValueRechargeCompleted.class));
                                }
                                // Runs after either screen starts, so the user cannot come back
                                // and submit the same transfer again.
                                finish();
                            }
                            @Override
                            public void error(String e, String httpTY) {
                                // On error the screen stays open and shows the message returned by
                                // the HTTP helper.
                                NewToastUtilsKt.show(e);
                            }
                        });
                break;
            default:
                break;
        }
    }
}
