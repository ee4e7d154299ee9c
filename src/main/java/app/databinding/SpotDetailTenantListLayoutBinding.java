/*
 * Declares the binding contract for the tenant list row: a nullable click listener and a nullable
 * enabled flag, each with an abstract setter, plus one observable field slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SpotDetailTenantListLayoutBinding extends ViewDataBinding {
  @Nullable
  public View.OnClickListener clickListener;
  @Nullable
  public Boolean enabled;

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


    public SpotDetailTenantListLayoutBinding(@NonNull final Object bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
    }

}
