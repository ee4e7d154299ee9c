/*
 * Base binding for the delete-all row. It holds a checked flag and a click listener that the
 * subclass's setters store for the next binding pass, and it observes no fields. inflate builds
 * the binding from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDriveRecorderExportDeleteAllBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public boolean checked;
    public View.OnClickListener clickListener;

    public abstract void setChecked(boolean checked);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public ItemDriveRecorderExportDeleteAllBinding(Object bindingComponent, View view) {
        // Zero local field slots, so nothing here is observed.
        super(bindingComponent, view, 0);
    }

    /**
     * Inflates item_drive_recorder_export_delete_all and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemDriveRecorderExportDeleteAllBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_export_delete_all, root, attachToRoot);
    }
}
