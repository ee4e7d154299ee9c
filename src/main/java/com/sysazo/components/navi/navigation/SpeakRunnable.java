/*
 * Blocks until TTS audio for the given parameters is prefetched or timeoutSeconds pass. It then
 * posts the follow-up to the main thread: PlayPhraseRunnable when every parameter is cached,
 * otherwise CallbackRunnable to report failure.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;
import com.sysazo.components.texttospeech.NTTtsParameter;

public final class SpeakRunnable implements Runnable {

    public final TtsManager manager;
    public final NTTtsParameter[] parameters;
    public final int timeoutSeconds;
    public final NTTtsPhraseData[] phraseData;
    public final TtsManager.Callback callback;

    public SpeakRunnable(final TtsManager manager, final NTTtsParameter[] parameters, final int timeoutSeconds, final NTTtsPhraseData[] phraseData, final TtsManager.Callback callback) {
        this.manager = manager;
        this.parameters = parameters;
        this.timeoutSeconds = timeoutSeconds;
        this.phraseData = phraseData;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A timeout or interrupt simply ends the wait; the cache check below alone decides the
        // outcome.
        TtsManager.prefetchAndWait(parameters, timeoutSeconds);
        if (TtsManager.allCached(parameters)) {
            manager.mainHandler.post(new PlayPhraseRunnable(manager, phraseData, callback));
        } else {
            manager.mainHandler.post(new CallbackRunnable(callback));
        }
    }
}
