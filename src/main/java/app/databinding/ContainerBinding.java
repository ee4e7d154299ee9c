package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  /**
   * The view group from the inflated layout, exposed so callers can add or swap child views inside
   * it.
   */
  @NonNull
  public final ViewGroup container;


    public ContainerBinding(@NonNull final Object bindingComponent, @NonNull final View root, final ViewGroup container) {
        // Passing zero tells the data-binding base class this binding tracks no observable local
        // fields.
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
