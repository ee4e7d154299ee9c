/*
 * Draws snow-cover markers from an NTSnowCoverData, using one texture per depth class. Textures
 * are built lazily in draw from pendingSizes. onUnload drops them and queues the current sizes, so
 * the next draw rebuilds them. Each frame it clears the collision filter, then picks the visible,
 * non-overlapping locations for each depth. It then draws them with alpha blending, fading each
 * marker in over ANIMATION_DURATION from when it first became visible. While any marker is still
 * fading it requests another redraw. The layer starts disabled and draws nothing until data is
 * set.
 */
package com.sysazo.components.map3.render.layer.snowcover;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import label.LabelCache;

import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.map.types.SnowCoverDepth;

import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.draw.GlRenderContext;
import app.map.draw.RenderContext;
import app.map.draw.Texture;
import app.map.draw.TextureFilter;
import app.map.draw.TextureWrap;
import app.map.draw.BlendFactor;

import map.overlay.TextureHandler;
import map.overlay.TextureCache;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

public final class SnowCoverLayer extends BaseOverlayLayer {

    /**
     * Fade-in time in milliseconds: alpha reaches 1 after 500 ms.
     */
    private static final int ANIMATION_DURATION = 500;
    /**
     * Capacity of the collision filter for marker rectangles.
     */
    private static final int MARKER_CAPACITY = 360;

    public final Context context;
    /** 積雪深別・描画テクスチャ */
    public final EnumMap<SnowCoverDepth, TextureHandler> textures;
    /** 積雪深別・テクスチャキャッシュ */
    public Map<SnowCoverDepth, Integer> sizes;
    /** 積雪深別・未生成テクスチャキャッシュ */
    public Map<SnowCoverDepth, Integer> pendingSizes;
    /** 積雪情報リスト */
    public NTSnowCoverData data;
    /** コリジョン用フィルタ */
    public LabelCache collisionFilter;
    /** フィルタされた可視ロケーション */
    public final EnumMap<SnowCoverDepth, List<NTSnowCoverData.NTAnimationLocation>> visibleLocations;

    public SnowCoverLayer(final Context context, final MapRenderer rendererContext) {
        super(rendererContext);

        textures = new EnumMap<SnowCoverDepth, TextureHandler>(SnowCoverDepth.class);
        collisionFilter = new LabelCache(MARKER_CAPACITY);
        visibleLocations = new EnumMap<SnowCoverDepth, List<NTSnowCoverData.NTAnimationLocation>>(SnowCoverDepth.class);

        // The layer starts disabled.
        setEnabled(false);

        this.context = context;
    }

    @Override
    public boolean handleVector(final IndexedVector vector) { return false; }
    @Override
    public void prepare(final RenderContext renderContext2) {  }

    @Override
    public void onDestroy() {  }

    @Override
    public synchronized void onUnload() {
        textures.clear();
        if (sizes != null) {
            // The current sizes are queued again, so the next draw's rebuildTextures recreates the
            // same textures.
            pendingSizes = sizes;
        }
    }

    @Override
    public synchronized void draw(
            final RenderContext renderContext2,
            final MapRenderer rendererContext) {

        synchronized (this) {
            if (data == null) {
                return;
            }
        }

        MapLayerRenderer rendererContext2 = (MapLayerRenderer) rendererContext;

        rebuildTextures(renderContext2, rendererContext2.renderQueue);
        // Nothing is drawn until some texture has been built from pendingSizes.
        if (textures.isEmpty()) {
            return;
        }

        collisionFilter.clear();
        final MapCamera camera = ((MapLayerRenderer) mapContext).camera;
        camera.setProjectionOrtho2D();
        // The filter is shared by all depths, so depths earlier in values() order claim screen
        // space before later ones.
        for (final SnowCoverDepth depth : SnowCoverDepth.values()) {
            visibleLocations.put(depth, filterVisibleLocations(camera, depth));
        }

        GlRenderContext glRenderContext = (GlRenderContext) renderContext2;
        glRenderContext.setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
        // Drawing follows depthsDescending, which can differ from the order used for filtering.
        for (final SnowCoverDepth depth : SnowCoverDepth.depthsDescending) {
            drawCoverLocations(glRenderContext, camera, depth);
        }
        // The blend function is set back to ONE and ONE_MINUS_SRC_ALPHA once the markers are
        // drawn.
        glRenderContext.setBlendFunc(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
    }

    public void drawCoverLocations(final RenderContext renderContext2, final MapCamera camera, final SnowCoverDepth depth) {
        final TextureHandler handler = textures.get(depth);
        // A depth without a texture has an empty list here, because filterVisibleLocations returns
        // early, so handler is not used when null.
        for (final NTSnowCoverData.NTAnimationLocation location : visibleLocations.get(depth)) {
            final PointF screenPos = camera.worldToClient(location);

            // For example, a startTime 250 ms ago gives 251 / 500 = 0.502. From about 500 ms on,
            // alpha is clamped to 1.
            final float elapsedTime = System.currentTimeMillis() - location.startTime + 1.0F;
            final float alpha = elapsedTime / ANIMATION_DURATION;

            final boolean requestRedraw = alpha < 1.0f;

            handler.setAlpha(Math.min(alpha, 1));
            handler.drawScaled(renderContext2, camera, screenPos.x, screenPos.y, true);

            // フェードイン中は再描画を要求
            if (requestRedraw) {
                // notifyChanged is called once for every marker still fading in.
                notifyChanged();
            }
        }
    }

    public List<NTSnowCoverData.NTAnimationLocation> filterVisibleLocations(final MapCamera camera, final SnowCoverDepth depth) {
        final List<NTSnowCoverData.NTAnimationLocation> visible = new LinkedList<NTSnowCoverData.NTAnimationLocation>();

        final TextureHandler handler = textures.get(depth);
        // No texture for this depth means no markers for it.
        if (handler == null) {
            return visible;
        }
        for (final NTSnowCoverData.NTAnimationLocation location : data.get(depth)) {
            final PointF pos = camera.worldToClient(location);

            // The collision rectangle is half the texture size and centred on the point. For
            // example, a 64 by 64 texture gives a 32 by 32 rectangle from pos minus 16 to pos plus
            // 16.
            final float width = handler.getWidth() / 2;
            final float height = handler.getHeight() / 2;
            final RectF destRect = new RectF(pos.x - (width / 2.0F), pos.y - (height / 2.0F), pos.x + (width / 2.0F), pos.y + (height / 2.0F));

            if (!camera.isRectInView(destRect)) {
                // Resetting startTime to 0 makes the marker fade in again when it becomes visible
                // once more.
                location.startTime = 0;
                continue;
            }

            final boolean accept = collisionFilter.tryAdd(destRect, null);
            if (!accept) {
                location.startTime = 0;
                continue;
            }

            // startTime is set only on the first frame the marker is visible, so the fade carries
            // on across frames.
            if (0 == location.startTime) location.startTime = System.currentTimeMillis();
            visible.add(location);
        }
        return visible;
    }

    public void rebuildTextures(
            final RenderContext renderContext2,
            TextureCache texCache) {

        // With nothing pending, the existing textures are kept.
        if (pendingSizes == null) {
            return;
        }

        // Old textures are released before the map is replaced.
        for (final TextureHandler tex : textures.values()) {
            tex.release(renderContext2);
        }

        textures.clear();

        // Clamp-to-edge wrapping and nearest filtering are used on both axes.
        final Texture.TextureOptions textureOption = new Texture.TextureOptions(
                TextureWrap.CLAMP_TO_EDGE, TextureWrap.CLAMP_TO_EDGE,
                TextureFilter.NEAREST, TextureFilter.NEAREST);
        for (final Map.Entry<SnowCoverDepth, Integer> entry : pendingSizes.entrySet()) {
            final TextureHandler tex = new TextureHandler(
                    context, renderContext2, entry.getValue(),
                    texCache,
                    textureOption);
            textures.put(entry.getKey(), tex);
        }

        // The built entries move to sizes, so a later onUnload can queue them again.
        sizes = pendingSizes;
        pendingSizes = null;
    }
}
