/*
 * Passes the normal-mode point's lane info to updateLanes only while the normal index is below the
 * target index, and null otherwise. This covers the case where LaneGuidance passes null because
 * the normal point has lanes.
 */
package app.guidance3;

import org.jetbrains.annotations.NotNull;

import location.provider.ForecastPoint;
import location.provider.GuidancePointList;
import location.provider.GuidancePointList.DisplayMode;
import location.provider.NaviPosition;

import com.sysazo.components.navi.navigation.GuideHolder;

/**
 * 車線情報
 */
public final class LaneInfoGuidance extends LaneInfoViewModel {
    @Override
    public final void onGuidanceInfo(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        if (guidanceInfo.getIndexByMode(DisplayMode.TARGET) <= guidanceInfo.getIndexByMode(DisplayMode.NORMAL)) {
            updateLanes(null);
        } else {
            ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.NORMAL));
            // A missing forecast point or guide point passes null, the same value as the other
            // branch.
            updateLanes((f == null || f.guidePoint == null) ? null : f.guidePoint.getLaneInfo());
        }
    }
}
