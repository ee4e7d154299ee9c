package settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * 案内の変動設定値.
 */
public class GuidanceSetting extends AbsLibraDynamicSetting {
    public boolean guidePhrase301Enabled = true;
    public boolean guidePhrase302Enabled = true;
    public boolean guidePhrase303Enabled = true;
    public boolean guidePhrase304Enabled = true;
    public boolean guidePhrase305Enabled = true;
    public boolean guidePhrase306Enabled = true;
    public boolean guidePhrase307Enabled = true;
    public boolean guidePhrase310Enabled = true;
    public boolean guidePhrase311Enabled = true;
    public boolean guidePhrase312Enabled = true;
    public boolean guidePhrase401Enabled = true;
    public boolean guidePhrase402Enabled = true;
    public boolean guidePhrase403Enabled = true;
    public boolean guidePhrase404Enabled = true;
    public boolean guidePhrase405Enabled = true;
    public boolean guidePhrase406Enabled = true;
    public boolean guidePhrase407Enabled = true;
    public boolean guidePhrase408Enabled = true;
    public boolean guidePhrase409Enabled = true;
    public boolean guidePhrase410Enabled = true;
    public boolean guidePhrase412Enabled = true;
    public boolean guidePhrase413Enabled = true;
    public boolean guidePhrase414Enabled = true;
    public boolean guidePhrase415Enabled = true;
    public boolean guidePhrase416Enabled = true;
    public boolean guidePhrase417Enabled = true;
    public boolean guidePhrase418Enabled = true;
    public boolean guidePhrase419Enabled = true;
    public boolean guidePhrase420Enabled = true;
    public boolean guidePhrase421Enabled = true;
    public boolean guidePhrase422Enabled = true;
    public boolean guidePhrase423Enabled = true;
    public boolean guidePhrase424Enabled = true;
    /** 速度に合わせた案内タイミングの調整 */
    public boolean velocityTuningGuidanceEnabled;
    public int primaryOption;
    public int secondaryOption;
    public int tertiaryOption;
    /** 案内画像・音声メディアを使うか */
    public boolean guidanceMediaEnabled = true;
    /** プッシュ案内 */
    public boolean pushEnabled;

    public GuidanceSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public GuidanceSetting(GuidanceSetting setting) {
        super(setting);
        guidePhrase301Enabled = setting.guidePhrase301Enabled;
        guidePhrase302Enabled = setting.guidePhrase302Enabled;
        guidePhrase303Enabled = setting.guidePhrase303Enabled;
        guidePhrase304Enabled = setting.guidePhrase304Enabled;
        guidePhrase305Enabled = setting.guidePhrase305Enabled;
        guidePhrase306Enabled = setting.guidePhrase306Enabled;
        guidePhrase307Enabled = setting.guidePhrase307Enabled;
        guidePhrase310Enabled = setting.guidePhrase310Enabled;
        guidePhrase311Enabled = setting.guidePhrase311Enabled;
        guidePhrase312Enabled = setting.guidePhrase312Enabled;
        guidePhrase401Enabled = setting.guidePhrase401Enabled;
        guidePhrase402Enabled = setting.guidePhrase402Enabled;
        guidePhrase403Enabled = setting.guidePhrase403Enabled;
        guidePhrase404Enabled = setting.guidePhrase404Enabled;
        guidePhrase405Enabled = setting.guidePhrase405Enabled;
        guidePhrase406Enabled = setting.guidePhrase406Enabled;
        guidePhrase407Enabled = setting.guidePhrase407Enabled;
        guidePhrase408Enabled = setting.guidePhrase408Enabled;
        guidePhrase409Enabled = setting.guidePhrase409Enabled;
        guidePhrase410Enabled = setting.guidePhrase410Enabled;
        guidePhrase412Enabled = setting.guidePhrase412Enabled;
        guidePhrase413Enabled = setting.guidePhrase413Enabled;
        guidePhrase414Enabled = setting.guidePhrase414Enabled;
        guidePhrase415Enabled = setting.guidePhrase415Enabled;
        guidePhrase416Enabled = setting.guidePhrase416Enabled;
        guidePhrase417Enabled = setting.guidePhrase417Enabled;
        guidePhrase418Enabled = setting.guidePhrase418Enabled;
        guidePhrase419Enabled = setting.guidePhrase419Enabled;
        guidePhrase420Enabled = setting.guidePhrase420Enabled;
        guidePhrase421Enabled = setting.guidePhrase421Enabled;
        guidePhrase422Enabled = setting.guidePhrase422Enabled;
        guidePhrase423Enabled = setting.guidePhrase423Enabled;
        guidePhrase424Enabled = setting.guidePhrase424Enabled;
        velocityTuningGuidanceEnabled = setting.velocityTuningGuidanceEnabled;
        primaryOption = setting.primaryOption;
        secondaryOption = setting.secondaryOption;
        tertiaryOption = setting.tertiaryOption;
        guidanceMediaEnabled = setting.guidanceMediaEnabled;
        pushEnabled = setting.pushEnabled;
    }
}
