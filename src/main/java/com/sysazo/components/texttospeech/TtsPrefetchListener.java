/*
 * TtsCacheManager.prefetch calls one of these on the caller's thread for each call that has a
 * listener.
 */
package com.sysazo.components.texttospeech;

/**
 * 読み上げ音声の先読み（キャッシュへの合成）の結果を受け取ります.
 */
public interface TtsPrefetchListener {

    /** 先読みに失敗した理由 */
    enum PrefetchError {
        /** 合成エンジンが使えない */
        ENGINE_UNAVAILABLE,
        /** 合成に失敗した */
        SYNTHESIS_FAILED
    }

    void onPrefetched(NTTtsParameter ttsParameter);

    void onPrefetchFailed(PrefetchError error);
}
