package audio;

import android.content.Context;
import android.media.MediaPlayer;

import media.playback.AudioItem;
import media.playback.AudioQueuePlayer;

/**
 * Plays one short sound resource as an effect beside the guidance queue, with the queue player's
 * context, audio attributes and volume. The queue itself is not touched.
 */
public final class EffectPlayer {

    private EffectPlayer() {
    }

    /**
     * Plays the raw sound resource soundId once; the effect player is released when it completes.
     * A zero id names no sound ({@link AudioItem#soundId} of an item without an effect), and then
     * nothing plays.
     */
    public static void play(AudioQueuePlayer player, int soundId) {
        if (soundId == 0) {
            return;
        }
        Context context = player.context;
        MediaPlayer effect = player.audioAttributes != null
                ? MediaPlayer.create(context, soundId, player.audioAttributes, 0)
                : MediaPlayer.create(context, soundId);
        // MediaPlayer.create gives null when the resource cannot be played.
        if (effect == null) {
            return;
        }
        effect.setVolume(player.volume, player.volume);
        effect.setOnCompletionListener(MediaPlayer::release);
        effect.start();
    }
}
