/*
 * Writes a remaining distance to the inherited distance value. It uses the normal-mode point while
 * its index is below the target's, and the target-mode point otherwise.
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
 * 最寄りの残り距離表記
 */
public final class RecentDistanceGuidance extends RouteViewModel {
    @Override
    public final void updateGuidance(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        // For example, target 2 with normal 2 uses the target point's distance, while target 4
        // with normal 1 uses point 1's distance.
        if (guidanceInfo.getIndexByMode(DisplayMode.TARGET) <= guidanceInfo.getIndexByMode(DisplayMode.NORMAL)) {
            ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
            if (f != null) {
                distance.set(f.distanceFromCurrentLocation);
            }
            return;
        }
        ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.NORMAL));
        // A missing normal point falls back to the target point. If both are missing, distance
        // keeps its previous value.
        if (f != null) {
            distance.set(f.distanceFromCurrentLocation);
        } else if ((f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET))) != null) {
            distance.set(f.distanceFromCurrentLocation);
        }
    }

    /**
     * Starts hidden, aligned right and vertically centered on a white background.
     */
    public RecentDistanceGuidance() {
        textSize.set(R.dimen.navi_parts_most_recent_distance_text_size);
        backgroundColor.set(android.R.color.white);
        visible.set(false);
        gravity.set(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }
}
