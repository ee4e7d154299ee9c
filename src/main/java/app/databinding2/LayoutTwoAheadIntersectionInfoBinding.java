/*
 * Declares the binding for a layout that shows an upcoming intersection through two included
 * widget bindings. The concrete class pushes a distance guidance and an intersection name guidance
 * into those bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.DistanceDifferenceGuidance;
import app.guidance3.IntersectionNameGuidance;

public abstract class LayoutTwoAheadIntersectionInfoBinding extends ViewDataBinding {
    public final WidgetGuidePointDistanceViewBinding firstView;
    public final WidgetGuidePointDirectionImageViewBinding secondView;
    public DistanceDifferenceGuidance planDetail;
    public IntersectionNameGuidance planItem;

    public LayoutTwoAheadIntersectionInfoBinding(Object dataBindingComponent, View view, WidgetGuidePointDistanceViewBinding firstView, WidgetGuidePointDirectionImageViewBinding secondView) {
        // The 2 is the number of local observable slots that the subclass may register.
        super(dataBindingComponent, view, 2);
        this.firstView = firstView;
        this.secondView = secondView;

    }

    public abstract void setPlanDetail(DistanceDifferenceGuidance viewModel);

    public abstract void setPlanItem(IntersectionNameGuidance viewModel);
}
