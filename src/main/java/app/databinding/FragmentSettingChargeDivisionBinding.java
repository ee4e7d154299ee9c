/*
 * Abstract data-binding class for the charge division setting screen. It exposes the submit button
 * and the included toolbar binding, and keeps the view model in mViewModel for getViewModel.
 * setViewModel is left to FragmentSettingChargeDivisionBindingImpl, which stores the model there.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.routecondition.chargedivision.SettingChargeDivisionViewModel;

public abstract class FragmentSettingChargeDivisionBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ToolbarBinding toolbar;

  public SettingChargeDivisionViewModel mViewModel;

  public FragmentSettingChargeDivisionBinding(Object _bindingComponent, View _root,
      Button submitButton, ToolbarBinding toolbar) {
    // The 7 sizes the observed-field table; the Impl registers under ids 0 to 6, so both must
    // change together.
    super(_bindingComponent, _root, 7);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SettingChargeDivisionViewModel viewModel);

  public static final int NO_SELECTED = 0;

    /**
     * Inflates fragment_setting_charge_division and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingChargeDivisionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_charge_division, root, attachToRoot);
    }

    /**
     * Returns null until a view model has been stored.
     */
    public SettingChargeDivisionViewModel getViewModel() {
        return mViewModel;
    }
}
