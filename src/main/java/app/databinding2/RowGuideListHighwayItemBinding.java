/*
 * Declares the binding for a highway guide list row. It holds the row's views and an included
 * traffic info binding, and leaves setViewModel to a concrete class that fills them from one
 * GuideListItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.guidance3.GuideListItem;

public abstract class RowGuideListHighwayItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final TextView valueView;

  public final TextView unitView;

  public final TrafficInfoBinding includedView;

  public static final int maxLines = 0;

  /**
   * The concrete binding reads this at rebind time and assigns it in its setViewModel.
   */
  public GuideListItem mViewModel;

  public RowGuideListHighwayItemBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleView, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, TextView valueView, TextView unitView,
      TrafficInfoBinding includedView) {
    // Eleven local observable slots, ids 0 to 10, that the concrete binding uses to watch view
    // model fields.
    super(_bindingComponent, _root, 11);
    this.iconView = iconView;
    this.titleView = titleView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.valueView = valueView;
    this.unitView = unitView;
    this.includedView = includedView;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind rather than updating views
   * immediately.
   */
  public abstract void setViewModel(GuideListItem viewModel);

    /**
     * Inflates row_guide_list_highway_item and gives its binding. The layout's tag picks the binding class.
     */
    public static RowGuideListHighwayItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.row_guide_list_highway_item, root, attachToRoot);
    }
}
