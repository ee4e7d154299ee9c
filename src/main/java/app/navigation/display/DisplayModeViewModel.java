/*
 * Picks which guidance view to show from each guidance update and publishes NONE, THREE_D or
 * BLUE_BOARD in modeLiveData. onGuidanceInfo looks only at the forecast point for the NORMAL
 * display mode, checks its distance and image ids, and replaces the previous state on every call.
 */
package app.navigation.display;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus;

import location.provider.ForecastPoint;
import location.provider.GuidancePointList;
import location.provider.NaviPosition;

import org.jetbrains.annotations.NotNull;

public final class DisplayModeViewModel extends GuidanceViewModel {

    /**
     * Holds NONE until the first guidance update arrives.
     */
    @NotNull
    public final ObservableField<GuidanceState> modeLiveData = new ObservableField<>(GuidanceState.NONE);

    /** Whether the speed display is shown; the map's setting turns it on and off. */
    @NotNull
    public final ObservableBoolean velocityViewVisible = new ObservableBoolean(true);

    @Override
    public final void onGuidanceInfo(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideStatus status) {
        ObservableField<GuidanceState> observableField = this.modeLiveData;
        ForecastPoint forecastPoint = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.NORMAL));
        if (forecastPoint != null) {
            // Only points within 400 m are considered; the 3D image needs one within 200 m.
            if (!(forecastPoint.distanceFromCurrentLocation >= 1 && forecastPoint.distanceFromCurrentLocation <= 400)) {
                forecastPoint = null;
            }
            if (forecastPoint != null) {
                // THREE_D also needs a guide image id other than -1. A point at 1 to 200 m with no
                // guide image, or one beyond 200 m up to 400 m, falls through to the signboard
                // check. For example, 300 m with signboard id 5 gives BLUE_BOARD, and 150 m with
                // guide id 7 gives THREE_D.
                if (!(forecastPoint.distanceFromCurrentLocation >= 1 && forecastPoint.distanceFromCurrentLocation <= 200) || forecastPoint.guidePoint.getGuideImageId() == -1) {
                    if (forecastPoint.guidePoint.getSignboardImageId() != -1) {
                        observableField.set(GuidanceState.BLUE_BOARD);
                        return;
                    }
                } else {
                    observableField.set(GuidanceState.THREE_D);
                    return;
                }
            }
        }
        // Reached when there is no forecast point, when it lies outside 1 to 400 m (0 m included),
        // or when neither image id applies.
        observableField.set(GuidanceState.NONE);

    }
}
