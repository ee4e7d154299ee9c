/*
 * Abstract binding for the live camera area list. It holds the RecyclerView and the area view
 * model, and it inflates the layout without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveCameraAreaListBinding extends ViewDataBinding {
    public static final int defaultVariant = 0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    @Nullable
    public com.sysazo.local.navitimedrive.presentation.livecamera.area.AbstractAreaViewModel viewModel;


    public LayoutLiveCameraAreaListBinding(@Nullable Object bindingComponent, @NonNull View view, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The 2 reserves two observed-field slots, which the subclass uses for the main color and
        // for the view model's search status.
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.livecamera.area.AbstractAreaViewModel viewModel);

    /**
     * Inflates layout_live_camera_area_list with no parent and gives its binding.
     */
    public static LayoutLiveCameraAreaListBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached view, so the caller must add the
        // root to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_live_camera_area_list, null, false);
    }
}
