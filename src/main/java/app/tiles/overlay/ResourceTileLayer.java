/*
 * Draws each base tile listed by the renderer's visibility scanner as a textured quad. On every
 * draw, the placeholder texture is rebuilt when the requested resource id has changed. It is built
 * from the decoded resource scaled to the tile size, or from a generated grid bitmap. Each tile's
 * four corners are then projected into vertexCoords, and the tile is drawn with its own cached
 * texture, the matching part of its nearest cached ancestor's texture, or the placeholder. The
 * share of tiles drawn with their own texture goes to the frame timer's progress. prepare must run
 * before draw, because it creates the mesh that drawTile updates.
 */
package app.tiles.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;

import app.geo.TileKey;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.tile.NTNvTile;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.draw.Mesh;
import app.map.draw.PrimitiveMode;
import app.map.draw.RenderContext;
import app.map.draw.VertexBuffer;

import map.overlay.AnchoredTexture;
import map.overlay.BitmapUtils;

import app.buffer.BufferUtils;

import state.FrameTimer;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

public final class ResourceTileLayer extends BaseOverlayLayer {
    /**
     * Corner UVs in the order (0,0), (0,1), (1,1), (1,0), matching the corner order draw writes
     * into vertexCoords, so one whole texture covers the quad.
     */
    public static final float[] UNIT_QUAD_UV = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f};
    public Context context;
    public Mesh geometry;
    public AnchoredTexture placeholderTexture = null;
    /**
     * Requested placeholder resource; draw compares it with resourceId and rebuilds the
     * placeholder when they differ, and -1 selects the grid bitmap.
     */
    public int pendingResourceId = -1;
    public int resourceId = -1;
    public final FloatBuffer texCoords;
    /**
     * Holds TileKey to AnchoredTexture entries; here it is only read and removed from, and a
     * missing key reads as null, meaning not cached.
     */
    public ConcurrentHashMap tileTextures = new ConcurrentHashMap();
    /**
     * Twelve floats for four corners of three components each; draw writes only x and y, so every
     * z stays 0.
     */
    public final FloatBuffer vertexCoords;

    public ResourceTileLayer(Context context, MapRenderer mapContext) {
        super(mapContext);
        float[] fArr = UNIT_QUAD_UV;
        this.vertexCoords = BufferUtils.toFloatBuffer(new float[12]);
        this.texCoords = BufferUtils.toFloatBuffer(fArr);
        this.context = context;
    }

    @Override
    public final boolean handleVector(IndexedVector indexedVector) {
        return false;
    }

    public final void removeTile(TileKey tileKey) {
        this.tileTextures.remove(tileKey);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void prepare(RenderContext gl) {
        // Builds a four-vertex triangle fan over the two shared buffers; geometry stays null until
        // this runs, and drawTile relies on it.
        this.geometry = gl.createGeometry(PrimitiveMode.TRIANGLE_FAN, gl.createIndexBuffer(4, new VertexBuffer.Vec3Attribute(this.vertexCoords), new VertexBuffer.Vec2Attribute(this.texCoords)));
    }

    @Override
    public final void draw(RenderContext gl, MapRenderer rc) {
        MapCamera camera = ((MapLayerRenderer) this.mapContext).camera;
        int tileSize = camera.getTileSize();
        camera.setProjectionPerspective();
        // Tiles come from the renderer's visibility scanner here, not from an own scanner as in TileTextureLayer.
        List<TileKey> visibleTiles = ((MapLayerRenderer) this.mapContext).tileVisibilityScanner.baseTiles;
        int cachedCount = 0;
        // Drop the placeholder texture when a different resource was requested.
        if (this.resourceId != this.pendingResourceId) {
            AnchoredTexture anchoredTexture = this.placeholderTexture;
            if (anchoredTexture != null) {
                // The old texture is released through the render context before its reference is
                // dropped.
                anchoredTexture.release(gl);
                this.placeholderTexture = null;
            }
            this.resourceId = this.pendingResourceId;
        }
        // True on the first frame, after a resource change, and after onUnload clears the texture.
        if (this.placeholderTexture == null) {
            Bitmap bitmap = null;
            int i = this.resourceId;
            if (i == -1) {
                bitmap = BitmapUtils.createGridBitmap(tileSize);
            } else {
                Resources createResources = this.context.getResources();
                Bitmap.Config config = BitmapUtils.PIXEL_CONFIG;
                Bitmap decodeResource = BitmapFactory.decodeResource(createResources, i);
                if (decodeResource == null) {
                    bitmap = BitmapUtils.createGridBitmap(tileSize);
                } else if (tileSize != decodeResource.getWidth() || tileSize != decodeResource.getHeight()) {
                    bitmap = Bitmap.createScaledBitmap(decodeResource, tileSize, tileSize, false);
                } else {
                    bitmap = decodeResource;
                }
            }
            AnchoredTexture createTexture = new AnchoredTexture(gl, bitmap);
            // The bitmap is recycled as soon as the texture is constructed; when no scaling
            // happened, this is the decoded bitmap itself.
            bitmap.recycle();
            this.placeholderTexture = createTexture;
        }
        for (TileKey tileKey : visibleTiles) {
            // The tile's corners (0,0), (0,1), (1,1), (1,0) are projected to ground coordinates in
            // the same order as UNIT_QUAD_UV.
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
            AnchoredTexture tex = (AnchoredTexture) this.tileTextures.get(tileKey);
            // tryDrawTile restores the full-quad UVs first, so the sub-area UVs from an earlier
            // tile's ancestor fallback don't carry over.
            if (tryDrawTile(gl, camera, tex)) {
                cachedCount++;
            } else {
                // Use the nearest cached ancestor's texture, or the placeholder if none is cached.
                AnchoredTexture parentTex = null;
                TileKey candidateKey = tileKey.parent();
                while (true) {
                    if (candidateKey == null) {
                        break;
                    }
                    AnchoredTexture cachedTex = (AnchoredTexture) this.tileTextures.get(candidateKey);
                    if (Objects.isNull(cachedTex)) {
                        candidateKey = candidateKey.parent();
                    } else {
                        parentTex = cachedTex;
                        TileKey parentKey = candidateKey;
                        // mag is the number of tiles per side of the ancestor. For example, a zoom
                        // 4 tile (5,3) under a zoom 2 ancestor gives mag 4 and offset (1,3); with
                        // uvScale 1, u runs from 0.25 to 0.5 and v from 0.75 to 1.0.
                        int mag = (int) Math.pow(2.0d, tileKey.zoom - parentKey.zoom);
                        float u = parentTex.uvScaleX / ((float) mag);
                        float v = parentTex.uvScaleY / ((float) mag);
                        Point off = new Point(tileKey.x % mag, tileKey.y % mag);
                        this.texCoords.put(0, off.x * u);
                        this.texCoords.put(1, off.y * v);
                        this.texCoords.put(2, off.x * u);
                        this.texCoords.put(3, (off.y * v) + v);
                        this.texCoords.put(4, (off.x * u) + u);
                        this.texCoords.put(5, (off.y * v) + v);
                        this.texCoords.put(6, (off.x * u) + u);
                        this.texCoords.put(7, v * off.y);
                        // drawTile is called directly because tryDrawTile would overwrite these
                        // sub-area UVs with the unit quad.
                        drawTile(gl, camera, parentTex);
                        break;
                    }
                }
                if (parentTex == null) {
                    AnchoredTexture anchoredTexture2 = this.placeholderTexture;
                    tryDrawTile(gl, camera, anchoredTexture2);
                }
            }
        }
        // Only tiles drawn with their own texture count, so 3 of 4 gives 0.75; with no visible
        // tiles, progress is 1.0 and no division by zero happens.
        float progress = visibleTiles.isEmpty() ? 1.0f : ((float) cachedCount) / visibleTiles.size();
        FrameTimer progress2 = ((MapLayerRenderer) rc).frameTimer;
        Objects.requireNonNull(progress2);
        progress2.progress = progress;
        progress2.secondaryProgress = progress;
    }

    @Override
    public final void onUnload() {
        // Drops the reference without releasing it; resourceId is kept, and the next draw rebuilds
        // the placeholder.
        this.placeholderTexture = null;
    }

    /**
     * Returns false with nothing drawn for a null texture; otherwise the buffer is rewound around
     * the bulk put so its position is back at 0 before drawing.
     */
    public final boolean tryDrawTile(RenderContext gl, NTNvProjectionCamera camera, AnchoredTexture tx) {
        if (Objects.isNull(tx)) {
            return false;
        }
        ((Buffer) this.texCoords).rewind();
        this.texCoords.put(UNIT_QUAD_UV);
        ((Buffer) this.texCoords).rewind();
        drawTile(gl, camera, tx);
        return true;
    }

    public final void drawTile(RenderContext gl, NTNvProjectionCamera camera, AnchoredTexture tx) {
        // Both buffers are wrapped in fresh attributes on each call so the mesh uses the values
        // just written into them.
        this.geometry.getVertexBuffer().setPositions(new VertexBuffer.Vec3Attribute(this.vertexCoords));
        this.geometry.getVertexBuffer().setTexCoords(new VertexBuffer.Vec2Attribute(this.texCoords));
        tx.drawMesh(gl, camera, null, this.geometry);
    }
}
