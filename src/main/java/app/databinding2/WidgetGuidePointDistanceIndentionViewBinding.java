/*
 * Declares the four distance views, passed in near, mid, far, extra order, and the bound variables
 * mState, mUnit and mVisible. Subclasses supply the setters and the rebind step.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.navi.widget.GuidePointDistanceView;
import app.guidance3.RouteViewModel;

public abstract class WidgetGuidePointDistanceIndentionViewBinding extends ViewDataBinding {
    public final GuidePointDistanceView farView;
    public final GuidePointDistanceView midView;
    public final GuidePointDistanceView nearView;
    public final GuidePointDistanceView extraView;
    public RouteViewModel mState;
    public Boolean mUnit;
    public Boolean mVisible;

    public WidgetGuidePointDistanceIndentionViewBinding(Object bindingComponent, View root, GuidePointDistanceView nearView, GuidePointDistanceView midView, GuidePointDistanceView farView, GuidePointDistanceView extraView) {
        // 9 is the number of observable slots, which the implementation registers as local field
        // ids 0 through 8.
        super(bindingComponent, root, 9);
        this.nearView = nearView;
        this.midView = midView;
        this.farView = farView;
        this.extraView = extraView;
    }

    public abstract void onRebind();

    public abstract void setVisible(Boolean visible);

    public abstract void setState(RouteViewModel state);
}
