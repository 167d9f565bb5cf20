/*
 * Screen where the user enters a credit amount to send to one member, passed in as the
 * "MemberInfoBean" extra. initView fills the recipient's name, phone and avatar and installs an
 * uncapped amount filter. The presenter's user-info result then arrives in onGetUserInfo, which
 * shows the rounded wallet credit and caps the filter at it. submit sends the trimmed amount and
 * recipient id to the presenter. On success the screen broadcasts a refresh event, sends a chat
 * message to the recipient and opens the success screen with the same member and amount. It then
 * finishes both the phone-entry screen and itself.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.GetMemberInfoResponse;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.OffsetAmountPresenter;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CashierInputFilter;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.OffsetAmountView;
import com.prilelio.im.widget.ClearEditText;
import com.netease.nim.demo.session.extension.CreditAmountAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class OffsetAmounToTransferActivity extends BaseActivity<OffsetAmountPresenter> implements OffsetAmountView {


    /**
     * Bound by OffsetAmounToTransferActivity_ViewBinding and handed to ImmersionBar as the title
     * bar view in onCreate.
     */
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private ImageView to_transfer_head;
    private TextView to_transfer_name;
    private TextView to_transfer_phone;
    private ClearEditText offset_transfer_amount;
    private TextView tv_total_transfer_amount;
    private TextView btn_transfer;
    /**
     * Recipient read in initView; initView, submit and sendTransCreditMessage all dereference it,
     * so the extra must be present.
     */
    private GetMemberInfoResponse.MemberInfoBean mMemberInfo;
    /**
     * Wallet credit parsed from the two-decimal rounded string; it is the cap given to the amount
     * filter.
     */
    private double totalOffsetAmount;
    /**
     * Set by submit and read again after the transfer succeeds, so the message and success screen
     * use the amount that was actually submitted.
     */
    private String transferAmount;

    @Override
    public void initData(Bundle savedInstanceState) {
        // User info is requested here and from onCreate; each result goes through onGetUserInfo.
        getP().getUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("抵用金转账");
        getP().getUserInfo();
    }


    @Override
    public OffsetAmountPresenter newP() {
        return new OffsetAmountPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mMemberInfo = (GetMemberInfoResponse.MemberInfoBean) getIntent().getSerializableExtra("MemberInfoBean");
        to_transfer_head = findViewById(com.prilelio.im.R.id.to_transfer_head);
        to_transfer_name = findViewById(com.prilelio.im.R.id.to_transfer_name);
        to_transfer_phone = findViewById(com.prilelio.im.R.id.to_transfer_phone);
        offset_transfer_amount = findViewById(com.prilelio.im.R.id.offset_transfer_amount);
        tv_total_transfer_amount = findViewById(com.prilelio.im.R.id.tv_total_transfer_amount);
        btn_transfer = findViewById(com.prilelio.im.R.id.btn_transfer);

        to_transfer_name.setText(mMemberInfo.user_name);
        to_transfer_phone.setText(mMemberInfo.phone);

        //设置头像
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = com.prilelio.im.R.mipmap.ic_avatar_default;
        new GlideLoader().loadCorner(mMemberInfo.headimgurl, to_transfer_head, 10, options);

        // Until the balance arrives the field only gets an uncapped filter; onGetUserInfo replaces
        // it with a capped one.
        InputFilter[] filters  = {new CashierInputFilter()};
        offset_transfer_amount.setFilters(filters);

        btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        if (data != null) {
            // The same rounded string is both parsed for the cap and displayed, so the shown
            // maximum and the enforced maximum agree.
            String round = BigDecimalUtils.round2(data.wallet_credit, 2);
            totalOffsetAmount = Double.parseDouble(round);
            tv_total_transfer_amount.setText("抵用金账户最多可用余额：" + round);
            // setFilters replaces the whole filter array, so this capped filter supersedes the one
            // from initView.
            InputFilter[] filters  = {new CashierInputFilter(totalOffsetAmount)};
            offset_transfer_amount.setFilters(filters);
        }
    }

    /**
     * Member lookup, trade list and failure-free callbacks below are part of OffsetAmountView but
     * unused here except where they have a body.
     */
    @Override
    public void setMemberInfo(GetMemberInfoResponse.MemberInfoBean data) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> data) {

    }

    @Override
    public void setTransCreditSuccess() {
        // Order: refresh listeners first, then notify the recipient in chat, then show the result
        // and close both transfer screens so Back does not return into the finished flow.
        Event.sendEvent(Event.REFRESH_OFFSET_AMOUNT);
        sendTransCreditMessage();
        //jump to 转账成功详情页
        Router.newIntent(getAppContext())
                .to(OffsetAmounTranSuccessActivity.class)
                .putSerializable("MemberInfoBean", mMemberInfo)
                .putString("transferAmount",transferAmount)
                .launch();
        //finish上一个页面
        if (null != OffsetAmounTransferActivity.activity) {
            // The phone-entry screen nulls this static reference in its onDestroy, so the check
            // covers the case where it is already gone.
            OffsetAmounTransferActivity.activity.finish();
        }
        finish();
    }

    /**
     * Builds a custom P2P message addressed to the recipient's easemob_username. It carries the
     * amount rounded to two decimals plus the recipient's username, id and name, and shows a short
     * push text.
     */
    public void sendTransCreditMessage() {
        CreditAmountAttachment creditAmountAttachment = new CreditAmountAttachment();
        creditAmountAttachment.setTransfer_amount(BigDecimalUtils.round(transferAmount, 2));
        creditAmountAttachment.setTransfer_easemob_username(mMemberInfo.easemob_username);
        creditAmountAttachment.setTransfer_userId(String.valueOf(mMemberInfo.id));
        creditAmountAttachment.setTransfer_username(mMemberInfo.user_name);
        IMMessage message = MessageBuilder.createCustomMessage(mMemberInfo.easemob_username, SessionTypeEnum.P2P, creditAmountAttachment);
        message.setPushContent("[抵用金转账]");
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    @Override
    public void setTransCreditFailed() {
        ToastUtils.showShort("抵用金转账失败");
    }

    /**
     * Only emptiness is checked here; amount format and the balance cap rely on the
     * CashierInputFilter set on the field.
     */
    private void submit() {
        // validate
        transferAmount = offset_transfer_amount.getText().toString().trim();
        if (TextUtils.isEmpty(transferAmount)) {
            ToastUtils.showShort("请输入抵用金金额");
            return;
        }
        //网络请求，抵用金转账
        getP().transCreditEach(transferAmount, String.valueOf(mMemberInfo.id));
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_offset_amount_totransfer;
    }
}
