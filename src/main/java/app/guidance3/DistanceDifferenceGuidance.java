/*
 * Computes the distance between the target-mode guide point and a second point that the list links
 * to the target index, and writes it to the inherited distance value.
 */
package app.guidance3;

import org.jetbrains.annotations.NotNull;

import com.sysazo.local.navitimedrive.R;

import location.provider.ForecastPoint;
import location.provider.GuidancePointList;
import location.provider.GuidancePointList.DisplayMode;
import location.provider.NaviPosition;

import com.sysazo.components.navi.navigation.GuideHolder;

/**
 * 距離差
 */
public final class DistanceDifferenceGuidance extends RouteViewModel {
    /**
     * If either index lookup returns -1 or either forecast point is missing, distance keeps its
     * last value. For example, a linked point 900 from here and a target point 300 from here give
     * 900 - 300 = 600.
     */
    @Override
    public final void updateGuidance(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        int targetIndex = guidanceInfo.getIndexByMode(DisplayMode.TARGET);
        int distanceIndex = guidanceInfo.getDistanceByIndex(targetIndex);
        if (targetIndex == -1) return;
        if (distanceIndex == -1) return;
        ForecastPoint nextGuidePoint = guidanceInfo.getForecastPoint(targetIndex);
        ForecastPoint distancePoint = guidanceInfo.getForecastPoint(distanceIndex);
        if (nextGuidePoint != null) {
            if (distancePoint != null) {
                distance.set(distancePoint.distanceFromCurrentLocation - nextGuidePoint.distanceFromCurrentLocation);
            }
        }
    }

    /**
     * Shown from the start, with medium text on a white background.
     */
    public DistanceDifferenceGuidance() {
        textSize.set(R.dimen.navi_parts_text_size_medium);
        backgroundColor.set(android.R.color.white);
        visible.set(true);
    }
}
