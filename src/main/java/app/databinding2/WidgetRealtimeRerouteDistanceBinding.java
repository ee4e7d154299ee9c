/*
 * Declares the binding type for a realtime reroute distance widget: it holds the direction image
 * view, the reroute distance view and the view-model variable. Implementations provide
 * setGuideState to assign the model and schedule a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.RealtimeCynoFenViewModel;

import com.sysazo.soldavio.view.navi.widget.GuidePointDirectionImageView;
import com.sysazo.soldavio.view.navi.widget.RealtimeRerouteDistanceView;

public abstract class WidgetRealtimeRerouteDistanceBinding extends ViewDataBinding {

    public final GuidePointDirectionImageView directionImage;
    public final RealtimeRerouteDistanceView rerouteDistanceView;

    public RealtimeCynoFenViewModel guideState;

    public WidgetRealtimeRerouteDistanceBinding(Object bindingComponent, View root, GuidePointDirectionImageView directionImage, RealtimeRerouteDistanceView rerouteDistanceView) {
        // The 5 tells ViewDataBinding how many observable field slots to track, one per local id
        // used by the implementation.
        super(bindingComponent, root, 5);
        this.directionImage = directionImage;
        this.rerouteDistanceView = rerouteDistanceView;
    }

    public abstract void setGuideState(RealtimeCynoFenViewModel model);
}
