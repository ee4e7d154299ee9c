/*
 * Abstract data-binding base for a layout driven by a GroupDriveShowMapViewModel. It holds the
 * current view model in a public field and leaves storing and rebinding to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.groupdrive.map.GroupDriveShowMapViewModel;

public abstract class GroupDriveShowMapFragmentBinding extends ViewDataBinding {
    public GroupDriveShowMapViewModel viewModel;

    public GroupDriveShowMapFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(GroupDriveShowMapViewModel viewModel);
}
