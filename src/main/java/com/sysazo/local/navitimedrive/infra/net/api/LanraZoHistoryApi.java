/*
 * Retrofit declarations for the my-data endpoints: one search read and form-encoded merge writes.
 * The read and the mydata merge are each offered both as an RxJava Single and as a Kotlin suspend
 * call on the same path.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResultResponse;
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataResultResponse;
import com.sysazo.local.navitimedrive.infra.net.response.history.post.HistoryPostResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LanraZoHistoryApi {

    @NotNull
    @GET("mydata/mydatasearch")
    Single<MyDataResultResponse> getMyData();

    /**
     * Suspend form of getMyData on the same path. Retrofit resumes the continuation with the
     * parsed body, or throws, and a non-2xx status also throws.
     */
    @GET("mydata/mydatasearch")
    Object getMyDataCoroutine(@NotNull Continuation<? super MyDataResultResponse> continuation);

    /**
     * The map is sent as application/x-www-form-urlencoded fields, and Retrofit rejects a null key
     * or value in it.
     */
    @NotNull
    @FormUrlEncoded
    @POST("my/mydataedit/merge")
    Single<HistoryPostResult> post(@NotNull @FieldMap Map<String, String> params);

    @NotNull
    @FormUrlEncoded
    @POST("mydata/mydataedit/merge")
    Single<MyDataMergeResultResponse> updateMyData(@NotNull @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mydata/mydataedit/merge")
    Object updateMyDataCoroutine(@NotNull @FieldMap Map<String, String> params,
                                 @NotNull Continuation<? super MyDataMergeResultResponse> continuation);
}
