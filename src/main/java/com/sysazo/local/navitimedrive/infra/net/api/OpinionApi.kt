/*
 * Retrofit endpoints that send route and general opinion reports and load support page URLs, each
 * returned as an RxJava Single. sendRouteOpinion is overloaded: one form passes mapdealerRequest
 * as a query, and the other posts a raw request body with comment and point queries.
 */
package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.data.opinion.OpinionResponse
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionWebViewData
import com.sysazo.local.navitimedrive.data.support.SupportUrlsResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OpinionApi {

    @POST("webview/routeopinionbox")
    fun sendRouteOpinion(
        @Query("mapdealerRequest") mapdealerRequest: String
    ): Single<RouteOpinionWebViewData>

    /**
     * FieldMap entries are sent form-encoded; title and routeReq join the fixed json=1 in the
     * query only when they are non-null.
     */
    @FormUrlEncoded
    @POST("user/sendopinion?json=1")
    fun sendOpinion(
        @FieldMap fields: Map<String, String>,
        @Query("title") title: String?,
        @Query("routeReq") routeReq: String?
    ): Single<OpinionResponse>

    @GET("faq/support/top")
    fun getSupportUrl(): Single<SupportUrlsResponse>

    @POST("report/sendreport/route")
    fun sendRouteOpinion(
        @Body body: RequestBody,
        @Query("comment") comment: String, // ユーザーが入力した意見コメント
        @Query("point") point: String, // 経由地、途中の現在地、ユーザー入力の結果をカンマ区切りで連結した文字列
        @Query("name") name: String? = null, // ユーザーが Web で入力したユーザーネーム
        @Query("route") route: String? = null, // 経路の指定条件をカンマ区切りで連結した文字列
        @Query("asp") asp: String? = null // アプリID
    ): Single<OpinionResponse>
}
