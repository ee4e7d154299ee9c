/*
 * Abstract binding for a checkbox row with an icon and two texts. It holds the four views and the
 * checked, title and click-handler variables that the subclass's setters store. The 1 passed to
 * the base constructor reserves the one observable slot the subclass uses for the tint color.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextCheckBoxBinding extends ViewDataBinding {

  public final CheckBox checkBox;
  public final ImageView iconView;
  public final TextView primaryText;
  public final TextView secondaryText;
  public Boolean mChecked;
  public String mTitle;
  public View.OnClickListener mClickHandler;

  public ItemTextCheckBoxBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView iconView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setChecked(Boolean checked);

  public abstract void setTitle(String title);

}
