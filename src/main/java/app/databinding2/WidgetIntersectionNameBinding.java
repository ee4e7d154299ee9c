/*
 * Declares the binding for the intersection name widget. It holds the IntersectionNameView plus
 * two variables, visibility and a GuidanceBase view model, which the subclass's setters store
 * before rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.GuidanceBase;

public abstract class WidgetIntersectionNameBinding extends ViewDataBinding {

    public final com.sysazo.soldavio.view.navi.widget.IntersectionNameView intersectionNameView;
    public Integer visibility;
    public GuidanceBase viewModel;

    public WidgetIntersectionNameBinding(java.lang.Object bindingComponent, View root
        , com.sysazo.soldavio.view.navi.widget.IntersectionNameView intersectionNameView
    ) {
        // Five local observable slots, one for each view model observable the subclass watches.
        super(bindingComponent, root, 5);
        this.intersectionNameView = intersectionNameView;
    }
    public abstract void setVisibility(Integer Visibility);
    public abstract void setViewModel(GuidanceBase ViewModel);
}
