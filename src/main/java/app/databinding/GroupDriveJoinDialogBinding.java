/*
 * Abstract data binding for a join dialog layout; it holds the layout's text input and label
 * views, and concrete subclasses attach the view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.join.GroupDriveJoinDialogViewModel;

public abstract class GroupDriveJoinDialogBinding extends ViewDataBinding {
    public final EditText inputText;
    public final TextView label;
    public GroupDriveJoinDialogViewModel viewModel;

    public GroupDriveJoinDialogBinding(final Object o, final View view, final EditText inputText, final TextView label) {
        // ViewDataBinding takes the count of observable fields the binding tracks as its third
        // argument.
        super(o, view, 2);
        this.inputText = inputText;
        this.label = label;
    }

    /**
     * Implementations store the model in viewModel.
     */
    public abstract void setViewModel(final GroupDriveJoinDialogViewModel p0);
}
