package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.guidance.NTMediaLoader;

import java.util.ArrayList;

import media.playback.AudioItem;
import playback.VoicePlaybackRequestQueue;

/**
 * Guidance played from recorded voices: each sound code of the guidance engine's phrases becomes
 * an audio item with the recording that the media loader holds for it.
 */
public final class NTPlayMediaGuide {

    /** One announcement: the sound codes played in order, ahead of other guidance when forced. */
    public static final class PhraseData {
        public final int[] soundCodes;
        public final boolean force;

        public PhraseData(int[] soundCodes, boolean force) {
            this.soundCodes = soundCodes;
            this.force = force;
        }
    }

    private NTPlayMediaGuide() {
    }

    /** The audio items of the phrases; a sound code without a recording is left out. */
    public static ArrayList<AudioItem> createMediaList(NTMediaLoader mediaLoader, PhraseData[] phrases) {
        final ArrayList<AudioItem> list = new ArrayList<>();
        for (final PhraseData data : phrases) {
            for (final int soundCode : data.soundCodes) {
                final byte[] audio = mediaLoader.getVoiceData(soundCode);
                if (audio != null && mediaLoader.context != null) {
                    final AudioItem item = new VoicePlaybackRequestQueue.SpeechItem(mediaLoader.context.getCacheDir(), audio);
                    item.mediaType = AudioItem.MediaType.MEDIA_TYPE_GUIDANCE;
                    item.priority = data.force ? AudioItem.Priority.MEDIA_PRIORITY_FORCE : AudioItem.Priority.MEDIA_PRIORITY_NORMAL;
                    list.add(item);
                }
            }
        }
        return list;
    }
}
