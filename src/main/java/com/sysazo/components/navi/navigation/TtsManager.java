/*
 * Holds what speech playback needs: a main-thread Handler, the context, the navigation controller
 * and a single-thread executor. It also provides static helpers around the shared TtsCacheManager
 * cache. toTtsParameters converts phrase data into parameters. prefetchAndWait fetches missing
 * entries and blocks until each has succeeded, failed or the timeout passed, and allCached then
 * checks the result. SpeakRunnable calls the last two in that order and posts its outcome through
 * mainHandler.
 */
package com.sysazo.components.navi.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;
import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.components.texttospeech.TtsCacheManager;
import com.sysazo.components.texttospeech.TtsPrefetchListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TtsManager {

    /**
     * Has no methods; the runnables in this package cast it to RerouteGuideCallback before use.
     */
    public interface Callback {
    }

    /**
     * Bound to the main looper, so anything posted here runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final NavigationController navigation;
    public final ExecutorService executor;

    public TtsManager(final Context context, final NavigationController navigation) {
        this.context = context;
        this.navigation = navigation;
        executor = Executors.newSingleThreadExecutor();
    }

    public static NTTtsParameter[] toTtsParameters(final NTTtsPhraseData[] phraseArray) {
        final NTTtsParameter[] parameterArray = new NTTtsParameter[phraseArray.length];
        for (int i = 0; i < phraseArray.length; i++) {
            final NTTtsPhraseData data = phraseArray[i];
            int type = data.getType();
            // Integer.MIN_VALUE marks an unset field. An unset type becomes 0, and unset volume,
            // speed, pitch or depth is simply not applied to the parameter.
            if (type == Integer.MIN_VALUE) {
                type = 0;
            }
            final NTTtsParameter parameter = new NTTtsParameter(type, data.getPhrase(), data.getLocation());
            if (data.getVolume() != Integer.MIN_VALUE) {
                parameter.setVolume(data.getVolume());
            }
            if (data.getSpeed() != Integer.MIN_VALUE) {
                parameter.setSpeed(data.getSpeed());
            }
            if (data.getPitch() != Integer.MIN_VALUE) {
                parameter.setPitch(data.getPitch());
            }
            if (data.getDepth() != Integer.MIN_VALUE) {
                parameter.setDepth(data.getDepth());
            }
            if (data.isCacheInvalidation()) {
                parameter.setCacheInvalidation(true);
            }
            // getAdvertiser must not return null here; an empty advertiser is skipped.
            if (!data.getAdvertiser().isEmpty()) {
                parameter.setAdvertiser(data.getAdvertiser());
            }
            parameterArray[i] = parameter;
        }
        return parameterArray;
    }

    public static boolean allCached(final NTTtsParameter[] parameterArray) {
        for (final NTTtsParameter parameter : parameterArray) {
            // Uses the same false flag as prefetchAndWait. An empty array counts as all cached.
            if (!TtsCacheManager.INSTANCE.hasCache(parameter, false)) {
                return false;
            }
        }
        return true;
    }

    public static void prefetchAndWait(final NTTtsParameter[] parameterArray, final int timeoutSeconds) {
        // One count per parameter, released at once on a cache hit or by the listener on prefetch
        // success or failure, so a failure never holds the wait open. With an empty array the
        // count is 0 and await returns immediately.
        final CountDownLatch latch = new CountDownLatch(parameterArray.length);
        for (final NTTtsParameter parameter : parameterArray) {
            final TtsCacheManager ttsEngine = TtsCacheManager.INSTANCE;
            if (ttsEngine.hasCache(parameter, false)) {
                latch.countDown();
            } else {
                // prefetch when missing cache.
                ttsEngine.prefetch(parameter, new TtsPrefetchListener() {
                    @Override
                    public final void onPrefetched(NTTtsParameter ttsParameter) {
                        latch.countDown();
                    }

                    @Override
                    public final void onPrefetchFailed(TtsPrefetchListener.PrefetchError error) {
                        latch.countDown();
                    }
                });
            }
        }
        try {
            // The boolean from await is ignored, so callers learn nothing of a timeout and must
            // check the cache themselves, as SpeakRunnable does with allCached.
            latch.await(timeoutSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException ignore) {
            // ignore caught exception.
        }
    }
}
