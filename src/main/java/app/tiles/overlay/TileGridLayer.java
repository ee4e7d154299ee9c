/*
 * On each frame, draw finds the tile that contains the camera location at the whole-number tile
 * zoom, and that tile's projected corner becomes the model origin. The model matrix translates to
 * that origin, rotates by the camera direction, and scales by one plus the fractional zoom. Each
 * outline is then placed in pixels relative to the origin tile and drawn as a line loop from one
 * reused four-corner buffer. The material and the mesh are created lazily on the first draw and
 * cleared on unload, so they are rebuilt on the next draw.
 */
package app.tiles.overlay;

import android.graphics.PointF;

import app.geo.RgbaColor;
import app.geo.TileKey;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.tile.NTNvTile;

import java.nio.FloatBuffer;
import java.util.List;
import java.util.Objects;

import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.draw.GlRenderContext;
import app.map.draw.Mesh;
import app.map.draw.PrimitiveMode;
import app.map.draw.RenderContext;
import app.map.draw.VertexBuffer;
import app.map.draw.VisibilityMaterialInstance;

import graphics.matrix.Matrix4;

import app.buffer.BufferUtils;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

/**
 * Draws a blue outline around every tile in tileVisibilityScanner.baseTiles. The layer starts disabled.
 */
public final class TileGridLayer extends BaseOverlayLayer {
    public VisibilityMaterialInstance gridRenderer;
    public Mesh outlineGeometry;
    /**
     * Four corner x,y pairs; draw overwrites all eight before each outline is drawn, so the
     * initial 1.0 values never reach the screen.
     */
    public final FloatBuffer outlineVertices = BufferUtils.toFloatBuffer(new float[]{1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f});

    public TileGridLayer(MapRenderer mapContext) {
        super(mapContext);
        setEnabled(false);
    }

    @Override
    public final boolean handleVector(IndexedVector indexedVector) {
        return false;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void prepare(RenderContext gl) {
    }

    @Override
    public final void draw(RenderContext gl, MapRenderer rc) {
        MapLayerRenderer renderer = (MapLayerRenderer) this.mapContext;
        MapCamera camera = renderer.camera;
        List<TileKey> visibleTiles = renderer.tileVisibilityScanner.baseTiles;
        int tileSize = camera.getTileSize();
        camera.setProjectionPerspective();
        NTGeoLocation nOrigin = camera.getLocation();
        // Under the Tokyo datum, the camera location is converted to WGS84 before the origin tile
        // key is built from it.
        if (((MapLayerRenderer) rc).options.datum == NTDatum.TOKYO) {
            nOrigin = NTNvDatumUtil.toWgs84(nOrigin, false);
        }
        GlRenderContext grc = (GlRenderContext) gl;
        TileKey origin = new TileKey(nOrigin, (int) camera.getTileZoomLevel());
        PointF offsetPixel = camera.worldToGround(NTNvTile.getLocation(origin, 0.0f, 0.0f, ((MapLayerRenderer) rc).options));
        // At tile zoom 14.5, tiles are keyed at zoom 14 and the scale is 1.5; at a whole zoom the
        // scale is 1.
        float scale = (camera.getTileZoomLevel() % 1.0f) + 1.0f;
        Matrix4 modelMatrix = grc.getProjection();
        // Clears whatever the matrix held before the translation, rotation and scale are applied
        // in that order.
        modelMatrix.reset();
        modelMatrix.translate(offsetPixel.x, offsetPixel.y);
        modelMatrix.rotate(camera.getDirection(), -1.0f);
        modelMatrix.scale(scale, scale, 1.0f);
        // Both the material and the mesh are made once and kept until onUnload clears them.
        if (Objects.isNull(this.gridRenderer)) {
            this.gridRenderer = grc.getState();
        }
        if (Objects.isNull(this.outlineGeometry)) {
            this.outlineGeometry = grc.createGeometry(PrimitiveMode.LINE_LOOP, grc.createVertexBuffer(4, new VertexBuffer.Vec3Attribute(this.outlineVertices, 2, 8)));
        }
        this.gridRenderer.setTextures(gl, modelMatrix, camera.getModelViewMatrix(), camera.getProjectionMatrix());
        this.gridRenderer.setTexture(new RgbaColor(0.0f, 0.0f, 1.0f, 1.0f));
        this.gridRenderer.setVisible(true);
        this.gridRenderer.setMesh(this.outlineGeometry);
        grc.setLineWidth(3.0f);
        for (TileKey tileKey : visibleTiles) {
            // Offsets from the origin tile in pixels; with tileSize 256, a tile at x 101 against
            // an origin at x 100 starts at modelX 256.
            int modelX = (tileKey.x - origin.x) * tileSize;
            int modelY = (tileKey.y - origin.y) * tileSize;
            this.outlineVertices.put(0, modelX);
            this.outlineVertices.put(1, modelY);
            this.outlineVertices.put(2, modelX);
            this.outlineVertices.put(3, modelY + tileSize);
            this.outlineVertices.put(4, modelX + tileSize);
            this.outlineVertices.put(5, modelY + tileSize);
            this.outlineVertices.put(6, modelX + tileSize);
            this.outlineVertices.put(7, modelY);
            this.outlineGeometry.getVertexBuffer().setPositions(new VertexBuffer.Vec3Attribute(this.outlineVertices, 2, 8));
            // One line-loop draw per tile, reading the corners just written into outlineVertices.
            this.gridRenderer.draw(gl);
        }
    }

    @Override
    public final void onUnload() {
        this.gridRenderer = null;
        this.outlineGeometry = null;
    }
}
