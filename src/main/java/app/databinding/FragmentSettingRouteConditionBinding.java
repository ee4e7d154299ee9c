/*
 * Declares the binding for the route-condition settings layout: final fields hold seven
 * checkboxes, six labels and the included toolbar binding, a public viewModel field holds the
 * bound model, and subclasses must supply setViewModel. inflate goes through DataBindingUtil,
 * which picks the concrete binding from the layout, so callers get this type without naming the
 * implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.routecondition.SettingRouteConditionViewModel;

/**
 * <p>検索条件設定画面 ViewModelバインディングクラス</p>
 *
 */
public abstract class FragmentSettingRouteConditionBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    /**
     * Set through setViewModel, which also marks bindings dirty and requests a rebind; assigning
     * this field directly updates no view.
     */
    public SettingRouteConditionViewModel viewModel;

    /**
     * The checkbox and label fields are filled from fixed slots of the mapped view array in the
     * subclass, so their order here need not follow the layout.
     */
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextView firstLabel;
    public final CheckBox thirdCheckBox;
    public final TextView secondLabel;
    public final CheckBox fourthCheckBox;
    public final CheckBox fifthCheckBox;
    public final CheckBox sixthCheckBox;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final CheckBox seventhCheckBox;
    public final TextView sixthLabel;

    public final ToolbarBinding toolbar;

    public FragmentSettingRouteConditionBinding(
            Object _bindingComponent,
            View _root,
            CheckBox _firstCheckBox,
            CheckBox _secondCheckBox,
            TextView _firstLabel,
            CheckBox _thirdCheckBox,
            TextView _secondLabel,
            CheckBox _fourthCheckBox,
            CheckBox _fifthCheckBox,
            CheckBox _sixthCheckBox,
            TextView _thirdLabel,
            TextView _fourthLabel,
            TextView _fifthLabel,
            CheckBox _seventhCheckBox,
            TextView _sixthLabel,
            ToolbarBinding _toolbar
    ) {
        // 10 is the number of observable slots this binding watches; the subclass uses ids 0 to 9
        // in updateRegistration and onFieldChange.
        super(_bindingComponent, _root, 10);
        firstCheckBox = _firstCheckBox;
        secondCheckBox = _secondCheckBox;
        firstLabel = _firstLabel;
        thirdCheckBox = _thirdCheckBox;
        secondLabel = _secondLabel;
        fourthCheckBox = _fourthCheckBox;
        fifthCheckBox = _fifthCheckBox;
        sixthCheckBox = _sixthCheckBox;
        thirdLabel = _thirdLabel;
        fourthLabel = _fourthLabel;
        fifthLabel = _fifthLabel;
        seventhCheckBox = _seventhCheckBox;
        sixthLabel = _sixthLabel;

        toolbar = _toolbar;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind, so views change on the
     * next executeBindings and not during this call.
     */
    public abstract void setViewModel(SettingRouteConditionViewModel _viewModel);

    /**
     * Inflates fragment_setting_route_condition and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingRouteConditionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_route_condition, root, attachToRoot);
    }
}
