/*
 * Collects a company's qualification data for a merchant application and submits it through
 * MerchantDatumPresenter. If a saved application arrives in the arguments, the form is first
 * filled from it, and for some statuses it is locked. Images follow a loop: a click opens
 * PicCameraDialog, and cameraUtils is started with a type index from 0 to 5. getImgOk then sends
 * the file to the presenter, and the presenter calls uploadImg with that same index, which stores
 * the returned path. Date ranges use two pickers in a row, a start date and then an end date, and
 * the result goes to one of three field groups depending on the clicked view. On submit, onNext
 * checks the fields in a fixed order and passes everything to the presenter.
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
import com.prilelio.im.fragment.BaseFragment;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.prilelio.lpUtils.utils.ShowPCADialogUtils;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.dialog.DatumDialog;
import com.prilelio.merchant.entity.ApplyEntity;
import com.prilelio.merchant.entity.ApplyInfoBean;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.ManageApplyBean;
import com.prilelio.merchant.presenter.MerchantDatumPresenter;
import com.prilelio.merchant.view.MerchantDatumView;
import com.lljjcoder.CustomCityData;
import com.lljjcoder.CustomConfig;
import com.lljjcoder.OnCustomCityPickerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment for the company-datum step: it holds the form state in fields, acts as the presenter's
 * view (uploadImg, applySucceed, setAddressList) and receives image files from cameraUtils through
 * getImgOk.
 */
public class FirmDatumFragment extends BaseFragment<MerchantDatumPresenter> implements MerchantDatumView, ShowImgBack {
    @BindView(R.id.iv_yingyezhizhao)
    ImageView ivYingyezhizhao;
    @BindView(R.id.iv_yingyezhizhao_close)
    ImageView ivYingyezhizhaoClose;
    @BindView(R.id.iv_pingzheng)
    ImageView ivPingzheng;
    @BindView(R.id.iv_pingzheng_close)
    ImageView ivPingzhengClose;
    @BindView(R.id.iv_idno_front)
    ImageView ivIdnoFront;
    @BindView(R.id.iv_idno_reverse)
    ImageView ivIdnoReverse;
    @BindView(R.id.iv_idno_front_r)
    ImageView ivIdnoFrontR;
    @BindView(R.id.iv_idno_reverse_r)
    ImageView ivIdnoReverseR;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.ll_idno_front)
    LinearLayout llIdnoFront;
    @BindView(R.id.ll_idno_reverse)
    LinearLayout llIdnoReverse;
    @BindView(R.id.tv_yingyezhizhao)
    TextView tvYingyezhizhao;
    @BindView(R.id.tv_yingyezhizhao_title)
    TextView tvYingyezhizhaoTitle;
    @BindView(R.id.iv_jigoudaima)
    ImageView ivJigoudaima;
    @BindView(R.id.iv_jigoudaima_close)
    ImageView ivJigoudaimaClose;
    @BindView(R.id.tv_jigoudaima)
    TextView tvJigoudaima;
    @BindView(R.id.tv_jigoudaima_title)
    TextView tvJigoudaimaTitle;

    /**
     * A value of 1 shows the credit-code section (llTyshxydm), and 0 shows the alternative section
     * (llBuheyi) with licence number, organisation code, tax number and their images. It chooses
     * the validation branch in onNext and is sent as "1" or "0".
     */
    int is_szhy = 1;
    @BindView(R.id.ll_tyshxydm)
    LinearLayout llTyshxydm;
    @BindView(R.id.ll_buheyi)
    LinearLayout llBuheyi;
    @BindView(R.id.rb_idno_valid1)
    RadioButton rbIdnoValid1;
    @BindView(R.id.rb_idno_valid2)
    RadioButton rbIdnoValid2;
    @BindView(R.id.rg_idno_valid)
    RadioGroup rgIdnoValid;
    @BindView(R.id.rg_szhy)
    RadioGroup rgSzhy;
    @BindView(R.id.tv_jy_address)
    TextView tvJyAddress;
    @BindView(R.id.tv_street)
    TextView tv_street;
    @BindView(R.id.et_gongsimingcheng)
    EditText etGongsimingcheng;
    @BindView(R.id.et_tyshxydm)
    EditText etTyshxydm;
    @BindView(R.id.et_yyzz)
    EditText etYyzz;
    @BindView(R.id.et_zzjgdm)
    EditText etZzjgdm;
    @BindView(R.id.et_nsrsbm)
    EditText etNsrsbm;
    @BindView(R.id.szhy_no)
    RadioButton szhyNo;
    @BindView(R.id.szhy_yes)
    RadioButton szhyYes;
    @BindView(R.id.tv_shuiwu)
    TextView tvShuiwu;
    @BindView(R.id.tv_shuiwu_title)
    TextView tvShuiwuTitle;
    @BindView(R.id.iv_shuiwu)
    ImageView ivShuiwu;
    @BindView(R.id.iv_shuiwu_close)
    ImageView ivShuiwuClose;
    @BindView(R.id.tv_pingzheng)
    TextView tvPingzheng;
    @BindView(R.id.tv_pingzheng_title)
    TextView tvPingzhengTitle;
    @BindView(R.id.et_jy_address)
    EditText etJyAddress;
    @BindView(R.id.et_fr_phone)
    EditText etFrPhone;
    @BindView(R.id.et_fr_idno)
    EditText etFrIdno;
    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;
    @BindView(R.id.ll_valid_time)
    LinearLayout llValidTime;
    @BindView(R.id.tv_zhjg_time)
    TextView tvZhjgTime;
    @BindView(R.id.tv_zz_time)
    TextView tvZzTime;

    /**
     * Created at field initialisation with this fragment as host; permission and activity results
     * are forwarded to it below, and the type index given to show/showPic comes back in getImgOk.
     */
    private CameraUtils cameraUtils = CameraUtils.isNew(this);
    /**
     * Each path stays null until prefill or upload, and the close buttons reset it to "". onNext
     * uses TextUtils.isEmpty, so null and "" both count as missing.
     */
    private String yingyezhizhaoPath = null;
    private String pingzhengPath = null;
    private String idnoFrontPath = null;
    private String idnoReversePath = null;
    private String zhjgdmzPath = null;
    private String swdjPath = null;
    /**
     * A value of 0 means no validity type is chosen yet (onNext rejects it), 1 means a dated range
     * picked by the user, and 2 means long-term.
     */
    int validTimeType = 0;
    /**
     * Copied from the saved application in setData; 1 locks the whole form read-only, and 6 shows
     * the remark and the ID previews in the editable views.
     */
    int apply_status = 0;

    /**
     * Null until the region picker reports a choice or setData rebuilds them from saved ids;
     * onNext requires all three.
     */
    private CustomCityData province,city,district;

    /**
     * Set only by the picker's street callback; setData never fills them, so a prefilled form
     * still needs a street picked before onNext passes.
     */
    private String streetId = "", street = "";

    String shop_name;
    String cate_ids;
    String indus_id;
    ApplyEntity applyStatus;
    /**
     * A startYear of 0 means no ID-card range has been picked; onNext checks the start fields
     * only, because the picker callback sets start and end together.
     */
    private int startYear; //开始年
    private int startMonth; //开始月
    private int startDay; //开始日
    private int endYear; //结束年
    private int endMonth; //结束月
    private int endDay; //结束日
    /**
     * The picker fills all six business-term fields, but only zzstartYear and zzendYear are
     * displayed and sent, and zzstartYear of 0 fails validation.
     */
    private int zzstartYear;    //营业期限
    private int zzstartMonth;
    private int zzstartDay;
    private int zzendYear;
    private int zzendMonth;
    private int zzendDay;
    /**
     * The organisation-code validity range, sent as "Y-M-D,Y-M-D" in zhjgdmTime; onNext checks
     * only zzjgendYear and zzjgendMonth.
     */
    private int zzjgstartYear;    //组织结构期限
    private int zzjgstartMonth;
    private int zzjgstartDay;
    private int zzjgendYear;
    private int zzjgendMonth;
    private int zzjgendDay;

    /**
     * Passes the permission outcome on to cameraUtils, which handles the permissions it requested
     * before opening the camera or gallery.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraUtils.onPermissions(requestCode, permissions, grantResults);
    }

    /**
     * Reads the arguments, registers the two radio listeners, fills the form from any saved
     * application, and wires the region picker.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments is dereferenced directly, so the fragment must be created with arguments.
        Bundle bundle = getArguments();
        shop_name = bundle.getString("shop_name");
        CateBean cateBean = bundle.getParcelable("cate");
        if (cateBean!=null){
            // cate_ids is built as a comma list: category ids 3 and 7 give "3,7,", and the
            // substring drops the trailing comma to give "3,7". The list must be non-empty, since
            // substring(0, -1) throws on an empty string.
            indus_id = cateBean.getId() + "";
            String sb = "";
            for (ManageApplyBean oneCate : cateBean.getCate_list()) {
                sb = sb + oneCate.getId() + ",";
            }
            cate_ids = sb.substring(0, sb.length() - 1);
        }
        // When "data" is absent this is a new application, and setData returns at once.
        applyStatus = bundle.getParcelable("data");

        // This must be registered before setData runs, because setData's setChecked calls drive
        // is_szhy and the section visibility through it. The early returns skip work when the
        // state is already current, for example checking szhyYes while is_szhy is still the
        // default 1.
        rgSzhy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.szhy_yes:
                        if (is_szhy == 1) {
                            return;
                        }
                        is_szhy = 1;
                        llTyshxydm.setVisibility(View.VISIBLE);
                        llBuheyi.setVisibility(View.GONE);
                        break;
                    case R.id.szhy_no:
                        if (is_szhy == 0) {
                            return;
                        }
                        is_szhy = 0;
                        llBuheyi.setVisibility(View.VISIBLE);
                        llTyshxydm.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Also registered before setData so that prefilling sets validTimeType; otherwise a
        // prefilled form would stay at 0 and fail the validity-type check. Choosing the dated
        // option clears the text and shows the date row, while long-term writes fixed text and
        // hides the row.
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
        // Runs after both listeners exist; see the notes on them.
        setData();
        // The helper is given both address text views; its callbacks copy the chosen region and
        // street into the fields that onNext reads.
        new ShowPCADialogUtils(getActivity(), null, tvJyAddress, tv_street, CustomConfig.WheelType.PRO_CITY_DIS,
                new OnCustomCityPickerItemClickListener() {
                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                        super.onSelected(province, city, district);
                        FirmDatumFragment.this.province = province;
                        FirmDatumFragment.this.city = city;
                        FirmDatumFragment.this.district = district;
                    }

                    @Override
                    public void onSelectedStreet(String street_id, String streetName) {
                        super.onSelectedStreet(street_id, streetName);
                        streetId = street_id;
                        street = streetName;
                    }
                });
    }

    /**
     * Fills every field from applyStatus and then applies the status-specific locking or remark
     * display.
     */
    private void setData() {
        if (applyStatus==null){
            return;
        }
        // Values from the saved application replace the shop name, industry and categories taken
        // from the arguments in initData.
        shop_name = applyStatus.getApply_info().getShop_name();
        indus_id = applyStatus.getApply_info().getIndus_id() + "";

        String sb = "";
        // Uses getCate_id here, not getId as in initData, and needs a non-empty list for the same
        // substring reason.
        for(ManageApplyBean oneCate : applyStatus.getManage_apply()){
            sb = sb + oneCate.getCate_id() + ",";
        }
        cate_ids = sb.substring(0, sb.length() - 1);
        apply_status = applyStatus.getApply_status();

        tv_remark.setText(applyStatus.getApply_text());
        ApplyInfoBean applyInfo = applyStatus.getApply_info();
        // Checking the radio button fires the rgIdnoValid listener and sets validTimeType to 1 or
        // 2.
        if (applyInfo.getSfz_limit()==1){
            rbIdnoValid1.setChecked(true);
        }else {
            rbIdnoValid2.setChecked(true);
        }
        // The saved image paths are kept as they are, so resubmitting without re-uploading sends
        // the same paths.
        yingyezhizhaoPath = applyInfo.getZhizhao();
        pingzhengPath = applyInfo.getKhxkz();
        idnoFrontPath = applyInfo.getSfzz_pic();
        idnoReversePath = applyInfo.getSfzb_pic();
        zhjgdmzPath = applyInfo.getZzjgdm_pic();
        swdjPath = applyInfo.getNsrsbm_pic();

        new GlideLoader().loadCorner(yingyezhizhaoPath, ivYingyezhizhao, 20, ILoader.Options.defaultOptions());
        ivYingyezhizhao.setVisibility(View.VISIBLE);
        etGongsimingcheng.setText(applyInfo.getCom_name());

        // For 1, is_szhy is already 1, so the listener returns early and visibility is set
        // directly here. For the other branch, checking szhyNo fires the listener, which sets
        // is_szhy to 0.
        if (applyInfo.getIs_szhy()==1){
            llTyshxydm.setVisibility(View.VISIBLE);
            llBuheyi.setVisibility(View.GONE);
            szhyYes.setChecked(true);
            etTyshxydm.setText(applyInfo.getTyxydm());
        }else {
            // The business term is stored as bare years; each is turned into a string and parsed
            // back to an int.
            String zzstartTime = applyInfo.getZzstart_time()+"";
            String zzendTime = applyInfo.getZzend_time()+"";
            zzstartYear = Integer.valueOf(zzstartTime);
            zzendYear = Integer.valueOf(zzendTime);
            tvZzTime.setText(zzstartYear+"、"+zzendYear);

            // Expects "Y-M-D,Y-M-D": "2019-03-01,2029-03-01" gives start 2019/3/1 and end
            // 2029/3/1, shown as "2019.3.1-2029.3.1", because Integer.valueOf drops leading zeros.
            String zzjgdm_time = applyInfo.getZzjgdm_time();
            String stime = zzjgdm_time.split(",")[0];
            String[] sstime = stime.split("-");
            zzjgstartYear = Integer.valueOf(sstime[0]);
            zzjgstartMonth = Integer.valueOf(sstime[1]);
            zzjgstartDay = Integer.valueOf(sstime[2]);

            String stime2 = zzjgdm_time.split(",")[1];
            String[] sstime2 = stime2.split("-");
            zzjgendYear = Integer.valueOf(sstime2[0]);
            zzjgendMonth = Integer.valueOf(sstime2[1]);
            zzjgendDay = Integer.valueOf(sstime2[2]);

            tvZhjgTime.setText(zzjgstartYear + "." + zzjgstartMonth + "." + zzjgstartDay + "-"+zzjgendYear + "." + zzjgendMonth + "." + zzjgendDay);

            llBuheyi.setVisibility(View.VISIBLE);
            llTyshxydm.setVisibility(View.GONE);
            szhyNo.setChecked(true);
            new GlideLoader().loadCorner(zhjgdmzPath, ivJigoudaima, 20, ILoader.Options.defaultOptions());
            ivJigoudaima.setVisibility(View.VISIBLE);
            etYyzz.setText(applyInfo.getZhizhao_num());
            etZzjgdm.setText(applyInfo.getZzjgdm());
            etNsrsbm.setText(applyInfo.getNsrsbm());
            new GlideLoader().loadCorner(swdjPath, ivShuiwu, 20, ILoader.Options.defaultOptions());
            ivShuiwu.setVisibility(View.VISIBLE);
        }
        new GlideLoader().loadCorner(pingzhengPath, ivPingzheng, 20, ILoader.Options.defaultOptions());
        ivPingzheng.setVisibility(View.VISIBLE);
        // getShengshiqu must hold at least three names (province, city, district), which are
        // joined with no separator for display.
        tvJyAddress.setText(applyInfo.getShengshiqu().get(0) + applyInfo.getShengshiqu().get(1) + applyInfo.getShengshiqu().get(2));
        etJyAddress.setText(applyInfo.getAddress());

        // Rebuilding the region objects from the saved ids and names lets onNext's null check pass
        // without reopening the picker.
        province = new CustomCityData();
        province.setId(applyInfo.getPro_id() + "");
        province.setName(applyInfo.getShengshiqu().get(0));
        city = new CustomCityData();
        city.setId(applyInfo.getCity_id() + "");
        city.setName(applyInfo.getShengshiqu().get(1));
        district = new CustomCityData();
        district.setId(applyInfo.getArea_id() + "");
        district.setName(applyInfo.getShengshiqu().get(2));

        etFrPhone.setText(applyInfo.getTelephone());
        etFrIdno.setText(applyInfo.getSfz_num());
        if (applyInfo.getSfz_limit() == 1) {
            rbIdnoValid1.setChecked(true);
        } else {
            rbIdnoValid2.setChecked(true);
        }
        // sfz_time is either the long-term marker or a range in the same "Y-M-D,Y-M-D" format
        // parsed above; an empty value or the marker hides the date row.
        if (!TextUtils.isEmpty(applyInfo.getSfz_time())&&!applyInfo.getSfz_time().equals("长期")) {
            String starttime = applyInfo.getSfz_time();
            starttime = starttime.split(",")[0];
            String[] sst = starttime.split("-");
            startYear = Integer.valueOf(sst[0]);
            startMonth = Integer.valueOf(sst[1]);
            startDay = Integer.valueOf(sst[2]);

            String endtime = applyInfo.getSfz_time();
            endtime = endtime.split(",")[1];
            String[] sst2 = endtime.split("-");
            endYear = Integer.valueOf(sst2[0]);
            endMonth = Integer.valueOf(sst2[1]);
            endDay = Integer.valueOf(sst2[2]);

            tvValidTime.setText(startYear + "." + startMonth + "." + startDay + "-"+endYear + "." + endMonth + "." + endDay);
        }else {
            llValidTime.setVisibility(View.GONE);
        }

        // Status 1 makes the form read-only: inputs and radios are disabled, upload triggers and
        // close icons are hidden, and submit is removed. The ID images go into the plain
        // ivIdnoFront/ivIdnoReverse views instead of the editable R views.
        if (apply_status==1){
            etGongsimingcheng.setEnabled(false);
            szhyNo.setEnabled(false);
            szhyYes.setEnabled(false);
            tvYingyezhizhao.setVisibility(View.GONE);
            ivYingyezhizhaoClose.setVisibility(View.GONE);
            tvJigoudaima.setVisibility(View.GONE);
            ivJigoudaimaClose.setVisibility(View.GONE);
            etTyshxydm.setEnabled(false);
            etYyzz.setEnabled(false);
            tvZzTime.setEnabled(false);
            etZzjgdm.setEnabled(false);
            etNsrsbm.setEnabled(false);
            tvShuiwu.setVisibility(View.GONE);
            ivShuiwuClose.setVisibility(View.GONE);
            tvPingzheng.setVisibility(View.GONE);
            ivPingzhengClose.setVisibility(View.GONE);
            tvJyAddress.setEnabled(false);
            etJyAddress.setEnabled(false);
            etFrPhone.setEnabled(false);
            etFrIdno.setEnabled(false);
            tvValidTime.setEnabled(false);
            ivIdnoFront.setVisibility(View.VISIBLE);
            ivIdnoReverse.setVisibility(View.VISIBLE);
            ivIdnoFrontR.setVisibility(View.GONE);
            ivIdnoReverseR.setVisibility(View.GONE);
            llIdnoFront.setVisibility(View.GONE);
            llIdnoReverse.setVisibility(View.GONE);
            rbIdnoValid1.setEnabled(false);
            rbIdnoValid2.setEnabled(false);
            cbAgreement.setEnabled(false);
            llValidTime.setEnabled(false);
            btnSubmit.setVisibility(View.GONE);
            new GlideLoader().loadCorner(idnoFrontPath, ivIdnoFront, 20, ILoader.Options.defaultOptions());
            new GlideLoader().loadCorner(idnoReversePath, ivIdnoReverse, 20, ILoader.Options.defaultOptions());
        }else if (apply_status==6){
            tv_remark.setVisibility(View.VISIBLE);
            new GlideLoader().loadCorner(idnoFrontPath, ivIdnoFrontR, 20, ILoader.Options.defaultOptions());
            new GlideLoader().loadCorner(idnoReversePath, ivIdnoReverseR, 20, ILoader.Options.defaultOptions());
        }
        // Only reached when a saved application exists, so the agreement starts unchecked for new
        // applications.
        cbAgreement.setChecked(true);
    }

    /**
     * Checks the fields in the order shown; the first failure shows a toast and returns, so
     * nothing is sent until every check passes.
     */
    private void onNext() {
        String zhjgdmTime = "";
        String companyName = etGongsimingcheng.getText().toString();
        String tyxydm = etTyshxydm.getText().toString();
        String zzzh = etYyzz.getText().toString();
        String zzjgdm = etZzjgdm.getText().toString();
        String nsrsbm = etNsrsbm.getText().toString();
        String jyAddress = etJyAddress.getText().toString();
        String frPhone = etFrPhone.getText().toString();
        String frIdno = etFrIdno.getText().toString();

        if (TextUtils.isEmpty(yingyezhizhaoPath)) {
            ToastDialog.show(getActivity(), "请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(companyName)) {
            ToastDialog.show(getActivity(), "请输入公司名");
            return;
        }
        // Without the credit code, the organisation-code image, licence number, business term,
        // organisation code, tax number, its validity range and the tax image are all required.
        if (is_szhy == 0) {
            if (TextUtils.isEmpty(zhjgdmzPath)) {
                ToastDialog.show(getActivity(), "请上传组织机构代码证");
                return;
            }
            if (TextUtils.isEmpty(zzzh)) {
                ToastDialog.show(getActivity(), "请输入营业执照号");
                return;
            }
            if (zzstartYear==0){
                ToastDialog.show(getActivity(),"请选择营业期限");
                return;
            }
            if (TextUtils.isEmpty(zzjgdm)) {
                ToastDialog.show(getActivity(), "请输入组织机构代码");
                return;
            }
            if (TextUtils.isEmpty(nsrsbm)) {
                ToastDialog.show(getActivity(), "请输入纳税人识别码");
                return;
            }
            if (zzjgendYear==0||zzjgendMonth ==0){
                ToastDialog.show(getActivity(),"请选择组织机构代码证有效期");
                return;
            }
            if (TextUtils.isEmpty(swdjPath)) {
                ToastDialog.show(getActivity(), "请上传税务登记证明");
                return;
            }

            // Clears any credit code typed before switching sections, so that it is not sent.
            // zhjgdmTime uses the format setData parses, for example "2019-3-1,2029-3-1".
            tyxydm = "";
            zhjgdmTime = zzjgstartYear+"-"+zzjgstartMonth+"-"+zzjgstartDay+","+zzjgendYear+"-"+zzjgendMonth+"-"+zzjgendDay;
        } else {
            if (TextUtils.isEmpty(tyxydm)){
                ToastDialog.show(getActivity(), "请输入统一社会信用代码");
                return;
            }
        }
        if (TextUtils.isEmpty(pingzhengPath)) {
            ToastDialog.show(getActivity(), "请上传开户许可证或其他凭证");
            return;
        }
        // Region objects come from the picker callback or from setData's rebuild.
        if (province==null||city==null||district ==null){
            ToastDialog.show(getActivity(),"请选择公司经营地址");
            return;
        }
        if (TextUtils.isEmpty(jyAddress)) {
            ToastDialog.show(getActivity(), "请选择公司所在省市区");
            return;
        }
        if (TextUtils.isEmpty(streetId)) {
            ToastDialog.show(getActivity(), "请选择公司所在街道/乡镇");
            return;
        }
        if (TextUtils.isEmpty(frPhone)) {
            ToastDialog.show(getActivity(), "请输入法人手机号");
            return;
        }
        if (TextUtils.isEmpty(frIdno)) {
            ToastDialog.show(getActivity(), "请输入法人身份证号");
            return;
        }
        if (TextUtils.isEmpty(idnoFrontPath)||TextUtils.isEmpty(idnoReversePath)) {
            ToastDialog.show(getActivity(), "请上传法人身份证");
            return;
        }
        if (validTimeType==0){
            ToastDialog.show(getActivity(),"请选择证件期限");
            return;
        }
        String timeLimit = "";
        // validTimeType 1 yields the range string in the same "Y-M-D,Y-M-D" format; 2 yields the
        // long-term marker that setData also recognises.
        if (validTimeType==1){
            if (startYear==0||startMonth==0||startDay==0){
                ToastDialog.show(getActivity(),"请选择法人身份证有效时间");
                return;
            }
            timeLimit = startYear+"-"+startMonth+"-"+startDay+","+endYear+"-"+endMonth+"-"+endDay;
        }else {
            timeLimit="长期";
        }

        if (!cbAgreement.isChecked()){
            ToastDialog.show(getActivity(),"请同意聚刷刷平台合作协议");
            return;
        }
        // Arguments are positional and must keep the order of setApplyInfo's parameters; on
        // success the presenter calls applySucceed.
        getP().setApplyInfo(indus_id,cate_ids, shop_name, companyName, province.getId(),city.getId(),district.getId(),
                province.getName(),city.getName(),district.getName(),jyAddress, frPhone, frIdno, idnoFrontPath,
                idnoReversePath, validTimeType+"", timeLimit, is_szhy+"", yingyezhizhaoPath,
                tyxydm, pingzhengPath, zzzh, zzstartYear+"", zzendYear+"", zzjgdm,
                nsrsbm,  zhjgdmzPath, swdjPath,zhjgdmTime,
                streetId, street);
    }

    @Override
    public MerchantDatumPresenter newP() {
        return new MerchantDatumPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_firm_datum;
    }

    /**
     * Every click first hides the soft keyboard so that it does not sit over the picker or dialog.
     */
    @OnClick({R.id.ll_valid_time, R.id.tv_zhjg_time, R.id.ll_idno_front, R.id.ll_idno_reverse, R.id.tv_yingyezhizhao,
            R.id.tv_jigoudaima, R.id.tv_zz_time, R.id.iv_yingyezhizhao_close, R.id.iv_jigoudaima_close,
            R.id.tv_shuiwu, R.id.iv_shuiwu_close, R.id.tv_pingzheng, R.id.iv_pingzheng_close, R.id.btn_submit,
            2131299289})
    public void onViewClicked(View view) {
        showKeyboard(false);
        switch (view.getId()) {
            case R.id.ll_valid_time:
                showKeyboard(false);
                // The picker opens only for the dated type. startYear is reset to 0 first, so
                // abandoning the pickers leaves onNext rejecting the range.
                if (validTimeType==1)  {
                    startYear = 0;
                    tvValidTime.setText("");
                    onYearMonthDayPicker(view);
                }

                break;
            case R.id.tv_zhjg_time:
                // Only the text is cleared; the stored range fields keep their old values until
                // the second picker is confirmed.
                tvZhjgTime.setText("");
                showKeyboard(false);
                onYearMonthDayPicker(view);
                break;
            case R.id.tv_zz_time:
                tvZzTime.setText("");
                onYearMonthDayPicker(view);
                break;
            case R.id.ll_idno_front:
                // Type indexes: 0 ID front, 1 ID back, 2 business licence, 3 account permit or
                // other proof, 4 organisation-code image, 5 tax certificate. They must match the
                // cases in uploadImg.
                new PicCameraDialog(getActivity(), (dialogView, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(this, 0);
                    } else {
                        cameraUtils.showPic(this, 0);
                    }
                });
                break;
            case R.id.ll_idno_reverse:
                new PicCameraDialog(getActivity(), (dialogView, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(this, 1);
                    } else {
                        cameraUtils.showPic(this, 1);
                    }
                });
                break;
            case R.id.tv_yingyezhizhao:
                new PicCameraDialog(getActivity(), (dialogView, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(this, 2);
                    } else {
                        cameraUtils.showPic(this, 2);
                    }
                });
                break;
            case R.id.iv_yingyezhizhao_close:
                // Resetting the path to "" together with hiding the preview and close icon makes
                // onNext ask for the image again.
                yingyezhizhaoPath = "";
                ivYingyezhizhao.setVisibility(View.GONE);
                ivYingyezhizhaoClose.setVisibility(View.GONE);
                break;
            case R.id.tv_pingzheng:
                new PicCameraDialog(getActivity(), (dialogView, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(this, 3);
                    } else {
                        cameraUtils.showPic(this, 3);
                    }
                });
                break;
            case R.id.iv_pingzheng_close:
                pingzhengPath = "";
                ivPingzheng.setVisibility(View.GONE);
                ivPingzhengClose.setVisibility(View.GONE);
                break;
            case R.id.tv_jigoudaima:
                new PicCameraDialog(getActivity(), (dialogView, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(this, 4);
                    } else {
                        cameraUtils.showPic(this, 4);
                    }
                });
                break;
            case R.id.iv_jigoudaima_close:
                zhjgdmzPath = "";
                ivJigoudaima.setVisibility(View.GONE);
                ivJigoudaimaClose.setVisibility(View.GONE);
                break;
            case R.id.tv_shuiwu:
                new PicCameraDialog(getActivity(), (dialogView, isCamera) -> {
                    if (isCamera) {
                        cameraUtils.show(this, 5);
                    } else {
                        cameraUtils.showPic(this, 5);
                    }
                });
                break;
            case R.id.iv_shuiwu_close:
                swdjPath = "";
                ivShuiwu.setVisibility(View.GONE);
                ivShuiwuClose.setVisibility(View.GONE);
                break;
            case R.id.btn_submit:
                onNext();
                break;
        }
    }


    //=================年月日的选择==============================
    public void onYearMonthDayPicker(View v) {
        // First step: the start date may run from 1900-01-01 to today and defaults to today;
        // confirming opens the second picker with that start date.
        Calendar calendar = Calendar.getInstance();
        int syear = calendar.get(Calendar.YEAR);
        int smonth = calendar.get(Calendar.MONTH) + 1;
        int sday = calendar.get(Calendar.DATE);
        final cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setLabel("", "", "");
        picker.setDividerVisible(false);
        picker.setTopPadding(ConvertUtils.toPx(getAppContext(),10));
        // Capping the range at today keeps the start date from being in the future.
        picker.setRangeEnd(syear, smonth, sday);//结束时间
        picker.setRangeStart(1900, 1, 1);//开始时间
        picker.setSelectedItem(syear, smonth, sday);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                onYearMonthDayPicker2(v,Integer.valueOf(year),Integer.valueOf(month),Integer.valueOf(day));
            }
        });
        // While the wheels move, the title shows the current selection as Y-M-D.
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

    /**
     * Second step: the end date may run from the chosen start to 2100-12-31, and the clicked view
     * v decides which field group gets the range.
     */
    public void onYearMonthDayPicker2(View v,final int syear,final int smonth,final int sday) {
        final cn.qqtheme.framework.picker.DatePicker picker = new cn.qqtheme.framework.picker.DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setLabel("", "", "");
        picker.setDividerVisible(false);
        picker.setTopPadding(ConvertUtils.toPx(getAppContext(),10));
        picker.setRangeEnd(2100, 12, 31);//结束时间
        picker.setRangeStart(syear, smonth, sday);//开始时间
        picker.setSelectedItem(syear, smonth, sday);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // For example, start 2019-3-1 and end 2029-3-1 on tv_zhjg_time display
                // "2019.3.1-2029.3.1", while on tv_zz_time only the years show as "2019-2029".
                switch (v.getId()){
                    case R.id.ll_valid_time:
                        startYear = syear;          //开始年月日
                        startMonth = smonth;
                        startDay = sday;
                        endYear = Integer.valueOf(year);
                        endMonth = Integer.valueOf(month);
                        endDay = Integer.valueOf(day);
                        tvValidTime.setText(startYear + "." + startMonth + "." + startDay + "-"+endYear + "." + endMonth + "." + endDay);
                        break;
                    case R.id.tv_zhjg_time:
                        zzjgstartYear = syear;          //组织结构期限开始年月日
                        zzjgstartMonth = smonth;
                        zzjgstartDay = sday;
                        zzjgendYear = Integer.valueOf(year);
                        zzjgendMonth = Integer.valueOf(month);
                        zzjgendDay = Integer.valueOf(day);
                        tvZhjgTime.setText(zzjgstartYear + "." + zzjgstartMonth + "." + zzjgstartDay + "-" + zzjgendYear + "." + zzjgendMonth + "." + zzjgendDay);
                        break;
                    case R.id.tv_zz_time:
                        zzstartYear = syear;          //营业期限开始年月日
                        zzstartMonth = smonth;
                        zzstartDay = sday;
                        zzendYear = Integer.valueOf(year);
                        zzendMonth = Integer.valueOf(month);
                        zzendDay = Integer.valueOf(day);
                        tvZzTime.setText(zzstartYear +"-"+ zzendYear);
                        break;
                }
            }
        });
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

    /**
     * Presenter callback after an upload: type is the index chosen at click time, and path is what
     * gets submitted. Types 0 and 1 load into the R views without changing visibility; the others
     * also show the preview and its close icon.
     */
    @Override
    public void uploadImg(int type, String path) {
        switch (type) {
            case 0:
                idnoFrontPath = path;
                new GlideLoader().loadCorner(path, ivIdnoFrontR, 20, ILoader.Options.defaultOptions());
                break;
            case 1:
                idnoReversePath = path;
                new GlideLoader().loadCorner(path, ivIdnoReverseR, 20, ILoader.Options.defaultOptions());
                break;
            case 2:
                yingyezhizhaoPath = path;
                ivYingyezhizhao.setVisibility(View.VISIBLE);
                ivYingyezhizhaoClose.setVisibility(View.VISIBLE);
                new GlideLoader().loadCorner(path, ivYingyezhizhao, 20, ILoader.Options.defaultOptions());
                break;
            case 3:
                pingzhengPath = path;
                ivPingzheng.setVisibility(View.VISIBLE);
                ivPingzhengClose.setVisibility(View.VISIBLE);
                new GlideLoader().loadCorner(path, ivPingzheng, 20, ILoader.Options.defaultOptions());
                break;
            case 4:
                zhjgdmzPath = path;
                ivJigoudaima.setVisibility(View.VISIBLE);
                ivJigoudaimaClose.setVisibility(View.VISIBLE);
                new GlideLoader().loadCorner(path, ivJigoudaima, 20, ILoader.Options.defaultOptions());
                break;
            case 5:
                swdjPath = path;
                ivShuiwu.setVisibility(View.VISIBLE);
                ivShuiwuClose.setVisibility(View.VISIBLE);
                new GlideLoader().loadCorner(path, ivShuiwu, 20, ILoader.Options.defaultOptions());
                break;
        }
    }

    //提交认证信息返回
    @Override
    public void applySucceed() {
        // Shows a DatumDialog once the presenter reports the application was accepted.
        DatumDialog datumDialog = new DatumDialog();
        datumDialog.show(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // cameraUtils receives the camera or gallery result for the requests it started with show
        // or showPic.
        super.onActivityResult(requestCode, resultCode, data);
        cameraUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setAddressList(ArrayList<AddressBean> data) {

        // Turns the address list into a three-level CustomCityData tree: provinces keep their own
        // pid, cities take the province id as parent, and areas take the city id.
        for (AddressBean olist : data) {
            CustomCityData pcb = new CustomCityData(olist.getId(), olist.getName(), olist.getPid());

            List<CustomCityData> citylist = new ArrayList<>();
            for (AddressBean.AddressSonBean clist : olist.getCitylist()) {
                CustomCityData ccb = new CustomCityData(clist.getId(), clist.getName(), olist.getId());

                List<CustomCityData> arealist = new ArrayList<>();
                for (AddressBean.AddressSonBean alist : clist.getArealist()) {
                    CustomCityData acb = new CustomCityData(alist.getId(), alist.getName(), clist.getId());
                    arealist.add(acb);
                }
                ccb.setList(arealist);
                citylist.add(ccb);
            }
            pcb.setList(citylist);
        }
    }

    /**
     * 键盘的显示和隐藏
     */
    protected void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When showing with no focused view, the input is toggled forcibly; otherwise it is shown
        // for the focused view.
        if (isShow) {
            if (getActivity().getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            }
        } else {
            // Hiding needs the focused view's window token, so with no focus this does nothing.
            if (getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void getImgOk(File fileStr, Object type) {
        // type holds the index passed to cameraUtils and is read through toString, so 3 becomes
        // "3" and then 3; the file's absolute path is what gets uploaded.
        getP().uploadImg(fileStr.getAbsolutePath(), Integer.valueOf(type.toString()));
    }
}
