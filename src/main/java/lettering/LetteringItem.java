package lettering;

import android.graphics.RectF;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;

import app.map.types.ScreenAlignment;

import app.map.draw.RenderContext;
import app.map.layer2.MapRenderer;

/**
 * ラベルに追加する付加要素基底クラス
 */
public abstract class LetteringItem {
    /** アイテムの表示フラグ */
    public boolean visible = true;

    /** アイテムの優先度 */
    public int priority = 0;

    /** 画面上の表示位置 */
    public NTVector2 screenPosition;

    /** 表示補正位置となる矩形内のアライメント */
    public ScreenAlignment anchor = ScreenAlignment.CENTER;

    /** 描画時の透過度 */
    public float rotation;

    /** 拡大率 */
    public float scale;

    /**
     * スクリーン位置を設定する.
     *
     * @param screenPoint スクリーン座標
     */
    public void setScreenPosition(NTVector2 screenPoint) {
        // Stores the reference, not a copy, so later changes to the same vector move the item.
        this.screenPosition = screenPoint;
    }

    /**
     * 描画リソースを解放する.
     *
     * @param gl RenderContext
     */
    public abstract void draw(RenderContext gl);

    /**
     * 描画位置補正のための矩形を取得する.<br>
     * nullを返すと補正をせず座標をそのまま使用する.
     *
     * @return nullを返す
     */
    public RectF getBounds() {
        // Null skips correction. LetteringSpot.layoutCandidates then leaves visible unchanged
        // instead of testing for overlap.
        return null;
    }

    /**
     * ラベルに付加する描画処理を行う.
     *
     * @param gl RenderContext
     * @param renderer MapRenderer
     * @param modifier NTMapSpotLetteringStyleInfoModifier
     */
    public abstract void drawLabel(RenderContext gl, MapRenderer renderer, NTMapSpotLetteringStyleInfoModifier modifier);
}
