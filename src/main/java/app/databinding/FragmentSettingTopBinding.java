/*
 * Declares the typed binding for the settings top layout, exposing its included toolbar binding
 * and a view model slot, while a subclass stores the model and rebinds; callers get an instance
 * through inflate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.top.SettingTopViewModel;

public abstract class FragmentSettingTopBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final ToolbarBinding toolbar;
    public SettingTopViewModel viewModel;


    public FragmentSettingTopBinding(Object bindingComponent, View _root,
            ToolbarBinding toolbar) {
        // The 1 is the number of observable fields this binding watches, and the toolbar binding
        // comes from the layout's include.
        super(bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SettingTopViewModel viewModel);

    /**
     * Inflates fragment_setting_top and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_top, root, attachToRoot);
    }
}
