/*
 * Picks the distance shown above the intersection image by the same rule as
 * RecentDistanceGuidance, but with left alignment and the top area text size.
 */
package app.guidance3;

import android.view.Gravity;

import org.jetbrains.annotations.NotNull;

import com.sysazo.local.navitimedrive.R;

import location.provider.ForecastPoint;
import location.provider.GuidancePointList;
import location.provider.GuidancePointList.DisplayMode;
import location.provider.NaviPosition;

import com.sysazo.components.navi.navigation.GuideHolder;

/**
 * 拡大図距離
 */
public final class TopAreaGuidance extends RouteViewModel {
    @Override
    public final void updateGuidance(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        // When the target index is not above the normal index, the target point's distance is
        // used, and a missing point leaves distance as it was.
        if (guidanceInfo.getIndexByMode(DisplayMode.TARGET) <= guidanceInfo.getIndexByMode(DisplayMode.NORMAL)) {
            ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
            if (f != null) {
                distance.set(f.distanceFromCurrentLocation);
            }
            return;
        }
        ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.NORMAL));
        // Otherwise the normal point's distance is used, falling back to the target point when the
        // normal one is missing.
        if (f != null) {
            distance.set(f.distanceFromCurrentLocation);
        } else if ((f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET))) != null) {
            distance.set(f.distanceFromCurrentLocation);
        }
    }

    /**
     * Starts hidden on a white background.
     */
    public TopAreaGuidance() {
        textSize.set(R.dimen.intersection_large_image_top_area_distance_text_size);
        backgroundColor.set(android.R.color.white);
        visible.set(false);
        gravity.set(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }
}
