/*
 * Collects a red packet's greeting, count and amount, and hands them to IMPresenter.sendRedPacker
 * when submit is tapped. The session kind arrives through the arguments bundle, which newInstance
 * fills and setArguments reads into is_p2p. For kind 0, onResume hides the group-category row, and
 * CashierInputFilter limits what the amount field accepts.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilelio.im.R;
import com.prilelio.im.presenter.IMPresenter;
import com.prilelio.im.utils.CashierInputFilter;
import com.prilelio.im.view.IMView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class SendRedPackerFragment extends BaseFragment<IMPresenter> implements IMView<IMPresenter> {

    @BindView(R.id.red_packet_name)
    EditText redPacketNameView;
    @BindView(R.id.red_packet_num)
    EditText redPacketCountView;
    @BindView(R.id.input_amount)
    EditText redPacketAmountView;
    @BindView(R.id.select_group_category)
    LinearLayout selectGroupCategory;
    /**
     * Session kind from session_type; 0 is sent to the presenter as type 1 and any other value as
     * type 2.
     */
    int is_p2p = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        InputFilter[] filters = {new CashierInputFilter()};
        redPacketAmountView.setFilters(filters);
    }

    public static SendRedPackerFragment newInstance(int is_p2p) {
        SendRedPackerFragment sendRedPackerFragment = new SendRedPackerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("session_type", is_p2p);
        sendRedPackerFragment.setArguments(bundle);
        return sendRedPackerFragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            is_p2p = args.getInt("session_type", 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (is_p2p == 0) {
            selectGroupCategory.setVisibility(View.GONE);
        }
    }

    @OnClick(aom.ju.ss.R.id.submit)
    public void next() {
        if(DoubleClickUtil.isDoubleClick(1000))return;
        String money = redPacketAmountView.getText().toString();
        // A blank count falls back to "1" and a blank name to a fixed greeting. The amount is
        // passed exactly as typed, even when empty.
        String count = TextUtils.isEmpty(redPacketCountView.getText().toString()) ? "1" : redPacketCountView.getText().toString();
        String name = TextUtils.isEmpty(redPacketNameView.getText().toString()) ? "恭喜发财，大吉大利！" : redPacketNameView.getText().toString();
        getP().sendRedPacker(name, money, count, is_p2p == 0 ? 1 : 2);
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_send_red_packer;
    }

    @Override
    public void setData(List<IMPresenter> pList) {

    }
}
