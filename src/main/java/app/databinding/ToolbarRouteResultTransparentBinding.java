/*
 * Declares the abstract binding for a transparent route-result toolbar. It holds the root
 * ConstraintLayout and three ImageViews that the subclass constructor passes in, plus the expanded
 * flag and the view model that the subclass setters store before they rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

public abstract class ToolbarRouteResultTransparentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView1;

  public boolean mExpanded;

    public abstract void setExpanded(boolean expanded);

  @NonNull
  public final ConstraintLayout layout;
  @Nullable
  public RouteResultViewModel mViewModel;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

    public abstract void setViewModel(@Nullable RouteResultViewModel viewModel);


  public ToolbarRouteResultTransparentBinding(@NonNull final Object bindingComponent, @NonNull final View root, final ConstraintLayout layout
      , final ImageView imageView1, final ImageView imageView2, final ImageView imageView3) {
    // Zero observable slots are registered, so changes reach the views only through the abstract
    // setters and invalidation, never through a field of the view model.
    super(bindingComponent, root, 0);
    this.layout = layout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

}
