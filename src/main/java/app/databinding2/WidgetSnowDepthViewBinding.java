/*
 * Declares the snow depth widget binding: a stateInfo model, plus abstract hooks that set it and
 * force every value to be read again.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.data.NewInstanceViewModelB;

public abstract class WidgetSnowDepthViewBinding extends ViewDataBinding {

  public  NewInstanceViewModelB stateInfo;

  public WidgetSnowDepthViewBinding(Object bindingComponent, View root
) {
    // Two observable slots: one for the departure time and one for the loading flag.
    super(bindingComponent, root, 2
);
  }
  public abstract void updateViews();
  public abstract void setStateInfo(NewInstanceViewModelB StateInfo);
}
