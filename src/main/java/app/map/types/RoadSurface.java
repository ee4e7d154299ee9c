/*
 * Road surface states whose code equals the ordinal, from NONE at 0 to COMPACTED_SNOW at 4.
 */
package app.map.types;

/**
 * 路面状態
 */
public enum RoadSurface {
    NONE(0),        // --
    FINE(1),        // 良
    SHERBET(2),     // シャーベット
    FROZEN(3),      // 凍結
    COMPACTED_SNOW(4); // 圧雪

    public int code;

    RoadSurface(int code) {
        this.code = code;
    }
}
