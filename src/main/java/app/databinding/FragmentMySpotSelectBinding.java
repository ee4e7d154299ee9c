/*
 * Declares the views and the view model slot of the select-screen layout binding. The generated
 * subclass fills these fields in its constructor and implements setViewModel, which stores the
 * model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectViewModel;

public abstract class FragmentMySpotSelectBinding extends ViewDataBinding {
    public final RecyclerView lanraZoList;
    public final Button selectButton;
    public final ToolbarBinding toolbar;
    public LanraZoSelectViewModel viewModel;

    public abstract void setViewModel(LanraZoSelectViewModel lanraZoSelectViewModel);

    public FragmentMySpotSelectBinding(Object obj, View view, RecyclerView recyclerView, Button button, ToolbarBinding toolbarBinding) {
        // The 3 is the number of observables this binding can watch, matching local ids 0 to 2 in
        // the subclass's onFieldChange.
        super(obj, view, 3);
        this.lanraZoList = recyclerView;
        this.selectButton = button;
        this.toolbar = toolbarBinding;
    }
}
