/*
 * Draws a map scale bar as a 2D overlay: a bracket of outlined rectangles with a caption texture
 * naming the distance. items holds one ScaleBarItem per STEPS entry, sorted largest first. On each
 * draw the layer releases textures queued in pendingItems, loads any missing ones, and picks the
 * first item whose bar width from ScaleBarStyle.getFitRatio lies between minWidth and maxWidth.
 * When none fits, selectScale has the style derive a step, which is kept in currentItem. The items
 * lock guards items, pendingItems and currentItem across refresh, draw and onUnload.
 */
package app.map.scale;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import app.map.draw.RenderContext;

import geo.GeoUtils;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

import app.geo.DistanceMarker;
import app.geo.ScaledDecimal;

import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import map.overlay.TextureHandler;

public final class ScaleBarLayer extends BaseOverlayLayer {
    /**
     * Candidate steps, ordered largest to smallest within each unit code. refresh copies them into
     * items and sorts them by base value with ScaleBarComparator, so draw relies on that sort and
     * not on the order written here.
     */
    public static final ScaledDecimal[] STEPS = {
        new ScaledDecimal(new BigDecimal(2000), 2),
        new ScaledDecimal(new BigDecimal(1000), 2),
        new ScaledDecimal(new BigDecimal(500), 2),
        new ScaledDecimal(new BigDecimal(200), 2),
        new ScaledDecimal(new BigDecimal(100), 2),
        new ScaledDecimal(new BigDecimal(50), 2),
        new ScaledDecimal(new BigDecimal(20), 2),
        new ScaledDecimal(new BigDecimal(10), 2),
        new ScaledDecimal(new BigDecimal(5), 2),
        new ScaledDecimal(new BigDecimal(2), 2),
        new ScaledDecimal(new BigDecimal(1), 2),
        new ScaledDecimal(new BigDecimal(500), 1),
        new ScaledDecimal(new BigDecimal(200), 1),
        new ScaledDecimal(new BigDecimal(100), 1),
        new ScaledDecimal(new BigDecimal(50), 1),
        new ScaledDecimal(new BigDecimal(20), 1),
        new ScaledDecimal(new BigDecimal(10), 1),
        new ScaledDecimal(new BigDecimal(5), 1),
        new ScaledDecimal(new BigDecimal(1), 1)
    };
    public final Context context;
    public final ScaleBarStyle style;
    /**
     * Fill paint for caption text, built in the constructor from the style's fillColor and
     * textSize.
     */
    public Paint textPaint;

    /**
     * Outline paint for captions; a copy of textPaint, so antialiasing and text size match the
     * glyphs, with strokeColor and strokeWidth applied.
     */
    public Paint strokePaint;

    public final ScaleBarComparator comparator;
    /**
     * Sorted candidate items; also the lock object for all item state in this layer.
     */
    public final ArrayList<ScaleBarItem> items;
    /**
     * Items replaced by refresh whose textures still need releasing. Release needs a
     * RenderContext, which only draw has, so they wait here until the next refreshItems.
     */
    public final ArrayList<ScaleBarItem> pendingItems;
    /**
     * Item for a derived step, used when no predefined step fits. Its texture is released when
     * draw replaces it.
     */
    public ScaleBarItem currentItem;

    @Override
    public final void prepare(RenderContext context) {
    }

    @Override
    public final void draw(RenderContext drawContext, MapRenderer renderContext) {
        // The cast assumes the renderer passed in is a MapLayerRenderer. The orthographic
        // projection lets the bar be laid out in screen pixels, and perspective is restored at the
        // end of draw.
        MapCamera camera = ((MapLayerRenderer) renderContext).camera;
        camera.setProjectionOrtho2D();
        synchronized (this.items) {
            refreshItems(drawContext);

            // metersPerPixel is derived from the camera's location, tile zoom and tile size.
            // getFitRatio divides each step's base value by it; for example, a base value of 200
            // at 2.5 meters per pixel gives a bar 80 pixels wide.
            float metersPerPixel = GeoUtils.metersPerPixel(camera.getLocation(), camera.getTileZoomLevel(), camera.getTileSize());
            ScaleBarItem fitItem = null;
            float fitRatio = 0.0F;
            // Because items are sorted largest first, the first item that fits is the largest step
            // whose bar stays within minWidth and maxWidth.
            for (ScaleBarItem item : items) {
                fitRatio = this.style.getFitRatio(metersPerPixel, item);
                // -2 means the bar is narrower than minWidth and -1 means it is wider than
                // maxWidth. Any other value is the bar width in pixels and is passed on as
                // lineWidth.
                if (fitRatio != -2.0F && fitRatio != -1.0F) {
                    fitItem = item;
                    break;
                }
            }
            if (fitItem != null) {
                drawItem(drawContext, camera, fitItem, fitRatio);
            } else {
                // No predefined step fits the bar, so a step is derived for the current zoom
                DistanceMarker step = selectScale(camera.getLocation(), camera.getTileZoomLevel(), camera.getTileSize());
                // selectScale returns null only when items is empty, and then nothing is drawn.
                if (step != null) {
                    ScaleBarItem current = this.currentItem;
                    // A new currentItem is built on every frame that takes this branch, so the
                    // previous texture is released first rather than left allocated.
                    if (((current != null) && (current.texture != null))) {
                        current.texture.release(drawContext);
                        current.texture = null;
                    }
                    this.currentItem = new ScaleBarItem(step.span);
                    if (!this.currentItem.hasTexture()) {
                        this.currentItem.loadTexture(drawContext, this.textPaint, this.strokePaint);
                    }
                    // step.distance is used as the bar's width in pixels.
                    drawItem(drawContext, camera, this.currentItem, step.distance);
                }
            }
        }
        camera.setProjectionPerspective();
    }

    public final void drawItem(RenderContext context, MapCamera camera, ScaleBarItem item, float lineWidth) {
        float clientWidth = camera.getClientWidth();
        float clientHeight = camera.getClientHeight();
        // The box is maxWidth wide and as tall as the caption plus offset.y. A missing texture
        // counts as zero height.
        RectF boxSize = new RectF(0.0F, 0.0F, this.style.maxWidth, (item.texture == null ? 0.0F : item.texture.height) + this.style.offset.y);

        // Anchor ordinals run left to right, top to bottom: 0-2 top row, 3-5 middle row, 6-8 bottom row
        float boxLeft;
        float boxTop;
        // Padding applies only on an edge the box is pinned to; centred axes use anchorOffset
        // alone. For example, for ordinal 8 with clientWidth 1080, maxWidth 240, padding 14 and a
        // zero anchorOffset, boxLeft = 1080 - 240 + 0 - 14 = 826.
        switch (this.style.anchor.ordinal()) {
            case 0:
                boxLeft = this.style.anchorOffset.x + this.style.padding;
                boxTop = this.style.anchorOffset.y + this.style.padding;
                break;
            case 1:
                boxLeft = clientWidth / 2.0F - boxSize.width() / 2.0F + this.style.anchorOffset.x;
                boxTop = this.style.anchorOffset.y + this.style.padding;
                break;
            case 2:
                boxLeft = clientWidth - boxSize.width() + this.style.anchorOffset.x - this.style.padding;
                boxTop = this.style.anchorOffset.y + this.style.padding;
                break;
            case 3:
                boxLeft = this.style.anchorOffset.x + this.style.padding;
                boxTop = clientHeight / 2.0F - boxSize.height() / 2.0F + this.style.anchorOffset.y;
                break;
            case 4:
                boxLeft = clientWidth / 2.0F - boxSize.width() / 2.0F + this.style.anchorOffset.x;
                boxTop = clientHeight / 2.0F - boxSize.height() / 2.0F + this.style.anchorOffset.y;
                break;
            case 5:
                boxLeft = clientWidth - boxSize.width() + this.style.anchorOffset.x - this.style.padding;
                boxTop = clientHeight / 2.0F - boxSize.height() / 2.0F + this.style.anchorOffset.y;
                break;
            case 6:
                boxLeft = this.style.anchorOffset.x + this.style.padding;
                boxTop = clientHeight - boxSize.height() + this.style.anchorOffset.y - this.style.padding;
                break;
            case 7:
                boxLeft = clientWidth / 2.0F - boxSize.width() / 2.0F + this.style.anchorOffset.x;
                boxTop = clientHeight - boxSize.height() + this.style.anchorOffset.y - this.style.padding;
                break;
            case 8:
                boxLeft = clientWidth - boxSize.width() + this.style.anchorOffset.x - this.style.padding;
                boxTop = clientHeight - boxSize.height() + this.style.anchorOffset.y - this.style.padding;
                break;
            // Ordinals above 8 place the box at the origin.
            default:
                boxLeft = 0.0F;
                boxTop = 0.0F;
                break;
        }
        RectF boxRect = new RectF(boxLeft, boxTop, boxSize.width() + boxLeft, boxSize.height() + boxTop);

        // The bar is lineWidth wide, not box wide. It is aligned to the box's left edge, centre or
        // right edge to match the anchor's column.
        float lineLeft = boxRect.left;
        switch (this.style.anchor.ordinal()) {
            case 1:
            case 4:
            case 7:
                lineLeft = boxRect.width() / 2.0F + boxRect.left - lineWidth / 2.0F;
                break;
            case 2:
            case 5:
            case 8:
                lineLeft = boxRect.right - lineWidth;
                break;
            default:
                break;
        }
        // lineRect is cornerPadding tall and sits at the bottom of the box, so the two end ticks
        // are cornerPadding high.
        RectF lineRect = new RectF(lineLeft, boxRect.bottom - this.style.cornerPadding, lineWidth + lineLeft, boxRect.bottom);

        // Counts the one-pixel layers of the bar; the count is not used
        float remaining = this.style.barHeight;
        int layers = 0;
        while (remaining > 0.0F) {
            layers++;
            if (remaining > 1.0F) {
                remaining -= 1.0F;
                continue;
            }
            remaining = 0.0F;
        }

        // barHeight is split around each edge of lineRect, and an odd extra pixel goes to the
        // inner side. For example, barHeight 3 gives halfHeight 1, upperHalf 2 and lowerHalf 1, so
        // the left tick spans from lineRect.left - 1 to lineRect.left + 2.
        int halfHeight = this.style.barHeight / 2;
        float upperHalf = this.style.barHeight % 2 + halfHeight;
        float lowerHalf = halfHeight;
        RectF leftLine = new RectF(lineRect.left - lowerHalf, lineRect.top, lineRect.left + upperHalf, lineRect.bottom);
        RectF rightLine = new RectF(lineRect.right - upperHalf, lineRect.top, lineRect.right + lowerHalf, lineRect.bottom);
        RectF bottomLine = new RectF(lineRect.left - lowerHalf, lineRect.bottom - upperHalf, lineRect.right + lowerHalf, lineRect.bottom + lowerHalf);

        // Each outer rectangle grows its bar by lineCount pixels on every side.
        RectF outerLeftLine = new RectF(leftLine.left - (float)this.style.lineCount, leftLine.top - (float)this.style.lineCount, leftLine.right + (float)this.style.lineCount, leftLine.bottom + (float)this.style.lineCount);
        RectF outerRightLine = new RectF(rightLine.left - (float)this.style.lineCount, rightLine.top - (float)this.style.lineCount, rightLine.right + (float)this.style.lineCount, rightLine.bottom + (float)this.style.lineCount);
        RectF outerBottomLine = new RectF(bottomLine.left - (float)this.style.lineCount, bottomLine.top - (float)this.style.lineCount, bottomLine.right + (float)this.style.lineCount, bottomLine.bottom + (float)this.style.lineCount);

        // The stroke rectangles are drawn before the fill rectangles; the fills then cover their
        // middle, leaving a lineCount-pixel outline. Reversing the order would hide the fill.
        this.style.drawRect(context, camera, outerLeftLine, this.style.strokeColor);
        this.style.drawRect(context, camera, outerRightLine, this.style.strokeColor);
        this.style.drawRect(context, camera, outerBottomLine, this.style.strokeColor);

        this.style.drawRect(context, camera, leftLine, this.style.fillColor);
        this.style.drawRect(context, camera, rightLine, this.style.fillColor);
        this.style.drawRect(context, camera, bottomLine, this.style.fillColor);

        // The caption sits at the box top. In the left column it is inset by offset.x and in the
        // middle column it is centred. In the right column its right edge is inset by offset.x
        // plus the outline and bar thickness, lineCount * 2 + barHeight.
        float captionLeft = boxRect.left;
        float captionTop = boxRect.top;
        switch (this.style.anchor.ordinal()) {
            case 0:
            case 3:
            case 6:
                captionLeft = boxRect.left + this.style.offset.x;
                break;
            case 1:
            case 4:
            case 7:
                captionLeft = boxRect.width() / 2.0F + boxRect.left - (item.texture == null ? 0.0F : item.texture.width) / 2.0F;
                break;
            case 2:
            case 5:
            case 8:
                captionLeft = boxRect.right - (item.texture == null ? 0.0F : item.texture.width) - this.style.offset.x
                        - (this.style.lineCount * 2 + this.style.barHeight);
                break;
            default:
                break;
        }
        PointF textPoint = new PointF(captionLeft, captionTop);
        TextureHandler caption = item.texture;
        // An item without a texture draws the bar with no caption.
        if (caption != null) {
            caption.drawScaled(context, camera, textPoint.x, textPoint.y, false);
        }
    }

    /**
     * Must run with a RenderContext while holding the items lock, as draw does. Textures queued by
     * refresh are released first, then every current item without a texture gets one loaded.
     */
    public final void refreshItems(RenderContext drawContext) {
        if (pendingItems.size() > 0) {
            for (ScaleBarItem item : pendingItems) {
                if ((item.hasTexture())) {
                    if ((item.texture != null)) {
                        item.texture.release(drawContext);
                        item.texture = null;
                    }
                }
            }
            pendingItems.clear();
        }

        for (ScaleBarItem item : items) {
            if (!item.hasTexture()) {
                item.loadTexture(drawContext, this.textPaint, this.strokePaint);
            }
        }
    }

    /**
     * Walks the sorted items. On -1 (too wide) it moves on to the next smaller step; if even the
     * last, smallest item is too wide, a step is derived from it. On -2 (too narrow) the larger
     * step before it was too wide, so a step is derived from that previous item, or from the item
     * itself at index 0. A fitting item is returned with its width. An empty list returns null.
     */
    public final DistanceMarker selectScale(NTGeoLocation location, float zoom, float tileSize) {
        float ratio;
        float metersPerPixel = GeoUtils.metersPerPixel(location, zoom, tileSize);
        synchronized (this.items) {
            ScaleBarItem fitItem = null;
            float fitRatio = 0.0F;
            for (ScaleBarItem item : this.items) {
                int index = this.items.indexOf(item);
                ratio = this.style.getFitRatio(metersPerPixel, item);
                if (ratio == -1.0F) {
                    if (index == this.items.size() - 1) {
                        return this.style.createStep(metersPerPixel, item);
                    }
                    continue;
                } else if (ratio == -2.0F) {
                    ScaleBarItem previous = index >= 1 ? this.items.get(index - 1) : item;
                    return this.style.createStep(metersPerPixel, previous);
                }
                fitItem = item;
                fitRatio = ratio;
                break;
            }
            return fitItem == null ? null : new DistanceMarker(fitItem.step, fitRatio);
        }
    }

    /**
     * Builds the style, then the fill and outline paints from it, then fills items through
     * refresh. The paints must exist before the first draw loads textures.
     */
    public ScaleBarLayer(Context context, MapRenderer renderContext) {
        super(renderContext);

        this.textPaint = null;
        this.strokePaint = null;
        this.comparator = new ScaleBarComparator();

        this.context = context;
        this.style = new ScaleBarStyle(context);
        this.items = new ArrayList<>();
        this.pendingItems = new ArrayList<>();

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.style.fillColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(this.style.textSize);
        this.textPaint = paint;
        Paint outlinePaint = new Paint(paint);
        outlinePaint.setColor(this.style.strokeColor);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(this.style.strokeWidth);
        this.strokePaint = outlinePaint;

        refresh();
    }

    /**
     * Rebuilds the items from STEPS and asks for a redraw, so the bar is fitted again with the
     * current style.
     */
    public final void refresh() {
        ScaledDecimal[] steps = STEPS;
        synchronized (this.items) {
            // The old items are queued rather than released here, because releasing a texture
            // needs the RenderContext that draw supplies.
            this.pendingItems.addAll(this.items);
            this.items.clear();
            for (ScaledDecimal scaledDecimal : steps) {
                this.items.add(new ScaleBarItem(scaledDecimal));
            }
            try {
                Collections.sort(this.items, this.comparator);
            } catch (IllegalArgumentException ignored) {
            }
        }
        this.notifyChanged();
    }

    @Override
    public final boolean handleVector(IndexedVector indexedVector) {
        return false;
    }

    @Override
    public final void onUnload() {
        // Texture references are dropped without release. hasTexture then turns false, so the next
        // draw's refreshItems loads fresh textures. Cleared pendingItems are not released either.
        synchronized (this.items) {
            this.pendingItems.clear();
            for (ScaleBarItem item : this.items) {
                item.texture = null;
            }

            if(this.currentItem != null) {
                this.currentItem.texture = null;
                this.currentItem = null;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.notifyChanged();
    }
}
