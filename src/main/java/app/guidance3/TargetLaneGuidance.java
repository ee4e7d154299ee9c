/*
 * Decides whether the target point's lanes are visible, using the same point choice as
 * LaneGuidance but without its distance limit. It then writes the target point's distance.
 */
package app.guidance3;

import android.view.Gravity;

import com.sysazo.local.navitimedrive.R;

import com.sysazo.components.navi.navigation.GuideHolder;

import location.provider.ForecastPoint;
import location.provider.GuidancePointList;
import location.provider.GuidancePointList.DisplayMode;
import location.provider.NaviPosition;

import org.jetbrains.annotations.NotNull;

/**
 * 車線誘導
 */
public final class TargetLaneGuidance extends RouteViewModel {
    @Override
    public final void updateGuidance(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        // When the target index is not above the normal index, laneVisible is true exactly when
        // the target point has lane info.
        if (guidanceInfo.getIndexByMode(DisplayMode.TARGET) <= guidanceInfo.getIndexByMode(DisplayMode.NORMAL)) {
            ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
            if (f == null || f.guidePoint == null || f.guidePoint.getLaneInfo() == null) {
                laneVisible.set(false);
            } else {
                laneVisible.set(true);
            }
        } else {
            ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.NORMAL));
            // A normal point with lane info hides the lanes and returns early, so distance is not
            // updated on this path.
            if (f != null && f.guidePoint != null && f.guidePoint.getLaneInfo() != null) {
                laneVisible.set(false);
                return;
            }
            f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
            if (f == null || f.guidePoint == null || f.guidePoint.getLaneInfo() == null) {
                laneVisible.set(false);
            } else {
                laneVisible.set(true);
            }
        }
        // Reached on every other path. A missing target point leaves distance unchanged.
        ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
        if (f != null) {
            distance.set(f.distanceFromCurrentLocation);
        }
    }

    /**
     * Hidden at first and fully centered, with its own info background color resource.
     */
    public TargetLaneGuidance() {
        textSize.set(R.dimen.navi_parts_most_recent_distance_text_size);
        backgroundColor.set(android.R.color.white);
        visible.set(false);
        gravity.set(Gravity.CENTER);
        infoBackgroundColor.set(R.color.navi_parts_most_recent_info_background_color);
    }
}
