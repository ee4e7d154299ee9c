/*
 * Declares the abstract binding for the drive recorder settings layout: it holds the seven views
 * the layout exposes and the SettingEvvoToViewModel they show, and leaves setViewModel to the
 * generated subclass. inflate has DataBindingUtil build the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.evvoto.SettingEvvoToViewModel;

public abstract class FragmentSettingDriveRecorderBinding extends ViewDataBinding {

    public static final int ZERO;
    /**
     * Written by setViewModel and read on each binding pass and each click. It stays null until
     * set, and every use checks for null first.
     */
    public SettingEvvoToViewModel viewModel;
    public final TextView titleText;
    public final CheckBox recorderCheckBox;
    public final TextView descriptionText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView hintText;
    public final CheckBox enabledCheckBox;

    static {
        ZERO = 0;
    }

    public FragmentSettingDriveRecorderBinding(final Object o, final View view, final TextView titleText, final CheckBox recorderCheckBox, final TextView descriptionText, final TextView valueText, final TextView unitText, final TextView hintText, final CheckBox enabledCheckBox) {
        // The 6 is the number of local observable slots. The subclass registers observables under
        // ids 0 to 5, and onFieldChange switches on those ids.
        super(o, view, 6);
        this.titleText = titleText;
        this.recorderCheckBox = recorderCheckBox;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.enabledCheckBox = enabledCheckBox;
    }

    public abstract void setViewModel(final SettingEvvoToViewModel p0);

    /**
     * Inflates fragment_setting_drive_recorder and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingDriveRecorderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_drive_recorder, root, attachToRoot);
    }
}
