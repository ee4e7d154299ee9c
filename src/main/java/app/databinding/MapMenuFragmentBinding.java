/*
 * Abstract binding for the map menu screen, exposing the appeal web view, close image, progress
 * bar, bottom sheet container and list, plus a MapMenuViewModel variable that the subclass stores
 * and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.AppealWebViewLayout;

public abstract class MapMenuFragmentBinding extends ViewDataBinding {

    public final AppealWebViewLayout webView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public MapMenuViewModel viewModel;

    public MapMenuFragmentBinding(Object component, View root, AppealWebViewLayout webView, ImageView imageView, ProgressBar progressBar, ConstraintLayout container, RecyclerView recyclerView) {
        // Five local field slots, matching the five observables the subclass watches: four view
        // model flags and the main color.
        super(component, root, 5);
        this.webView = webView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MapMenuViewModel viewModel);
}
