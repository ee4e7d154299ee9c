/*
 * Turns TTS phrase data into playable audio, hands it to the navigation session and then
 * dispatches the reroute summary through LibraService. The phrases are wrapped in a single
 * PhraseData whose other fields are zeros and empty arrays. NTPlayMediaGuideTts builds the media
 * list from it using the manager's context and voice options. The callback must be a
 * RerouteGuideCallback, because its controller and reroute summary drive playback.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.navi.navigation.NTPlayMediaGuideTts;
import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;
import app.positioning2.NaviListenerAdapter;
import app.positioning2.NavigationSession;
import app.positioning2.RouteResultDispatcher;
import app.positioning2.LibraService;
import media.playback.AudioItem;

import java.util.ArrayList;

public final class PlayPhraseRunnable implements Runnable {

    public final TtsManager manager;
    public final NTTtsPhraseData[] phraseData;
    public final TtsManager.Callback callback;

    public PlayPhraseRunnable(final TtsManager manager, final NTTtsPhraseData[] phraseData, final TtsManager.Callback callback) {
        this.manager = manager;
        this.phraseData = phraseData;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // convert phrase data.
        final NTPlayMediaGuideTts.PhraseData data = new NTPlayMediaGuideTts.PhraseData(0, 0, new int[0], new int[0], phraseData, new NTTtsPhraseData[0]);
        final NTPlayMediaGuideTts.PhraseData[] dataArray = { data };
        final ArrayList<AudioItem> list = NTPlayMediaGuideTts.createMediaList(manager.context, dataArray, manager.navigation.voiceOptions);
        // A null or empty list means nothing can be played, so failure is reported and the session
        // is not touched.
        if (list == null || list.isEmpty()) {
            ((RerouteGuideCallback) callback).onGuidanceFailed();
            return;
        }

        final RerouteGuideCallback guideCallback = (RerouteGuideCallback) callback;
        // Without a session, neither playback nor the summary dispatch happens, and no failure is
        // reported either.
        if (guideCallback.controller.session != null) {
            guideCallback.controller.session.playGuidanceMedia(list);
            final NavigationSession adapter = guideCallback.controller.session;
            LibraService.dispatch(((NaviListenerAdapter) adapter.listener).owner,
                    new RouteResultDispatcher(guideCallback.rerouteSummary));
        }
    }
}
