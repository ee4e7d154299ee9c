/*
 * Adds no fields of its own, so copying only passes the source to the base class's copy
 * constructor.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * 経路探索の変動設定値.
 */
public class RouteDynamicSetting extends AbsLibraDynamicSetting {
    public RouteDynamicSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public RouteDynamicSetting(RouteDynamicSetting setting) {
        super(setting);
    }
}
