package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the guide info and intersection name bindings in constructor order, and passes 2 as its
 * local field count.
 */
public abstract class DualChildBinding extends ViewDataBinding {
    public final GuideInfoBinding4 guideInfo;

    public final IntersectionNameBinding intersectionName;

    public DualChildBinding(Object obj, View view, GuideInfoBinding4 guideInfoBinding4, IntersectionNameBinding intersectionNameBinding) {
        super(obj, view, 2);
        this.guideInfo = guideInfoBinding4;
        this.intersectionName = intersectionNameBinding;
    }
}
