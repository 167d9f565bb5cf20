/*
 * Drives the offline-transfer form shown after a failed online payment. onCreate reads the order
 * number from the launching intent, wires every button, and finally asks the presenter for banks,
 * whose reply arrives in banksData and fills the payee labels and the bank list behind the bank
 * picker. Picking a voucher image goes through PicCameraDialog and cameraUtils to getImgOk, which
 * shows loading and hands the file path to the presenter's upload. The string passed to
 * setOfflinePayImg is kept and displayed, and submit refuses to proceed until it is non-empty. A
 * successful offline payment is reported through payofflineSucceed, which closes the screen.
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
import java.util.List;

public class StartUpPayFailedActivity extends BaseActivity<StartupOrdersPresenter> implements StartupOrdersView, ShowImgBack {


    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.tv_payfailed_tip)
    TextView tv_payfailed_tip;
    @BindView(R.id.tv_remit_bank_num)
    TextView tv_remit_bank_num;
    @BindView(R.id.tv_remit_bank_name)
    TextView tv_remit_bank_name;
    @BindView(R.id.tv_remit_bank_account)
    TextView tv_remit_bank_account;
    @BindView(R.id.tv_remit_bank_subbankname)
    TextView tv_remit_bank_subbankname;
    @BindView(R.id.tv_select_bank)
    TextView tv_select_bank;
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
     * Created during field initialisation with this activity, so it exists before onCreate runs
     * and before any picker or result callback can reach it.
     */
    private CameraUtils cameraUtils = CameraUtils.isNew(this);

    /**
     * Taken from the "OrderNum" extra; it stays null if the launching intent lacks that extra, and
     * it is sent unchanged with the offline payment.
     */
    private String orderNum;
    private String mOrderAmount;
    /**
     * Stays null until banksData delivers a non-empty list, and the bank picker does nothing while
     * it is null or empty.
     */
    private List<GetBanksResponse.BankBean> banksData;
    /**
     * Empty until setOfflinePayImg stores a value; the submit check relies on this to require a
     * voucher.
     */
    private String offlinePayImg;

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_startup_pay_falied;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Placed after super.onCreate because it uses vStatusBar, which must already be bound by
        // then or this line fails with a null view.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("支付订单");
        tv_consult_phone.setText(Html.fromHtml("详情请咨询<font color=#AB3DF4>客服电话：" + "400－000－0000" + "</font>"));
        tv_payfailed_tip.setText(Html.fromHtml("注：支付失败可能原因，您的支付宝或者微信账户余额不足或者超出最大支付额度，<font color=#AB3DF4>请线下转账至以下账户：</font>"));
        orderNum = getIntent().getStringExtra("OrderNum");
        mOrderAmount = getIntent().getStringExtra("OrderAmount");

        submit_offline_pay_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_consult_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps arriving within 1000 ms of the previous one are dropped, so a quick double
                // tap cannot start two calls.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                SystemUtil.callPhone(context, "400－000－0000");
            }
        });
        btn_upload_offline_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Both the camera and gallery branches pass the same "1" argument to cameraUtils,
                // so the result handling cannot tell them apart by that value.
                new PicCameraDialog(StartUpPayFailedActivity.this, (view, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(StartUpPayFailedActivity.this, "1");
                    } else {
                        cameraUtils.showPic(StartUpPayFailedActivity.this, "1");
                    }
                });
            }
        });
        tv_select_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Until the bank list has loaded and is non-empty, tapping the picker silently
                // does nothing.
                if (banksData != null && banksData.size() > 0) {
                    PopMenuBank bank = new PopMenuBank(context, banksData);
                    bank.setOnClickListener(new PopMenuBank.OnClickListener() {
                        @Override
                        public void onSelected(GetBanksResponse.BankBean data) {
                            // Only the bank name is kept, as the label's text, and submit later
                            // reads that same text back as the bank name.
                            tv_select_bank.setText(data.name);
                        }
                    });
                    bank.showAsDropDown(tv_select_bank);
                }
            }
        });
        submit_offline_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Fields are checked in a fixed order: bank, card number, account name, phone,
                // then voucher. The first empty one shows its toast and stops, so only one message
                // appears per tap.
                String bankName = tv_select_bank.getText().toString().trim();
                // The card number comes from getTextWithoutSpace rather than getText, so it is not
                // trimmed like the other fields.
                String bankNum = et_bank_num.getTextWithoutSpace();
                String userName = et_bank_user_name.getText().toString().trim();
                String userPhone = et_bank_phone.getText().toString().trim();
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.showShort("请选择银行");
                    return;
                }
                if (TextUtils.isEmpty(bankNum)) {
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort("请输入银行卡对应的账号姓名");
                    return;
                }
                if (TextUtils.isEmpty(userPhone)) {
                    ToastUtils.showShort("请输入联系方式");
                    return;
                }
                // This is the only check that does not read a view. It depends on setOfflinePayImg
                // having stored a value after an image was chosen.
                if (TextUtils.isEmpty(offlinePayImg)) {
                    ToastUtils.showShort("请上传支付凭证");
                    return;
                }
                // Sent only when all five checks pass; orderNum itself is not checked and may be
                // null.
                getP().attractPayoffline(orderNum, bankName, bankNum, userName, userPhone, offlinePayImg);
            }
        });
        // Runs after every listener is attached, so the reply can arrive at any time after setup.
        getP().attractGetBanks();
    }

    @Override
    public void banksData(GetBanksResponse.BankDataBean data) {
        // A null reply leaves both the bank list and the payee labels as they were.
        if (data != null) {
            // A null or empty list does not replace one loaded earlier, so an earlier valid list
            // survives.
            if (data.banks != null && data.banks.size() > 0) {
                banksData = data.banks;
            }
            // Each label is built by concatenating a prefix with a payee field, so a null field
            // shows as the text "null".
            if (data.payeeinfo != null) {
                tv_remit_bank_num.setText("收账方账户：" + data.payeeinfo.account);
                tv_remit_bank_name.setText("(" + data.payeeinfo.bank + ")");
                tv_remit_bank_account.setText("收账方账户姓名：" + data.payeeinfo.username);
                tv_remit_bank_subbankname.setText("开户支行：" + data.payeeinfo.branch_bank);
            }
        }
    }

    @Override
    public void orderDetailData(StartUpOrderDetailBean data) {

    }

    @Override
    public void orderCancleSucceed() {

    }

    @Override
    public void ordersData(List<StartupOrderBean> data) {

    }

    @Override
    public void setOfflinePayImg(String offlinePayImg) {
        this.offlinePayImg = offlinePayImg;
        // The URL is stored before the image load is started, so submit can accept it even if the
        // preview fails to load. The 10 is passed as the corner argument to loadCorner.
        new GlideLoader().loadCorner(offlinePayImg, iv_offline_pay_img, 10, null);
    }

    @Override
    public void payofflineSucceed() {
        // Shows a confirmation toast before finish, so the message still appears as the screen
        // closes.
        ToastUtils.showShort("确认线下付款成功");
        finish();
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The superclass gets the result first, then cameraUtils receives the same request and
        // result codes for the picker flow started from the upload button.
        super.onActivityResult(requestCode, resultCode, intent);
        cameraUtils.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded the same way, so a camera or gallery request that waits
        // on a permission can continue in cameraUtils.
        cameraUtils.onPermissions(requestCode, permissions, grantResults);
    }

    @Override
    public void getImgOk(File file, Object params) {
        // The loading indicator appears before the upload starts, and only the absolute path of
        // the chosen file is passed on.
        showLoading();
        getP().upload(file.getAbsolutePath());
    }

}
