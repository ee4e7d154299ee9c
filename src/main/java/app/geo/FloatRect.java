package app.geo;

@SuppressWarnings("ALL")
public final class FloatRect {

    /**
     * 個別プロパティ.
     */
    public float left, top, right, bottom;

    /**
     * コンストラクタ.
     */
    public FloatRect() {
        // Starts as a zero-size rectangle at the origin.
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;
    }

    /**
     * コンストラクタ.
     *
     * @param left   左
     * @param top    上
     * @param right  右
     * @param bottom 下
     */
    public FloatRect(final float left, final float top, final float right, final float bottom) {
        // Edges are stored as given. Nothing requires right to exceed left or bottom to exceed
        // top.
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
