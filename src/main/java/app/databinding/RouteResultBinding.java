package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

/**
 * Base for route result layouts with a title and an icon. It reserves no observable slots, and
 * subclasses implement setViewModel.
 */
public abstract class RouteResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @Bindable
    public RouteResultViewModel viewModel;

    public RouteResultBinding(Object object, View view, TextView textView, ImageView imageView) {
        super(object, view, 0);
        this.titleText = textView;
        this.icon = imageView;
    }

    public abstract void setViewModel(@Nullable RouteResultViewModel viewModel);
}
