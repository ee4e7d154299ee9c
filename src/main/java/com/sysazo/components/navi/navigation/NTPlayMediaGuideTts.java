package com.sysazo.components.navi.navigation;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.components.texttospeech.TtsCacheManager;

import java.util.ArrayList;

import media.playback.AudioItem;
import playback.VoicePlaybackRequestQueue;
import settings.VoicePlaybackDynamicSetting;

/**
 * Guidance played by text-to-speech: the guidance engine's phrases in TTS mode become audio items
 * made from the synthesized voices in the TTS cache.
 */
public final class NTPlayMediaGuideTts {

    /**
     * One announcement of the guidance engine: its type and priority, the sound codes around it,
     * its phrases and the phrases that follow them.
     */
    public static final class PhraseData {
        public final int type;
        public final int priority;
        public final int[] headSounds;
        public final int[] tailSounds;
        public final NTTtsPhraseData[] phrases;
        public final NTTtsPhraseData[] followPhrases;

        public PhraseData(int type, int priority, int[] headSounds, int[] tailSounds,
                NTTtsPhraseData[] phrases, NTTtsPhraseData[] followPhrases) {
            this.type = type;
            this.priority = priority;
            this.headSounds = headSounds;
            this.tailSounds = tailSounds;
            this.phrases = phrases;
            this.followPhrases = followPhrases;
        }
    }

    private NTPlayMediaGuideTts() {
    }

    /**
     * The phrases to speak on the route's section in the datum. The engine's phrases already carry
     * their reading location, so they are spoken as they are.
     */
    public static PhraseData[] adjustPhrases(PhraseData[] phrases, NTRouteSection section, NTDatum datum,
            VoicePlaybackDynamicSetting options) {
        return phrases;
    }

    /**
     * One audio item per phrase (then its follow phrases) whose voice is in the TTS cache; a phrase
     * not synthesized yet is left out. None while voice playback is switched off in options.
     */
    public static ArrayList<AudioItem> createMediaList(Context context, PhraseData[] phrases,
            VoicePlaybackDynamicSetting options) {
        final ArrayList<AudioItem> list = new ArrayList<>();
        if (options != null && !options.enabled) {
            return list;
        }
        for (final PhraseData data : phrases) {
            addItems(context, list, data.phrases);
            addItems(context, list, data.followPhrases);
        }
        return list;
    }

    private static void addItems(Context context, ArrayList<AudioItem> list, NTTtsPhraseData[] phrases) {
        for (final NTTtsParameter parameter : TtsManager.toTtsParameters(phrases)) {
            final byte[] audio = TtsCacheManager.INSTANCE.getCache(parameter);
            if (audio != null) {
                final AudioItem item = new VoicePlaybackRequestQueue.SpeechItem(context.getCacheDir(), audio);
                item.mediaType = AudioItem.MediaType.MEDIA_TYPE_GUIDANCE;
                list.add(item);
            }
        }
    }
}
