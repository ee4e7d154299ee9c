/*
 * Abstract data-binding base for the fragment_setting_regulation_division layout. It holds the
 * close button, the included toolbar binding and the current view model for the concrete binding
 * to fill. The static inflate goes through DataBindingUtil, which builds the concrete binding
 * chosen by the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.routecondition.regulationdivision.SettingRegulationDivisionViewModel;

public abstract class FragmentSettingRegulationDivisionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button closeButton;
    public final ToolbarBinding toolbar;
    /**
     * Read by the concrete binding on each rebind and on each click. It stays null until
     * setViewModel is called.
     */
    public SettingRegulationDivisionViewModel viewModel;

    public abstract void setViewModel(SettingRegulationDivisionViewModel settingRegulationDivisionViewModel);

    public FragmentSettingRegulationDivisionBinding(Object obj, View view, Button button, ToolbarBinding toolbarBinding) {
        // The 7 is the number of observable slots the subclass registers, local field ids 0 to 6
        // in its onFieldChange.
        super(obj, view, 7);
        this.closeButton = button;
        this.toolbar = toolbarBinding;
    }

    /**
     * Inflates fragment_setting_regulation_division and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingRegulationDivisionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_regulation_division, root, attachToRoot);
    }
}
