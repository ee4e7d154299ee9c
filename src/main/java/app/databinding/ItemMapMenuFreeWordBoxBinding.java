/*
 * Abstract base for the free-word box item binding. It keeps the mapped icon ImageView as iconView
 * and an int index that getIndex reads back, and it reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMapMenuFreeWordBoxBinding extends ViewDataBinding {
  public final ImageView iconView;

  public int mIndex;

  public ItemMapMenuFreeWordBoxBinding(Object _bindingComponent, View _root,
      ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
  }

  public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }
}
