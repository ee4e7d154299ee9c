package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with only a title, applied through setTitle. DEFAULT_VALUE is 0.
 */
public abstract class TitleBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @Nullable
  public String title;

  static {
    DEFAULT_VALUE = 0;
  }


    public TitleBinding2(@NonNull final Object bindingComponent, @NonNull final View root) {
        // 0 observable slots: this level tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public abstract void setTitle(@Nullable String title);
}
