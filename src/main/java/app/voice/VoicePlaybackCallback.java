package app.voice;

import media.LinkInfo;

/**
 * Told by the voice playback request queue what became of a queued LinkInfo: it was added to the
 * queue, or it was given a playback index.
 */
public interface VoicePlaybackCallback {
    void onIndexed(LinkInfo info, int id);

    void onAdded(LinkInfo linkInfo);
}
