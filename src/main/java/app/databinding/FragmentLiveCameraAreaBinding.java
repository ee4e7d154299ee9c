/*
 * Declares the view fields, the view-model field and the inflate entry point for the live camera
 * area layout, leaving setViewModel and the bind logic to FragmentLiveCameraAreaBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraAreaViewModel;

public abstract class FragmentLiveCameraAreaBinding extends ViewDataBinding {
    public static final int defaultTab;
    /**
     * Assigned by the subclass's setViewModel and returned by getViewModel.
     */
    public LiveCameraAreaViewModel mViewModel;
    public final TabLayout tabLayout;
    public final ViewPager pager;
    public final ToolbarBinding toolbar;

    static {
        defaultTab = 0;
    }

    public FragmentLiveCameraAreaBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ViewPager pager, ToolbarBinding toolbar) {
        // The 3 is the number of observable slots, matching the three cases in the subclass's
        // onFieldChange.
        super(_bindingComponent, _root, 3);
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LiveCameraAreaViewModel viewModel);

    /**
     * Inflates fragment_live_camera_area and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentLiveCameraAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_area, root, attachToRoot);
    }

    public LiveCameraAreaViewModel getViewModel() {
        return mViewModel;
    }
}
