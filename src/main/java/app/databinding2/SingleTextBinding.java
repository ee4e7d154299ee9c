/*
 * Abstract data-binding base that keeps one TextView reference beside the root view held by
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

  public final TextView textView;

  public SingleTextBinding(Object _bindingComponent, View _root, TextView textView) {
    // The 3 goes to ViewDataBinding's localFieldCount parameter.
    super(_bindingComponent, _root, 3);
    this.textView = textView;
  }

}
