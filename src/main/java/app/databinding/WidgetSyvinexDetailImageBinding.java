/*
 * Base binding for the detail image widget: it holds the nullable title variable, which
 * implementations store and bind in setTitle, and declares zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetSyvinexDetailImageBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @Nullable
  public String title;

  static {
    DEFAULT_VALUE = 0;
  }


    public WidgetSyvinexDetailImageBinding(@NonNull final Object bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Implementations store the value and schedule a rebind; null is allowed.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Inflates widget_syvinex_detail_image and gives its binding. The layout's tag picks the binding class.
     */
    public static WidgetSyvinexDetailImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.widget_syvinex_detail_image, root, attachToRoot);
    }
}
