/*
 * Keeps a capped list of trail points and draws a thinned subset of them, one texture per point.
 * Points come in through addLocation or setLocations, which enforce the cap and call notifyChanged
 * so the owning layer redraws. Mutators and the drawing section synchronize on the instance. On
 * each draw, the camera's integer tile zoom decides whether visibleLocations is rebuilt from
 * scratch or only extended past its last entry. Drawn points are spaced by a fixed screen distance
 * converted to metres at the current zoom. tileLevel must be set from outside before anything is
 * drawn.
 */
package app.trail2;

import android.content.Context;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.type.NTZoomRange;

import java.util.LinkedList;
import java.util.List;

import geo.GeoUtils;
import app.map.draw.GlRenderContext;
import app.map.draw.RenderContext;
import app.map.layer2.MapCamera;
import app.map.layer2.MapLayerRenderer;
import graphics.matrix.Matrix4;
import map.overlay.AnchoredTexture;

/**
 * ロケーションを元に軌跡を描画するために使えるモデルオブジェクトです.
 */
public final class LocationTrail {

    /** フレームワークに提供するコンテキスト */
    public Context context;

    /** ロケーションのリスト */
    public LinkedList<LocationPoint> locations;

    /** ロケーションの描画用リスト */
    public LinkedList<LocationPoint> visibleLocations;
    /** ロケーションの最低配置距離 */
    public int minSpacing;
    /**
     * Minimum on-screen gap between drawn points in device pixels; for example, density 2 gives
     * 96.
     */
    public float minSpacingPx;
    /** 有効か */
    public boolean enabled;
    /**
     * Null means the trail is drawn at every zoom.
     */
    public NTZoomRange zoomRange;

    /**
     * Must be a LayerBridge; notifyChanged and draw cast it.
     */
    public TrailListener listener;

    /**
     * When set, the next draw calls release on the current overlay and clears the flag.
     */
    public boolean overlayDirty = false;
    public AnchoredTexture overlay;
    /**
     * -1 means no overlay can be created yet, so draw returns early.
     */
    public int tileLevel = -1;
    /** ロケーションで直接描画する場合にオーバーレイを拡大するスケール (等倍=1.0) */
    public PointF scalePoint;
    /** ロケーションで直接描画する場合にオーバーレイを移動するオフセット */
    public PointF offset;
    /** ロケーション保存上限 */
    public int maxLocations;
    /**
     * Integer zoom of the last visibility update; a different zoom forces a full rebuild.
     */
    public int lastZoomLevel = -1;
    /** 描画ポイントキャッシュを作り直すか */
    public boolean forceRebuild;

    /**
     * コンストラクタ.
     * @param context 配置するコンテキスト
     */
    public LocationTrail(Context context) {
        this.context = context;
        this.locations = new LinkedList<LocationPoint>();
        this.visibleLocations = new LinkedList<LocationPoint>();
        this.minSpacing = 30;
        this.minSpacingPx = context.getResources().getDisplayMetrics().density * 48;
        this.enabled = true;
        this.scalePoint = new PointF(1f, 1f);
        this.offset = new PointF(0f, 0f);
        this.maxLocations = 10000;
        this.lastZoomLevel = -1;
        // Starts true so the first draw builds visibleLocations from every point.
        this.forceRebuild = true;
    }

    /**
     * ロケーションを追加します.<br>
     * 最低配置距離に届かない場合は追加されません.<br>
     * @param location ロケーション
     * @return 追加された場合はtrue, 最低配置距離に届かず追加されない場合はfalse
     */
    public synchronized boolean addLocation(NTGeoLocation location) {
        int dist;
        // The first point gets distance 0 and is always accepted.
        if (this.locations.size() == 0 && this.maxLocations > 0) {
            this.locations.add(new LocationPoint(location, 0));
            notifyChanged();
            return true;
        } else {
            //距離範囲内のポイントは追加されないようにします
            dist = NTLocationUtil.getDistance(this.locations.getLast().location, location);
            // With minSpacing 30, a fix 20 m from the last point is rejected without notifying the
            // listener.
            if (dist < this.minSpacing) {
                return false;
            }
            this.locations.add(new LocationPoint(location, dist));
            // Each dropped point is also removed from visibleLocations, so a point that is no
            // longer stored is never drawn. LocationPoint does not override equals, so the match
            // is by identity.
            while (this.locations.size() > this.maxLocations) {
                Object removed = this.locations.removeFirst();
                this.visibleLocations.remove(removed);
            }
            notifyChanged();
            return true;
        }
    }

    /**
     * 描画処理.
     * @param renderContext 描画情報を提供するコンテキスト
     * @param worldPosition ワールド座標
     */
    public void drawWithTransform(RenderContext renderContext, NTNvProjectionCamera ntnvcamera,
                                  NTVector2 worldPosition) {
        GlRenderContext glContext = (GlRenderContext) renderContext;
        Matrix4 transform = glContext.matrix;

        // The transform moves to the point, applies the scale, and then shifts back by offset. The
        // texture is therefore centred on the point. The shared matrix is reset on every call.
        transform.reset();
        transform.translate(worldPosition.x, worldPosition.y);
        transform.scale(this.scalePoint.x, this.scalePoint.y, 1);
        transform.translate(-this.offset.x, -this.offset.y);

        this.overlay.draw(renderContext, ntnvcamera, transform);
    }

    public void draw(RenderContext renderContext, app.map.layer2.MapRenderer mapContext) {
        if (!this.enabled) {
            return;
        }
        if (this.listener == null) {
            return;
        }
        synchronized (this) {
            // Releasing happens under the trail's lock, the same lock TrailLayer holds while
            // releasing pending overlays.
            if (this.overlayDirty) {
                if (this.overlay != null) {
                    this.overlay.release(renderContext);
                }
                this.overlayDirty = false;
            }
            if (this.overlay == null) {
                if (this.tileLevel == -1) {
                    return;
                }
                this.overlay = new AnchoredTexture(this.context, renderContext, this.tileLevel,
                        ((MapLayerRenderer) mapContext).renderQueue);
            }
            MapCamera camera = ((MapLayerRenderer) mapContext).camera;

            // The scale is reset to 1 and the offset to half the overlay size on every draw, so
            // each texture is centred at its point.
            this.scalePoint.set(1f, 1f);

            this.offset.set(this.overlay.width / 2f, this.overlay.height / 2f);

            // A rebuild happens if it was forced or the integer zoom changed. forceRebuild is
            // cleared once it has been read.
            boolean rebuild = this.forceRebuild;
            int newLevel = (int) camera.getTileZoomLevel();
            if (this.lastZoomLevel != newLevel) {
                rebuild = true;
            }
            this.forceRebuild = false;
            updateVisibleLocations(camera, rebuild);

            NTVector2 location = new NTVector2();
            for (LocationPoint locationPoint : this.visibleLocations) {
                NTGeoLocation worldLoc = ((MapLayerRenderer) mapContext).camera.convertNearLocation(locationPoint.location);
                // viewBounds is computed by the owning layer before it calls draw; a point outside
                // it is skipped.
                NTGeoRect viewBounds = ((LayerBridge) this.listener).owner.viewBounds;
                // 表示矩形が無い場合や矩形外の地点は描画しません
                if (viewBounds != null && viewBounds.contains(worldLoc)) {
                    ((MapLayerRenderer) mapContext).camera.worldToGround(worldLoc, location);
                    drawWithTransform(renderContext, camera, location);
                }
            }
        }
    }

    /**
     * ロケーションを設定します.
     * @param locations 設定するロケーション
     */
    public synchronized void setLocations(List<NTGeoLocation> locations) {
        this.locations.clear();
        NTGeoLocation prev = null;
        for (final NTGeoLocation ntGeoLocation : locations) {
            // The first point gets distance 0, and later ones get their distance to the previous
            // input. Unlike addLocation, there is no minimum-spacing filter.
            int dist = this.locations.size() == 0 ? 0 :
                    NTLocationUtil.getDistance(prev, ntGeoLocation);
            this.locations.add(new LocationPoint(ntGeoLocation, dist));
            prev = ntGeoLocation;
        }
        // Trimming from the front keeps the newest points. visibleLocations is not pruned here;
        // forceRebuild makes the next draw rebuild it.
        while (this.locations.size() > this.maxLocations) {
            this.locations.removeFirst();
        }
        this.forceRebuild = true;
        notifyChanged();
    }

    /**
     * ロケーション保存上限を初期化します.<br>
     */
    public synchronized void resetMaxLocations() {
        this.maxLocations = 10000;
        // Removes points only if earlier code left more than 10000.
        while (this.locations.size() > this.maxLocations) {
            this.locations.removeFirst();//マックスロケーションを超える分を削除
        }
        this.forceRebuild = true;
        notifyChanged();
    }

    /**
     * Trailの有効無効を切り替えます.
     * 無効の場合は描画されません
     *
     * @param enabled 有効フラグ
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
    }

    public void notifyChanged() {
        if (this.listener != null) {
            ((LayerBridge) this.listener).owner.notifyChanged();
        }
    }

    /**
     * カメラからズームレベル等を取得し、表示する地点の情報を更新します.
     *
     * @param camera カメラ
     * @param rebuild 再構築するか
     */
    public void updateVisibleLocations(MapCamera camera, boolean rebuild) {
        //次のロケーション描画までの間隔をズームレベルから算出・更新します
        int newLevel = (int) camera.getTileZoomLevel();
        final double zoom = camera.getTileZoomLevel();
        NTGeoLocation centerLoc = camera.getLocation();
        // Uses metres per pixel at the camera centre for the integer zoom. For example, 96 px at 2
        // m/px gives a spacing of 192 m.
        float metersPerPixel = GeoUtils.metersPerPixel(centerLoc, (int) zoom, camera.getTileSize());
        float minSpacingMeters = this.minSpacingPx * metersPerPixel;
        this.lastZoomLevel = newLevel;
        if (rebuild) {
            this.visibleLocations.clear();//描画用ポイントをクリアします

            // With a 192 m spacing and distances 0, 100, 100, 50, the first point is added. The
            // second is skipped (total 100), the third is added (total 200 > 192, reset), and the
            // fourth is skipped.
            float dist = 0;
            for (final LocationPoint locationPoint : this.locations) {
                if (this.visibleLocations.size() == 0) {
                    this.visibleLocations.add(locationPoint);
                    dist = 0;
                } else {
                    dist += locationPoint.distance;
                    if (dist > minSpacingMeters) {
                        this.visibleLocations.add(locationPoint);
                        dist = 0;
                    }
                }
            }
        } else {
            // Finds the last visible point by identity, searching from the newest end, and resumes
            // after it. If it is not found, the scan starts at the first point. The accumulator
            // restarts at 0 because that point reset it.
            int startIndex = -1;
            if (this.visibleLocations.size() != 0) {
                LocationPoint lastVisible = this.visibleLocations.getLast();

                for (int i = this.locations.size() - 1; i >= 0; i--) {
                    LocationPoint item = this.locations.get(i);
                    if (lastVisible.equals(item)) {
                        startIndex = i;
                        break;
                    }
                }
            }
            float dist = 0;
            for (int i = startIndex + 1; i < this.locations.size(); i++) {
                LocationPoint locationPoint = this.locations.get(i);
                if (this.visibleLocations.size() == 0) {
                    this.visibleLocations.add(locationPoint);
                    dist = 0;
                } else {
                    dist += locationPoint.distance;
                    if (dist > minSpacingMeters) {
                        this.visibleLocations.add(locationPoint);
                        dist = 0;
                    }
                }
            }
        }
    }

    /**
     * トレイルが更新されたときに受信するリスナー.
     */
    public interface TrailListener {
    }
}
