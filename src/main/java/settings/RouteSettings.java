/*
 * Holds two default speeds, 40 on ordinary roads and 80 on expressways, plus a timeout and a retry
 * interval that start at 0. The copy constructor copies all four ints after the base class.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * 走行シミュレーションの変動設定値.
 */
public class RouteSettings extends AbsLibraDynamicSetting {
    /** 一般道の速度 (km/h) */
    public int ordinarySpeed = 40;
    /** 高速道の速度 (km/h) */
    public int expressSpeed = 80;
    /** タイムアウト (秒) */
    public int timeout;
    /** 再試行間隔 (秒) */
    public int retryInterval;

    public RouteSettings() {
    }

    /**
     * 設定値を複製します.
     */
    public RouteSettings(RouteSettings setting) {
        super(setting);
        ordinarySpeed = setting.ordinarySpeed;
        expressSpeed = setting.expressSpeed;
        timeout = setting.timeout;
        retryInterval = setting.retryInterval;
    }
}
