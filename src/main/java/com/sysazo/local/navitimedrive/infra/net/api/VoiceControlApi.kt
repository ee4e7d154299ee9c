package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse
import lt.u_2
import yv.d_2
import yv.e_2
import yv.i_2
import yv.o_2
import yv.t_2

interface VoiceControlApi {

    /**
     * 音声操作を解釈
     * @param appState アプリの状態
     * @param map POSTに渡すフォームパラメータ
     */
    @e_2
    @o_2("voicecontrol/interpret")
    @JvmSuppressWildcards
    fun requestVoiceControl(
        @i_2("x-ntj-app-state") appState: String,
        @d_2 map: Map<String, String>
    ): u_2<FuzzResponse>

    /**
     * レコメンドを取得
     * @param map POSTに渡すフォームパラメータ
     * @param coord 座標情報
     */
    @e_2
    @o_2("interpret/voicecontrol/recommend")
    @JvmSuppressWildcards
    fun requestRecommend(
        @d_2 map: Map<String, String>,
        @t_2("coord") coord: String? = ""
    ): u_2<FuzzResponse>

    /**
     * チャットガイドのリクエストを送信
     * @param appState アプリの状態
     * @param map POSTに渡すフォームパラメータ
     */
    @e_2
    @o_2("voicecontrol/interpret/dentsu")
    @JvmSuppressWildcards
    fun requestChatGuide(
        @i_2("x-ntj-app-state") appState: String,
        @d_2 map: Map<String, String>
    ): u_2<FuzzResponse>
}
