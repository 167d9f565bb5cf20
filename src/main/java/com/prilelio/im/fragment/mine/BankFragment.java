/*
 * Lists the user's bank cards and lets the user delete a card, make one the default, or open the
 * add-card screen. BankPresenter fetches the list on every onResume and on every success callback.
 * setData replaces the whole list with each result. Delete and set-default run only after the user
 * confirms in a dialog.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import aom.ju.ss.R;

import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.activity.mine.MineCommonActivity;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.presenter.mine.BankPresenter;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.view.mine.BankView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

/**
 * 设置银行卡列表
 */
public class BankFragment extends BaseListFragment<BankEntity.Entity, BankPresenter> implements BankView {

    public static BankFragment newInstance() {
        return new BankFragment();
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.layout_item_mine_bank_item;
    }

    /**
     * Each row shows the bank name, a fixed savings-card label with the holder's name, and the
     * card number. The check icon shows as checked only when is_default equals 1.
     */
    @Override
    protected void bindView(VH holder, int position, BankEntity.Entity item) {
        holder.setText(R.id.tv_name,item.getBank_name());
        holder.setText(R.id.tv_bank_type,"储蓄卡 | " + item.getName());
        holder.setText(R.id.tv_bank_no,item.getCard_number());
        holder.setImageDrawable(R.id.iv_check,
                ContextCompat.getDrawable(getAppContext(),item.getIs_default() == 1 ?
                        R.mipmap.ic_bank_check_true : R.mipmap.ic_bank_check_false));

        // Click listeners are set again on every bind, so a recycled row always acts on the id of
        // the item it shows now.
        holder.setOnClickListener(R.id.iv_del,view -> {
            XLog.d("删除银行卡");
            UIUtils.showMessageCanel(getAppContext(), "提示", "是否要删除该银行卡", "确认", (di, i) -> {
                di.dismiss();
                getP().delBank(item.getId());
            });
        });

        holder.setOnClickListener(R.id.iv_check,view -> {
            XLog.d("设置银行卡");
            UIUtils.showMessageCanel(getAppContext(), "提示", "是否要设置该卡为默认银行卡", "确认", (di, i) -> {
                di.dismiss();
                getP().setDefaultBank(item.getId());
            });
        });
    }

    /**
     * A pull refresh calls success, which requests the list again and then calls refreshComplete.
     */
    @Override
    protected void pullRefresh(PullToRefreshView view) {
        super.pullRefresh(view);
        success();
    }

    @Override
    protected boolean enablePullRefresh() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_mine_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.cl_add_bank)
    void addBank(View view){
        // Taps within 1000 ms are ignored. The add screen opens in MineCommonActivity with
        // fragment_type set to fragment_type_add_bank.
        if(DoubleClickUtil.isDoubleClick(1000)){
            return;
        }
        XLog.d("添加银行卡");
        Router.newIntent(getAppContext())
                .to(MineCommonActivity.class)
                .putString("fragment_type","fragment_type_add_bank")
                .launch();
    }

    /**
     * Requests the list each time the fragment resumes, so the cards are reloaded whenever the
     * screen comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        getP().getBankList();
    }

    @Override
    public BankPresenter newP() {
        return new BankPresenter();
    }

    /**
     * Old rows are cleared before filling, so each fetch replaces the list instead of adding to
     * it.
     */
    @Override
    public void setData(List<BankEntity.Entity> entity) {
        cleanData();
        fillData(entity);
    }

    @Override
    public void success() {
        getP().getBankList();
        refreshComplete();
    }
}
