package com.sysazo.local.navitimedrive.infra.net.api;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lt.a_2;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.f_2;
import yv.o_2;
import yv.t_2;
import yv.u_2;

/**
 * sendEmptyLog and sendEmptyLogCoroutine share one path and take the same map. The second is the
 * suspend form.
 */
public interface LogApi {

    // 空ログ
    @NotNull
    @f_2("empty/log")
    a_2 sendEmptyLog(@u_2 @NotNull Map<String, String> map);

    @Nullable
    @f_2("empty/log")
    Object sendEmptyLogCoroutine(@u_2 @NotNull Map<String, String> map, @NotNull Continuation<? super Unit> continuation);

    // リモートコントロールログ
    @NotNull
    @o_2("logging/remotecontroller/index/")
    a_2 sendRemoteControlLog(@yv.a_2 @NotNull RequestBody body);

    /**
     * isMember is sent as a String, so the caller chooses its text form.
     */
    @NotNull
    @o_2("groupdrive/guidance/count")
    a_2 postTracking(@t_2("isMember") @NotNull String isMember);

    // 音声認識ログ
    @NotNull
    @o_2("voicecontrol/countrecognition")
    a_2 sendRecognitionLog(@yv.a_2 @NotNull RequestBody body);
}
