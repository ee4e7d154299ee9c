package app.geo;

import java.util.Objects;

@SuppressWarnings("ALL")
public final class CopyableLabel {

    /**
     * ラベルのコンストラクタ.
     *
     * @param title   時間
     * @param message 駅名
     */
    public CopyableLabel(final String title, final String message) {
    }

    /**
     * コピーコンストラクタ.
     *
     * @param callout コピーするラベル
     */
    public CopyableLabel(final CopyableLabel callout) {
        // Only checks for null, so a null argument throws NullPointerException.
        Objects.requireNonNull(callout);
    }

}
