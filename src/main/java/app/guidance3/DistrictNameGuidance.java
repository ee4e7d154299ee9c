/*
 * Publishes the district name of the target-mode guide point, and a flag for whether that guide
 * point should be marked, as observable fields for data binding.
 */
package app.guidance3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.sysazo.local.navitimedrive.R;
import app.navigation.display.GuidanceViewModel;

import location.provider.ForecastPoint;
import location.provider.GuidancePoint;
import location.provider.GuidancePointList;
import location.provider.GuidancePointList.DisplayMode;
import location.provider.NaviPosition;

import com.sysazo.components.navi.navigation.GuideHolder;

/**
 * 次の市区町村
 */
public class DistrictNameGuidance extends GuidanceViewModel {
    @NotNull
    public final ObservableField<String> districtName;
    @NotNull
    public final ObservableBoolean showGuidePoint;
    @NotNull
    public final ObservableInt textSize;

    @Override
    public final void onGuidanceInfo(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        List<Integer> typeList;
        GuidancePoint guidancePoint;
        boolean showGuidePoint;

        ForecastPoint f = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET));
        GuidancePoint guidancePoint2 = null;
        if (f != null) {
            districtName.set(f.guidePoint.getDistrictName().name);
            ObservableBoolean observableBoolean = this.showGuidePoint;
            typeList = f.guidePoint.getGuidePointTypes();
            guidancePoint = f.guidePoint;
            // showGuidePoint becomes true only when the point's type list lacks the value 1,
            // expressWayGuide is set and expressWayGuideNext is not. If any one of these three
            // fails, it is false.
            if (typeList.contains(1) || !guidancePoint.expressWayGuide || guidancePoint.expressWayGuideNext) {
                showGuidePoint = false;
            } else {
                showGuidePoint = true;
            }
            observableBoolean.set(showGuidePoint);
            guidancePoint2 = f.guidePoint;
        }
        // guidancePoint2 stays null only when no target point was found. The name is then cleared,
        // while showGuidePoint keeps its last value.
        if (guidancePoint2 == null) {
            districtName.set("");
        }
    }

    /**
     * textSize holds a dimension resource id, not a measured size. HighwayDistrictGuidance
     * replaces it after this constructor runs.
     */
    public DistrictNameGuidance() {
        districtName = new ObservableField<>("");
        showGuidePoint = new ObservableBoolean(false);
        textSize = new ObservableInt(R.dimen.navi_parts_next_target_name_text_size);
    }
}
