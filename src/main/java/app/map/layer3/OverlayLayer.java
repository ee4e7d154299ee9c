package app.map.layer3;

import android.view.MotionEvent;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;

/**
 * レイヤ描画を行うインターフェース.
 */
public interface OverlayLayer {

    /**
     * 描画準備を行う.
     *
     * @param rc 描画用リソース.
     */
    void prepare(RenderContext rc);

    /**
     * 描画処理を行う.
     *
     * @param rc    描画用リソース.
     * @param mc    地図の描画コンテキスト.
     **/
    void dispatchDraw(RenderContext rc, MapRenderer mc);

    /**
     * TouchEvent を通知する.
     *
     * @param pointer タッチ情報.
     * @return イベントを消化した場合は true.
     */
    boolean onTouchEvent(MotionEvent pointer);

    /**
     * VectorEvent を通知する.
     *
     * @param vector ベクター情報.
     * @return イベントを消化した場合は true.
     */
    boolean onVectorEvent(IndexedVector vector);

    /**
     * レイヤ破棄時のイベントを通知する.
     */
    void onDestroy();

    /**
     * アンロードを通知する.
     */
    void onUnload();
}
