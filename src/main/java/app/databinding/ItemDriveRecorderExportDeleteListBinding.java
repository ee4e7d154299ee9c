/*
 * Base binding for a drive-recorder list row with a check box, an icon, and title, subtitle and
 * value texts. Each view is paired with a field that the subclass's setter stores for the next
 * binding pass. inflate builds the binding from the layout.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDriveRecorderExportDeleteListBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final CheckBox checkBox;

	public boolean checked;

	public final ImageView iconView;

	public Bitmap icon;

	public final TextView titleView;

	public String title;

	public final TextView subtitleView;

	public String subtitle;

	public final TextView valueView;

	public String value;

	/**
	 * The parameters come in the order title, check box, icon, subtitle, value, which differs from
	 * the field order. A subclass must pass its views in this order.
	 */
	public ItemDriveRecorderExportDeleteListBinding(
			Object bindingComponent, View root,
			TextView titleView,
			CheckBox checkBox,
			ImageView iconView,
			TextView subtitleView,
			TextView valueView) {
		// One local field slot is reserved for an observed value that the subclass registers.
		super(bindingComponent, root, 1);

		this.titleView = titleView;
		this.checkBox = checkBox;
		this.iconView = iconView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
	}

	public abstract void setChecked(boolean checked);

	public abstract void setIcon(Bitmap icon);

	public abstract void setTitle(String title);

	public abstract void setSubtitle(String subtitle);

	public abstract void setValue(String value);

    /**
     * Inflates item_drive_recorder_export_delete_list and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemDriveRecorderExportDeleteListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_drive_recorder_export_delete_list, root, attachToRoot);
    }
}
