/*
 * Declares the binding for the vics time layout, exposing a single text label that the constructor
 * stores; the base gets zero observable fields, so no data changes are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AndroidAutoVicsTimeBinding extends ViewDataBinding {
    /**
     * Holds 0 and is not read in this class.
     */
    public static final int DEFAULT_VALUE;
    public final TextView label;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public AndroidAutoVicsTimeBinding(final Object o, final View view, final TextView label) {
        super(o, view, 0);
        this.label = label;
    }

    /**
     * Inflates android_auto_vics_time and gives its binding. The layout's tag picks the binding class.
     */
    public static AndroidAutoVicsTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.android_auto_vics_time, root, attachToRoot);
    }
}
