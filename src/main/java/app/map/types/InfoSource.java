package app.map.types;

/**
 * 渋滞情報の種別を表す列挙値です。
 */
public enum InfoSource {

    /*
    * VICS渋滞を表します。
    */
    VICS,

    /**
     * プローブ渋滞を表します。
     */
    PROBE,

    /**
     * VICS渋滞とプローブ渋滞を両方表示します。
     */
    ALL,

    /**
     * 渋滞情報を表示しません。
     */
    NONE,
}
