/*
 * Snow depths in centimetres, declared deepest first from 200 down to 0, with a static list
 * holding them in the opposite order.
 */
package app.map.types;

import java.util.LinkedList;

/**
 * 降雪積雪の積雪深さを表す列挙値です。
 */
public enum SnowCoverDepth {

    /** 積雪2.00m以上の状態を表します。 */
    COVER_200CM(200),

    /** 積雪1.00mの状態を表します。 */
    COVER_100CM(100),


    /** 積雪0.50mの状態を表します。 */
    COVER_50CM(50),


    /** 積雪0.20mの状態を表します。 */
    COVER_20CM(20),


    /** 積雪0.05mの状態を表します。 */
    COVER_5CM(5),


    /** 積雪0.03mの状態を表します。 */
    COVER_3CM(3),

    /** 積雪0.01mの状態を表します。 */
    COVER_1CM(1),

    /** 積雪なしの状態を表します。 */
    COVER_NONE(0);

    // 列挙値を定義と逆順（浅い方から順）に並べたリスト
    public static final LinkedList<SnowCoverDepth> depthsDescending = new LinkedList<SnowCoverDepth>() {
        {
            // Runs after every constant exists, since enum constants initialize before other
            // static fields; addFirst on 200, 100, …, 0 leaves COVER_NONE at the head and
            // COVER_200CM at the tail.
            for (SnowCoverDepth depth : SnowCoverDepth.values()) {
                this.addFirst(depth);
            }
        }
    };

    public int depthCm;

    SnowCoverDepth(int depthCm) {
        this.depthCm = depthCm;
    }
}
