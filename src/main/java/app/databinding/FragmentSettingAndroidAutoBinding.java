/*
 * Abstract data-binding class for the Android Auto setting screen. It exposes a checkbox, a status
 * text view and the included toolbar's binding as final fields, plus a public model field. A
 * concrete subclass must supply setModel. inflate returns whatever binding DataBindingUtil builds
 * for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.auto.SettingAndroidAutoViewModel;

public abstract class FragmentSettingAndroidAutoBinding extends ViewDataBinding {

    public static final int bindingId = 0x0;

    public final CheckBox autoCheckBox;

    public final TextView statusText;

    public final ToolbarBinding toolbar;

    public SettingAndroidAutoViewModel model;

    public FragmentSettingAndroidAutoBinding(Object bindingComponent, View root, CheckBox autoCheckBoxSwap, TextView statusTextSwap, ToolbarBinding toolbarBinding) {
        // The 4 sizes ViewDataBinding's table of observed local fields, so a subclass may register
        // observables only under ids 0 to 3.
        super(bindingComponent, root, 4);
        this.autoCheckBox = autoCheckBoxSwap;
        this.statusText = statusTextSwap;
        this.toolbar = toolbarBinding;
    }

    public abstract void setModel(SettingAndroidAutoViewModel settingAndroidAutoViewModel);

    /**
     * Inflates fragment_setting_android_auto and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingAndroidAutoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_android_auto, root, attachToRoot);
    }
}
