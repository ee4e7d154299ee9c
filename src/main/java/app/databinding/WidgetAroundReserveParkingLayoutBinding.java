/*
 * Declares the binding for a layout that holds a tab strip and a ViewPager2. The subclass
 * constructor hands in both views, and the nullable enabled value is pushed in through the
 * abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class WidgetAroundReserveParkingLayoutBinding extends ViewDataBinding {

    /**
     * Nullable and read only by the subclass's binding pass, which applies it to the root's
     * visibility.
     */
    public Boolean enabled;

    public final TabLayout tabs;

    public final ViewPager2 pager;

    public abstract void setEnabled(Boolean enabled);

    public WidgetAroundReserveParkingLayoutBinding(Object _bindingComponent, View _root, TabLayout tabs,
        ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.tabs = tabs;
        this.pager = pager;
    }

}
