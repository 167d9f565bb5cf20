/*
 * Drives the merchant profile form for real-name certification. A chosen picture is compressed,
 * uploaded, and its returned address handed back to the view together with the caller's type tag.
 * Two submit methods send the filled-in form to the mall service and report success through
 * applySucceed. The picture path runs uploadImg, then CompImg, then uploadImgNew, and the type
 * integer rides along unchanged so the view can tell which picture the address belongs to. Every
 * request first goes through TokenManager.request, whose callback supplies the token pair used in
 * the call.
 */
package com.prilelio.merchant.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.view.MerchantDatumView;

/**
 * @Description: (实名认证商家资料完善)
 **/
public class MerchantDatumPresenter extends XPresent<MerchantDatumView> {
    /**
     * Entry point for one picture: type is never read here and comes back as-is in the view's
     * uploadImg callback.
     */
    public void uploadImg(final String picPath, final int type) {
        if (getV() != null) {
            // Outside touches cannot cancel the dialog, so it stays up through compression and
            // upload; uploadImgNew's success, failure and error callbacks close it.
            getV().showLoading().setCanceledOnTouchOutside(false);
        }
        // Compression and upload happen from here on, and the result reaches the view only through
        // the callbacks in uploadImgNew.
        CompImg(picPath, type);
    }

    private void CompImg(final String path, final int type) {
        // The whole file is decoded into a bitmap before compression, while the original path
        // stays captured for the fallback in compressFailed.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageUtils utils = new ImageUtils();
        utils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String mpath) {
                System.out.println("-----------压缩后的图片mpath="+mpath);
                // On success the compressed copy at mpath is uploaded instead of the original
                // file, with the same type tag.
                uploadImgNew(mpath, type);

            }

            @Override
            public void compressFailed() {
                System.out.println("----------compressFailed-压缩后的图片失败h=");
                // fall back to uploading the original file
                uploadImgNew(path, type);
            }
        });
        // The listener is set before compression starts, so either outcome reaches one of the two
        // callbacks above and then an upload.
        utils.compressBigImg( bitmap);
    }


    public void uploadImgNew(final String picPath,final int type) {

        // Tokens are requested first; the upload is built only inside the callback, once token and
        // imToken are known.
        TokenManager.request("apicloud/Find/uploadspic", (token, imToken) -> {
            // uploadFile receives the IM token, the regular token and the fixed value "1", plus a
            // body that UploadPicManager builds from the file path with the label "image".
            API.assembleComponent(API.prepare(BaseService.class).uploadFile(imToken,token,"1",UploadPicManager.generateBodyParam(picPath,"image")),new ApiResponse<UploadResult>(){
                @Override
                protected void onSuccess(UploadResult result) {
                    if(getV() != null){
                        getV().dismissLoading();
                        // The uploaded picture's address is read from result.data.src.wz and
                        // paired with the type tag that came in through uploadImg.
                        String wz = result.data.src.wz;
                        getV().uploadImg(type,wz);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    // ApiResponse's own failure handling runs before the dialog is closed, and the
                    // view receives no address.
                    super.onFail(error);
                    if(getV() != null) {
                        getV().dismissLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A thrown error is treated like a failure: base handling first, then the
                    // dialog closes with no address sent.
                    super.onError(e);
                    if(getV() != null){
                        getV().dismissLoading();
                    }
                }
            });

        },getV());

    }

    /**
     * 提交资料到后台
     *
     * @param indus_id
     * @param cate_ids
     * @param shop_name
     * @param contacts
     * @param sfz_num
     */
    public void setApplyInfoIndividual(
            final String indus_id,
            final String cate_ids,
            final String shop_name,
            final String contacts,
            final String sfz_num,
            final String sfzz_pic,
            final String sfzb_pic,
           final String sfz_limit,
            final String sfz_time) {
        // Tokens are requested for the same path setApplyInfo uses, and of the pair only imToken
        // is forwarded to the mall service.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                // The fixed values "v2", "1" and "2" come before the form fields; setApplyInfo
                // sends "1" where this sends "2", the only fixed value that differs between the
                // two submits.
                API.assembleComponent(APIMall.prepare(MallService.class).setApplyInfoIndividual("v2", imToken, "1", "2", indus_id, cate_ids, shop_name, contacts, sfz_num,
                        sfzz_pic, sfzb_pic, sfz_limit, sfz_time)
                        , new ApiResponse<BaseResult<JSONObject>>((BaseView) getV()) {
                    // The response handler is built with the view cast to BaseView, and success is
                    // reported through applySucceed without reading the response body.
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {
                        getV().applySucceed();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures are left to ApiResponse's handling; the view is not told
                        // anything here.
                        super.onFail(error);
                    }
                });
            }
        }, getV());

    }


    /**
     * Besides the identity-card fields shared with setApplyInfoIndividual, this forwards region
     * ids and names, address, telephone, street and a longer set of named fields, all by position,
     * so this parameter order must match MallService.setApplyInfo's.
     */
    public void setApplyInfo(
            final String indus_id,
            final String cate_ids,
            final String shop_name,
            final String com_name,
            final String pro_id,
            final String city_id,
            final String area_id,
            final String pro_name,
            final String city_name,
            final String area_name,
            final String address,
            final String telephone,
            final String sfz_num,
            final String sfzz_pic,
            final String sfzb_pic,
            final String sfz_limit,
            final String sfz_time,
            final String is_szhy,
            final String zhizhao,
            final String tyxydm,
            final String khxkz,
            final String zhizhao_num,
            final String zzstart_time,
            final String zzend_time,
            final String zzjgdm,
            final String nsrsbm,
            final String zzjgdm_pic,
            final String nsrsbm_pic,
            final String zzjgdm_time,
            final String street_id,
            final String street) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class).setApplyInfo("v2", imToken, "1", "1", indus_id, cate_ids, shop_name, com_name, pro_id,
                        city_id, area_id, pro_name, city_name, area_name, address, telephone, sfz_num, sfzz_pic, sfzb_pic, sfz_limit,
                        sfz_time, is_szhy, zhizhao, tyxydm, khxkz, zhizhao_num, zzstart_time, zzend_time, zzjgdm, nsrsbm,
                        zzjgdm_pic, nsrsbm_pic, zzjgdm_time, street_id, street)
                        , new ApiResponse<BaseResult<JSONObject>>((BaseView) getV()) {
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {
                        // Same success path as the individual submit: applySucceed is called and
                        // the body is ignored.
                        getV().applySucceed();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
            }
        }, getV());

    }

}
