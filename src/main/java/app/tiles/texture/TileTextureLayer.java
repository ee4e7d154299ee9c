/*
 * Draws one tile set's textures as alpha-blended quads. Each draw updates the layer's own tile
 * scanner at the camera's tile zoom plus zoomOffset. For each listed tile, the corners are
 * projected into vertexCoords and the tile is drawn with its cached texture. Without one, and
 * unless skipParentFallback is set, it is drawn with part of the nearest cached ancestor's
 * texture. Each texture drawn gets this layer's opacity, tint and transform, and the listener is
 * told about drawn keys that have bounds. This class reads the two maps but never fills them, and
 * prepare must run before draw.
 */
package app.tiles.texture;

import android.graphics.Point;
import android.graphics.PointF;

import app.geo.TileKey;

import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.tile.NTNvTile;
import com.sysazo.components.map3.render.ndk.tile.NTNvTileScanner;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.draw.BlendFactor;
import app.map.draw.GlRenderContext;
import app.map.draw.Mesh;
import app.map.draw.PrimitiveMode;
import app.map.draw.RenderContext;
import app.map.draw.VertexBuffer;

import app.tiles.listener.TileTextureLayerListener;

import graphics.matrix.Matrix4;

import map.overlay.AnchoredTexture;

import app.buffer.BufferUtils;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

public final class TileTextureLayer extends BaseOverlayLayer {
    public static final float[] UNIT_QUAD_UV = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f};
    /**
     * Copied into the texture's extra red, green, blue and alpha on every drawTile; it defaults to
     * all zeros.
     */
    public float[] colorTint = {0.0f, 0.0f, 0.0f, 0.0f};
    public Mesh geometry;
    public final FloatBuffer texCoords;
    public final TileTextureLayerListener listener;
    /**
     * Sort key used by TileLayerGroup; lower values draw first.
     */
    public int mode;
    public float opacity;
    public boolean skipParentFallback;
    public Matrix4 transformMatrix;
    /**
     * Bounds per TileKey; the listener is called only for keys present here.
     */
    public final ConcurrentHashMap tileBounds = new ConcurrentHashMap();
    public final ConcurrentHashMap tileTextures = new ConcurrentHashMap();
    public NTNvTileScanner tileScanner;
    public final FloatBuffer vertexCoords;
    /**
     * Added before the zoom is truncated, so camera zoom 12.7 with offset 0.5 scans at zoom 13.
     */
    public float zoomOffset;

    public TileTextureLayer(MapRenderer mapRenderContext, TileTextureLayerListener tileTextureLayerListener) {
        super(mapRenderContext);
        this.vertexCoords = BufferUtils.toFloatBuffer(new float[12]);
        this.texCoords = BufferUtils.toFloatBuffer(UNIT_QUAD_UV);
        this.listener = tileTextureLayerListener;
        this.mode = 0;
        this.opacity = 1.0f;
        this.zoomOffset = 0.0f;
        this.skipParentFallback = false;
        this.tileScanner = new NTNvTileScanner();
    }

    /**
     * Sets opacity, tint and transform as fields on the texture object itself, so those values
     * stay on it after this call returns.
     */
    public final void drawTile(RenderContext gl, NTNvProjectionCamera camera, AnchoredTexture tx) {
        VertexBuffer.Vec3Attribute vertexAttr = new VertexBuffer.Vec3Attribute(this.vertexCoords);
        Mesh mesh = this.geometry;
        mesh.getVertexBuffer().setPositions(vertexAttr);
        VertexBuffer.Vec2Attribute texAttr = new VertexBuffer.Vec2Attribute(this.texCoords);
        VertexBuffer vertexBuffer = this.geometry.getVertexBuffer();
        vertexBuffer.setTexCoords(texAttr);
        tx.alpha = this.opacity;
        float[] fArr = this.colorTint;
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        tx.extraRed = f;
        tx.extraGreen = f2;
        tx.extraBlue = f3;
        tx.extraAlpha = f4;
        tx.textureMatrix = this.transformMatrix;
        tx.drawMesh(gl, camera, null, this.geometry);
    }

    @Override
    public final boolean handleVector(IndexedVector indexedVector) {
        return false;
    }

    @Override
    public final void onDestroy() {
        this.tileScanner.destroy();
    }

    @Override
    public final void prepare(RenderContext gl) {
        this.geometry = gl.createGeometry(PrimitiveMode.TRIANGLE_FAN, gl.createIndexBuffer(4, new VertexBuffer.Vec3Attribute(this.vertexCoords), new VertexBuffer.Vec2Attribute(this.texCoords)));
    }

    @Override
    public final void draw(RenderContext gl, MapRenderer rc) {
        MapCamera camera = ((MapLayerRenderer) this.mapContext).camera;
        int zoomLevel = (int) (camera.getTileZoomLevel() + this.zoomOffset);
        // The tile list is refreshed on every draw, so it always reflects the current camera and
        // zoom.
        this.tileScanner.update(camera, zoomLevel, ((MapLayerRenderer) rc).options);
        List<TileKey> tileList = this.tileScanner.getTileList();
        GlRenderContext grc = (GlRenderContext) gl;
        BlendFactor src = BlendFactor.SRC_ALPHA;
        BlendFactor dst = BlendFactor.ONE_MINUS_SRC_ALPHA;
        // Blends source alpha over what earlier layers drew, so opacity below 1 lets lower layers
        // show through.
        grc.setBlendFunc(src, dst);
        for (TileKey tileKey : tileList) {
            PointF p2 = camera.worldToGround(NTNvTile.getLocation(tileKey, 0.0f, 0.0f, ((MapLayerRenderer) rc).options));
            PointF p3 = camera.worldToGround(NTNvTile.getLocation(tileKey, 0.0f, 1.0f, ((MapLayerRenderer) rc).options));
            PointF p4 = camera.worldToGround(NTNvTile.getLocation(tileKey, 1.0f, 1.0f, ((MapLayerRenderer) rc).options));
            PointF p5 = camera.worldToGround(NTNvTile.getLocation(tileKey, 1.0f, 0.0f, ((MapLayerRenderer) rc).options));
            this.vertexCoords.put(0, p2.x);
            this.vertexCoords.put(1, p2.y);
            this.vertexCoords.put(3, p3.x);
            this.vertexCoords.put(4, p3.y);
            this.vertexCoords.put(6, p4.x);
            this.vertexCoords.put(7, p4.y);
            this.vertexCoords.put(9, p5.x);
            this.vertexCoords.put(10, p5.y);
            AnchoredTexture at = (AnchoredTexture) this.tileTextures.get(tileKey);
            boolean foundTexture = false;
            if (!Objects.isNull(at)) {
                ((Buffer) this.texCoords).rewind();
                this.texCoords.put(UNIT_QUAD_UV);
                ((Buffer) this.texCoords).rewind();
                drawTile(grc, camera, at);
                foundTexture = true;
            }
            if (foundTexture) {
                if (this.tileBounds.containsKey(tileKey)) {
                    this.listener.onTileRendered((NTGeoRect) this.tileBounds.get(tileKey), tileKey);
                }
            } else if (!this.skipParentFallback) {
                // Fall back to the nearest cached ancestor, sampling the part of its texture that covers this tile.
                TileKey candidateParent = tileKey.parent();
                while (true) {
                    if (candidateParent == null) {
                        break;
                    }
                    AnchoredTexture parentTexture = (AnchoredTexture) this.tileTextures.get(candidateParent);
                    if (!Objects.isNull(parentTexture)) {
                        // mag is the number of tiles per side of the ancestor at this zoom. A zoom
                        // 5 tile (13,6) under a zoom 3 ancestor gives mag 4 and offset (1,2). With
                        // uvScaleX and uvScaleY of 1, u spans 0.25 to 0.5 and v spans 0.5 to 0.75.
                        int mag = (int) Math.pow(2.0d, tileKey.zoom - candidateParent.zoom);
                        float su = parentTexture.uvScaleX / ((float) mag);
                        float sv = parentTexture.uvScaleY / ((float) mag);
                        Point off = new Point(tileKey.x % mag, tileKey.y % mag);
                        this.texCoords.put(0, off.x * su);
                        this.texCoords.put(1, off.y * sv);
                        this.texCoords.put(2, off.x * su);
                        this.texCoords.put(3, (off.y * sv) + sv);
                        this.texCoords.put(4, (off.x * su) + su);
                        this.texCoords.put(5, (off.y * sv) + sv);
                        this.texCoords.put(6, (off.x * su) + su);
                        this.texCoords.put(7, off.y * sv);
                        drawTile(grc, camera, parentTexture);
                        // The ancestor's bounds and key are reported, not the child's.
                        if (this.tileBounds.containsKey(candidateParent)) {
                            this.listener.onTileRendered((NTGeoRect) this.tileBounds.get(candidateParent), candidateParent);
                        }
                        break;
                    } else {
                        candidateParent = candidateParent.parent();
                    }
                }
            }
        }
        // Leaves the source factor at ONE with the same destination factor once the layer is done.
        grc.setBlendFunc(BlendFactor.ONE, dst);
    }

    /**
     * Nothing is released on unload; the tile scanner lives until onDestroy.
     */
    @Override
    public final void onUnload() {
    }
}
