package app.geo;

/**
 * パディング設定用矩形領域.
 * <p>
 * @see android.graphics.Rect
 * @see android.graphics.RectF
 */
@SuppressWarnings("ALL")
public final class PaddingRect {

    /** パディング位置. */
    public float left, top, right, bottom;

    /**
     * コンストラクタ.
     * @param left 左
     * @param top 上
     * @param right 右
     * @param bottom 下
     */
    public PaddingRect(final float left, final float top, final float right, final float bottom) {
        // Insets are stored as given, with no sign or range check, so negative padding is kept.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
