/*
 * Abstract binding for the start row: exposes the title and subtitle text views and the current
 * Start value. setStart is left to the subclass, and getStart returns whatever value was last
 * stored in mStart.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideStartBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  public RouteSummaryGuideItemViewModel.Start mStart;

  public ItemGuideStartBinding(Object _bindingComponent, View _root,
      TextView titleText, AppCompatTextView subtitleText) {
    // Zero observable local fields are registered, so field-change callbacks are never needed for
    // this layout.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setStart(RouteSummaryGuideItemViewModel.Start start);

    public RouteSummaryGuideItemViewModel.Start getStart() {
        return mStart;
    }
}
