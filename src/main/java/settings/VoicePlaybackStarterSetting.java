/*
 * Adds no fields of its own, so copying only passes the source to the base class's copy
 * constructor.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

/**
 * 音声再生の起動時設定値.
 */
public class VoicePlaybackStarterSetting extends AbsLibraStarterSetting {
    public VoicePlaybackStarterSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public VoicePlaybackStarterSetting(VoicePlaybackStarterSetting setting) {
        super(setting);
    }
}
