/*
 * Draws postal-code area items in two passes: first the READY polygon figures of every item, then
 * each item's text label. A label is drawn only if its screen rectangle does not collide with a
 * label already placed in the same frame. Items whose labels were drawn are kept in visibleItems.
 * The next frame sorts those items first, so a label that was shown keeps its place when labels
 * overlap. onUnload and onDestroy walk the same items to release their figures.
 */
package com.sysazo.components.map3.render.layer.postalcodeareapolygon;

import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonFigure;
import com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.tool.NTPostalCodeShapeItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.draw.RenderContext;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

import label.LabelCache;

import graphics.matrix.VertexData;

import callout.Callout;

import app.typhoon.OverlayBase;

import app.route.RouteGuideMessages;

public final class PostalCodeAreaLayer extends BaseOverlayLayer {

    /**
     * Sorted in place on every draw, so its order changes from frame to frame.
     */
    public final List<NTPostalCodeShapeItem> items;
    /**
     * Holds the items whose label was drawn in the last renderItems pass. The comparator reads it,
     * so it may only be cleared after sorting.
     */
    public final LinkedList visibleItems;
    /**
     * Collision filter for label rectangles, with capacity 256, emptied at the start of each pass.
     */
    public final LabelCache labelFilter;
    public final Comparator itemComparator;

    public PostalCodeAreaLayer(final MapRenderer rendererContext) {
        super(rendererContext);

        labelFilter = new LabelCache(256);

        items = RouteGuideMessages.newSynchronizedList();
        visibleItems = new LinkedList();

        // 前回表示された項目を先に並べる
        itemComparator = new Comparator() {
            public final int compare(
                    final Object o1,
                    final Object o2) {
                final NTPostalCodeShapeItem item1 = (NTPostalCodeShapeItem)o1;
                final NTPostalCodeShapeItem item2 = (NTPostalCodeShapeItem)o2;

                // If A was visible last frame and B was not, the result is -1, so A goes first. If
                // both or neither were visible, the result is 0 and their order stays as it was,
                // because Collections.sort is stable.
                return visibleItems.contains(item1) && !visibleItems.contains(item2) ? -1 :
                        !visibleItems.contains(item1) && visibleItems.contains(item2) ? 1 : 0;
            }
        };

    }

    @Override
    public boolean handleVector(final IndexedVector indexedvector) {
        return false;
    }

    @Override
    public synchronized void draw(
            final RenderContext renderContext2,
            final MapRenderer rendererContext) {

        renderItems(renderContext2, rendererContext);
    }

    @Override
    public void prepare(final RenderContext rendercontext) {

    }

    public void renderItems(
            final RenderContext renderContext2,
            final MapRenderer rendererContext){
        final MapLayerRenderer renderContext = (MapLayerRenderer)rendererContext;
        final MapCamera mapCamera = renderContext.camera;

        // Nothing is drawn on an indoor floor, and visibleItems keeps its contents from the last
        // pass.
        if (renderContext.getCurrentFloor().isIndoor()) {
            return;
        }

        if (items.isEmpty()) {
            return;
        }

        labelFilter.clear();

        try {
            // If sorting throws IllegalArgumentException, drawing goes on with the list in
            // whatever order it is left.
            Collections.sort(items,itemComparator);
        } catch (final IllegalArgumentException ex) {
            // Ignore
        }
        visibleItems.clear();

        for (NTPostalCodeShapeItem item : items) {
            final List<NTPostalCodeShapeAreaPolygonFigure> areaFigures = item.getPolygonList();
            // All polygons are drawn before any label, so labels come after every polygon in draw
            // order.
            for (PostalCodeAreaFigure figure : areaFigures) {
                PostalCodeAreaFigure.FigureDrawState state = figure.getFigureDrawState();
                // Figures still in the REQUEST state are skipped.
                if (state == PostalCodeAreaFigure.FigureDrawState.READY) {
                    figure.render(renderContext2, renderContext);
                }
            }
        }

        for (NTPostalCodeShapeItem item : items) {
            final OverlayBase textOverlay = item.getTextLocationTag();
            if (textOverlay == null) {
                continue;
            }
            final LabelCache labelCache = labelFilter;
            // The camera is put into 2D orthographic projection before worldToClient converts the
            // label anchor to screen coordinates.
            mapCamera.setProjectionOrtho2D();
            final PointF textPos = mapCamera.worldToClient(textOverlay.location);
            textOverlay.sprite.setPosition(textPos.x, textPos.y);
            final Callout figure = textOverlay.sprite;
            figure.updateBounds();
            final VertexData bounds = figure.bounds;
            final PointF origin = bounds.position;
            // marginX and marginY are used as width and height. For example, origin (100, 50) with
            // margins 40 and 12 gives the rectangle (100, 50) to (140, 62).
            final RectF labelRect = new RectF(origin.x, origin.y, bounds.marginX + origin.x, bounds.marginY + origin.y);
            // 既に表示したラベルと重なる場合は描画しない
            final boolean accept = labelCache.tryAdd(labelRect, null);
            if (!accept) {
                continue;
            }
            textOverlay.render(renderContext2, mapCamera);
            visibleItems.add(item);
        }
    }

    /**
     * 描画内容を解放
     */
    @Override
    public void onUnload() {
        for (NTPostalCodeShapeItem item : items) {
            final List<NTPostalCodeShapeAreaPolygonFigure> areaFigures = item.getPolygonList();
            for (PostalCodeAreaFigure figure : areaFigures) {
                figure.onUnload();
            }
            final OverlayBase textOverlay = item.getTextLocationTag();
            if (textOverlay != null) {
                textOverlay.releaseSprite();
            }
        }
    }

    @Override
    public void onDestroy() {
        for (NTPostalCodeShapeItem item : items) {
            final List<NTPostalCodeShapeAreaPolygonFigure> areaFigures = item.getPolygonList();
            for (PostalCodeAreaFigure figure : areaFigures) {
                // Each polygon figure releases its GL polygon through destroy.
                figure.destroy();
            }
            item.getTextLocationTag();
        }

    }

}
