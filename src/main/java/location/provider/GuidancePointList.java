package location.provider;

import android.graphics.Bitmap;

import com.sysazo.components.navi.navigation.NavigationController;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import logging.AppLog;

public final class GuidancePointList extends GuidancePointListBase {
    static {
        AppLog.tagFor(GuidancePointList.class);
    }

    public GuidancePointList(NavigationController controller, NTNvGuidanceResult result, List<ForecastPoint> forecastPointList) {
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
        return index < 0 ? -1 : guidanceResult.getNextShowGuidancePointIndex(index);
    }

    /**
     * The index of the point shown after index: the same value as getDistanceByIndex, so a
     * negative index gives -1.
     */
    public int getNextIndex(int index) {
        return getDistanceByIndex(index);
    }

    /**
     * The index of the first point, from the first point not yet passed, whose guide point types
     * hold the given type code, or -1.
     */
    public int getIndexByCode(int type) {
        for (int i = Math.max(passedCount, 0); i < forecastPoints.size(); i++) {
            ForecastPoint point = forecastPoints.get(i);
            if (point != null && point.guidePoint != null && point.guidePoint.guidePointTypes != null
                    && point.guidePoint.guidePointTypes.contains(type)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The point at getIndexByCode(type), or null.
     */
    public ForecastPoint getPointByCode(int type) {
        return getForecastPoint(getIndexByCode(type));
    }

    /**
     * The point whose guide point has the index of the given guide point info, or null.
     */
    public ForecastPoint findPoint(NTGpInfo gpInfo) {
        if (gpInfo == null) {
            return null;
        }
        int index = gpInfo.getGuidePointIndex();
        for (ForecastPoint point : forecastPoints) {
            if (point != null && point.guidePoint != null && point.guidePoint.index == index) {
                return point;
            }
        }
        return null;
    }

    /**
     * The image of the given image id from the navigation's media loader. An id of -1, or no
     * navigation or media loader, gives null.
     */
    public Bitmap getImageBitmap(int imageId) {
        if (imageId == -1 || navigation == null || navigation.mediaLoader == null) {
            return null;
        }
        return navigation.mediaLoader.getImageData(imageId);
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
