/*
 * Lays out and draws one map spot label, with a style per display mode chosen from onRoute and
 * alongRoute. updateBounds projects the coordinate to screen and sets the state's offset and
 * bounds, plus this spot's margin-expanded bounds. draw then culls by zoom range and draw area and
 * applies a fade, then paints in order: negative-priority items, the origin point, the label box,
 * then the remaining items. layoutCandidates places the current state's additional items on its
 * bounds and checks their space. positionDirty links updateBounds to the end of draw.
 */
package lettering;

import android.graphics.Color;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringGroupingOption;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;
import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;
import com.sysazo.components.map3.type.NTZoomRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import callout.Callout;
import app.map.draw.RenderContext;
import graphics.matrix.VertexData;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.types.LabelDisplayMode;
import map.overlay.TextureHandler;

/**
 * ラベル管理クラス
 */
public final class LetteringSpot implements Callout.CalloutEventListener {

    /** 長方形の枠 */
    public RectF bounds;

    /** スクリーン座標 */
    public NTVector2 screenPoint = new NTVector2();

    /** ラベルのstateにより変わる部分以外のスタイル設定 */
    public NTMapSpotLetteringStyleInfoModifier modifier;

    /** ラベルスタイル */
    public HashMap<LabelDisplayMode, LetteringLabel> states;

    /** コールバック */
    public LetteringSpotCallback callback;

    /** labelが保持しているデータ */
    public NTMapSpotData spotData;

    /** ラベル位置座標 */
    public NTGeoLocation coordinate;

    /** ラベル表示優先度 */
    public int priority;

    /** 表示状態の明るさ */
    public float fadeAlpha = 0;

    /** ラベルまわりの余白 */
    public float margin;

    /** ラベルの表示有効範囲 */
    public NTZoomRange zoomRange;

    /** ラベルの同一表示状態保持フラグ */
    public boolean keepOnDisplay = true;

    /** 描画フラグ */
    public boolean enabled = true;

    /** ルートに応じた表示状態を使うかのフラグ */
    public boolean onRoute = false;

    /** ルート上状態のフラグ */
    public boolean alongRoute = false;

    /** グルーピングオプション */
    public NTMapSpotLetteringGroupingOption groupingOption;

    public interface SpotClickListener {
        void onMapSpotLetteringClick(NTMapSpotData label);
    }
    public SpotClickListener clickListener;

    /**
     * This is one static fallback shared by every spot. getCurrentState returns it when neither
     * the current mode nor DEFAULT has a style.
     */
    public static final LetteringLabel EMPTY_STATE = new LetteringLabel();

    /**
     * The interface declares nothing, but draw casts a non-null callback to SpotLetteringLayer, so
     * any callback assigned must be one.
     */
    public interface LetteringSpotCallback {
    }

    /** ラベル位置が変更された */
    public boolean positionDirty = false;

    /**
     * インスタンスを生成する.
     *
     * @param spotData 設定データ
     */
    public LetteringSpot(NTMapSpotData spotData) {
        bounds = new RectF();
        this.spotData = spotData;
        // spotData must be non-null. The label coordinate is read once here and is not re-read
        // from spotData afterwards.
        coordinate = spotData.getDispCoordinate();
        states = new HashMap<LabelDisplayMode, LetteringLabel>();
        modifier = null;
    }

    /**
     * 付加要素の表示位置を決め，重なり判定により表示・非表示を切り替える.
     *
     * @param reductor NTNvPolygonReductor
     */
    public final void layoutCandidates(NTNvPolygonReductor reductor) {
        // Positions come from the current state's bounds, which updateBounds fills in screen
        // coordinates, so run this after updateBounds.
        LetteringLabel state = getCurrentState();
        ArrayList<LetteringItem> items = state.additions;
        if (items == null) return;
        for (LetteringItem item : items) {
            NTVector2 position;
            RectF bounds = state.bounds;
            // Ordinals 0 to 8 pick a 3x3 grid of points on the bounds, row by row from top-left to
            // bottom-right. For example, bounds (10,20,50,40) with ordinal 4 give (30,30). Any
            // other ordinal places the item at (0,0).
            switch (item.anchor.ordinal()) {
                case 0:
                    position = new NTVector2(bounds.left, bounds.top);
                    break;
                case 1:
                    position = new NTVector2(bounds.centerX(), bounds.top);
                    break;
                case 2:
                    position = new NTVector2(bounds.right, bounds.top);
                    break;
                case 3:
                    position = new NTVector2(bounds.left, bounds.centerY());
                    break;
                case 4:
                    position = new NTVector2(bounds.centerX(), bounds.centerY());
                    break;
                case 5:
                    position = new NTVector2(bounds.right, bounds.centerY());
                    break;
                case 6:
                    position = new NTVector2(bounds.left, bounds.bottom);
                    break;
                case 7:
                    position = new NTVector2(bounds.centerX(), bounds.bottom);
                    break;
                case 8:
                    position = new NTVector2(bounds.right, bounds.bottom);
                    break;
                default:
                    position = new NTVector2(0, 0);
                    break;
            }

            item.setScreenPosition(position);

            // Items returning null bounds, as the base class does, keep their current visible
            // flag. Otherwise visible becomes true only if the reductor reports free space for the
            // rectangle.
            RectF rectF = item.getBounds();
            if (rectF == null) continue;
            if (reductor.isSpace(rectF)) {
                item.visible = true;
            } else {
                item.visible = false;
            }
        }
    }

    /**
     * 現在の状態を返す.
     *
     * @return ラベルスタイル，nullのときは，空のスタイル
     */
    public final LetteringLabel getCurrentState() {
        LabelDisplayMode mode = getDisplayMode();
        // The lookup goes to the current mode first, then DEFAULT, then EMPTY_STATE. A mode key
        // present but mapped to null returns null, because containsKey succeeds.
        if (states.containsKey(mode)) {
            return states.get(mode);
        }
        LetteringLabel defaultState = states.get(LabelDisplayMode.DEFAULT);
        return defaultState == null ? EMPTY_STATE : defaultState;
    }

    /**
     * ラベル表示状態を取得する.
     *
     * @return ラベル表示状態 *
     */
    public final LabelDisplayMode getDisplayMode() {
        // alongRoute matters only when onRoute is true. With onRoute false the mode is always
        // DEFAULT.
        if (!onRoute) {
            return LabelDisplayMode.DEFAULT;
        } else if (alongRoute) {
            return LabelDisplayMode.ALONG_ROUTE;
        } else {
            return LabelDisplayMode.OFF_ROUTE;
        }
    }

    /**
     * ラベルの優先順位を取得する.
     *
     * @return 優先度
     */
    public final int getPriority() {
        // A modifier, when present, overrides the priority field.
        if (modifier != null) {
            return modifier.getPriority();
        } else {
            return priority;
        }
    }

    /**
     * ラベルが現在表示可能か判定する.
     *
     * @return true:表示 false:非表示
     */
    public final boolean isVisibleNow() {
        // A null modifier counts as visible, but enabled must also be true.
        boolean visible = modifier == null || modifier.isVisible();
        return enabled && visible;
    }

    /**
     * 描画処理.
     *
     * @param gl RenderContext
     * @param renderer MapRenderer
     * @return 描画フラグ
     */
    public boolean draw(RenderContext gl, MapRenderer renderer) {

        // A fully faded spot is clamped to zero and skipped. Only setEnabled raises fadeAlpha
        // again.
        if (fadeAlpha <= 0.0f) {
            fadeAlpha = 0;
            return false;
        }

        MapCamera camera = ((MapLayerRenderer) renderer).camera;
        float currentZoom = camera.getTileZoomLevel();

        // A null zoomRange allows every zoom. Otherwise the camera's tile zoom must fall inside
        // it.
        if (zoomRange != null && !(zoomRange.contains(currentZoom))) {
            return false;
        }

        // updateBounds sets positionDirty and the end of draw clears it. Bounds are therefore
        // recomputed here only if updateBounds has not run since the last draw that completed.
        if (!positionDirty) {
            updateBounds(camera, modifier);
        }

        RectF area = camera.getDrawArea();

        // The test uses the margin-expanded bounds, so a label whose margin reaches into the draw
        // area is still drawn.
        if (!RectF.intersects(area, bounds)) {
            // ラベル半径で囲った座標が領域外ならスキップ
            return false;
        }


        // A spot hidden with keepOnDisplay still draws this frame, with alpha lowered by 0.2 per
        // draw (1.0, then 0.8, 0.6 and so on) until the check at the top skips it. The layer is
        // notified of each step. Without keepOnDisplay it disappears at once.
        if (!isVisibleNow()){
            if(keepOnDisplay) {
                fadeAlpha -= 0.2f;
                if( callback != null ) {
                    ((SpotLetteringLayer) callback).notifyChanged();
                }
            } else {
                return false;
            }
        }

        LetteringLabel label = getCurrentState();
        // Alpha is read after the decrement, so this frame already draws at the reduced level.
        float alpha = fadeAlpha;

        if (label.labelBox != null) {
            if (modifier != null) {
                // The box scale is the state scale times the modifier scale. For example, 1.5 and
                // 2 give 3.
                label.labelBox.setScale(label.scale * modifier.getScale(), label.scale * modifier.getScale());
            } else {
                label.labelBox.setScale(label.scale, label.scale);
            }
        }

        // 優先度が負の付加要素はマーカーより先に描画する
        if (label.additions != null) {
            for (LetteringItem item : label.additions) {
                if (item.priority < 0) {
                    // The item's rotation field carries the fade alpha for this frame.
                    item.rotation = alpha;
                    item.drawLabel(gl, renderer, modifier);
                }
            }
        }

        TextureHandler originPoint = label.originPointStyle;
        if (originPoint != null) {
            // The color's 0-255 channels become 0-1 floats; for example, 0xFF8000 gives 1.0, about
            // 0.502 and 0.0. The color's own alpha channel is not used, and fadeAlpha is applied
            // instead.
            float red = Color.red(label.originPointColor) / 255.0f;
            float green = Color.green(label.originPointColor) / 255.0f;
            float blue = Color.blue(label.originPointColor) / 255.0f;
            originPoint.red = red;
            originPoint.green = green;
            originPoint.blue = blue;
            label.originPointStyle.setAlpha(alpha);
            // The origin point is drawn at offsetVector, the projected screen point set in
            // updateBounds.
            label.originPointStyle.drawScaled(gl, camera, label.offsetVector.x, label.offsetVector.y, true);
        }

        if (label.labelBox != null) {
            label.labelBox.alpha = alpha;
            label.labelBox.draw(gl, camera);
        }

        if (label.additions != null) {
            for (LetteringItem item : label.additions) {
                if (item.priority >= 0) {
                    item.rotation = alpha;
                    item.drawLabel(gl, renderer, modifier);
                }
            }
        }

        // Clearing the flag makes the next draw recompute bounds unless updateBounds runs again
        // first.
        positionDirty = false;

        // A spot fading out after setEnabled(false) still draws this frame but returns false.
        return enabled;
    }

    /**
     * マーカーの表示状態を設定する.
     *
     * @param visible 表示/非表示
     */
    public final void setMarkerVisible(boolean visible) {
        // Every state's box is updated, not just the current one. Clicks on a box reach onClick
        // only after this method has registered the spot as its listener.
        for (Map.Entry<LabelDisplayMode, LetteringLabel> s : states.entrySet()) {
            LetteringLabel label = s.getValue();
            if (label.labelBox != null) {
                label.labelBox.setVisible( visible );
                label.labelBox.eventListener = this;
            }
        }
    }

    /**
     * ラベルの表示状態を設定する.
     *
     * @param visible 表示状態
     */
    public final void setEnabled(boolean visible) {
        this.enabled = visible;
        // When the spot is not visible now, fadeAlpha keeps its value, so draw fades it out if
        // keepOnDisplay is set.
        if( isVisibleNow() )
            this.fadeAlpha = 1f;
    }

    /**
     * ラベル長方形の領域を計算する.
     *
     * @param camera MapCamera
     * @param modifier NTMapSpotLetteringStyleInfoModifier
     *
     * @return 算出された領域
     */
    public final RectF updateBounds(MapCamera camera, NTMapSpotLetteringStyleInfoModifier modifier) {
        this.positionDirty = true;
        camera.worldToClient( coordinate, screenPoint );

        LetteringLabel label = getCurrentState();
        label.offsetVector.x = screenPoint.x;
        label.offsetVector.y = screenPoint.y;
        // The state bounds are reset so old extents cannot persist. With neither a box nor an
        // origin point they stay (0,0,0,0).
        label.bounds.set(0, 0, 0, 0);

        if (label.labelBox != null) {
            label.labelBox.setPosition( label.offsetVector.x, label.offsetVector.y );

            if (modifier != null) {
                label.labelBox.setScale( label.scale * modifier.getScale(), label.scale * modifier.getScale() );
            } else {
                label.labelBox.setScale( label.scale, label.scale );
            }

            label.labelBox.updateBounds();

            VertexData data = label.labelBox.bounds;
            // The box's vertex position is the top-left corner, and marginX and marginY act as
            // width and height. For example, position (100,50) with margins 40 and 20 give
            // (100,50,140,70).
            label.bounds.set( data.position.x, data.position.y, data.position.x + data.marginX, data.position.y + data.marginY);
        }

        if (label.originPointStyle != null) {
            float width = label.originPointStyle.getWidth();
            float height = label.originPointStyle.getHeight();
            // The origin point adds a rectangle extending one width and one height on each side of
            // the screen point. For example, a point at (200,300) with size 10 by 12 gives
            // (190,288,210,312). An empty state rectangle is simply replaced by it.
            label.bounds.union(label.offsetVector.x - width, label.offsetVector.y - height,
                    label.offsetVector.x + width, label.offsetVector.y + height);
        }

        RectF stateBounds = label.bounds;

        bounds.set(0, 0, 0, 0);
        bounds.union(stateBounds);
        // The margin is added on every side. For example, state bounds (100,50,140,70) with margin
        // 5 become (95,45,145,75), which draw then uses for culling.
        bounds.union(bounds.left - this.margin, bounds.top - this.margin);
        bounds.union(bounds.right + this.margin, bounds.bottom + this.margin);

        return bounds;
    }

    @Override public final void onClick() {
        if (clickListener != null) {
            // The tap reports this spot's data, not its screen position.
            clickListener.onMapSpotLetteringClick(spotData);
        }
    }
    @Override public final void onDragFinish(Callout callout) {
    }
    @Override public final void onDragCancel() {
    }
    @Override public final void onChangeStatus() {
    }
    @Override public final void onDragStart(Callout marker, NTVector2 coordinate) {
    }
    @Override public final void onDrag(Callout marker, NTVector2 coordinate) {
    }
}
