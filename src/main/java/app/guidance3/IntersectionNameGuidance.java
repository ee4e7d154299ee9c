/*
 * Maps the target index through getDistanceByIndex and stores that point's guide point in the
 * observable guidanceInfo field inherited from GuidanceInfoHolder; the parameter of the same name
 * shadows that field.
 */
package app.guidance3;

import org.jetbrains.annotations.NotNull;

import location.provider.ForecastPoint;
import location.provider.GuidancePointList;
import location.provider.GuidancePointList.DisplayMode;
import location.provider.NaviPosition;

import com.sysazo.components.navi.navigation.GuideHolder;

public final class IntersectionNameGuidance extends GuidanceInfoHolder {
    @Override
    public final void onGuidanceInfo(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        int forecastIndex = guidanceInfo.getDistanceByIndex(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
        // A -1 index or a missing forecast point returns early, so the guide point stored before
        // stays in place.
        if (forecastIndex == -1) return;
        ForecastPoint f = guidanceInfo.getForecastPoint(forecastIndex);
        if (f == null) return;
        this.guidanceInfo.set(f.guidePoint);
    }
}
