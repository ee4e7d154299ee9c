/*
 * Declares the parking pager panel's binding: a subclass constructor hands in the image view kept
 * as icon and the ViewPager2, the view model arrives through an abstract setter, and three
 * observable slots are reserved with the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingViewModel;

public abstract class LayoutAroundParkingViewPagerBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ViewPager2 pager;
    public SearchAroundParkingViewModel viewModel;

    public LayoutAroundParkingViewPagerBinding(Object dataBindingComponent, View root, ImageView icon, ViewPager2 p) {
        super(dataBindingComponent, root, 3);
        this.icon = icon;
        this.pager = p;
    }

    public abstract void setViewModel(SearchAroundParkingViewModel adapter);
}
