/*
 * Form for a one-step red-packet ad, with fields for name, amount and packet count. initData
 * restricts the amount field with CashierInputFilter. The submit button, bound by id, calls next,
 * which reads the three fields as text. getADType reports type 0 through the ADStepView contract.
 */
package com.prilelio.im.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilelio.im.R;
import com.prilelio.im.presenter.ADStepPresenter;
import com.prilelio.im.utils.CashierInputFilter;
import com.prilelio.im.view.ADStepView;

public class OneStepADFragment extends BaseFragment<ADStepPresenter> implements ADStepView {

    @BindView(R.id.red_packet_name)
    EditText redPacketNameView;
    @BindView(R.id.input_amount)
    TextView redPacketAmountView;
    @BindView(R.id.red_packet_num)
    TextView redPacketCountView;


    @Override
    public int getADType() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        InputFilter[] filters = {new CashierInputFilter()};
        // setFilters replaces any input filters already on the view, such as a maxLength set in
        // the layout.
        redPacketAmountView.setFilters(filters);
    }

    /**
     * The id comes from the aom.ju.ss resource set, not com.prilelio.im;
     * OneStepADFragment_ViewBinding uses the same id.
     */
    @OnClick(aom.ju.ss.R.id.submit)
    public void next(){

        String amount = redPacketAmountView.getText().toString();
        String number = redPacketCountView.getText().toString();
        String name = redPacketNameView.getText().toString();


    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_one_step_ad;
    }

    @Override
    public ADStepPresenter newP() {
        return new ADStepPresenter();
    }
}
