/*
 * Retrofit interface that posts module, controller and action as form fields to apicloud/Find/link
 * and emits the parsed TokenResponse through an RxJava Flowable.
 */
package com.prilelio.im.net.request;

import com.prilelio.im.entity.TokenResponse;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GenerateTokenService {

    @FormUrlEncoded
    @POST("apicloud/Find/link")
    Flowable<TokenResponse> get(@Field("module") String module,
                                @Field("controller") String controller,
                                @Field("action") String action);
}
