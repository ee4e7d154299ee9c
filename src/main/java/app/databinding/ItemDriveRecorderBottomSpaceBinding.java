/*
 * Base binding for a layout that binds no variables. It passes zero local field slots, so nothing
 * is observed, and inflate builds the binding from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDriveRecorderBottomSpaceBinding extends ViewDataBinding {
  public static final int DEFAULT_INT = 0;

  public ItemDriveRecorderBottomSpaceBinding(Object _bindingComponent, View _root) {
    // Zero slots means no observable can ever be registered for this layout.
    super(_bindingComponent, _root, 0);
  }

    /**
     * Inflates item_drive_recorder_bottom_space and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemDriveRecorderBottomSpaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_bottom_space, root, attachToRoot);
    }
}
