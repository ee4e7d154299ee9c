package app.map.types;

/**
 * 観測情報の種別を表す列挙値です。
 */
public enum ObservationType {
    /**
     * 雨量観測データを表す。
     */
    RAINFALL,
    /**
     * 川水位観測データを表す。
     */
    ELEVATION,
    /**
     * 花粉情報データを表す。
     */
    POLLEN,
    /**
     * 店舗混雑状況を表す。
     */
    CROWD_INFO,
    /**
     * 風ブローを表す。
     */
    WINDBLOW
}
