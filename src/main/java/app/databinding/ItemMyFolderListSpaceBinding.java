/*
 * Declares the binding for a spacer row in the folder list. Its layout has no variables, so the
 * binding only wraps the root view and passes 0 observed local fields to the base class.
 */
package app.databinding;

import android.view.View;

public abstract class ItemMyFolderListSpaceBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemMyFolderListSpaceBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * Inflates item_my_folder_list_space and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMyFolderListSpaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_my_folder_list_space, root, attachToRoot);
    }
}
