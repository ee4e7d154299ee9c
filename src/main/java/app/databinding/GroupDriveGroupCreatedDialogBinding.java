/*
 * Declares an abstract data-binding holder for the group-created dialog, with its title text,
 * message text and confirm view, and a view-model slot whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create.GroupDriveGroupCreatedDialogViewModel;

public abstract class GroupDriveGroupCreatedDialogBinding extends ViewDataBinding {

    public GroupDriveGroupCreatedDialogViewModel viewModel;

    public final TextView titleText;
    public final TextView messageText;
    public final View confirmButton;

    public GroupDriveGroupCreatedDialogBinding(Object bindingComponent, View root,
                                               TextView titleText, TextView messageText, View confirmButton) {
        // The third argument fills the local field count parameter of the ViewDataBinding
        // constructor.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    /**
     * Subclasses implement this setter.
     */
    public abstract void setViewModel(GroupDriveGroupCreatedDialogViewModel content);
}
