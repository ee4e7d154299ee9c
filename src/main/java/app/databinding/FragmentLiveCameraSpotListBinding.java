/*
 * Declares the views and bindable variables of the live-camera spot list layout, with a title and
 * a view model whose setters each subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListViewModel;

public abstract class FragmentLiveCameraSpotListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @Bindable
    public LiveCameraSpotListViewModel viewModel;

    @Bindable
    public String title;

    public final RecyclerView spotList;

    public final ToolbarBinding toolbar;

    public final TextView countText;

    public FragmentLiveCameraSpotListBinding(Object bindingComponent, View root, RecyclerView spotList, ToolbarBinding toolbar, TextView countText) {
        // The 5 is the count of observable slots a subclass may register; the implementation uses
        // slots 0 to 4.
        super(bindingComponent, root, 5);
        this.spotList = spotList;
        this.toolbar = toolbar;
        this.countText = countText;
    }

    public abstract void setViewModel(LiveCameraSpotListViewModel viewModel);

    public abstract void setTitle(String title);
}
