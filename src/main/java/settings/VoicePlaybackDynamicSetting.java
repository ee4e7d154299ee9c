package settings;

import android.media.AudioAttributes;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * 音声再生の変動設定値.
 */
public class VoicePlaybackDynamicSetting extends AbsLibraDynamicSetting {
    /** 音量 */
    public float volume = 1.0f;
    /** オーディオフォーカスを扱うか */
    public boolean audioFocusEnabled = true;
    public transient AudioAttributes audioAttributes;
    /** 音声データの増幅率 */
    public float voiceDataVolumeAmplification = 1.0f;

    public VoicePlaybackDynamicSetting() {
    }

    /** 音量を設定します. */
    public void setVolume(float volume) {
        this.volume = volume;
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
        volume = setting.volume;
        audioFocusEnabled = setting.audioFocusEnabled;
        audioAttributes = setting.audioAttributes;
        voiceDataVolumeAmplification = setting.voiceDataVolumeAmplification;
    }
}
