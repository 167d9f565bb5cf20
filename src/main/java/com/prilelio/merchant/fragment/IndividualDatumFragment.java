/*
 * Collects the applicant's identity details for a shop application (name, ID number, front and
 * back ID card images, and the ID validity period) and posts them together with the shop and
 * category data passed in the fragment arguments. initData reads the arguments, wires the validity
 * radio group and then calls setData, which refills the form from an earlier application and locks
 * it read-only when apply_status is 1. Images are picked through CameraUtils with a tag for the
 * side; getImgOk passes the file to the presenter's uploadImg, and this fragment's uploadImg
 * receives a path per side and stores it for next(). Permission and activity results are forwarded
 * to CameraUtils so its camera and gallery requests can finish.
 */
package com.prilelio.merchant.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.dialog.DatumDialog;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.ApplyInfoBean;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.ManageApplyBean;
import com.prilelio.merchant.presenter.MerchantDatumPresenter;
import com.prilelio.merchant.view.MerchantDatumView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 个人信息录入
 */
public class IndividualDatumFragment extends BaseFragment<MerchantDatumPresenter> implements MerchantDatumView, ShowImgBack {

    @BindView(R.id.ll_idno_front)
    LinearLayout llIdnoFront;
    @BindView(R.id.iv_idno_front)
    ImageView ivIdnoFront;
    @BindView(R.id.ll_idno_reverse)
    LinearLayout llIdnoReverse;
    @BindView(R.id.iv_idno_reverse)
    ImageView ivIdnoReverse;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_idno)
    EditText etIdno;
    @BindView(R.id.rg_idno_valid)
    RadioGroup rgIdnoValid;
    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;
    @BindView(R.id.ll_valid_time)
    LinearLayout llValidTime;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_idno_front_r)
    ImageView ivIdnoFrontR;
    @BindView(R.id.iv_idno_reverse_r)
    ImageView ivIdnoReverseR;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.rb_idno_valid1)
    RadioButton rbIdnoValid1;
    @BindView(R.id.rb_idno_valid2)
    RadioButton rbIdnoValid2;
    @BindView(R.id.ll_qixian)
    LinearLayout ll_qixian;

    /**
     * Start date of the ID validity period. A 0 in any part means it has not been picked yet, and
     * next() rejects the form in that case when validTimeType is 1.
     */
    private int startYear, startMonth, startDay;
    /**
     * End date of the period. It is set only by the second picker, whose range begins at the start
     * date, so the end date never comes before the start date.
     */
    private int endYear, endMonth, endDay;

    /**
     * 身份证正面路径和反面路径
     */
    private String idnoFrontPath = null, idnoReversePath = null;

    /**
     * 0-未选择，1-有时间限制，2-永久有效
     */
    private int validTimeType = 0;
    /**
     * Created in initData. It handles camera and gallery picking and relies on the permission and
     * activity results forwarded below.
     */
    private CameraUtils cameraUtils;

    @Override
    public MerchantDatumPresenter newP() {
        return new MerchantDatumPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_individual_datum;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cameraUtils = CameraUtils.isNew(this);

        // Reads shop_name, an optional cate and an optional data entry holding a previous
        // application.
        Bundle arguments = getArguments();
        shop_name = arguments.getString("shop_name");
        CateBean cate = arguments.getParcelable("cate");
        applyStatus = arguments.getParcelable("data");
        if (cate != null) {
            indus_id = cate.getId() + "";
            // Joins the category ids with commas and then strips the trailing comma. For example,
            // ids 3 and 7 build "3,7," and leave "3,7".
            String cate_ids = "";
            for (ManageApplyBean bean : cate.getCate_list()) {
                cate_ids += bean.getId() + ",";
            }
            this.cate_ids = cate_ids.substring(0, cate_ids.length() - 1);
        }


        // Choosing the limited option clears the shown period and reveals the date row. Choosing
        // the permanent option writes the fixed text and hides the row. validTimeType always
        // follows the checked button.
        rgIdnoValid.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_idno_valid1:
                        validTimeType = 1;
                        tvValidTime.setText("");
                        llValidTime.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_idno_valid2:
                        validTimeType = 2;
                        tvValidTime.setText("长期有效");
                        llValidTime.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Runs after the listener is set, so checking a radio button inside setData also updates
        // validTimeType and the date row.
        setData();
    }

    /**
     * Set from the arguments and sent unchanged by next(). cate_ids and indus_id stay null when no
     * cate argument was given.
     */
    String cate_ids, indus_id, shop_name;
    ApplyEntity applyStatus;

    /**
     * Refills the form from the earlier application in applyStatus. Without one, the form stays
     * empty and editable.
     */
    private void setData() {
        if (applyStatus == null) {
            return;
        }
        apply_status = applyStatus.getApply_status();
        tv_remark.setText(applyStatus.getApply_text());
        ApplyInfoBean applyInfoBean = applyStatus.getApply_info();
        etRealName.setText(applyInfoBean.getContacts());
        etIdno.setText(applyInfoBean.getSfz_num());
        if (applyInfoBean.getSfz_limit() == 1) {
            // Checking the button fires the group listener, which clears tvValidTime, so the
            // period text must be written after this call.
            rbIdnoValid1.setChecked(true);
            // sfz_time holds two year-month-day dates joined by a comma. For example,
            // "2020-01-05,2030-01-05" yields start 2020/1/5 and end 2030/1/5, shown as
            // "2020.1.5-2030.1.5".
            String[] split = applyInfoBean.getSfz_time().split(",")[0].split("-");
            startYear = Integer.valueOf(split[0]);
            startMonth = Integer.valueOf(split[1]);
            startDay = Integer.valueOf(split[2]);

            String[] split2 = applyInfoBean.getSfz_time().split(",")[1].split("-");
            endYear = Integer.valueOf(split2[0]);
            endMonth = Integer.valueOf(split2[1]);
            endDay = Integer.valueOf(split2[2]);
            tvValidTime.setText(startYear + "." + startMonth + "." + startDay + "-" + endYear + "." + endMonth + "." + endDay);
        } else {
            // Any sfz_limit other than 1 is treated as permanent, and the listener then sets
            // validTimeType to 2.
            rbIdnoValid2.setChecked(true);
            llValidTime.setVisibility(View.GONE);
        }
        // Keeping the stored image paths lets next() pass its image check without new uploads.
        idnoFrontPath = applyInfoBean.getSfzz_pic();
        idnoReversePath = applyInfoBean.getSfzb_pic();
        // Status 1 shows the application read-only. Only the plain image views are visible, the
        // inputs and agreement box are disabled, the next button is hidden, and onViewClicked
        // ignores taps.
        if (apply_status == 1) {

            ivIdnoFront.setVisibility(View.VISIBLE);
            ivIdnoReverse.setVisibility(View.VISIBLE);
            ivIdnoFrontR.setVisibility(View.GONE);
            ivIdnoReverseR.setVisibility(View.GONE);
            llIdnoFront.setVisibility(View.GONE);
            llIdnoReverse.setVisibility(View.GONE);
            etRealName.setEnabled(false);
            etIdno.setEnabled(false);
            rbIdnoValid1.setEnabled(false);
            rbIdnoValid2.setEnabled(false);
            cbAgreement.setEnabled(false);
            btnNext.setVisibility(View.GONE);
            new GlideLoader().loadCorner(applyInfoBean.getSfzz_pic(), ivIdnoFront, 20, ILoader.Options.defaultOptions());
            new GlideLoader().loadCorner(applyInfoBean.getSfzb_pic(), ivIdnoReverse, 20, ILoader.Options.defaultOptions());
        } else if (apply_status == 6) {
            tv_remark.setVisibility(View.VISIBLE);

            new GlideLoader().loadCorner(applyInfoBean.getSfzz_pic(), ivIdnoFrontR, 20, ILoader.Options.defaultOptions());
            new GlideLoader().loadCorner(applyInfoBean.getSfzb_pic(), ivIdnoReverseR, 20, ILoader.Options.defaultOptions());

        }
        // Ticked for any refilled application, so next() does not stop at the agreement check.
        cbAgreement.setChecked(true);

    }

    /**
     * Status of the refilled application. It stays 0 when there is none, so nothing is locked.
     */
    private int apply_status;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // CameraUtils needs the permission outcome to continue a pending camera or gallery
        // request.
        cameraUtils.onPermissions(requestCode, permissions, grantResult);
    }

    @Override
    public void setAddressList(ArrayList<AddressBean> addressList) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraUtils receives the camera or gallery screen's result here.
        cameraUtils.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ll_idno_front, R.id.ll_idno_reverse, R.id.ll_valid_time, R.id.btn_next})
    public void onViewClicked(View view) {
        // In read-only mode (status 1), every tap on the bound views is ignored.
        if (apply_status == 1) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_idno_front:
                // The tag "0" for the front or "1" for the back is handed to CameraUtils; getImgOk
                // compares its type against these same tags to choose the side.
                new PicCameraDialog(getActivity(), (dialogView, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(this, "0");
                    } else {
                        cameraUtils.showPic(this, "0");
                    }
                });
                break;
            case R.id.ll_idno_reverse:
                new PicCameraDialog(getActivity(), (dialogView, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(this, "1");
                    } else {
                        cameraUtils.showPic(this, "1");
                    }
                });
                break;
            case R.id.ll_valid_time:
                // Hides the keyboard before the date pickers open.
                showKeyboard(false);
                // The pickers open only for the limited option. The dates are reset first, so an
                // abandoned picking leaves the form incomplete rather than showing stale dates.
                if (validTimeType == 1) {
                    // Clearing startYear and endYear makes next() reject the form until new start
                    // and end dates are picked.
                    startYear = 0;
                    endYear = 0;
                    tvValidTime.setText("");
                    onYearMonthDayPicker();
                }
                break;
            case R.id.btn_next:
                //下一步
                next();
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. The order is:
     * agreement, name, ID number, both images, validity type, then both dates for the limited
     * type.
     */
    private void next() {
        if (!cbAgreement.isChecked()) {
            ToastDialog.show(getActivity(), "请同意聚刷刷平台合作协议");
            return;
        }
        String contacts = etRealName.getText().toString();
        String sfz_num = etIdno.getText().toString();
        if (TextUtils.isEmpty(contacts)) {
            ToastDialog.show(getActivity(), "请填写入驻人姓名");
            return;
        }
        if (TextUtils.isEmpty(sfz_num)) {
            ToastDialog.show(getActivity(), "请填写身份证号");
            return;
        }
        if (TextUtils.isEmpty(idnoFrontPath) || TextUtils.isEmpty(idnoReversePath)) {
            ToastDialog.show(getActivity(), "请选择身份证");
            return;
        }
        if (validTimeType == 0) {
            ToastDialog.show(getActivity(), "请选择证件期限");
            return;
        }

        // Limited periods are sent as "start,end" with unpadded parts, for example
        // "2020-1-5,2030-1-5". This is the same layout that setData splits.
        String sfz_time = "";
        if (validTimeType == 1) {
            // Both the start and end dates must have been picked.
            if (startYear == 0 || startMonth == 0 || startDay == 0 || endYear == 0 || endMonth == 0 || endDay == 0) {
                ToastDialog.show(getActivity(), "请选择证件期限");
                return;
            }
            //证件开始时间和结束时间
            sfz_time = startYear + "-" + startMonth + "-" + startDay + "," + endYear + "-" + endMonth + "-" + endDay;
        } else {
            //永久有效
            sfz_time = "长期";
        }

        String protocol = "1";

        LogUtils.e("indus_idindus_idcate_ids" + cate_ids + "shop_name" + shop_name + "contacts" + contacts + "sfz_num" + sfz_num + "idnoFrontPath" + idnoFrontPath + "idnoReversePath" + idnoReversePath + "validTimeType" + validTimeType + "sfz_time" + sfz_time);


        // Keys and values pair up by position. xieyi gets protocol, apply_type is fixed at "2",
        // and sfz_limit gets validTimeType (1 limited, 2 permanent). The image paths are
        // concatenated with "" to pass them as strings.
        new OKHttpUtils(getActivity())
                .SetApiUrl("apicloud/ShopApply/setApplyInfo")
                .SetKey("api_version", "token", "xieyi", "apply_type", "indus_id", "cate_ids", "shop_name", "contacts", "sfz_num", "sfzz_pic", "sfzb_pic", "sfz_limit", "sfz_time")
                .SetValue("v2", UserInfo.getToken(), protocol, "2", indus_id, cate_ids, shop_name, contacts, sfz_num, "" + idnoFrontPath, "" + idnoReversePath, "" + validTimeType, sfz_time)
                .POST(new MyHttpCallBack() {
                    @Override
                    public void ok(String jsonString, String httpTY) {
                        // Success only opens DatumDialog. On failure, the error text is shown as a
                        // toast.
                        applySucceed();
                    }

                    @Override
                    public void error(String e, String httpTY) {
                        NewToastUtilsKt.show(e);
                    }
                });
    }

    //时间选择器
    public void onYearMonthDayPicker() {
        // Calendar months are zero-based, so 1 is added. Today is both the latest selectable start
        // date and the initial selection.
        final Calendar c = Calendar.getInstance();
        int YEAR = c.get(Calendar.YEAR);
        int MONTH = c.get(Calendar.MONTH) + 1;
        int DAY = c.get(Calendar.DATE);

        DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setLabel("", "", "");
        picker.setDividerVisible(false);
        picker.setTopPadding(ConvertUtils.toPx(getAppContext(), 10));
        picker.setRangeEnd(YEAR, MONTH, DAY);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(YEAR, MONTH, DAY);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker reports strings, which are parsed into the start fields before the
                // end picker opens. Dismissing this picker leaves startYear at 0, so next()
                // refuses the form.
                startYear = Integer.valueOf(year);
                startMonth = Integer.valueOf(month);
                startDay = Integer.valueOf(day);

                onYearMonthDayPicker2();
            }
        });

        // Shows the date being scrolled to in the title, combining the moved wheel's value with
        // the picker's other current values.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });

        picker.show();
    }

    //时间选择器
    public void onYearMonthDayPicker2() {
        // Second step of the period. The end date is bounded below by the picked start and above
        // by 2100-12-31, and it begins at the start date.
        DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setLabel("", "", "");
        picker.setDividerVisible(false);
        picker.setTopPadding(ConvertUtils.toPx(getAppContext(), 10));
        picker.setRangeEnd(2100, 12, 31);
        picker.setRangeStart(startYear, startMonth, startDay);
        picker.setSelectedItem(startYear, startMonth, startDay);
        picker.setResetWhileWheel(false);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Dismissing this picker instead leaves endYear at 0 after the reset in
                // onViewClicked, so next() asks for the period again.
                endYear = Integer.valueOf(year);
                endMonth = Integer.valueOf(month);
                endDay = Integer.valueOf(day);

                // Same text layout as setData, for example "2020.1.5-2030.1.5".
                tvValidTime.setText(startYear + "." + startMonth + "." + startDay + "-" + endYear + "." + endMonth + "." + endDay);
            }
        });

        // Same title behaviour as the start picker, tracking the end date as it is scrolled.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });

        picker.show();
    }

    @AfterPermissionGranted(1)
    private void choicePhotoWrapper(int requestCode) {


    }

    @Override
    public void uploadImg(int type, String path) {
        //type 0-身份证正面，1-身份证反面
        if (type == 0) {
            //显示身份证正面
            this.idnoFrontPath = path;
            new GlideLoader().loadCorner(path, ivIdnoFrontR, 20, ILoader.Options.defaultOptions());
        } else if (type == 1) {
            this.idnoReversePath = path;
            new GlideLoader().loadCorner(path, ivIdnoReverseR, 20, ILoader.Options.defaultOptions());
        }
    }

    @Override
    public void applySucceed() {
        // Only shows DatumDialog; the form itself stays as it is.
        new DatumDialog().show(getActivity());
    }

    //显示或隐藏键盘
    protected void showKeyboard(boolean isShow) {
        // With true, the keyboard is forced open when no view has focus, otherwise shown for the
        // focused view. With false, it is hidden only when some view has focus.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            if (getActivity().getCurrentFocus() == null) {
                //两个参数分别是显示,隐藏
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                //显示键盘
                imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            }
        } else {
            if (getActivity().getCurrentFocus() != null) {
                //隐藏键盘
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    @Override
    public void getImgOk(File fileStr, Object type) {

        List<String> photos = new ArrayList<>();
        photos.add(fileStr.getAbsolutePath());
        if (type.equals("0")) {
            getP().uploadImg(photos.get(0), 0);
        } else if (type.equals("1")) {
            getP().uploadImg(photos.get(0), 1);
        }
    }
}
