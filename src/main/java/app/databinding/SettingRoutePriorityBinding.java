package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.routecondition.priority.SettingRoutePriorityViewModel;

/**
 * Binding for the route priority setting: seven label and check box pairs, first through seventh,
 * plus a submit button.
 */
public abstract class SettingRoutePriorityBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView firstLabel;

  public final CheckBox firstCheckBox;

  public final TextView secondLabel;

  public final CheckBox secondCheckBox;

  public final TextView thirdLabel;

  public final CheckBox thirdCheckBox;

  public final TextView fourthLabel;

  public final CheckBox fourthCheckBox;

  public final TextView fifthLabel;

  public final CheckBox fifthCheckBox;

  public final TextView sixthLabel;

  public final CheckBox sixthCheckBox;

  public final TextView seventhLabel;

  public final CheckBox seventhCheckBox;

  public final Button submitButton;

  public SettingRoutePriorityViewModel mViewModel;

  /**
   * Labels and check boxes alternate in this parameter list; two same-typed arguments swapped
   * still compile but pair a label with the wrong box.
   */
  public SettingRoutePriorityBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView firstLabel, CheckBox firstCheckBox, TextView secondLabel,
      CheckBox secondCheckBox, TextView thirdLabel, CheckBox thirdCheckBox, TextView fourthLabel,
      CheckBox fourthCheckBox, TextView fifthLabel, CheckBox fifthCheckBox, TextView sixthLabel,
      CheckBox sixthCheckBox, TextView seventhLabel, CheckBox seventhCheckBox, Button submitButton) {
    // Four observable slots are reserved for subclass registrations.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.firstCheckBox = firstCheckBox;
    this.secondLabel = secondLabel;
    this.secondCheckBox = secondCheckBox;
    this.thirdLabel = thirdLabel;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthLabel = fourthLabel;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthLabel = fifthLabel;
    this.fifthCheckBox = fifthCheckBox;
    this.sixthLabel = sixthLabel;
    this.sixthCheckBox = sixthCheckBox;
    this.seventhLabel = seventhLabel;
    this.seventhCheckBox = seventhCheckBox;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(SettingRoutePriorityViewModel viewModel);

  public static final int NO_DEFAULT = 0;

    /**
     * Inflates fragment_setting_route_priority and gives its binding. The layout's tag picks the binding class.
     */
    public static SettingRoutePriorityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_route_priority, root, attachToRoot);
    }
}
