/*
 * Collects the details of a new bank card and sends them to AddBankPresenter. initData fills in
 * the phone field from the logged-in user, or sends the user to login when that data is missing.
 * It also connects the address button to a province, city and district picker, whose choice is
 * kept in three fields. submit checks the required fields in order and passes the form and the
 * stored address parts to addBank. The presenter reports back through success, which shows a
 * confirmation dialog and then leaves the screen.
 */
package com.prilelio.im.fragment.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.R;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.im.presenter.mine.AddBankPresenter;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.AddBankView;
import com.prilelio.lpUtils.utils.LpUserUtils;
import com.prilelio.lpUtils.utils.ShowPCADialogUtils;
import com.lljjcoder.CustomCityData;
import com.lljjcoder.CustomConfig;
import com.lljjcoder.OnCustomCityPickerItemClickListener;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

/**
 * 添加银行卡
 */
public class AddBankFragment extends BaseFragment<AddBankPresenter> implements AddBankView {

    public static AddBankFragment newInstance() {
        return new AddBankFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_mine_add_bank;
    }

    @BindView(aom.ju.ss.R.id.et_name)
    EditText etName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_bank_no)
    EditText etBankNo;

    @BindView(R.id.et_bank_name)
    EditText etBankName;

    @BindView(R.id.tv_address_btn)
    TextView tvAddressBtn;

    @BindView(R.id.et_branch)
    EditText etBranch;

    /**
     * Hold the address parts chosen in the picker. They start as a single space, so a submit with
     * no picker choice sends " " for each part.
     */
    private String provice_str = " ";
    private String city_str = " ";
    private String district_str = " ";

    @Override
    public void initData(Bundle savedInstanceState) {
        LoginResult user = UserInfo.get().getUserInfo();
        // The phone field is filled in only when user data exists and the stored phone from
        // LpUserUtils is non-empty; the value written into the field comes from
        // user.data.easemob_username. Any other case shows an error toast and goes to login.
        if(user.data != null && !StringUtil.isEmpty(LpUserUtils.Companion.get().getPhone())){
            etPhone.setText(user.data.easemob_username);
        }else {
            ToastUtils.showShortSafe("出错了！");
            BaseApplication.toLogin();
        }

        // The picker shows three wheels and is tied to tvAddressBtn; the listener below replaces
        // the button text with the chosen names.
        new ShowPCADialogUtils(getActivity(),null, tvAddressBtn,null, CustomConfig.WheelType.PRO_CITY_DIS,
                new OnCustomCityPickerItemClickListener(){

                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                        super.onSelected(province, city, district);
                        // Names are joined with no separator, so province A, city B and district C
                        // show as "ABC". A null level is skipped, and its field keeps its earlier
                        // value.
                        StringBuilder sb = new StringBuilder();
                        if(province != null){
                            sb.append(province.getName());
                            provice_str = province.getName();
                        }

                        if(city != null){
                            sb.append(city.getName());
                            city_str = city.getName();
                        }

                        if(district != null){
                            sb.append(district.getName());
                            district_str = district.getName();
                        }
                        tvAddressBtn.setText(sb.toString());
                    }
                });
    }

    @Override
    public AddBankPresenter newP() {
        return new AddBankPresenter();
    }

    @OnClick(R.id.tv_submit)
    public void submit(){
        // Taps within 1000 ms of the last one are ignored, so a quick double tap does not send two
        // add requests.
        if(DoubleClickUtil.isDoubleClick(1000)){
            return;
        }

        // The checks run in this order: card number, bank name, holder name, phone. The first
        // empty field shows its toast and stops the submit. The branch field is optional.
        if(StringUtil.isEmpty(etBankNo.getText().toString())){
            ToastUtils.showShortSafe("银行卡卡号不能为空");
            return;
        }

        if(StringUtil.isEmpty(etBankName.getText().toString())){
            ToastUtils.showShortSafe("银行名称不能为空");
            return;
        }

        if(StringUtil.isEmpty(etName.getText().toString())){
            ToastUtils.showShortSafe("银行卡户名不能为空");
            return;
        }

        if(StringUtil.isEmpty(etPhone.getText().toString())){
            ToastUtils.showShortSafe("预留手机号不能为空");
            return;
        }

        // An empty branch is sent as a single space, the same as the default for the address
        // parts.
        getP().addBank(
                etName.getText().toString(),
                etPhone.getText().toString(),
                etBankNo.getText().toString(),
                etBankName.getText().toString(),
                provice_str,city_str,district_str,
                StringUtil.isEmpty(etBranch.getText().toString()) ? " ":etBranch.getText().toString()
        );
    }

    @Override
    public void success() {
        // On confirm the dialog is dismissed first, then back is pressed to leave this screen.
        UIUtils.showMessage(getAppContext(), "提示", "添加银行卡成功！", "确认", (di, i) -> {
            di.dismiss();
            getAppContext().onBackPressed();
        });
    }
}
