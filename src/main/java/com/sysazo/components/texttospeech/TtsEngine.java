package com.sysazo.components.texttospeech;

/**
 * 読み上げ音声の合成エンジン.
 * 合成エンジン本体は外部のもので、ここでは合成の受け付けを止め、キャッシュを解放する役だけを持ちます。
 */
public final class TtsEngine {

    private TtsEngine() {
    }

    /** 合成を止め、合成済みのキャッシュを解放します. */
    public static void shutdown() {
        TtsCacheManager.INSTANCE.setSynthesizer(null);
        TtsCacheManager.INSTANCE.clear();
    }
}
