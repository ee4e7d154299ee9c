package app.guidance3;

import android.view.Gravity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.sysazo.components.navi.navigation.GuideHolder;
import com.sysazo.local.navitimedrive.R;

import org.jetbrains.annotations.NotNull;

import app.navigation.display.GuidanceViewModel;
import location.provider.GuidancePointList;
import location.provider.NaviPosition;

/**
 * Shared bindable state of a guidance cell that shows a distance: text size and colours are
 * resource ids, gravity a Gravity value. Subclasses set their defaults in their constructors and
 * fill the state in {@link #updateGuidance}.
 */
public class RouteViewModel extends GuidanceViewModel {
    @NotNull
    public final ObservableInt textSize = new ObservableInt(R.dimen.navi_parts_text_size_medium);
    @NotNull
    public final ObservableInt backgroundColor = new ObservableInt(android.R.color.transparent);
    @NotNull
    public final ObservableInt infoBackgroundColor = new ObservableInt(android.R.color.transparent);
    @NotNull
    public final ObservableInt gravity = new ObservableInt(Gravity.CENTER);
    /** Distance to the guided point, in meters. */
    @NotNull
    public final ObservableInt distance = new ObservableInt(0);
    @NotNull
    public final ObservableBoolean visible = new ObservableBoolean(true);
    @NotNull
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    @NotNull
    public final ObservableBoolean laneVisible = new ObservableBoolean(false);
    /** Colour of the distance text, a resource id. */
    @NotNull
    public final ObservableInt textColor = new ObservableInt(android.R.color.white);
    /** Text size of the distance unit, a dimen resource id. */
    @NotNull
    public final ObservableInt unitTextSize = new ObservableInt(R.dimen.navi_parts_text_size_medium);
    /** Whether the distance is cut to whole kilometers from 10 km on (setDistanceValue's longDistance). */
    @NotNull
    public final ObservableBoolean longDistance = new ObservableBoolean(false);
    /** Whether the distance text is bold. */
    @NotNull
    public final ObservableBoolean bold = new ObservableBoolean(false);

    /**
     * Called with each guidance update; does nothing unless a subclass overrides it.
     */
    public void updateGuidance(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
    }

    @Override
    public void onGuidanceInfo(@NotNull GuidancePointList guidanceInfo, @NotNull NaviPosition positionData, @NotNull GuideHolder.GuideStatus status) {
        updateGuidance(guidanceInfo, positionData, status);
    }
}
