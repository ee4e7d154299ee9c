package location.provider;

import com.sysazo.components.navi.navigation.c_2;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import logging.AppLog;

public final class GuidancePointList extends UpdateImpactRecordTask {
    static {
        AppLog.tagFor(GuidancePointList.class);
    }

    public GuidancePointList(c_2 controller, NTNvGuidanceResult result, List<ForecastPoint> forecastPointList) {
        super(controller, result, forecastPointList);
    }

    /**
     * SHOW keeps points whose guide point isShow, TARGET keeps those that isTarget, and any other
     * mode returns all points. The filtered results are new lists, but the default case returns a
     * read-only view of the shared list, which reflects later changes. A null guidePoint throws in
     * the filtered modes.
     */
    public List<ForecastPoint> getPointsByMode(DisplayMode mode) {
        switch (mode) {
            case SHOW:
                List<ForecastPoint> filteredShow = new ArrayList<>();
                for (ForecastPoint fp : forecastPoints) {
                    if (fp.guidePoint.isShow()) {
                        filteredShow.add(fp);
                    }
                }
                return Collections.<ForecastPoint>unmodifiableList(filteredShow);
            case TARGET:
                List<ForecastPoint> filteredTarget = new ArrayList<>();
                for (ForecastPoint fp : forecastPoints) {
                    if (fp.guidePoint.isTarget()) {
                        filteredTarget.add(fp);
                    }
                }
                return Collections.<ForecastPoint>unmodifiableList(filteredTarget);
            default:
                return Collections.<ForecastPoint>unmodifiableList(forecastPoints);
        }
    }

    /**
     * Keeps the original order. The result is a new read-only list that later changes to the
     * source do not affect.
     */
    public List<ForecastPoint> filterPoints(Filter filter) {
        List<ForecastPoint> filtered = new ArrayList<>();
        for (ForecastPoint fp : forecastPoints) {
            if (filter.filtering(fp)) {
                filtered.add(fp);
            }
        }
        return Collections.<ForecastPoint>unmodifiableList(filtered);
    }

    public int getIndexByMode(DisplayMode mode) {
        switch (mode) {
            case SHOW     : return showIndex;
            case TARGET   : return targetIndex;
            default       : return normalIndex;
        }
    }

    /**
     * A negative index returns -1 without querying the guidance result. Callers can pass a mode
     * index of -1 straight through.
     */
    public int getDistanceByIndex(int index) {
        return index < 0 ? -1 : guidanceResult.s(index);
    }

    /**
     * Return true to keep the point.
     */
    public interface Filter {
        boolean filtering(ForecastPoint point);
    }

    public enum DisplayMode {
        NORMAL,
        SHOW,
        TARGET;

    }
}
