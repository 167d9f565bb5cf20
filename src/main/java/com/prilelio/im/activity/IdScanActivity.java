/*
 * Drives an identity-verification screen: the user supplies front and back ID card images from the
 * gallery or an ID-card camera, ticks an agreement, enters a name and ID number, then passes a
 * liveness check. Each image is compressed to a file and uploaded through the presenter as soon as
 * it arrives, and two flags record that each side is present; together they gate the agreement
 * checkbox. The Next button requires valid text and a ticked agreement, then requests permissions
 * and starts the liveness activity. The liveness result file is Base64-encoded and sent with the
 * name, number and both image files. Presenter callbacks either fill the text fields from
 * recognition or store the returned certificate and close the screen.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.filter.EmojiExcludeFilter;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.comm.MotionLivenessActivity;
import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.entity.IdCardModel;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.IdScanPresenter;
import com.prilelio.im.utils.Base64Utils;
import com.prilelio.im.utils.FileUtil;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.IdcardValidator;
import com.prilelio.im.utils.PreferenceUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.utils.toast.Utils;
import com.prilelio.im.view.IdScanView;
import com.prilelio.lpUtils.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wildma.idcardcamera.camera.IDCardCamera;

import cz.msebera.android.httpclient.util.EncodingUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;

public class IdScanActivity extends BaseActivity<IdScanPresenter> implements IdScanView, View.OnClickListener  {


    /**
     * Views looked up by id in intoView; they stay null until initData has called it.
     */
    private ImageView ivFrontId;
    private TextView tvFrontMask;
    private ImageView ivBackId;
    private TextView tvBackMask;
    private EditText etIdName;
    private EditText etIdNumber;
    private Button btIdCardNext;
    private ImageView ivAgreementIdCard;
    private TextView tvRegisterProtocol;
    /**
     * The only view bound through the generated binding class; initData passes it to ImmersionBar
     * as the title bar.
     */
    @BindView(R.id.v_status_bar)
    View vStatusBar;


    /**
     * The picture-source sheet last shown; each chooser replaces it, and selectPicture and
     * onResume dismiss it.
     */
    private BottomSheetDialog mDialog;
    /**
     * Profile read from DiskCache in initData; it stays null when no cached entry is found, and
     * mUserId then keeps its empty default.
     */
    private UserInfoEntity.Entity mUserEntity;
    /**
     * Changed only by confirmAgreement; the Next click is refused while this is false.
     */
    private boolean mAgreement = false;
    /**
     * Sent with the front image upload; it stays empty when no profile was loaded.
     */
    String mUserId = "";
    /**
     * Copied from the fields on a valid Next click, and overwritten later by the recognition or
     * verification callbacks.
     */
    String mName = "";
    String mIdNumber = "";

    //身份证正反面照片  选择
    private static final int IDENTIFY_CODE = 0;
    /**
     * Gallery request codes; with IDENTIFY_CODE they select the onActivityResult branch, so the
     * IDCardCamera type constants used as case labels there must differ from 0, 3 and 4 for the
     * switch to compile.
     */
    private static final int PHOTO_REQUEST_FRONT_GALLERY = 3; //身份证 正面
    private static final int PHOTO_REQUEST_BACK_GALLERY = 4; //身份证 反面

    private IdCardModel idCardModel;

    /**
     * Set once a side's file is built and its upload call has returned; never reset, so a later
     * failed pick keeps the earlier image counted.
     */
    private boolean isFileFrontId = false;
    private boolean isFileBackId = false;
    /**
     * Compressed image files, replaced on every successful pick and sent again with the liveness
     * result.
     */
    private File fileFrontId;
    private File fileBackId;

    private CertificateBean mCertificateBean;

    @Override
    protected String title() {
        return "个人实名认证";
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.activity_id_scan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // Views must be found before the fields are filled at the end of this method.
        intoView();
        PreferenceUtil.init(this);
        // The profile is found in one of two ways: through the in-memory login's token, or through
        // the login JSON saved in SharedPref; both use the token as the DiskCache key for a
        // Gson-serialized UserInfoEntity.
        if (UserInfo.get()!=null){
            LoginResult loginResult = UserInfo.get().getUserInfo();
            if (loginResult!=null){
                LoginResult.DataEntity dataEntity = loginResult.data;
                // A null data entry falls through with neither a profile nor a redirect to login.
                if (dataEntity!=null){
                    UserInfoEntity login = GsonUtils.fromJson(DiskCache.getInstance(getAppContext()).get(dataEntity.token), UserInfoEntity.class); //读取本地UserInfoEntity数据。
                    if (login != null) {
                        mUserEntity = login.data;
                        // Also stores the phone in DiskCache under the fixed key "phone".
                        DiskCache.getInstance(getAppContext()).put("phone",mUserEntity.phone);
                    }
                }
            }else {
                //单例里没有登录结果，跳转到登录页。
                Router.newIntent(this).to(LoginActivity.class).launch();
                // finish does not return from this method; the remaining lines still run on the
                // closing activity.
                finish();
            }
        }else {
            //单例里没有用户信息，读取本地保存的登录数据。
            String save_user = SharedPref.getInstance(this).getString("user_info", "");
            if (!TextUtils.isEmpty(save_user) && save_user.length() > 0) {
                LoginResult.DataEntity user_info = JSON.parseObject(save_user, LoginResult.DataEntity.class);
                if (user_info != null) {
                    UserInfoEntity login = GsonUtils.fromJson(DiskCache.getInstance(getAppContext()).get(user_info.token), UserInfoEntity.class); //读取本地UserInfoEntity数据。
                    if (login != null) {
                        mUserEntity = login.data;
                        DiskCache.getInstance(getAppContext()).put("phone",mUserEntity.phone);
                    }
                }
            }else {
                Router.newIntent(this).to(LoginActivity.class).launch(); //如果发现数据为空，则直接重新登录。
                finish();
            }
        }
        // Example: with no cached profile mUserId stays "" and the front upload receives an empty
        // user id.
        if (mUserEntity != null) {
            mUserId = mUserEntity.id;
        }

        // Both are still empty at this point, so this clears the fields.
        etIdName.setText(mName);
        etIdNumber.setText(mIdNumber);

    }

    private void intoView() {
        ivFrontId = findViewById(com.prilelio.im.R.id.iv_front_id);
        tvFrontMask = findViewById(com.prilelio.im.R.id.tv_front_mask);
        ivBackId = findViewById(com.prilelio.im.R.id.iv_back_id);
        tvBackMask = findViewById(com.prilelio.im.R.id.tv_back_mask);
        etIdName = findViewById(com.prilelio.im.R.id.et_id_name);
        etIdNumber = findViewById(com.prilelio.im.R.id.et_id_number);
        btIdCardNext = findViewById(com.prilelio.im.R.id.btn_id_card_next);
        ivAgreementIdCard = findViewById(com.prilelio.im.R.id.iv_agreement_id_card);
        tvRegisterProtocol = findViewById(com.prilelio.im.R.id.tv_register_protocol);

        // The activity handles all five clicks itself, in onClick, by view id.
        ivFrontId.setOnClickListener(this);
        ivBackId.setOnClickListener(this);
        btIdCardNext.setOnClickListener(this);
        ivAgreementIdCard.setOnClickListener(this);
        tvRegisterProtocol.setOnClickListener(this);

        etIdName.setFilters(new InputFilter[]{new EmojiExcludeFilter()}); //emoji 表情过滤。
        etIdNumber.setFilters(new InputFilter[]{new EmojiExcludeFilter()}); //emoji 表情过滤。
    }

    @Override
    public IdScanPresenter newP() {
        return new IdScanPresenter();
    }

    /**
     * Flips mAgreement and swaps the checkbox icon and Next button background to match; two calls
     * restore the starting state.
     */
    private void confirmAgreement() {
        if (mAgreement) {
            ivAgreementIdCard.setBackgroundResource(com.prilelio.im.R.mipmap.icon_unselect);
            btIdCardNext.setBackgroundResource(com.prilelio.im.R.drawable.register_no_shape);
            mAgreement = false;
        } else {
            ivAgreementIdCard.setBackgroundResource(com.prilelio.im.R.mipmap.icon_select);
            btIdCardNext.setBackgroundResource(com.prilelio.im.R.drawable.register_yes_shape);
            mAgreement = true;
        }
    }

    /**
     * Builds a fresh sheet on each call; gallery leads to selectPicture with code 3, and the
     * camera option opens IDCardCamera, whose result is handled under TYPE_IDCARD_FRONT.
     */
    private void chooseIdentifyFrontImage() {
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(com.prilelio.im.R.layout.dialog_picture_choose);

        TextView galleryView = mDialog.findViewById(com.prilelio.im.R.id.tv_gallery);
        TextView takePictureView = mDialog.findViewById(com.prilelio.im.R.id.tv_take_picture);

        galleryView.setOnClickListener(v -> {
            selectPicture(PHOTO_REQUEST_FRONT_GALLERY);
        });

        // This path does not dismiss the sheet itself; onResume closes it when the user returns.
        takePictureView.setOnClickListener(v -> IDCardCamera.create(IdScanActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT));

        mDialog.show();
    }

    /**
     * Same as the front chooser, but with code 4 and the back camera type.
     */
    private void chooseIdentifyBackImage() {
        mDialog = new BottomSheetDialog(this);
        mDialog.setContentView(com.prilelio.im.R.layout.dialog_picture_choose);

        TextView galleryView = mDialog.findViewById(com.prilelio.im.R.id.tv_gallery);
        TextView takePictureView = mDialog.findViewById(com.prilelio.im.R.id.tv_take_picture);

        galleryView.setOnClickListener(v -> {
            selectPicture(PHOTO_REQUEST_BACK_GALLERY);
        });

        takePictureView.setOnClickListener(v -> IDCardCamera.create(IdScanActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK));

        mDialog.show();
    }

    /**
     * Despite its name, the parameter is whichever request code the caller passes, 3 for front or
     * 4 for back, and it becomes the startActivityForResult code.
     */
    private void selectPicture(final int PHOTO_REQUEST_FRONT_GALLERY) {
        // RxPermissions emits true once the storage permission is granted; the sheet is dismissed
        // in both outcomes.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    mDialog.dismiss();
                    // ACTION_PICK on external image content returns the chosen image's URI in the
                    // result intent.
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, PHOTO_REQUEST_FRONT_GALLERY);
                } else {
                    ToastUtils.showShort(com.prilelio.im.R.string.please_open_permission);
                    mDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the camera path and any sheet still open when the user comes back.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.prilelio.im.R.id.iv_front_id: //选择正面身份证照片
                chooseIdentifyFrontImage();
                break;
            case com.prilelio.im.R.id.iv_back_id: //选择反面身份证照片
                chooseIdentifyBackImage();
                break;
            case com.prilelio.im.R.id.iv_agreement_id_card: //勾选注册协议
                // The agreement can be toggled only after both sides have an image, and unticking
                // goes through the same check.
                if (isFileFrontId && isFileBackId) {
                    confirmAgreement();
                }else {
                    ToastUtils.showShort("请选择身份证正反面照片");
                }

                break;
            case com.prilelio.im.R.id.tv_register_protocol: //查看注册协议
                WebViewActivity.startWebViewActivity(this, "实名认证服务协议", "http://agreement.example/p/auth-service.html");
                break;
            case com.prilelio.im.R.id.btn_id_card_next:
                // Validates the current field text, not mName or mIdNumber, which are updated only
                // after every check passes.
                if (checkText(etIdName.getText().toString(),etIdNumber.getText().toString())) {
                    if (mAgreement) { //验证是否勾选注册协议
                        mName = etIdName.getText().toString();
                        mIdNumber = etIdNumber.getText().toString();
                        faceIdentify();
                    } else {
                        ToastUtils.showShort("请勾选协议");
                    }
                }

                break;
        }
    }

    /**
     * Returns false with a toast at the first failure: empty name, a name Utils.isChinese rejects,
     * empty number, or a number IdcardValidator rejects; the info extractor is built only to log
     * it.
     */
    private boolean checkText(String mIdName,String mIdNumber) {
        if (TextUtils.isEmpty(mIdName)){
            ToastUtils.showShort("请选择身份证正反面照片");
            return false;
        }
        if (!Utils.isChinese(mIdName)){
            ToastUtils.showShort("请选择身份证正反面照片");
            return false;
        }

        if (TextUtils.isEmpty(mIdNumber)){
            ToastUtils.showShort("请选择身份证正反面照片");
            return false;
        }

        IdcardValidator idcardValidator = new IdcardValidator();
        boolean validatedIdcard = idcardValidator.isValidatedAllIdcard(mIdNumber);
        if (!validatedIdcard) {
            ToastUtils.showShort("请选择身份证正反面照片");
            return false;
        }

        IdcardValidator.IdcardInfoExtractor ie = new IdcardValidator.IdcardInfoExtractor(mIdNumber);
        LogUtils.e("身份证属性:" + ie);

        return true;
    }

    /**
     * Base64 text of the liveness result file, set in onActivityResult just before the presenter
     * call.
     */
    private String afterencrypt;

    //身份证人脸识别
    private void faceIdentify() {
        // Requests storage, camera and audio together; RxPermissions emits a single true only when
        // all four are granted.
        new RxPermissions(getAppContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(getAppContext(), MotionLivenessActivity.class);
                    // These options come from PreferenceUtil, which initData initialized.
                    intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                    intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                    intent.putExtra("extra_sequences", new int[]{0,3});
                    intent.putExtra("identifyCode", IDENTIFY_CODE);
                    // The result comes back under code 0 and is handled in the IDENTIFY_CODE
                    // branch of onActivityResult.
                    startActivityForResult(intent, IDENTIFY_CODE);
                } else {
                    ToastUtils.showShort(com.prilelio.im.R.string.please_open_permission);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent skips every branch below.
        if (data != null) {
            switch (requestCode) {
                case IDENTIFY_CODE: //人脸识别返回
                    // The liveness result is read from a fixed file under external storage, at
                    // sensetime/interactive_liveness/motionLivenessResult.txt, not from the
                    // intent.
                    String fileRootPath = Environment.getExternalStorageDirectory().getPath() + "/sensetime/";
                    String FILE_PATH = fileRootPath + "interactive_liveness/";
                    String savePath = new File(FILE_PATH).getAbsolutePath() + File.separator + "motionLivenessResult.txt";

                    data.getStringExtra("picOneUrl");

                    try {
                        // Converts the path to bytes and back as UTF-8 before opening it.
                        String resultFilePath = EncodingUtils.getString(savePath.getBytes(), "utf-8");
                        File resultFile = new File(resultFilePath);

                        LogUtils.e("加密前路径:" + resultFile);
                        // The whole file is loaded into memory and Base64-encoded; only the
                        // encoded length is logged.
                        byte[] fileBytes = FileUtil.File2byte(resultFile);
                        afterencrypt = Base64Utils.encode(fileBytes);
                        LogUtils.e("加密后长度:" + (afterencrypt == null ? 0 : afterencrypt.length()));
                        // Sends mName and mIdNumber as taken from the fields on submit, along
                        // with both image files. Any exception while reading, encoding or calling
                        // is printed and shown to the user as a toast.
                        getP().getAuthVerifiedBean(mUserEntity.id,mName,0,mIdNumber,afterencrypt,fileFrontId,fileBackId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("认证失败，请重试");
                    }
                    break;
                case PHOTO_REQUEST_FRONT_GALLERY:
                    try {
                        // 获得图片的uri
                        Uri uri = data.getData();
                        if (null != uri) {
                            Bitmap bmp;
                            // try-with-resources closes the stream even when decoding throws.
                            try (InputStream in = getContentResolver().openInputStream(uri)) {
                                bmp = BitmapFactory.decodeStream(in);
                            }
                            // The original bitmap is displayed, while the compressed file is what
                            // gets uploaded now and sent later with the liveness result.
                            fileFrontId = FileUtil.compressImage(bmp);
                            ivFrontId.setImageBitmap(bmp);
                            // The front goes to startCertificateAImg with the user id, while the
                            // back uses uploadImgNew without one.
                            getP().startCertificateAImg(mUserId, fileFrontId, "multipart/form-data");
                            // Set only after the upload call returns; an exception before this
                            // leaves the flag, and so the agreement gate, unchanged.
                            isFileFrontId = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case PHOTO_REQUEST_BACK_GALLERY:
                    try {
                        // 获得图片的uri
                        Uri uri = data.getData();
                        if (null != uri) {
                            Bitmap bmp;
                            try (InputStream in = getContentResolver().openInputStream(uri)) {
                                bmp = BitmapFactory.decodeStream(in);
                            }
                            fileBackId = FileUtil.compressImage(bmp);
                            ivBackId.setImageBitmap(bmp);
                            getP().uploadImgNew(fileBackId, "multipart/form-data");
                            isFileBackId = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The camera result carries a file path instead of a URI; an empty path skips
                // decoding and the upload.
                case IDCardCamera.TYPE_IDCARD_FRONT: // 身份证正面拍摄 回来的照片
                    String frontImagePath = IDCardCamera.getImagePath(data);
                    if (!TextUtils.isEmpty(frontImagePath)) {
                        // Same compress, display and upload steps as the gallery branch, but not
                        // wrapped in a try block.
                        Bitmap bitmap = BitmapFactory.decodeFile(frontImagePath);
                        fileFrontId = FileUtil.compressImage(bitmap);
                        ivFrontId.setImageBitmap(bitmap);
                        getP().startCertificateAImg(mUserId,fileFrontId, "multipart/form-data");
                        isFileFrontId = true;
                    }
                    break;
                case IDCardCamera.TYPE_IDCARD_BACK: // 身份证反面拍摄 回来的照片
                    String backImagePath = IDCardCamera.getImagePath(data);
                    if (!TextUtils.isEmpty(backImagePath)) {
                        // Back-side counterpart of the front camera branch above.
                        Bitmap bitmap = BitmapFactory.decodeFile(backImagePath);
                        fileBackId = FileUtil.compressImage(bitmap);
                        ivBackId.setImageBitmap(bitmap);
                        getP().uploadImgNew(fileBackId, "multipart/form-data");
                        isFileBackId = true;
                    }
                    break;
            }
        }
    }

    @Override
    public void authVerifiedBean(CertificateBean mBean) {
        // Verification succeeded, so the server's name and number replace the ones entered
        // locally.
        mCertificateBean = mBean;
        mName = mBean.getRealName();
        mIdNumber = mCertificateBean.getCardNo();

        LogUtils.e("请求成功:"+System.currentTimeMillis());

        ToastUtils.showShort("请求成功");
        // Stores six certificate values in SharedPref under fixed keys before returning.
        SharedPref.getInstance(getAppContext()).putString("Name", mName);
        SharedPref.getInstance(getAppContext()).putString("CardNo", mIdNumber);
        SharedPref.getInstance(getAppContext()).putString("IssuingBody", mCertificateBean.getIssuingBody());
        SharedPref.getInstance(getAppContext()).putString("IssuingDate", mCertificateBean.getIssuingDate());
        SharedPref.getInstance(getAppContext()).putString("CertificateNumber", mCertificateBean.getCertificateNumber());
        SharedPref.getInstance(getAppContext()).putString("ValidityCertificate", mCertificateBean.getValidityCertificate());

        // Reports RESULT_OK to the caller and closes the screen; the result carries no data.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Recognition result for the ID image. data is cast to IdCardModel.Entity, and its name and
     * number overwrite both the fields and the stored values.
     */
    @Override
    public void getIdCardInfo(IdCardModel mBean) {
        idCardModel = mBean;
        mName = ((IdCardModel.Entity) idCardModel.data).data.getName();
        mIdNumber = ((IdCardModel.Entity) idCardModel.data).data.getNumber();

        // Once the fields are filled, the next Next click validates the recognized values unless
        // the user edits them.
        etIdName.setText(mName);
        etIdNumber.setText(mIdNumber);

        LogUtils.e("XDroid_Net请求成功--mName" + mName);
        LogUtils.e("XDroid_Net请求成功--etIdName" + etIdName.getText().toString());
        ToastUtils.showShort("请求成功");
    }
}
