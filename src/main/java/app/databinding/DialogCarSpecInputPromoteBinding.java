/*
 * Base binding of the car-spec input prompt dialog layout. It exposes the layout's check box and
 * inflates the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCarSpecInputPromoteBinding extends ViewDataBinding {
    /**
     * Always 0; it is assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final CheckBox checkBox;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogCarSpecInputPromoteBinding(Object obj, View root, CheckBox checkBox) {
        // 0 observed fields: the layout has no observable to track.
        super(obj, root, 0);
        this.checkBox = checkBox;
    }

    /**
     * Inflates dialog_car_spec_input_promote and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogCarSpecInputPromoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_car_spec_input_promote, root, attachToRoot);
    }
}
