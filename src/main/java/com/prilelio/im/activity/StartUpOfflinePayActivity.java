/*
 * Shows the payee account for an order, lets the user pick their paying bank, enter card number,
 * account name and phone, and attach a photo of the payment receipt, then submits all of it as an
 * offline payment. onCreate reads the order number and amount from the launching intent, wires the
 * click handlers and asks the presenter for the bank list. The StartupOrdersView callbacks then
 * act on the results: banksData fills the payee labels and the picker list, setOfflinePayImg
 * records the uploaded receipt URL, and payofflineSucceed closes the page. The picked image
 * reaches getImgOk through ShowImgBack, and activity and permission results are forwarded to
 * CameraUtils for that. Submission is refused until every field and the receipt URL are present.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.GetBanksResponse;
import com.prilelio.im.entity.StartUpOrderDetailBean;
import com.prilelio.im.entity.StartupOrderBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.StartupOrdersPresenter;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.StartupOrdersView;
import com.prilelio.im.widget.BankCardNumEditText;
import com.prilelio.im.widget.ClearEditText;
import com.prilelio.im.widget.PopMenuBank;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * : 起业通道线下支付凭证页面
 */

public class StartUpOfflinePayActivity extends BaseActivity<StartupOrdersPresenter> implements StartupOrdersView, ShowImgBack {
    /**
     * Created during field initialization with this activity; it only works if this activity's
     * onActivityResult and onRequestPermissionsResult are forwarded to it, as they are below.
     */
    private final CameraUtils cameraUtils = CameraUtils.isNew(this);
    /**
     * Remote URL of the uploaded receipt, set only by setOfflinePayImg; while it is null or empty
     * the submit button refuses to send.
     */
    private String offlinePayImg;

    @BindView(R.id.tv_remit_bank_num)
    TextView tv_remit_bank_num;
    @BindView(R.id.tv_remit_bank_name)
    TextView tv_remit_bank_name;
    @BindView(R.id.tv_remit_bank_account)
    TextView tv_remit_bank_account;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.tv_select_bank)
    TextView tv_select_bank;
    @BindView(R.id.tv_remit_bank_subbankname)
    TextView tv_remit_bank_subbankname;
    @BindView(R.id.et_bank_num)
    BankCardNumEditText et_bank_num;
    @BindView(R.id.et_bank_user_name)
    ClearEditText et_bank_user_name;
    @BindView(R.id.et_bank_phone)
    ClearEditText et_bank_phone;
    @BindView(R.id.btn_upload_offline_img)
    FrameLayout btn_upload_offline_img;
    @BindView(R.id.iv_offline_pay_img)
    ImageView iv_offline_pay_img;
    @BindView(R.id.submit_offline_pay)
    TextView submit_offline_pay;
    @BindView(R.id.submit_offline_pay_cancle)
    TextView submit_offline_pay_cancle;
    @BindView(R.id.tv_consult_phone)
    TextView tv_consult_phone;
    /**
     * Bound by an id from the aom.ju.ss R class rather than this app's R, and handed to
     * ImmersionBar.titleBar so the status-bar area is accounted for above the content.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    /**
     * Taken from the "OrderNum" intent extra and sent unchanged with the offline payment; it is
     * null if the caller omitted the extra.
     */
    private String orderNum;
    /**
     * Stays null until banksData delivers a non-empty list; until then the bank picker does
     * nothing.
     */
    private List<GetBanksResponse.BankBean> banksData;
    /**
     * Shown exactly as passed in the "OrderAmount" extra, with no parsing or formatting.
     */
    private String mOrderAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("支付订单");
        // The text is HTML so the hotline part can be colored; the click handler below dials its
        // own copy of the number, so both literals must change together.
        tv_consult_phone.setText(Html.fromHtml("详情请咨询<font color=#AB3DF4>客服电话：400－123－4567</font>"));

        orderNum = getIntent().getStringExtra("OrderNum");
        mOrderAmount = getIntent().getStringExtra("OrderAmount");

        tv_pay_amount.setText(mOrderAmount);

        submit_offline_pay_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_consult_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button here drops a tap that isDoubleClick(1000) flags as a repeat, so a
                // fast double tap cannot dial, open the popup, open the picker or submit twice.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                SystemUtil.callPhone(context, "400－123－4567");
            }
        });
        tv_select_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Before the bank list has loaded, or when it came back empty, a tap here silently
                // does nothing.
                if (banksData != null && banksData.size() > 0) {
                    PopMenuBank bank = new PopMenuBank(context, banksData);
                    bank.setOnClickListener(new PopMenuBank.OnClickListener() {
                        @Override
                        public void onSelected(GetBanksResponse.BankBean data) {
                            // Only the bank name is kept, as the label's text; submit reads it
                            // back from tv_select_bank, so that text is the selected value.
                            tv_select_bank.setText(data.name);
                        }
                    });
                    bank.showAsDropDown(tv_select_bank);
                }

            }
        });
        btn_upload_offline_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Both choices pass the tag "1" to CameraUtils; getImgOk ignores the tag, so the
                // receipt is the only image this screen handles.
                new PicCameraDialog(StartUpOfflinePayActivity.this, (v1, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(StartUpOfflinePayActivity.this, "1");
                    } else {
                        cameraUtils.showPic(StartUpOfflinePayActivity.this, "1");
                    }
                });
            }
        });
        submit_offline_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // The card number comes from getTextWithoutSpace; the other inputs are trimmed, so
                // whitespace-only input counts as empty.
                String selectedBank = tv_select_bank.getText().toString().trim();
                String bankNum = et_bank_num.getTextWithoutSpace();
                String bankUser = et_bank_user_name.getText().toString().trim();
                String mobile = et_bank_phone.getText().toString().trim();

                // Checks run in screen order and stop at the first gap, so one tap shows at most
                // one toast. For example, with a bank chosen but no card number, only the
                // card-number toast appears and nothing is sent. The receipt is checked last, so
                // an upload that has not come back yet also blocks submission.
                if (TextUtils.isEmpty(selectedBank)) {
                    ToastUtils.showShort("请选择银行");
                    return;

                } else if (TextUtils.isEmpty(bankNum)) {
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                } else if (TextUtils.isEmpty(bankUser)) {
                    ToastUtils.showShort("请输入银行卡对应的账号姓名");
                    return;
                } else if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("请输入联系方式");
                    return;
                } else if (TextUtils.isEmpty(offlinePayImg)) {
                    ToastUtils.showShort("请上传支付凭证");
                    return;
                } else {
                    // The receipt is sent as the URL from the earlier upload, not as a file.
                    getP().attractPayoffline(orderNum, selectedBank, bankNum, bankUser, mobile, offlinePayImg);
                }

            }
        });
        // Requested once per creation; banksData fills both the payee labels and the picker list
        // from the reply.
        getP().attractGetBanks();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_startup_pay_offline;
    }


    @Override
    public StartupOrdersPresenter newP() {
        return new StartupOrdersPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding CameraUtils never sees the camera or gallery result it asked
        // for.
        cameraUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so CameraUtils can act on the user's permission answers.
        cameraUtils.onPermissions(requestCode, permissions, grantResults);
    }

    @Override
    public void getImgOk(File fileStr, Object type) {
        // The one-element list adds nothing: only its first entry, the picked file's absolute
        // path, is uploaded.
        List<String> filePaths = new ArrayList<>();
        filePaths.add(fileStr.getAbsolutePath());

        // Loading is shown while the file uploads through the presenter; offlinePayImg stays
        // unset, and submission blocked, until setOfflinePayImg runs.
        showLoading();
        getP().upload(filePaths.get(0));
    }

    /**
     * This StartupOrdersView callback and the next two have no use on this screen and are left
     * empty.
     */
    @Override
    public void ordersData(List<StartupOrderBean> data) {

    }

    @Override
    public void orderDetailData(StartUpOrderDetailBean data) {

    }

    @Override
    public void orderCancleSucceed() {

    }

    @Override
    public void banksData(GetBanksResponse.BankDataBean data) {
        // A null reply changes nothing. An empty bank list keeps any earlier list, and the payee
        // labels are replaced only when payeeinfo is present.
        if (data != null) {
            if (data.banks != null && data.banks.size() > 0) {
                banksData = data.banks;
            }
            if (data.payeeinfo != null) {
                tv_remit_bank_num.setText("收账方账户：" + data.payeeinfo.account);
                tv_remit_bank_name.setText("(" + data.payeeinfo.bank + ")");
                tv_remit_bank_account.setText("收账方账户姓名：" + data.payeeinfo.username);
                tv_remit_bank_subbankname.setText("开户支行：" + data.payeeinfo.branch_bank);
            }
        }
    }

    @Override
    public void setOfflinePayImg(String imgUrl) {
        // Storing the URL is what unlocks submission; the preview is drawn with corner radius 10.
        offlinePayImg = imgUrl;
        new GlideLoader().loadCorner(imgUrl, iv_offline_pay_img, 10, null);
    }

    @Override
    public void payofflineSucceed() {
        // The refresh event is posted before finishing so listeners of REFRESH_STARTUP_ORDER can
        // reload; the toast still shows after the page closes.
        Event.sendEvent(Event.REFRESH_STARTUP_ORDER);
        ToastUtils.showShort("确认线下付款成功");
        finish();
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
