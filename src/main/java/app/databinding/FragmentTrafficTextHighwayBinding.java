/*
 * Declares the view references and variables that the traffic text highway layout binding exposes:
 * the included toolbar binding, tab strip, view pager and content layout, plus a view model and a
 * title. Subclasses implement the two variable setters and decide how those values reach the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel;

public abstract class FragmentTrafficTextHighwayBinding extends ViewDataBinding {
  public final ToolbarBinding toolbarBinding;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final LinearLayout contentLayout;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it unchanged.
   */
  public TrafficTextHighwayViewModel mViewModel;

  public String mTitle;

  public FragmentTrafficTextHighwayBinding(Object _bindingComponent, View _root,
      ToolbarBinding toolbarBinding, TabLayout tabLayout, ViewPager viewPager,
      LinearLayout contentLayout) {
    // The 4 reserves four observable-field slots in the base binding for the subclass's change
    // listeners.
    super(_bindingComponent, _root, 4);
    this.toolbarBinding = toolbarBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(TrafficTextHighwayViewModel viewModel);

  public abstract void setTitle(String title);

    public TrafficTextHighwayViewModel getViewModel() {
        return mViewModel;
    }
}
