/*
 * Process-wide cache that maps parameter cache keys to synthesized audio in a ConcurrentHashMap.
 * prefetch synthesizes synchronously on the caller's thread through the synthesizer that TtsEngine
 * set, stores the result and then notifies the listener. hasCache and getCache only read the map.
 */
package com.sysazo.components.texttospeech;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 合成済みの読み上げ音声のキャッシュ.
 * 鍵は {@link NTTtsParameter#getCacheKey()}、値は合成した音声データです。
 */
public enum TtsCacheManager {
    INSTANCE;

    /** 音声を合成するもの */
    public interface Synthesizer {
        /** @return 合成した音声データ、合成できないときは null */
        byte[] synthesize(NTTtsParameter parameter);
    }

    private final Map<String, byte[]> mCache = new ConcurrentHashMap<>();
    private volatile Synthesizer mSynthesizer;

    /**
     * キャッシュがあるか.
     *
     * @param parameter     読み上げの指定
     * @param ignoreInvalid true のとき、キャッシュ無効の指定があってもキャッシュの有無だけを見ます
     */
    public boolean hasCache(NTTtsParameter parameter, boolean ignoreInvalid) {
        if (parameter == null) {
            return false;
        }
        // A parameter marked for cache invalidation reports no cache, so callers synthesize again.
        // prefetch itself does not check this flag.
        if (!ignoreInvalid && parameter.isCacheInvalidation()) {
            return false;
        }
        return mCache.containsKey(parameter.getCacheKey());
    }

    /** キャッシュした音声. 無いときは null です。 */
    public byte[] getCache(NTTtsParameter parameter) {
        return parameter == null ? null : mCache.get(parameter.getCacheKey());
    }

    /**
     * 音声を合成してキャッシュします. 結果は listener に通知します。
     */
    public void prefetch(NTTtsParameter parameter, TtsPrefetchListener listener) {
        // The field is read once into a local, so a concurrent shutdown cannot null it between the
        // check and the call.
        Synthesizer synthesizer = mSynthesizer;
        if (synthesizer == null) {
            if (listener != null) {
                listener.onPrefetchFailed(TtsPrefetchListener.PrefetchError.ENGINE_UNAVAILABLE);
            }
            return;
        }
        byte[] audio = synthesizer.synthesize(parameter);
        if (audio == null) {
            if (listener != null) {
                listener.onPrefetchFailed(TtsPrefetchListener.PrefetchError.SYNTHESIS_FAILED);
            }
            return;
        }
        // put replaces any audio already stored under the same key. The listener runs after the
        // put, so getCache inside onPrefetched finds the new audio.
        mCache.put(parameter.getCacheKey(), audio);
        if (listener != null) {
            listener.onPrefetched(parameter);
        }
    }

    /** 合成するものを設定します. null で外します。 */
    void setSynthesizer(Synthesizer synthesizer) {
        mSynthesizer = synthesizer;
    }

    /** キャッシュを空にします. */
    public void clear() {
        // This does not unset the synthesizer; TtsEngine.shutdown does both.
        mCache.clear();
    }
}
