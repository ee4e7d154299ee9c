package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfoResult
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call needs the API key in the x-api-key header. create, join and update are POSTs with a
 * string map body and return GroupInfoResult. delete, leave and updatestatus are GETs returning
 * Completable, so only success or failure comes back. Status calls use the share/ path, not
 * group/. osType and serviceProvider default to "android" and "ntj" on each GET, so callers
 * normally omit them. leave and updatestatus both need the member uuid. Position and arrival time
 * may be null, but name, angle and routeStatus are always required.
 */
interface GroupDriveApi {

    /**
     * グループドライブ用のグループを作成する
     *
     * @param apiKey APIキー
     * @param body リクエストボディ
     * @return グループコード
     */
    @POST("group/create")
    fun createGroup(
        @Header("x-api-key") apiKey: String,
        @Body body: Map<String, String>
    ): Single<GroupInfoResult>

    /**
     * グループを消去する
     *
     * @param apiKey APIキー
     * @param groupCode グループコード
     * @param appVer アプリバージョン
     * @param osType OSタイプ
     * @param serviceProvider サービスプロバイダー
     */
    @GET("group/delete")
    fun deleteGroup(
        @Header("x-api-key") apiKey: String,
        @Query("groupCode") groupCode: String,
        @Query("appVer") appVer: String,
        @Query("osType") osType: String = "android",
        @Query("serviceProvider") serviceProvider: String = "ntj"
    ): Completable

    /**
     * グループドライブ用のグループに参加する
     *
     * @param apiKey APIキー
     * @param body リクエストボディ
     * @return グループコード
     */
    @POST("group/join")
    fun joinGroup(
        @Header("x-api-key") apiKey: String,
        @Body body: Map<String, String>
    ): Single<GroupInfoResult>

    /**
     * グループから離脱する
     *
     * @param apiKey APIキー
     * @param groupCode グループコード
     * @param appVer アプリバージョン
     * @param osType OSタイプ
     * @param serviceProvider サービスプロバイダー
     */
    @GET("group/leave")
    fun leaveGroup(
        @Header("x-api-key") apiKey: String,
        @Query("groupCode") groupCode: String,
        @Query("uuid") uuid: String,
        @Query("appVer") appVer: String,
        @Query("osType") osType: String = "android",
        @Query("serviceProvider") serviceProvider: String = "ntj"
    ): Completable

    /**
     * グループ情報を更新する
     *
     * @param apiKey APIキー
     * @param body リクエストボディ
     * @return グループコード
     */
    @POST("group/update")
    fun updateGroupInfo(
        @Header("x-api-key") apiKey: String,
        @Body body: Map<String, String>
    ): Single<GroupInfoResult>

    /**
     * グループ情報を取得する
     *
     * @param apiKey APIキー
     * @param groupCode グループコード
     * @return グループコード
     */
    @GET("share/getstatus")
    fun getGroupInfo(
        @Header("x-api-key") apiKey: String,
        @Query("groupCode") groupCode: String,
        @Query("appVer") appVer: String,
        @Query("osType") osType: String = "android",
        @Query("contentUrl") contentUrl: String,
        @Query("name") name: String,
        @Query("serviceProvider") serviceProvider: String = "ntj"
    ): Single<GroupInfoResult>

    /**
     * グループメンバーの情報を更新する
     *
     * @param apiKey APIキー
     * @param groupCode グループコード
     */
    @GET("share/updatestatus")
    fun updateGroupMemberInfo(
        @Header("x-api-key") apiKey: String,
        @Query("groupCode") groupCode: String,
        @Query("name") name: String,
        @Query("arrivalTime") arrivalTime: String?, // UTC+0
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("angle") angle: String,
        @Query("routeStatus") routeStatus: String,
        @Query("uuid") uuid: String,
        @Query("appVer") appVer: String,
        @Query("osType") osType: String = "android",
        @Query("serviceProvider") serviceProvider: String = "ntj"
    ): Completable
}
