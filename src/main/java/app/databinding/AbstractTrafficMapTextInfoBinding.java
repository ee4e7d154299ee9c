package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoViewModel;

/**
 * Base of the traffic text info panel binding: the hide image and the pager, and the view model
 * that the subclass's setter stores. Two local field ids are reserved for the observed current
 * position and visibility.
 */
public abstract class AbstractTrafficMapTextInfoBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ViewPager pager;
    public TrafficMapTextInfoViewModel viewModel;

    public AbstractTrafficMapTextInfoBinding(Object bindingComponent, View root, ImageView imageView, ViewPager pager) {
        super(bindingComponent, root, 2);
        this.imageView = imageView;
        this.pager = pager;
    }

    public abstract void setViewModel(TrafficMapTextInfoViewModel viewModel);
}
