/*
 * Singleton engine state. initialize stores the Setup, picks the synthesizer for TtsCacheManager
 * and then marks the engine initialized; shutdown unsets the synthesizer and empties the cache.
 * The public fields are volatile so other threads read their latest values.
 */
package com.sysazo.components.texttospeech;

import android.content.Context;

import http.HttpRequestConfig;

/**
 * 読み上げ音声の合成エンジン.
 * 合成エンジン本体は外部のもので、ここでは設定を受けて合成するものをキャッシュに渡し、
 * 音量の増幅率を持ち、合成の受け付けを止めてキャッシュを解放する役を持ちます。
 */
public final class TtsEngine {

    /** 読み上げの移動手段. 読み上げの内容の選び方が変わります。 */
    public enum TransportType {
        CAR,
        WALK,
        BICYCLE,
        BIKE
    }

    /** 初期化の設定 */
    public static final class Setup {
        public final String sessionId;
        public final TransportType transportType;
        /** 合成の URL (音声案内の設定が示すもの). 合成するものが無いときはこの URL のサーバーで合成します。 */
        public String voiceName;
        /** 合成の要求に使う通信の設定 */
        public HttpRequestConfig requestConfig;
        public NTTtsLanguage language = NTTtsLanguage.JA_JP;
        /** 音声を合成するもの. null のときは合成の URL のサーバーで合成します。 */
        public TtsCacheManager.Synthesizer synthesizer;

        public Setup(String sessionId, TransportType transportType) {
            this.sessionId = sessionId;
            this.transportType = transportType;
        }
    }

    public static final TtsEngine INSTANCE = new TtsEngine();

    /** 音量の増幅率(1.0 から 10.0). 初期化の後だけ変えられます。 */
    public volatile float volumeAmplification = 1.0f;
    /** 初期化済みなら true */
    public volatile boolean initialized;
    /** 初期化の設定. 初期化の前は null です。 */
    public volatile Setup setup;

    private TtsEngine() {
    }

    /**
     * 設定を受けて合成するものをキャッシュに渡します.
     *
     * @return 初期化できたら true. context、設定またはセッションが無いときは false です。
     */
    public static boolean initialize(Context context, Setup setup) {
        // A Setup without a sessionId is refused before any state changes.
        if (context == null || setup == null || setup.sessionId == null) {
            return false;
        }
        INSTANCE.setup = setup;
        // The order of choice is the Setup's own synthesizer, then a ServerSynthesizer when
        // voiceName is set, then null, in which case prefetch reports ENGINE_UNAVAILABLE. Calling
        // initialize again replaces the previous choice.
        TtsCacheManager.INSTANCE.setSynthesizer(setup.synthesizer != null ? setup.synthesizer
                : setup.voiceName != null ? new ServerSynthesizer(setup) : null);
        // This flag is set last, after the synthesizer is in place.
        INSTANCE.initialized = true;
        return true;
    }

    /**
     * 読み上げに使う言語.
     *
     * @return 初期化の設定の言語. 初期化の前は null です。
     */
    public NTTtsLanguage getVoice() {
        // setup is read once, so a concurrent change cannot swap it between the null check and the
        // read.
        final Setup current = setup;
        return current == null ? null : current.language;
    }

    /** 合成を止め、合成済みのキャッシュを解放します. */
    public static void shutdown() {
        // setup is kept, so getVoice still returns its language after shutdown.
        INSTANCE.initialized = false;
        TtsCacheManager.INSTANCE.setSynthesizer(null);
        TtsCacheManager.INSTANCE.clear();
    }
}
