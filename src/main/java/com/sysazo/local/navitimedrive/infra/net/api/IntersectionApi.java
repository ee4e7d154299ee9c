/*
 * Declares one Retrofit call that searches intersections by word, one page at a time.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.IntersectionResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 交差点検索関連
 */
public interface IntersectionApi {

    /**
     * offset and limit are primitive ints and always go into the query, so the caller sets the
     * paging on every request.
     */
    @NotNull
    @GET("mocha/drive/intersection/list")
    Single<IntersectionResponse> searchIntersection(@Query("word") @NotNull String word, @Query("offset") int offset, @Query("limit") int limit);
}
