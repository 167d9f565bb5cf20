/*
 * Retrofit interface that fetches a paged prescription list as an RxJava Flowable.
 */
package com.prilelio.im.net.request;

import com.prilelio.im.entity.PrescriptionEntity;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProscriptionService {
    /**
     * The page index and page size go as query parameters next to the token.
     */
    @GET("prescription/v1/list")
    Flowable<PrescriptionEntity> prescriptionList(@Query("token") String token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

}
