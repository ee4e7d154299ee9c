/*
 * Declares Retrofit POST endpoints that send a caller-built map as form-encoded fields and return
 * an RxJava Single of FuzzResponse. Two of the endpoints also send the app state in the
 * x-ntj-app-state header.
 */
package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface VoiceControlApi {

    /**
     * 音声操作を解釈
     * @param appState アプリの状態
     * @param map POSTに渡すフォームパラメータ
     */
    @FormUrlEncoded
    @POST("voicecontrol/interpret")
    @JvmSuppressWildcards
    fun requestVoiceControl(
        @Header("x-ntj-app-state") appState: String,
        @FieldMap map: Map<String, String>
    ): Single<FuzzResponse>

    /**
     * レコメンドを取得
     * @param map POSTに渡すフォームパラメータ
     * @param coord 座標情報
     */
    @FormUrlEncoded
    @POST("interpret/voicecontrol/recommend")
    @JvmSuppressWildcards
    fun requestRecommend(
        @FieldMap map: Map<String, String>,
        @Query("coord") coord: String? = ""
    ): Single<FuzzResponse>

    /**
     * チャットガイドのリクエストを送信
     * @param appState アプリの状態
     * @param map POSTに渡すフォームパラメータ
     */
    @FormUrlEncoded
    @POST("voicecontrol/interpret/dentsu")
    @JvmSuppressWildcards
    fun requestChatGuide(
        @Header("x-ntj-app-state") appState: String,
        @FieldMap map: Map<String, String>
    ): Single<FuzzResponse>
}
