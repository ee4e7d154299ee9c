package settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

/**
 * 設定値を受け取る各ハンドラ.
 * AbsLibraStarterSetting / AbsLibraDynamicSetting の applyTo から値が渡されます。
 */
public interface SettingVisitor {
    /** 起動時設定値を取得. */
    AbsLibraStarterSetting getStarterSetting();

    /** 起動時設定値を適用. */
    void setStarterSetting(AbsLibraStarterSetting setting);

    /** 動的設定値を取得. */
    AbsLibraDynamicSetting getDynamicSetting();

    /** 動的設定値を適用. */
    void setDynamicSetting(AbsLibraDynamicSetting setting);
}
