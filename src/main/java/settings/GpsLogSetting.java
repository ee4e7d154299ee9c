/*
 * Holds a log type that starts at 0 and a recording interval that starts at 15; the copy
 * constructor passes the source to the base class, then copies both ints.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * GPSログの変動設定値.
 */
public class GpsLogSetting extends AbsLibraDynamicSetting {
    /** ログの種別 */
    public int logType;
    /** 記録間隔（秒） */
    public int intervalSeconds = 15;

    public GpsLogSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public GpsLogSetting(GpsLogSetting setting) {
        super(setting);
        logType = setting.logType;
        intervalSeconds = setting.intervalSeconds;
    }
}
