/*
 * Abstract data-binding base for the map icon settings screen. It holds the bound view model and
 * the included toolbar binding, and it leaves setViewModel to the concrete subclass. inflate goes
 * through DataBindingUtil, which returns whichever concrete binding the layout maps to.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.mapicon.SettingMapIconViewModel;

public abstract class FragmentSettingMapIconBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Written only by the subclass's setViewModel and read on each executeBindings pass. It may be
     * null, in which case clicks are dropped and the bound values fall back to false or 0.
     */
    public SettingMapIconViewModel viewModel;

    public final ToolbarBinding toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentSettingMapIconBinding(Object obj, View view, ToolbarBinding toolbarBinding) {
        // The 7 is the count of observable slots handed to ViewDataBinding, one for each
        // localFieldId from 0 to 6 in the subclass's onFieldChange.
        super(obj, view, 7);
        this.toolbar = toolbarBinding;
    }

    public abstract void setViewModel(SettingMapIconViewModel settingMapIconViewModel);

    /**
     * Inflates fragment_setting_map_icon and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingMapIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_map_icon, root, attachToRoot);
    }
}
