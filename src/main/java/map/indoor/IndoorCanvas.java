/*
 * Overlay layer that draws indoor map data through a native indoor renderer and acts as that
 * renderer's symbol, text and one-way canvas. Each draw stores the frame and camera and resets a
 * collision cache, then either draws parts through the native canvas or draws only the shape. In
 * part mode the native canvas calls back into the draw methods here. Symbols are drawn only where
 * their box fits among those already placed this frame. Text is painted into a reusable bitmap,
 * which is uploaded to one anchored texture and drawn upright or rotated.
 */
package map.indoor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvCanvas;
import com.sysazo.components.map3.render.ndk.gl.indoor.NTNvIndoorRenderer;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteAnnotationPaint;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteMatPaint;

import app.map.draw.RenderContext;

import app.map.input.IndexedVector;

import label.LabelCache;

import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.layer3.BaseOverlayLayer;

import map.overlay.AnchoredTexture;
import map.overlay.TileSprite;

public final class IndoorCanvas extends BaseOverlayLayer
        implements NTNvCanvas.INTNvSymbolCanvas, NTNvCanvas.INTNvTextCanvas, NTNvCanvas.INTNvOneWayCanvas {

    public IndoorCanvas(INTNvMeshLoader loader, MapRenderer mapContext) {
        super(mapContext);
        indoorRenderer = new NTNvIndoorRenderer(loader);
        // The native canvas gets this object for all three callback roles, so its callbacks land
        // in drawSymbol, drawText and drawOneWay below.
        nativeCanvas = new NTNvCanvas();
        nativeCanvas.setSymbolCanvas(this);
        nativeCanvas.setTextCanvas(this);
        nativeCanvas.setOneWayCanvas(this);
        collisionFilter = new LabelCache(256);
    }

    public final NTNvIndoorRenderer indoorRenderer;

    public INTNvPalette palette;
    public final NTNvCanvas nativeCanvas;

    /**
     * Chooses the draw path: true draws parts with canvas callbacks, and false draws the shape
     * alone.
     */
    public boolean partMode = false;

    // symbol
    public TileSprite symbol;

    public NTNvPaletteAnnotationPaint annotationPaint;
    public NTNvPaletteMatPaint matPaint;
    public AnchoredTexture textLabel;

    /**
     * Set only for the length of draw(). Callbacks made outside a draw see null here, while camera
     * keeps its last value.
     */
    public RenderContext renderFrame;
    public MapCamera camera;
    public Bitmap textBitmap;
    public Canvas textCanvas;

    /**
     * Holds the boxes placed in the current frame; draw() resets it before each frame.
     */
    public final LabelCache collisionFilter;

    @Override
    public final void prepare(RenderContext frame) {
        // do nothing
    }

    @Override
    public final void draw(RenderContext frame, MapRenderer context) {
        // Without a palette nothing is drawn and the stored frame and camera are left unchanged.
        if (palette == null) {
            return;
        }
        renderFrame = frame;
        // The context must be a MapLayerRenderer, or this cast throws.
        camera = ((MapLayerRenderer) context).camera;
        collisionFilter.reset();
        if (partMode) {
            // Only this path passes the native canvas, which is how symbol, one-way and text
            // callbacks reach this object.
            indoorRenderer.drawParts(frame, camera, nativeCanvas);
        } else {
            indoorRenderer.drawShape(frame, camera);
        }
        renderFrame = null;
    }

    @Override
    public final boolean handleVector(IndexedVector vector) {
        // Returns false, so this layer never consumes input vectors.
        return false;
    }

    public final void setPalette(INTNvPalette list) {
        // Compared by identity; passing the same palette again skips the native update.
        if (palette == list) {
            return;
        }
        palette = list;
        indoorRenderer.setPalette(list);
    }

    @Override
    public final void onUnload() {
        // Dropping the label makes the next drawText create a new AnchoredTexture instead of
        // updating the old one. The text bitmap is kept.
        textLabel = null;
    }

    @Override
    public final void onDestroy() {
        indoorRenderer.destroy();
        nativeCanvas.destroy();
    }

    @Override
    public final boolean setFontPaint(long annotationPaint, long matPaint) {
        // drawText reads both paints, so this must be called before any text is drawn, or drawText
        // fails on null.
        this.annotationPaint = new NTNvPaletteAnnotationPaint(annotationPaint, 1.f, null);
        this.matPaint = new NTNvPaletteMatPaint(matPaint);
        return true;
    }

    @Override
    public final boolean drawSymbol(int groupCode, int symbolCode, float x, float y, float angle, float size) {
        // Returns false only when no sprite is set. A symbol rejected by the collision check still
        // returns true, just without being drawn.
        if (symbol == null) {
            return false;
        }
        float hw = symbol.width / 2.f;
        float hh = symbol.height / 2.f;
        // The box is centred on (x, y) and sized by the sprite; the size argument does not change
        // it. For example, a 32x20 sprite at (100, 50) tests (84, 40, 116, 60).
        if (collisionFilter.tryPlace(new RectF(x - hw, y - hh, x + hw, y + hh), null)) {
            symbol.drawTile(renderFrame, camera, groupCode, symbolCode, x, y, angle, size, 0);
        }
        return true;
    }

    @Override
    public final boolean drawOneWay(int groupCode, int symbolCode, float x, float y,
                                    float angle, float size, int direction) {
        if (symbol == null) {
            return false;
        }
        float hw = symbol.width / 2.f;
        float hh = symbol.height / 2.f;
        if (collisionFilter.tryPlace(new RectF(x - hw, y - hh, x + hw, y + hh), null)) {
            // Same placement rule as drawSymbol; the only change is passing the direction where
            // drawSymbol passes 0.
            symbol.drawTile(renderFrame, camera, groupCode, symbolCode, x, y, angle, size, direction);
        }
        return true;
    }

    @Override
    public final boolean drawText(String text, float x, float y, int angle) {
        int padding = matPaint.getPadding();
        float drawWidth = annotationPaint.getDrawWidth(text);
        float drawHeight = annotationPaint.getDrawHeight(text);

        // The cast truncates before padding is added on both sides. For example, a draw width of
        // 40.7 with padding 4 gives 40 + 8 = 48.
        int width = (int) drawWidth + (padding * 2);
        int height = (int) drawHeight + (padding * 2);

        // origin is a 3x3 grid: 1-3 top, 4-6 center, 7-9 bottom; left, center, right in each row
        int origin = annotationPaint.getOrigin();

        PointF position = new PointF(x, y);

        // y
        switch (origin) {
            case 4:
            case 5:
            case 6:
                // Integer division: a height of 25 moves the text up by 12.
                position.y -= (height / 2);
                break;
            case 7:
            case 8:
            case 9:
                position.y -= height;
                break;
        }

        // x
        switch (origin) {
            case 2:
            case 5:
            case 8:
                // For origin 5 with width 48 and height 25, the top-left becomes (x - 24, y - 12).
                // Origins 1, 4 and 7, and values outside 1 to 9, leave x unchanged.
                position.x -= (width / 2);
                break;
            case 3:
            case 6:
            case 9:
                position.x -= width;
                break;
        }

        PointF offset = annotationPaint.getOffset();
        // The paint's offset is applied after the origin shift, and only the unrotated path below
        // uses this adjusted position.
        position.offset(offset.x, offset.y);

        // create text bitmap
        if (textBitmap != null) {
            // The bitmap is reused only when it is strictly larger in both dimensions. For
            // example, an old 48x25 bitmap with a new 48x20 label fails on width, so the bitmap is
            // recycled and recreated at exactly 48x20. A reused bitmap is erased to transparent,
            // and the area beyond the label stays empty.
            if (width < textBitmap.getWidth() && height < textBitmap.getHeight()) {
                textBitmap.eraseColor(Color.argb(0, 0, 0, 0));
            } else {
                textBitmap.recycle();
                textBitmap = null;
            }
        }
        if (textBitmap == null) {
            textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            textCanvas = new Canvas(textBitmap);
        }

        // write text
        matPaint.draw(textCanvas, 0.f, 0.f, width, height);
        annotationPaint.drawText(textCanvas, text, (float) padding, (float) padding);

        if (textLabel == null) {
            textLabel = new AnchoredTexture(renderFrame, textBitmap);
        } else {
            // An existing label gets the new bitmap contents and then rebuilt buffers, in that
            // order, before it is drawn.
            textLabel.updateBitmap(renderFrame, textBitmap);
            textLabel.updateBuffers();
        }

        if (angle == 0) {
            textLabel.drawScaled(renderFrame, camera, position.x, position.y, false);
        } else {
            // Rotation adds the camera direction to the label angle. Results with a magnitude from
            // 90 to 270 are flipped by 180. For example, direction 30 and angle 100 give 130,
            // which becomes 310.
            float rotation = (camera.getDirection() + angle) % 360.f;
            if (90 <= Math.abs(rotation) && 270 >= Math.abs(rotation)) {
                rotation += 180;
            }
            // The rotated path uses the raw (x, y), so origin and offset adjustments do not apply
            // here.
            textLabel.drawAtClientPoint(renderFrame, camera, x, y, rotation);
        }
        return true;
    }

    @Override
    public final boolean drawCityText(String text, float x, float y, int padding, float drawWidth, boolean isRuby) {
        // City text is not drawn by this canvas; it always reports false.
        return false;
    }
}
