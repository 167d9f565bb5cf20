package com.prilelio.im.net.request;

import com.prilelio.im.entity.GetFaceAuthCallBackResult;
import com.prilelio.im.entity.GetFaceAuthStatusResult;
import com.prilelio.im.entity.GetFaceTokenResult;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 人脸识别接口
 *
 */
public interface FaceService {

    /**
     * 接口1：获取人脸识别Token
     */
    @GET("auth/verifyToken")
    Flowable<GetFaceTokenResult> verifyToken(@Query("type") int type, @Query("token") String token);

    /**
     * 接口2：获取认证状态
     */
    @GET("auth/checkStatus")
    Flowable<GetFaceAuthStatusResult> checkStatus(@Query("token") String token);

    /**
     * 接口3：上传认证结果状态
     */
    @GET("auth/authCallBack")
    Flowable<GetFaceAuthCallBackResult> authCallBack(@Query("status") int status, @Query("token") String token);
}
