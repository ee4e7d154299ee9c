/*
 * Abstract binding holding the layout's ImageView and ViewPager plus the current view model;
 * subclasses push the model into those views through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoViewModel;

public abstract class TrafficMapTextInfoViewBinding extends ViewDataBinding {

    public TrafficMapTextInfoViewModel viewModel;

    public final ImageView imageView;

    public final ViewPager pager;

    public abstract void setViewModel(TrafficMapTextInfoViewModel viewModel);

    public TrafficMapTextInfoViewBinding(Object _bindingComponent, View _root, ImageView imageView,
        ViewPager pager) {
        // Two observable slots are reserved, registered as ids 0 and 1 by the subclass.
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
        this.pager = pager;
    }

}
