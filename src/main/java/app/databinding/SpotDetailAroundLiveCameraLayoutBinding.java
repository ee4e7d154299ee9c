/*
 * Declares the binding type for a layout with a tab indicator and a horizontally paged list, and
 * keeps both views as final fields. It passes zero observable local fields, so no change listeners
 * are ever registered for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class SpotDetailAroundLiveCameraLayoutBinding extends ViewDataBinding {
    public SpotDetailAroundLiveCameraLayoutBinding(Object _bindingComponent, View _root
        , TabLayout liveCameraIndicator
        , ViewPager2 liveCameraListRecyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.liveCameraIndicator = liveCameraIndicator;
        this.liveCameraListRecyclerView = liveCameraListRecyclerView;
    }

    public final TabLayout liveCameraIndicator;
    public final ViewPager2 liveCameraListRecyclerView;
}
