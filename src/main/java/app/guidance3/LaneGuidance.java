/*
 * Chooses which guide point's lane info to pass to updateLanes, or null, based on how the normal
 * and target indices compare and how far away the target lies. Unit.INSTANCE serves only as a
 * found-lanes flag: while it stays null, each branch ends by passing null.
 */
package app.guidance3;

import com.sysazo.components.navi.navigation.GuideHolder;
import com.sysazo.components.routesearch.guidance.NTGpInfo;

import kotlin.Unit;

import location.provider.ForecastPoint;
import location.provider.GuidancePointImpl;
import location.provider.GuidancePointList;
import location.provider.GuidancePointList.DisplayMode;
import location.provider.NaviPosition;

import org.jetbrains.annotations.NotNull;

/**
 * 車線情報
 */
public final class LaneGuidance extends LaneInfoViewModel {
    @Override
    public final void onGuidanceInfo(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        // When the target index is not above the normal index, the target point's lane info is
        // used with no distance limit.
        if (guidanceInfo.getIndexByMode(DisplayMode.TARGET) <= guidanceInfo.getIndexByMode(DisplayMode.NORMAL)) {
            Unit unit = null;

            ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
            if (f == null) {
            } else {
                GuidancePointImpl guidancePoint = f.guidePoint;
                if (guidancePoint == null) {
                } else {
                    NTGpInfo.NTLaneInfo laneInfo = guidancePoint.getLaneInfo();
                    if (laneInfo == null) {
                    } else {
                        updateLanes(laneInfo);
                        unit = Unit.INSTANCE;
                    }
                }
            }
            if (unit == null) {
                updateLanes(null);
            }
        } else {
            ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.NORMAL));
            // If the lower-index normal point carries lane info, null is passed and the method
            // returns, so neither point's lanes are used.
            if (f != null && f.guidePoint != null && f.guidePoint.getLaneInfo() != null) {
                updateLanes(null);
                return;
            }
            Unit unit;
            f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
            if (f == null) {
                unit = null;
            } else {
                // 400以内の地点のみ車線を表示する
                f = ((f.distanceFromCurrentLocation <= 400) ? Boolean.TRUE : Boolean.FALSE).booleanValue() ? f : null;
                if (f == null) {
                    unit = null;
                } else {
                    GuidancePointImpl guidancePoint = f.guidePoint;
                    if (guidancePoint == null) {
                        unit = null;
                    } else {
                        NTGpInfo.NTLaneInfo laneInfo = guidancePoint.getLaneInfo();
                        if (laneInfo == null) {
                            unit = null;
                        } else {
                            updateLanes(laneInfo);
                            unit = Unit.INSTANCE;
                        }
                    }
                }
            }
            if (unit == null) {
                updateLanes(null);
            }
        }
    }
}
