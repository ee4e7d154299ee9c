package com.sysazo.components.map3.render.manager.geojsonfigure.type;

import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigurePolygonInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.map.draw.RenderContext;
import app.segment.FigurePolygon;
import app.segment.GeoJsonFigureSegment;
import app.segment.SegmentState;

/**
 * GeoJSON拡張アイテム: what one GeoJSON document became. Its line segments are gathered by the
 * line info they are drawn with (one multi-segment per line info), its polygons by their polygon
 * info, in the order they were added.
 */
public final class NTGeoJsonFigureItem {

    private final NTGeoJsonFigureCondition mCondition;

    private final Map<NTGeoJsonFigureLineInfo, SegmentState> mSegmentStates = new LinkedHashMap<>();

    private final List<GeoJsonFigureSegment> mSegments = new ArrayList<>();

    private final Map<NTGeoJsonFigurePolygonInfo, List<FigurePolygon>> mPolygons = new LinkedHashMap<>();

    private boolean mClickable;

    public NTGeoJsonFigureItem(NTGeoJsonFigureCondition condition) {
        mCondition = condition;
    }

    public NTGeoJsonFigureCondition getCondition() {
        return mCondition;
    }

    /**
     * Adds the segment to the multi-segment drawn with the line info.
     */
    public synchronized void addSegment(NTGeoJsonFigureLineInfo lineInfo, GeoJsonFigureSegment segment) {
        SegmentState state = mSegmentStates.get(lineInfo);
        if (state == null) {
            state = new SegmentState();
            mSegmentStates.put(lineInfo, state);
        }
        state.multiSegment.addSegment(segment);
        if (!mSegments.contains(segment)) {
            mSegments.add(segment);
        }
    }

    public synchronized void addPolygon(NTGeoJsonFigurePolygonInfo polygonInfo, FigurePolygon polygon) {
        List<FigurePolygon> list = mPolygons.get(polygonInfo);
        if (list == null) {
            list = new ArrayList<>();
            mPolygons.put(polygonInfo, list);
        }
        list.add(polygon);
    }

    public synchronized List<NTGeoJsonFigureLineInfo> getLineInfoList() {
        return new ArrayList<>(mSegmentStates.keySet());
    }

    /**
     * @return the segments drawn with the line info, or null when the item has none
     */
    public synchronized SegmentState getMultiSegment(NTGeoJsonFigureLineInfo lineInfo) {
        return mSegmentStates.get(lineInfo);
    }

    public synchronized List<NTGeoJsonFigurePolygonInfo> getPolygonInfoList() {
        return new ArrayList<>(mPolygons.keySet());
    }

    /**
     * @return the polygons drawn with the polygon info, or null when the item has none
     */
    public synchronized List<FigurePolygon> getPolygonList(NTGeoJsonFigurePolygonInfo polygonInfo) {
        return mPolygons.get(polygonInfo);
    }

    public synchronized void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    /**
     * Releases what the polygons hold in the given render context.
     */
    public synchronized void dispose(RenderContext context) {
        for (List<FigurePolygon> list : mPolygons.values()) {
            for (FigurePolygon polygon : list) {
                polygon.dispose(context);
            }
        }
    }

    /**
     * The GL context is gone: the polygons forget their textures without releasing them.
     */
    public synchronized void unload() {
        for (List<FigurePolygon> list : mPolygons.values()) {
            for (FigurePolygon polygon : list) {
                polygon.unload();
            }
        }
    }

    /**
     * Frees the native segments and polygons; the item must not be used afterwards.
     */
    public synchronized void destroy() {
        for (SegmentState state : mSegmentStates.values()) {
            state.multiSegment.destroy();
        }
        mSegmentStates.clear();
        for (GeoJsonFigureSegment segment : mSegments) {
            segment.destroy();
        }
        mSegments.clear();
        for (List<FigurePolygon> list : mPolygons.values()) {
            for (FigurePolygon polygon : list) {
                polygon.destroy();
            }
        }
        mPolygons.clear();
    }
}
