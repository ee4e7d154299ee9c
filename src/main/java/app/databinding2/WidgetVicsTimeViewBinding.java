/*
 * Base binding for the time label and the VicsTimeView, holding the model that setVicsModel
 * stores. The constructor declares three observed fields, matching the three local field ids that
 * the subclass handles in onFieldChange.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.map.data.MapTimeMenuViewModel;

import com.sysazo.soldavio.view.map.widget.VicsTimeView;

public abstract class WidgetVicsTimeViewBinding extends ViewDataBinding {
  public final TextView timeLabel;

  public final VicsTimeView vicsTimeView;

  public MapTimeMenuViewModel mVicsModel;

  public WidgetVicsTimeViewBinding(Object _bindingComponent, View _root, TextView timeLabel,
      VicsTimeView vicsTimeView) {
    super(_bindingComponent, _root, 3);
    this.timeLabel = timeLabel;
    this.vicsTimeView = vicsTimeView;
  }

  public abstract void setVicsModel(MapTimeMenuViewModel vicsModel);
}
