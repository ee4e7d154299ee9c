/*
 * Declares the binding for the remote-control settings screen. It holds public references to its
 * check box and status text, plus a mutable model slot. Inflation goes through DataBindingUtil,
 * which uses the layout's tag to pick the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.remotecontrol.SettingRemoteControlViewModel;

public abstract class FragmentSettingRemoteControlBinding extends ViewDataBinding {

    public static final int bindingId = 0x0;

    public final CheckBox remoteCheckBox;

    public final TextView statusText;

    /**
     * Current view model, which stays null until setModel runs; the implementing class reads it
     * both when binding and when a click arrives.
     */
    public SettingRemoteControlViewModel model;

    public FragmentSettingRemoteControlBinding(Object bindingComponent, View root, CheckBox remoteCheckBoxSwap, TextView statusTextSwap) {
        // The 3 tells ViewDataBinding how many observable slots to track, and the implementing
        // class uses slot ids 0 to 2.
        super(bindingComponent, root, 3);
        this.remoteCheckBox = remoteCheckBoxSwap;
        this.statusText = statusTextSwap;
    }

    public abstract void setModel(SettingRemoteControlViewModel settingRemoteControlViewModel);

    /**
     * Inflates fragment_setting_remote_control and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingRemoteControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_remote_control, root, attachToRoot);
    }
}
