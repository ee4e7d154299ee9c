/*
 * Holds the action button, list and included toolbar binding for the edit screen, and leaves
 * setViewModel to a subclass that stores the view model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.syvinex.edit.SyviNexEditViewModel;

public abstract class FragmentSyvinexEditBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public SyviNexEditViewModel viewModel;

    public abstract void setViewModel(SyviNexEditViewModel viewModel);

    public FragmentSyvinexEditBinding(Object bindingComponent, View view, Button actionButton, RecyclerView recyclerView, ToolbarBinding toolbar) {
        // 3 is the number of observable fields a subclass can register for change tracking.
        super(bindingComponent, view, 3);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
