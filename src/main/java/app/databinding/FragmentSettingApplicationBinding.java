/*
 * Abstract data-binding class for the application settings screen. It exposes three checkboxes, a
 * text view and the included toolbar binding as final fields, plus a public viewModel field.
 * setViewModel is left to FragmentSettingApplicationBindingImpl, which also handles updates and
 * clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.application.SettingApplicationViewModel;

/**
 * <p>アプリ設定画面 ViewModelバインディングクラス</p>
 *
 */
@SuppressWarnings("unused")
public abstract class FragmentSettingApplicationBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public SettingApplicationViewModel viewModel;

    public final CheckBox backLightCheckBox;
    public final CheckBox ecoModeCheckBox;
    public final CheckBox newsNotificationCheckBox;
    public final TextView screenOrientationText;

    public final ToolbarBinding include;

    public FragmentSettingApplicationBinding(
            Object _bindingComponent,
            View _root,
            CheckBox _firstCheckBox,
            CheckBox _secondCheckBox,
            CheckBox _thirdCheckBox,
            TextView _descriptionText,
            ToolbarBinding _toolbar
    ) {
        // The 6 sizes the table of observed local fields; FragmentSettingApplicationBindingImpl
        // registers under ids 0 to 5, so the two numbers must change together.
        super(_bindingComponent, _root, 6);
        // Arguments are positional: the Impl passes view slots 5, 7, 3 and 9 in that order, so
        // swapping arguments there silently binds the wrong checkbox.
        backLightCheckBox = _firstCheckBox;
        ecoModeCheckBox = _secondCheckBox;
        newsNotificationCheckBox = _thirdCheckBox;
        screenOrientationText = _descriptionText;

        include = _toolbar;
    }

    /**
     * ViewModelを設定.
     *
     * @param _viewModel 設定するViewModel.
     */
    public abstract void setViewModel(SettingApplicationViewModel _viewModel);

    /**
     * Inflates fragment_setting_application and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingApplicationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_application, root, attachToRoot);
    }
}
