/*
 * Location segment that carries the GeoJSON object it was drawn from, its drawing condition, its
 * list of line infos and an optional click listener. The constructor sets the same tolerance and
 * reduction zoom level on every segment.
 */
package app.segment;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureLineInfo;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import java.util.List;

import com.google.gson.JsonObject;

public final class GeoJsonFigureSegment extends NTNvLocationSegment {
    public interface GeoJsonClickListener {
        void onClickGeoJsonFigureSegment(GeoJsonFigureSegment s, NTGeoLocation loc);
    }

    public final JsonObject figureSource;
    public GeoJsonClickListener listener;
    public NTGeoJsonFigureCondition condition;
    public List<NTGeoJsonFigureLineInfo> lineInfos;

    /**
     * @param figureSource       図形取得元
     * @param lineInfos          描画情報リスト。
     * */
    public GeoJsonFigureSegment(NTGeoJsonFigureCondition condition, JsonObject figureSource, List<NTGeoJsonFigureLineInfo> lineInfos) {
        this.condition = condition;
        this.figureSource = figureSource;
        this.lineInfos = lineInfos;
        // These two values are the same for every figure segment, whatever its condition or lines.
        setTolerance(1800);
        setReductZoomLevel(13.0f);
    }

    /**
     * Compares only the native handle value with the given one.
     */
    public final boolean isNative(long aNative) {
        return super.getNative() == aNative;
    }

}
