/*
 * Abstract binding for the next-intersection panel that exposes two included child bindings, lane
 * info and intersection name, both assigned once by the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNextIntersectionInfoBinding extends ViewDataBinding {
    public final WidgetLaneInfoBinding guideInfo;

    public final WidgetIntersectionNameBinding intersectionName;

    public LayoutNextIntersectionInfoBinding(Object obj, View view, WidgetLaneInfoBinding guideInfoBinding4, WidgetIntersectionNameBinding intersectionNameBinding) {
        // Two observable slots, which the implementation's onFieldChange treats as local ids 0 and
        // 1.
        super(obj, view, 2);
        this.guideInfo = guideInfoBinding4;
        this.intersectionName = intersectionNameBinding;
    }
}
