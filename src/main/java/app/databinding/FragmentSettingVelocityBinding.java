/*
 * Abstract data binding for the fragment_setting_velocity layout. It exposes the two check boxes,
 * the included toolbar binding and the value text as final fields, set once by the constructor. It
 * keeps the view model in a public field and leaves setViewModel to the generated subclass, which
 * stores it and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.velocity.SettingVelocityViewModel;

public abstract class FragmentSettingVelocityBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public FragmentSettingVelocityBinding(final Object o, final View view, final CheckBox firstCheckBox, final CheckBox secondCheckBox, final ToolbarBinding toolbarBinding, final TextView valueText) {
        // The 5 is the number of observable slots this binding reserves; the subclass registers
        // observables under local ids 0 to 4.
        super(o, view, 5);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.toolbarBinding = toolbarBinding;
        this.valueText = valueText;
    }

    public SettingVelocityViewModel viewModel;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final ToolbarBinding toolbarBinding;
    public final TextView valueText;
    public abstract void setViewModel(final SettingVelocityViewModel p0);

    /**
     * Inflates fragment_setting_velocity and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingVelocityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_velocity, root, attachToRoot);
    }
}
