package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.map.data.MapPartsViewModel;

public abstract class WidgetCopyrightViewBinding extends ViewDataBinding {
  public MapPartsViewModel model;

  public WidgetCopyrightViewBinding(Object _bindingComponent, View _root) {
    // Room for 2 observed fields, so the field indexes used must stay below 2.
    super(_bindingComponent, _root, 2);
  }

  public abstract void setModel(@Nullable MapPartsViewModel model);
}
