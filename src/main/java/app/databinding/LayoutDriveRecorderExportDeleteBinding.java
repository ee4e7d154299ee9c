/*
 * Declares the binding contract for an export/delete screen: a RecyclerView reference, view model
 * and item-decoration variables set through abstract setters, and an inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteViewModel;

import app.items.DividerItemDecoration;

public abstract class LayoutDriveRecorderExportDeleteBinding extends ViewDataBinding {

    public EvvoToExportDeleteViewModel viewModel;
    public DividerItemDecoration listItems;

    public final RecyclerView recyclerView;

    public static final int NO_ID = 0;

    public LayoutDriveRecorderExportDeleteBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Reserves two observable slots; the implementation uses slot 0 for the search status and
        // slot 1 for the error type.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(EvvoToExportDeleteViewModel viewModel);

    public abstract void setListItems(DividerItemDecoration listItems);

    /**
     * Inflates layout_drive_recorder_export_delete and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutDriveRecorderExportDeleteBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the returned binding's root is not added to
        // any view hierarchy, so the caller must attach it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_drive_recorder_export_delete, null, false);
    }
}
