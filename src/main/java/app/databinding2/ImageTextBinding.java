/*
 * Abstract data-binding holder for a layout with one image and one text view; it exposes both
 * views, and a concrete subclass supplies the view model through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.map.data.BalloonViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  public BalloonViewModel mViewModel;

  public ImageTextBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, 5);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Subclasses implement how the model is stored and bound to the views.
   */
  public abstract void setViewModel(BalloonViewModel viewModel);
}
