package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.navitimedrive.presentation.traffictext.map.TrafficTextMapViewModel;

public abstract class TrafficTextMapBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ViewPager2 pager;
    public TrafficTextMapViewModel viewModel;

    public abstract void setViewModel(TrafficTextMapViewModel viewModel);

    public TrafficTextMapBinding(Object bindingComponent, View view, ViewPager2 pager) {
        // 3 is the number of observable slots the concrete binding may register.
        super(bindingComponent, view, 3);
        this.pager = pager;
    }
}
