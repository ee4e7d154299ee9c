/*
 * Holds voice playback values: an on switch, volume, speed and amplification factors that start at
 * 1.0, an audio focus switch, audio attributes and a music-mute flag that starts off. Each setter
 * stores the given float as it is, with no range check.
 */
package settings;

import android.media.AudioAttributes;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * 音声再生の変動設定値.
 */
public class VoicePlaybackDynamicSetting extends AbsLibraDynamicSetting {
    /** 音声再生を行うか */
    public boolean enabled = true;
    /** 音量 */
    public float volume = 1.0f;
    /** 話速（等倍が1.0） */
    public float speed = 1.0f;
    /** オーディオフォーカスを扱うか */
    public boolean audioFocusEnabled = true;
    /**
     * transient keeps this field out of Java serialization, so a deserialized object has null
     * here. The copy constructor shares the same attributes object with the source.
     */
    public transient AudioAttributes audioAttributes;
    /** 音声データの増幅率 */
    public float voiceDataVolumeAmplification = 1.0f;
    /** Whether other apps' music is muted while a guidance voice plays (the user's setting). */
    public boolean musicMute = false;

    public VoicePlaybackDynamicSetting() {
    }

    /** 音量を設定します. */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /** 話速を設定します. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** 音声データの増幅率を設定します. */
    public void setVoiceDataVolumeAmplification(float voiceDataVolumeAmplification) {
        this.voiceDataVolumeAmplification = voiceDataVolumeAmplification;
    }

    /**
     * 設定値を複製します.
     */
    public VoicePlaybackDynamicSetting(VoicePlaybackDynamicSetting setting) {
        super(setting);
        enabled = setting.enabled;
        volume = setting.volume;
        speed = setting.speed;
        audioFocusEnabled = setting.audioFocusEnabled;
        audioAttributes = setting.audioAttributes;
        voiceDataVolumeAmplification = setting.voiceDataVolumeAmplification;
        musicMute = setting.musicMute;
    }
}
