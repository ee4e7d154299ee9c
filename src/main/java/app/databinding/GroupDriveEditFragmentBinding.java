/*
 * Holds the views of the group-drive edit screen and the view model they show. The subclass below
 * passes in the located views and fills in `setViewModel`, so callers can use this type without
 * knowing how the layout is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveEditViewModel;

public abstract class GroupDriveEditFragmentBinding extends ViewDataBinding {

    /**
     * Public and non-final so the implementation can store it in `setViewModel`, and its bindings
     * read it on each pass; it stays null until a model is set.
     */
    public GroupDriveEditViewModel viewModel;
    public final Button submitButton;
    public final ConstraintLayout headerLayout;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView memberText;
    public final ConstraintLayout footerLayout;
    public final TextView leaderText;
    public final TextView countText;
    public final ToolbarBinding toolbarBinding;

    public GroupDriveEditFragmentBinding(final Object o, final View view, final Button submitButton, final ConstraintLayout headerLayout, final TextView nameText, final TextView descriptionText, final TextView memberText, final ConstraintLayout footerLayout, final TextView leaderText, final TextView countText, final ToolbarBinding toolbarBinding) {
        // Passes 11 as the count of observable slots; the implementation registers slots 0 through
        // 10 in `onFieldChange` and `executeBindings`.
        super(o, view, 11);
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.memberText = memberText;
        this.footerLayout = footerLayout;
        this.leaderText = leaderText;
        this.countText = countText;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(final GroupDriveEditViewModel p0);
}
