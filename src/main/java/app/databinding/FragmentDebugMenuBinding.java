/*
 * Base binding type for a debug menu screen, holding two text views and the view model variable,
 * plus a static inflate helper for its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.debugmenu.DebugMenuViewModel;

public abstract class FragmentDebugMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView labelText;
    public DebugMenuViewModel model;
    public final TextView valueText;

    public abstract void setModel(DebugMenuViewModel debugMenuViewModel);

    /**
     * The implementation passes the views with ids debug_is_tablet and
     * debug_is_tablet_display_spec as these two text views.
     */
    public FragmentDebugMenuBinding(Object obj, View view, TextView textView, TextView textView2) {
        // 5 is the number of observable slots, matching localFieldIds 0 to 4 in the
        // implementation's onFieldChange.
        super(obj, view, 5);
        this.labelText = textView;
        this.valueText = textView2;
    }

    /**
     * Inflates fragment_debug_menu and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentDebugMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_debug_menu, root, attachToRoot);
    }
}
