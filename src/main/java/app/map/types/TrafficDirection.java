/*
 * Traffic directions with final int codes equal to their ordinals: 0 unknown, 1–2 up and down, 3–4
 * inner and outer loop, 5–8 the four compass points.
 */
package app.map.types;

/**
 * 交通情報の向きを表す列挙値です。
 */
public enum TrafficDirection {
    /**
     * 不明を表します。
     */
    UNKNOWN(0),
    /**
     * 上り方向を表します。
     */
    UP(1),
    /**
     * 下り方向を表します。
     */
    DOWN(2),
    /**
     * 内回りを表します。
     */
    INSIDE(3),
    /**
     * 外回りを表します。
     */
    OUTSIDE(4),
    /**
     * 東側を表します。
     */
    TO_EAST(5),
    /**
     * 西側を表します。
     */
    TO_WEST(6),
    /**
     * 南側を表します。
     */
    TO_SOUTH(7),
    /**
     * 北側を表します。
     */
    TO_NORTH(8);

    public final int code;

    TrafficDirection(int code) {
        this.code = code;
    }
}
