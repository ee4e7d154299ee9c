/*
 * Declares the views of the off-IC widget, which are three TextViews and an OffIcView, and its one
 * variable, offIcState, set through an abstract setter. The 3 passed to super is the number of
 * observable slots, matching the three ObservableFields that the implementation registers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.guidance3.NextIntersectionViewModel;
import com.sysazo.soldavio.view.navi.widget.OffIcView;

public abstract class WidgetOffIcViewBinding extends ViewDataBinding {

  public  NextIntersectionViewModel offIcState;
  public final  TextView firstTextView;
  public final  TextView secondTextView;
  public final  TextView thirdTextView;
  public final  OffIcView offIcView;

  public WidgetOffIcViewBinding(Object bindingComponent, View root
      , TextView firstTextView
      , TextView secondTextView
      , TextView thirdTextView
      , OffIcView offIcView
) {
    super(bindingComponent, root, 3
);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.offIcView = offIcView;
  }
  public abstract void setOffIcState(NextIntersectionViewModel OffIcState);
}
