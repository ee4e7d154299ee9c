/*
 * Abstract data-binding class for a screen with a pager, a tab layout and an included toolbar
 * binding, plus three view-model fields a subclass may bind. Implementations supply setViewModel
 * and the two setup hooks, and getViewModel returns whatever mViewModel holds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.MyFolderViewModel;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoViewModel;
import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteViewModel;

public abstract class FragmentMyFolderBinding extends ViewDataBinding {
  public MyFolderViewModel mViewModel;

  public LanraZoViewModel lanraZoViewModel;

  public MyRouteViewModel myRouteViewModel;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  public final ToolbarBinding toolbar;

  public FragmentMyFolderBinding(Object _bindingComponent, View _root,
      ViewPager2 pager, TabLayout tabLayout, ToolbarBinding toolbar) {
    // The 4 is the number of observable local field ids the subclass may register, which it
    // decodes as 0 to 3 in onFieldChange.
    super(_bindingComponent, _root, 4);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(MyFolderViewModel viewModel);

  public abstract void setupToolbar();

  public abstract void setupTabs();

    public MyFolderViewModel getViewModel() {
        return mViewModel;
    }
}
