/*
 * Declares the binding type for the folder select dialog. It exposes the divider, folder list and
 * title views plus the view model, and leaves setViewModel to a generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialogViewModel;

public abstract class DialogMyFolderSelectBinding extends ViewDataBinding {

    public MyFolderSelectDialogViewModel viewModel;

    public final View divider;

    public final RecyclerView folderList;

    public final TextView title;

    public DialogMyFolderSelectBinding(Object bindingComponent, View root, View divider, RecyclerView folderList, TextView title) {
        // The 1 reserves one observable field slot, which the subclass uses to watch the button
        // tint color.
        super(bindingComponent, root, 1);
        this.divider = divider;
        this.folderList = folderList;
        this.title = title;
    }

    public abstract void setViewModel(MyFolderSelectDialogViewModel myFolderSelectDialogViewModel);
}
