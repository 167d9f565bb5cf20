/*
 * Hosts one of several account fragments, picked by the fragment_type extra, inside the
 * R.id.fragment container. initData applies ImmersionBar to the status-bar view, then checks the
 * extra and, if it is empty, shows a toast and finishes. Otherwise it asks getFragment for the
 * fragment and adds it in a single transaction. getFragment also stores the page title as a side
 * effect, and title() returns that stored value. Activity results are forwarded to
 * CollectionFragment's static handler.
 */
package com.prilelio.im.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import aom.ju.ss.R;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.im.fragment.mine.AddBankFragment;
import com.prilelio.im.fragment.mine.BankFragment;
import com.prilelio.im.fragment.mine.BillDetailFragment;
import com.prilelio.im.fragment.mine.CandyHistoryFragment;
import com.prilelio.im.fragment.mine.CashHisFragment;
import com.prilelio.im.fragment.mine.CollectionFragment;
import com.prilelio.im.fragment.mine.GroupAdFragment;
import com.prilelio.im.fragment.mine.MofPasswordFragment;
import com.prilelio.im.fragment.mine.RechargeFragment;
import com.prilelio.im.fragment.mine.SetPayPasswordFragment;
import com.prilelio.im.fragment.mine.TeamFragment;
import com.prilelio.im.utils.toast.ToastUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;

/*
 *  我的
 * */
public class MineCommonActivity extends BaseActivity {

    /**
     * Assigned by MineCommonActivity_ViewBinding and passed to ImmersionBar as the title bar.
     */
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Stored in initData before getFragment runs, because getFragment reads its extras.
     */
    private Intent intent;
    /**
     * Starting title, shown unless getFragment replaces it.
     */
    private String title = "\u5145\u503c";

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_mine_common;
    }

    @Override
    public Object newP() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();

        intent = getIntent();
        // A null or empty fragment_type stops here, before getFragment is called.
        if (StringUtil.isEmpty(intent.getStringExtra("fragment_type"))){
            ToastUtils.showShortSafe("\u51fa\u9519\u4e86\uff01");
            finish();
            return;
        }
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // getFragment runs before the add, so title already holds the chosen page's title once
        // this line completes.
        fragmentTransaction.add(com.prilelio.im.R.id.fragment, getFragment(intent.getStringExtra("fragment_type")));
        fragmentTransaction.commit();
    }

    @Override
    protected String title() {
        return title;
    }

    /**
     * Maps a type string to a new fragment and sets title as a side effect; an unmatched type
     * returns null and leaves title unchanged.
     */
    public BaseFragment getFragment(String type) {
        BaseFragment fragment = null;
        switch (type) {
            case "fragment_type_recharge":   //充值
                this.title = "\u5145\u503c";

                // 优先接收入参充值金额
                double rechargeAmount = intent.getDoubleExtra("rechargeAmount", 0);
                RechargeFragment rechargeFragment = RechargeFragment.newInstance();
                if (rechargeAmount != 0){
                    String rechargeTitle = intent.getStringExtra("rechargeTitle");
                    if (!TextUtils.isEmpty(rechargeTitle)){
                        this.title = rechargeTitle;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putDouble("rechargeAmount", rechargeAmount);
                    rechargeFragment.setArguments(bundle);
                }

                fragment = rechargeFragment;
                break;
            case "fragment_type_candy_history":   //抵用金记录
                this.title = "\u62b5\u7528\u91d1\u8bb0\u5f55";
                fragment = CandyHistoryFragment.newInstance();
                break;
            case "fragment_type_bill":   //账单明细
                this.title = "\u8d26\u5355\u660e\u7ec6";
                fragment = BillDetailFragment.newInstance();
                break;
            case "fragment_type_cash_his":   //提现记录
                this.title = "\u63d0\u73b0\u8bb0\u5f55";
                fragment = CashHisFragment.newInstance();
                break;
            case "fragment_type_bank":   //银行卡
                this.title = "\u94f6\u884c\u5361";
                fragment = BankFragment.newInstance();
                break;
            case "fragment_type_add_bank":   //添加银行卡
                this.title = "\u6dfb\u52a0\u94f6\u884c\u5361";
                fragment = AddBankFragment.newInstance();
                break;
            case "fragment_type_mof_password": // 修改密码
                this.title = "\u4fee\u6539\u5bc6\u7801";
                fragment = MofPasswordFragment.newInstance();
                break;
            case "fragment_type_set_pay":   //设置交易密码
                this.title = "\u8bbe\u7f6e\u4ea4\u6613\u5bc6\u7801";
                fragment = SetPayPasswordFragment.newInstance();
                break;
            case "fragment_type_collection":   //消息收藏
                this.title = "\u6211\u7684\u6536\u85cf\u6d88\u606f";
                // msgType defaults to 0 and session is null when the extra is absent; both go
                // straight to CollectionFragment.
                int msgType = intent.getIntExtra("msgType", 0);
                String session = intent.getStringExtra("session");
                fragment = CollectionFragment.newInstance(msgType, session);
                break;
            case "fragment_type_team":   //团队成员
                this.title = "\u56e2\u961f\u6210\u5458";
                fragment = TeamFragment.newInstance();
                break;
            case "fragment_type_group_ad":   //广告轮播列表
                this.title = "\u5e7f\u544a\u8f6e\u64ad\u5217\u8868";
                String groupId = intent.getStringExtra("group_id");
                // Passes the caller's group id with fixed arguments 1, 1 and 0.
                fragment = GroupAdFragment.newInstance(groupId, 1, 1, 0);
                break;

            default:
                break;
        }
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so CollectionFragment can handle results for requests it started
        // through this activity.
        CollectionFragment.OnActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int bgColor() {
        // Supplies a drawable resource id to the base class's bgColor hook.
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }
}
