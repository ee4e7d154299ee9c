package app.geo;

import java.util.Objects;

/**
 * 時刻表示ラベル用コンテナ.
 */
@SuppressWarnings("ALL")
public final class LabelPair {
    /**
     * ラベルのコンストラクタ.
     *
     * @param title   時間
     * @param subwaytitle 駅名
     */
    public LabelPair(String title, String subwaytitle) {
    }

    /**
     * コピーコンストラクタ.
     *
     * @param callout コピーするラベル
     */
    public LabelPair(final LabelPair callout) {
        // Only checks for null, so a null argument throws NullPointerException.
        Objects.requireNonNull(callout);
    }
}
