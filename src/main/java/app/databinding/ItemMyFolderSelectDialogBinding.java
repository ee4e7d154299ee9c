/*
 * Declares the binding for a row in the folder selection dialog: a checkbox and a title view, plus
 * the folder item and callback that the subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem;
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialogAdapterCallback;

public abstract class ItemMyFolderSelectDialogBinding extends ViewDataBinding {
    public static final int sDummyDataBindingCompilerForceBuildError;
    public final AppCompatCheckBox checkBox;
    public final TextView titleText;
    public MyFolderFolderItem mFolderItem;
    public MyFolderSelectDialogAdapterCallback mCallback;

    static {
        sDummyDataBindingCompilerForceBuildError = 0;
    }

    public ItemMyFolderSelectDialogBinding(Object _bindingComponent, View _root
        , AppCompatCheckBox checkBox
        , TextView titleText
    ) {
        // Reserves one observed local field slot; the subclass registers the main color observable
        // in slot 0 when the folder is selected.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.titleText = titleText;
    }
    /**
     * The subclass stores the item, marks it dirty and schedules a rebind. The checkbox state,
     * tint, title text and icon are all derived from this item.
     */
    public abstract void setFolderItem(MyFolderFolderItem FolderItem);

    public abstract void setCallback(MyFolderSelectDialogAdapterCallback Callback);

    /**
     * Inflates item_my_folder_select_dialog and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMyFolderSelectDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_my_folder_select_dialog, root, attachToRoot);
    }

    /**
     * Returns the item last passed to setFolderItem, or null if none has been set.
     */
    public MyFolderFolderItem getFolderItem() {
        return mFolderItem;
    }
}
