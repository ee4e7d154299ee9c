/*
 * Shows the intersection name of the target-mode guide point as text. Because onGuidanceInfo is
 * final, subclasses can only restyle it in their constructors.
 */
package app.guidance3;

import org.jetbrains.annotations.NotNull;

import com.sysazo.local.navitimedrive.R;

import com.sysazo.components.navi.navigation.GuideHolder;

import location.provider.ForecastPoint;
import location.provider.GuidancePointList;
import location.provider.GuidancePointList.DisplayMode;
import location.provider.NaviPosition;

/**
 * 次の目的地
 */
public class NextTargetNameGuidance extends GuidanceBase {
    @Override
    public final void onGuidanceInfo(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
        // With no target point the text keeps its last value, which at first is the "---"
        // placeholder from GuidanceBase.
        if (f == null) return;
        text.set(f.guidePoint.getIntersectionName().name);
    }

    public NextTargetNameGuidance() {
        textSize.set(R.dimen.navi_parts_next_target_name_text_size);
    }
}
