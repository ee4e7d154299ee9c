/*
 * Declares the binding for a highway intersection layout that exposes one included 3D intersection
 * view and two bindable values: the route's guide image target and a suggestion visibility flag.
 * The other four setters are part of the contract that implementations fulfil.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.BadgeModel;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.GreenBackgroundGuidance;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.MediumNameGuidance;

public abstract class LayoutHighwayIntersectionInfoBinding extends ViewDataBinding {
    public final Widget3dIntersectionViewBinding rerouteIntersection;

    public GuideImageSourceTarget routeInfo;

    public Boolean suggestVisible;

    public LayoutHighwayIntersectionInfoBinding(Object obj, View view, Widget3dIntersectionViewBinding rerouteIntersection) {
        // The 1 reserves one observed local field, which the implementation uses for the included
        // view.
        super(obj, view, 1);
        this.rerouteIntersection = rerouteIntersection;
    }

    public abstract void setGuidanceData(MediumNameGuidance mediumNameGuidance);

    public abstract void setLaneData(GreenBackgroundGuidance greenBackgroundGuidance);

    public abstract void setNaviState(DistrictNameGuidance districtNameGuidance);

    public abstract void setRouteInfo(GuideImageSourceTarget guideImageSourceTarget);

    public abstract void setSearchState(BadgeModel badgeModel);

    public abstract void setSuggestVisible(Boolean bool);
}
