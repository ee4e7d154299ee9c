/*
 * Turns an inflated view into its binding object for six widget layouts. Two tables drive it:
 * layoutIds maps each R.layout id to a local constant from 1 to 6, which getDataBinder switches
 * on, and InnerLayoutIdLookup.sKeys maps each root tag string back to its R.layout id for
 * getLayoutId. A binding is built only when the root view's tag is exactly "layout/<name>_0" for
 * its layout; a missing or wrong tag throws. Layout ids outside the six give null.
 */
package com.sysazo.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.sysazo.local.navitimedrive.R;

import widget.WidgetCommonBalloonBindingImpl;
import widget.WidgetCommonToggleBindingImpl;
import widget.WidgetDialogProgressBindingImpl;
import widget.WidgetProgressOverViewBindingImpl;
import widget.WidgetProgressOverViewWithMessageBindingImpl;
import widget.WidgetSearchAroundButtonBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can safely
   * mean the layout is not one of these.
   */
  private static final int LAYOUT_WIDGETCOMMONBALLOON = 1;

  private static final int LAYOUT_WIDGETCOMMONTOGGLE = 2;

  private static final int LAYOUT_WIDGETDIALOGPROGRESS = 3;

  private static final int LAYOUT_WIDGETPROGRESSOVERVIEW = 4;

  private static final int LAYOUT_WIDGETPROGRESSOVERVIEWWITHMESSAGE = 5;

  private static final int LAYOUT_WIDGETSEARCHAROUNDBUTTON = 6;

  /**
   * Capacity 6 for the six entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.widget_common_balloon, LAYOUT_WIDGETCOMMONBALLOON);
    layoutIds.put(R.layout.widget_common_toggle, LAYOUT_WIDGETCOMMONTOGGLE);
    layoutIds.put(R.layout.widget_dialog_progress, LAYOUT_WIDGETDIALOGPROGRESS);
    layoutIds.put(R.layout.widget_progress_over_view, LAYOUT_WIDGETPROGRESSOVERVIEW);
    layoutIds.put(R.layout.widget_progress_over_view_with_message, LAYOUT_WIDGETPROGRESSOVERVIEWWITHMESSAGE);
    layoutIds.put(R.layout.widget_search_around_button, LAYOUT_WIDGETSEARCHAROUNDBUTTON);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.widget_common_toggle gives 2 and goes to the toggle case; any layout id
    // not put above gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what selects and validates the binding, so a view without one throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETCOMMONBALLOON: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // instead of throwing a ClassCastException.
          if ("layout/widget_common_balloon_0".equals(tag)) {
            return new WidgetCommonBalloonBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws, so the view never receives a binding built
          // for another layout.
          throw new IllegalArgumentException("The tag for widget_common_balloon is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONTOGGLE: {
          if ("layout/widget_common_toggle_0".equals(tag)) {
            return new WidgetCommonToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDIALOGPROGRESS: {
          if ("layout/widget_dialog_progress_0".equals(tag)) {
            return new WidgetDialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPROGRESSOVERVIEW: {
          if ("layout/widget_progress_over_view_0".equals(tag)) {
            return new WidgetProgressOverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_progress_over_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPROGRESSOVERVIEWWITHMESSAGE: {
          if ("layout/widget_progress_over_view_with_message_0".equals(tag)) {
            return new WidgetProgressOverViewWithMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_progress_over_view_with_message is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSEARCHAROUNDBUTTON: {
          if ("layout/widget_search_around_button_0".equals(tag)) {
            return new WidgetSearchAroundButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_search_around_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is touched.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for one of the six layouts, this overload only checks that the first view has a tag,
    // then returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Example: "layout/widget_common_balloon_0" returns R.layout.widget_common_balloon, while
    // null, a tag without the _0 suffix or any other string returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the com.sysazo.data mapper are returned so their layouts can
    // be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sysazo.data.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Holds the exact tags getDataBinder accepts, so a layout added there needs its tag here too;
     * as a nested class, its static block runs on first use, usually the first getLayoutId call.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/widget_common_balloon_0", R.layout.widget_common_balloon);
      sKeys.put("layout/widget_common_toggle_0", R.layout.widget_common_toggle);
      sKeys.put("layout/widget_dialog_progress_0", R.layout.widget_dialog_progress);
      sKeys.put("layout/widget_progress_over_view_0", R.layout.widget_progress_over_view);
      sKeys.put("layout/widget_progress_over_view_with_message_0", R.layout.widget_progress_over_view_with_message);
      sKeys.put("layout/widget_search_around_button_0", R.layout.widget_search_around_button);
    }
  }

    /**
     * Names of the bindable property ids. This module declares none of its own, so only _all
     * (id 0) has a name; any other id gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
