package app.navigation.listener;

import media.playback.AudioItem;

/**
 * Progress of the voice guidance playback: each item queued, started, finished, cancelled, and
 * the source of an item that is done.
 */
public interface DataListener {
    void onVoiceItemQueued(AudioItem track);

    void onVoiceItemStarted(AudioItem track);

    void onVoiceItemFinished(AudioItem track);

    void onVoiceItemCancelled(AudioItem track);

    void onVoiceItemDone(AudioItem.DataSource source);
}
