/*
 * Holds three int timings that start at 0 and two route-check switches, online and offline, that
 * both start on. The copy constructor copies all five fields after the base class.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

/**
 * 案内の起動時設定値.
 */
public class ServerSettings extends AbsLibraStarterSetting {
    /** ルートチェック周期 */
    public int routeCheckCycle;
    /** 案内調整レベル */
    public int adjustmentLevel;
    /** チェック間隔 */
    public int checkInterval;
    /** 案内中の経路チェック（オンライン）を行うか */
    public boolean routeCheckEnabled = true;
    /** 案内中の経路チェック（オフライン）を行うか */
    public boolean offlineRouteCheckEnabled = true;

    public ServerSettings() {
    }

    /**
     * 設定値を複製します.
     */
    public ServerSettings(ServerSettings setting) {
        super(setting);
        routeCheckCycle = setting.routeCheckCycle;
        adjustmentLevel = setting.adjustmentLevel;
        checkInterval = setting.checkInterval;
        // Both check flags start true, so a copy of a freshly built setting also has both checks
        // on.
        routeCheckEnabled = setting.routeCheckEnabled;
        offlineRouteCheckEnabled = setting.offlineRouteCheckEnabled;
    }
}
