/*
 * Shows the intersection name of the normal-mode guide point, but only while the normal index is
 * below the target index.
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
 * 交差点名
 */
public final class IntersectionTextGuidance extends GuidanceBase {
    @Override
    public final void onGuidanceInfo(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        // Text is blank when the target index is not above the normal index. For example, target 3
        // with normal 1 shows point 1's name, while target 1 with normal 1 clears the text.
        if (guidanceInfo.getIndexByMode(DisplayMode.TARGET) <= guidanceInfo.getIndexByMode(DisplayMode.NORMAL)) {
            text.set("");
            return;
        }

        ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.NORMAL));
        if (f == null) {
            text.set("");
            return;
        }
        text.set(f.guidePoint.getIntersectionName().name);
    }

    /**
     * Medium text aligned right and vertically centered.
     */
    public IntersectionTextGuidance() {
        textSize.set(R.dimen.navi_parts_text_size_medium);
        textGravity.set(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }
}
