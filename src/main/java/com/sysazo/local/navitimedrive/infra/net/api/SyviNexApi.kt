/*
 * Retrofit interface for the dress catalogue: store listing, item detail, pre-install
 * confirmation, management listing and item download, each returned as an RxJava Single. Every
 * path fixes dressFormatVersion=2 in its query string. The store list leaves sort and tags out of
 * the query when they are null. The download requests application/zip and yields the raw OkHttp
 * ResponseBody, which the caller reads as a stream and must close. The manage list takes several
 * ids joined by commas in a single itemIds value.
 */
package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.infra.net.response.syvinex.confirm.SyviNexConfirmResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.detail.SyviNexDetailResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageResponse
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SyviNexApi {

    /**
     * 車種着せ替え一覧を取得する
     * @param sort 1-登録順,2-ダウンロードランキング,3-レビューランキング（デフォルトは1固定）
     * @param tags 1-需要なし, それ以外あり（デフォルトは1固定）
     */
    @GET("dress/list?dressFormatVersion=2")
    fun getSyviNexStoreList(
        @Query("sort") sort: Int? = null,
        @Query("tags") tags: Int? = null
    ): Single<SyviNexStoreResponse>

    /**
     * 車種着せ替えの詳細情報を取得する
     * @param itemId アイテムID
     */
    @GET("dress/detail?dressFormatVersion=2")
    fun getSyviNexDetail(
        @Query("itemId") itemId: String
    ): Single<SyviNexDetailResponse>

    /**
     * 車種着せ替えアイテムを取得する
     * @param itemId アイテムID
     * @param isUpdate アップデートの場合はtrue
     */
    @GET("dress/download?dressFormatVersion=2")
    @Headers("Accept: application/zip")
    fun getSyviNexItem(
        @Query("itemId") itemId: String,
        @Query("isUpdate") isUpdate: Boolean
    ): Single<ResponseBody>

    /**
     * 車種着せ替えアイテムをインストールする前のデータを取得する
     * @param itemId アイテムID
     */
    @GET("dress/confirm?dressFormatVersion=2")
    fun getSyviNexConfirm(
        @Query("itemId") itemId: String
    ): Single<SyviNexConfirmResponse>

    /**
     * 車種着せ替えの管理画面で使用する一覧を取得する
     * @param itemIds アイテムIDリスト カンマ区切り ex:<version>_<itemId>
     */
    @GET("dress/manage/list?dressFormatVersion=2")
    fun getSyviNexManageList(
        @Query("itemIds") itemIds: String
    ): Single<SyviNexManageResponse>
}
