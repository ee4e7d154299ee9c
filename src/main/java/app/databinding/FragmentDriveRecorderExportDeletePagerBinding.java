/*
 * Declares the views, the included toolbar binding and the view model of the drive recorder
 * export/delete pager layout, along with a static inflate helper; a subclass performs the
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeletePagerViewModel;

public abstract class FragmentDriveRecorderExportDeletePagerBinding extends ViewDataBinding {
    public EvvoToExportDeletePagerViewModel mViewModel;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ToolbarBinding toolbarBinding;

    public FragmentDriveRecorderExportDeletePagerBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ViewPager viewPager, ToolbarBinding toolbarBinding) {
        // Reserves 7 observable slots for the subclass's change tracking.
        super(_bindingComponent, _root, 7);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(EvvoToExportDeletePagerViewModel viewModel);

    /**
     * Inflates fragment_drive_recorder_export_delete_pager with no parent and gives its binding.
     */
    public static FragmentDriveRecorderExportDeletePagerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_drive_recorder_export_delete_pager, null, false);
    }

    /**
     * Returns what setViewModel last stored, or null before the first call.
     */
    public EvvoToExportDeletePagerViewModel getViewModel() {
        return mViewModel;
    }
}
