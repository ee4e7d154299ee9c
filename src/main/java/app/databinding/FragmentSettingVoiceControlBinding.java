/*
 * Declares the abstract data-binding class for the voice-control settings screen layout. It holds
 * direct references to the screen's text views, check boxes and included toolbar binding. A
 * concrete subclass, returned by inflate, supplies setViewModel and the code that pushes
 * view-model state into these views. Callers inflate first, then hand over a view model so bound
 * expressions can evaluate.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.voicecontrol.SettingVoiceControlViewModel;

public abstract class FragmentSettingVoiceControlBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView titleText;
    public final CheckBox enableCheckBox;
    public final TextView descriptionText;
    public final CheckBox secondaryCheckBox;
    public final TextView statusText;
    public final ToolbarBinding container;
    public final CheckBox optionOneCheckBox;
    public final CheckBox optionTwoCheckBox;
    public final TextView footerText;

    public FragmentSettingVoiceControlBinding(Object bindingComponent, View root, TextView titleText, CheckBox enableCheckBox, TextView descriptionText, CheckBox secondaryCheckBox, TextView statusText, ToolbarBinding container, CheckBox optionOneCheckBox, CheckBox optionTwoCheckBox, TextView footerText) {
        // The 6 is the local field count that ViewDataBinding uses to size its table of observed
        // fields, so it must match how many fields the concrete subclass registers.
        super(bindingComponent, root, 6);
        this.titleText = titleText;
        this.enableCheckBox = enableCheckBox;
        this.descriptionText = descriptionText;
        this.secondaryCheckBox = secondaryCheckBox;
        this.statusText = statusText;
        this.container = container;
        this.optionOneCheckBox = optionOneCheckBox;
        this.optionTwoCheckBox = optionTwoCheckBox;
        this.footerText = footerText;
    }

    public SettingVoiceControlViewModel viewModel;

    /**
     * Left abstract so the concrete binding decides how the model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(SettingVoiceControlViewModel viewModel);

    /**
     * Inflates fragment_setting_voice_control and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingVoiceControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_voice_control, root, attachToRoot);
    }
}
