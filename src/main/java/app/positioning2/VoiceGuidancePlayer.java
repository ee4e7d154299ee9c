/*
 * Plays queued voice guidance through an AudioQueuePlayer and manages audio focus around it. Items
 * enqueued here get this player as their listener. The start and end of each item therefore come
 * back to onItemStarted and onItemEnded, which dispatch GuidanceAction and RouteBranchEvent to the
 * LibraService behind the callback. The dynamic setting drives volume, audio attributes, whether
 * focus handling is on, and TTS amplification. enabled, focusHeld and focusRequest change under
 * lock. clearPlayback removes items of a media type, stops the current item if it matches, and
 * releases focus.
 */
package app.positioning2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

import settings.SettingVisitor;
import settings.VoicePlaybackDynamicSetting;
import settings.VoicePlaybackStarterSetting;
import media.playback.AudioItem;
import media.playback.AudioQueuePlayer;
import media.playback.ItemListener;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class VoiceGuidancePlayer implements AudioQueuePlayer.PlaybackListener, SettingVisitor, ItemListener {
    /**
     * Whether audio focus is requested and released at all; setDynamicSetting sets it from the
     * setting's audioFocusEnabled.
     */
    public boolean enabled;
    public final Context context;
    public final AudioManager audioManager;
    /**
     * Must be a ServiceStateListener when set, because the item callbacks cast it to reach its
     * service.
     */
    public PlayerListener callback;
    public final AudioQueuePlayer player;
    public AudioAttributes attributes = null;
    /**
     * True while focus is held. It blocks a second request and gates both release paths.
     */
    public boolean focusHeld;
    public final Object lock = new Object();
    /**
     * The API 26 request that was granted, kept so the same object can be abandoned. It is null
     * when focus came from the legacy call.
     */
    public AudioFocusRequest focusRequest = null;
    public final com.sysazo.components.texttospeech.TtsEngine ttsEngine;
    public VoicePlaybackDynamicSetting dynamicSetting;
    public VoicePlaybackStarterSetting starterSetting;

    public VoiceGuidancePlayer(Context context) {
        this.context = context;
        this.player = new AudioQueuePlayer(context);
        this.player.listener = this;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.ttsEngine = com.sysazo.components.texttospeech.TtsEngine.INSTANCE;
    }

    public void onItemEnded(AudioItem item) {
        PlayerListener listener = this.callback;
        if (listener != null) {
            // The callback is cast to ServiceStateListener to reach its service; a null callback
            // drops the event.
            LibraService service = ((ServiceStateListener) listener).service;
            RouteBranchEvent evt = new RouteBranchEvent(item);
            LibraService.dispatch(service, evt);
        }
    }

    public void onItemStarted(AudioItem item) {
        PlayerListener listener = this.callback;
        if (listener != null) {
            LibraService service = ((ServiceStateListener) listener).service;
            GuidanceAction evt = new GuidanceAction(item);
            LibraService.dispatch(service, evt);
        }
    }

    public void requestFocus() {
        synchronized (this.lock) {
            // Nothing is requested when focus handling is off or focus is already held, so
            // repeated calls before a release do nothing.
            if (this.enabled && !this.focusHeld) {
                AudioManager manager = this.audioManager;
                int sdkVersion = Build.VERSION.SDK_INT;
                AudioAttributes attrs = this.attributes;
                AudioFocusRequest request;
                // On API 26 and above, with attributes set, a request for transient ducking gain
                // is tried first. A failed request drops it.
                if (sdkVersion >= Build.VERSION_CODES.O && attrs != null) {
                    request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                            .setAudioAttributes(attrs)
                            .build();
                    // Dropping a failed request here sends control to the legacy call below rather
                    // than giving up.
                    if (manager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                        request = null;
                    }
                } else {
                    request = null;
                }
                // focusRequest stays null unless the API 26 request was granted, and that tells
                // abandonFocus which release call to use.
                this.focusRequest = request;
                if (request != null) {
                    this.focusHeld = true;
                } else {
                    // Legacy request on STREAM_MUSIC with transient ducking gain. Any result
                    // but AUDIOFOCUS_REQUEST_FAILED counts as held.
                    int result = this.audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                    this.focusHeld = (result != AudioManager.AUDIOFOCUS_REQUEST_FAILED);
                }
            }
        }
    }

    /**
     * Releases focus only when it is enabled and held. The request object is abandoned first. If
     * that fails, or no request exists, the legacy abandon runs. State is cleared in every
     * case.
     */
    public void abandonFocus() {
        synchronized (this.lock) {
            if (!this.enabled) {
                return;
            }
            if (!this.focusHeld) {
                return;
            }
            AudioManager manager = this.audioManager;
            int sdkVersion = Build.VERSION.SDK_INT;
            AudioFocusRequest request = this.focusRequest;
            int result;
            if (sdkVersion >= Build.VERSION_CODES.O && request != null) {
                result = manager.abandonAudioFocusRequest(request);
            } else {
                result = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }
            if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                this.audioManager.abandonAudioFocus(null);
            }
            this.focusRequest = null;
            this.focusHeld = false;
        }
    }

    public void enqueue(ArrayList<AudioItem> voiceItems, boolean soundEnabled) {
        // The vibrate flag is set even when the list is empty.
        this.player.vibrateEnabled = soundEnabled;
        for (AudioItem voiceItem : voiceItems) {
            // Only items without a listener get this player; a listener that is already set is
            // kept.
            if (voiceItem.listener == null) {
                voiceItem.listener = this;
            }
        }
        AudioQueuePlayer queuePlayer = this.player;
        // An empty list changes nothing in the queue and neither starts nor wakes the thread.
        if (voiceItems.size() != 0) {
            synchronized (queuePlayer) {
                queuePlayer.queue.addAll(voiceItems);
                AudioQueuePlayer.PlaybackThread thread = queuePlayer.playbackThread;
                // The first enqueue starts the playback thread. Later ones wake the waiting
                // thread, and any exception while waking goes to stopAll.
                if (thread == null) {
                    (queuePlayer.playbackThread = queuePlayer.new PlaybackThread()).start();
                } else {
                    try {
                        // notify needs the thread's monitor, so it is taken first; playbackThread
                        // is read again inside in case it was cleared.
                        synchronized (thread) {
                            AudioQueuePlayer.PlaybackThread current = queuePlayer.playbackThread;
                            if (current != null) {
                                current.notify();
                            }
                        }
                    } catch (Exception e) {
                        queuePlayer.stopAll();
                    }
                }
            }
        }
    }

    /**
     * Removes every queued item whose media type shares a flag bit with the given type, and stops
     * the current item on the same test. Each removal is reported as ended, and focus is released
     * at the end.
     */
    public void clearPlayback(AudioItem.MediaType mediaType) {
        AudioQueuePlayer queuePlayer = this.player;
        int flags = mediaType.flags;
        synchronized (queuePlayer) {
            for (int i = 0; i < queuePlayer.queue.size(); i++) {
                AudioItem queued = queuePlayer.queue.get(i);
                // Bitwise test: an item with flags 0b0110 matches a request with flags 0b0010, but
                // not one with 0b1000.
                if ((queued.mediaType.flags & flags) != 0) {
                    queuePlayer.queue.remove(i);
                    // Stepping back after a removal keeps the next item from being skipped. With
                    // matching items at 0 and 1, removing index 0 moves the second item to 0, and
                    // i returns to 0 to check it.
                    i--;
                    // Removed items are reported through that player's onItemEnded, which
                    // dispatches a RouteBranchEvent when it has a callback.
                    ItemListener listener = queued.listener;
                    if (listener != null) {
                        ((VoiceGuidancePlayer) listener).onItemEnded(queued);
                    }
                }
            }
            AudioItem current = queuePlayer.currentItem;
            if (current != null && (flags & current.mediaType.flags) != 0) {
                queuePlayer.stopPlayer();
                // currentItem is read again after stopPlayer and is reported before releaseCurrent
                // runs.
                AudioItem stopped = queuePlayer.currentItem;
                ItemListener listener = stopped.listener;
                if (listener != null) {
                    ((VoiceGuidancePlayer) listener).onItemEnded(stopped);
                }
                // playbackEnded is set and the current item released before the thread is woken.
                // An exception while waking calls stopAll.
                queuePlayer.playbackEnded = true;
                queuePlayer.releaseCurrent();
                try {
                    synchronized (queuePlayer.playbackThread) {
                        AudioQueuePlayer.PlaybackThread thread = queuePlayer.playbackThread;
                        if (thread != null) {
                            thread.notify();
                        }
                    }
                } catch (Exception e) {
                    queuePlayer.stopAll();
                }
            }
        }
        // Focus is released even when nothing matched.
        abandonFocus();
    }

    @Override
    public AbsLibraStarterSetting getStarterSetting() {
        return new VoicePlaybackStarterSetting(this.starterSetting);
    }

    @Override
    public void setStarterSetting(AbsLibraStarterSetting setting) {
        // The setting must be a VoicePlaybackStarterSetting; it is stored as a new one built from
        // it.
        this.starterSetting = new VoicePlaybackStarterSetting((VoicePlaybackStarterSetting) setting);
    }

    @Override
    public void setDynamicSetting(AbsLibraDynamicSetting setting) {
        VoicePlaybackDynamicSetting dynamic = (VoicePlaybackDynamicSetting) setting;
        this.dynamicSetting = new VoicePlaybackDynamicSetting(dynamic);
        float volume = dynamicSetting.volume;
        // Volume goes to the queue player's field and also straight to its MediaPlayer on both
        // channels.
        this.player.volume = volume;
        this.player.mediaPlayer.setVolume(volume, volume);
        int sdkInt = Build.VERSION.SDK_INT;
        AudioAttributes attrs = dynamicSetting.audioAttributes;
        // Attributes are kept for the next requestFocus and also given to the player. Null
        // attributes make requestFocus use the legacy call.
        this.attributes = attrs;
        this.player.audioAttributes = attrs;
        synchronized (this.lock) {
            this.enabled = this.dynamicSetting.audioFocusEnabled;
            // Turning focus handling off while focus is held releases it here. abandonFocus cannot
            // do this, because it returns as soon as enabled is false.
            if (!this.enabled && this.focusHeld) {
                AudioManager manager = this.audioManager;
                AudioFocusRequest request = this.focusRequest;
                int result;
                if (sdkInt >= Build.VERSION_CODES.O && request != null) {
                    result = manager.abandonAudioFocusRequest(request);
                } else {
                    result = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
                }
                if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                    this.audioManager.abandonAudioFocus(null);
                }
                this.focusRequest = null;
                this.focusHeld = false;
            }
        }
        com.sysazo.components.texttospeech.TtsEngine tts = this.ttsEngine;
        float newSpeed = dynamicSetting.voiceDataVolumeAmplification;
        // Amplification is applied only while the engine is initialized and the value is in 1.0
        // to 10.0. A value such as 12.5 keeps the previous one.
        if (tts.initialized && 1.0f <= newSpeed && newSpeed <= 10.0f) {
            tts.volumeAmplification = newSpeed;
        }
    }

    @Override
    public AbsLibraDynamicSetting getDynamicSetting() {
        VoicePlaybackDynamicSetting dynamic = this.dynamicSetting;
        // When the stored setting differs from the amplification the TTS engine actually holds,
        // the engine's value is written back by reflection. An out-of-range value such as 12.5
        // that setDynamicSetting did not apply is one such case. If the setter is missing or
        // fails, the stored value is left as it was.
        float volumeVal = this.ttsEngine.volumeAmplification;
        if (dynamic.voiceDataVolumeAmplification != volumeVal) {
            try {
                Method method = VoicePlaybackDynamicSetting.class.getMethod("setVoiceDataVolumeAmplification", Float.TYPE);
                if (method != null) {
                    method.invoke(dynamic, Float.valueOf(volumeVal));
                }
            } catch (Exception ignored) {
                // setter not available
            }
        }
        return new VoicePlaybackDynamicSetting(this.dynamicSetting);
    }

    public interface PlayerListener {
    }
}
