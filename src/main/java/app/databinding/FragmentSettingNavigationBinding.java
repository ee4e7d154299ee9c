/*
 * Declares the navigation settings screen's binding type. It exposes the check boxes, labels,
 * volume seek bar and included toolbar as final fields, and keeps the SettingNavigationViewModel
 * variable for the concrete subclass to bind. Callers obtain it through inflate and supply the
 * model with setViewModel. getViewModel returns whatever model was last stored, or null before any
 * was stored.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.navigation.SettingNavigationViewModel;

public abstract class FragmentSettingNavigationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The subclass binds tollRoadCheck to the AUTO_REROUTE entry and highwayCheck to CURRENT_TIME.
     * Read executeBindings, not these names, to learn what each view shows.
     */
    public final CheckBox tollRoadCheck;
    public final TextView tollRoadDescription;
    public final TextView highwayLabel;
    public final CheckBox highwayCheck;
    public final CheckBox ferryCheck;
    public final CheckBox uTurnCheck;
    public final CheckBox narrowRoadCheck;
    public final TextView narrowRoadLabel;
    public final CheckBox sharpTurnCheck;
    public final TextView sharpTurnLabel;
    public final CheckBox tunnelCheck;
    public final CheckBox congestionCheck;
    public final CheckBox speedCameraCheck;
    public final CheckBox trafficCheck;
    public final TextView volumeLabel;
    public final ToolbarBinding toolbar;
    public final SeekBar volumeSeekBar;
    /**
     * Written by the subclass's setViewModel and read on every rebind and click. It is null until
     * the first call.
     */
    public SettingNavigationViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view comes from a fixed slot of the subclass's mapBindings array, so this parameter
     * order must match the casts made there.
     */
    public FragmentSettingNavigationBinding(Object _bindingComponent, View _root
            , CheckBox tollRoadCheck
            , TextView tollRoadDescription
            , TextView highwayLabel
            , CheckBox highwayCheck
            , CheckBox ferryCheck
            , CheckBox uTurnCheck
            , CheckBox narrowRoadCheck
            , TextView narrowRoadLabel
            , CheckBox sharpTurnCheck
            , TextView sharpTurnLabel
            , CheckBox tunnelCheck
            , CheckBox congestionCheck
            , CheckBox speedCameraCheck
            , CheckBox trafficCheck
            , TextView volumeLabel
            , ToolbarBinding toolbar
            , SeekBar volumeSeekBar
    ) {
        // 9 is the number of observable slots the subclass uses, ids 0 through 8 in its
        // onFieldChange.
        super(_bindingComponent, _root, 9);
        this.tollRoadCheck = tollRoadCheck;
        this.tollRoadDescription = tollRoadDescription;
        this.highwayLabel = highwayLabel;
        this.highwayCheck = highwayCheck;
        this.ferryCheck = ferryCheck;
        this.uTurnCheck = uTurnCheck;
        this.narrowRoadCheck = narrowRoadCheck;
        this.narrowRoadLabel = narrowRoadLabel;
        this.sharpTurnCheck = sharpTurnCheck;
        this.sharpTurnLabel = sharpTurnLabel;
        this.tunnelCheck = tunnelCheck;
        this.congestionCheck = congestionCheck;
        this.speedCameraCheck = speedCameraCheck;
        this.trafficCheck = trafficCheck;
        this.volumeLabel = volumeLabel;
        this.toolbar = toolbar;
        this.volumeSeekBar = volumeSeekBar;
    }

    public abstract void setViewModel(SettingNavigationViewModel ViewModel);

    /**
     * Inflates fragment_setting_navigation and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingNavigationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_navigation, root, attachToRoot);
    }

    public SettingNavigationViewModel getViewModel() {
        return mViewModel;
    }
}
