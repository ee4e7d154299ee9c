package settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

/**
 * 走行シミュレーションの起動時設定値.
 */
public class MapSettings extends AbsLibraStarterSetting {
    /** 速度の換算係数 (1000 で km/h の設定値が m/s になる) */
    public int speed = 1000;
    /** 更新間隔 (ms) */
    public int updateInterval;

    public MapSettings() {
    }

    /**
     * 設定値を複製します.
     */
    public MapSettings(MapSettings setting) {
        super(setting);
        speed = setting.speed;
        updateInterval = setting.updateInterval;
    }
}
