/*
 * Declares the binding for the route priority settings screen. The screen has seven rows, each a
 * label and a check box: avoidCongestion, avoidUrbanExpress, distance, eco, free, highway and
 * scenic. It also has a content layout and a set button. Subclasses receive these views through
 * the constructor and implement setViewModel, and inflate builds an instance from the layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.setting.routecondition.priority.SettingRoutePriorityViewModel;

/**
 * The view fields are final and assigned once by the constructor, so they stay fixed for the
 * binding's lifetime; mViewModel is the one reference that changes.
 */
public abstract class FragmentSettingRoutePriorityBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final TextView avoidCongestionText;

  public final CheckBox avoidCongestionCheckBox;

  public final TextView avoidUrbanExpressText;

  public final CheckBox avoidUrbanExpressCheckBox;

  public final TextView distanceText;

  public final CheckBox distanceCheckBox;

  public final TextView ecoText;

  public final CheckBox ecoCheckBox;

  public final TextView freeText;

  public final CheckBox freeCheckBox;

  public final TextView highwayText;

  public final CheckBox highwayCheckBox;

  public final TextView scenicText;

  public final CheckBox scenicCheckBox;

  public final Button setButton;

  public SettingRoutePriorityViewModel mViewModel;

  /**
   * Parameters come as label and check box pairs in the order avoidCongestion, avoidUrbanExpress,
   * distance, eco, free, highway, scenic, and a swapped pair would wire a label to the wrong row.
   * The 4 passed to the parent is the number of observable slots a subclass may register.
   */
  public FragmentSettingRoutePriorityBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView firstLabel, CheckBox firstCheckBox, TextView secondLabel,
      CheckBox secondCheckBox, TextView thirdLabel, CheckBox thirdCheckBox, TextView fourthLabel,
      CheckBox fourthCheckBox, TextView fifthLabel, CheckBox fifthCheckBox, TextView sixthLabel,
      CheckBox sixthCheckBox, TextView seventhLabel, CheckBox seventhCheckBox, Button submitButton) {
    super(_bindingComponent, _root, 4);
    this.contentLayout = rootLayout;
    this.avoidCongestionText = firstLabel;
    this.avoidCongestionCheckBox = firstCheckBox;
    this.avoidUrbanExpressText = secondLabel;
    this.avoidUrbanExpressCheckBox = secondCheckBox;
    this.distanceText = thirdLabel;
    this.distanceCheckBox = thirdCheckBox;
    this.ecoText = fourthLabel;
    this.ecoCheckBox = fourthCheckBox;
    this.freeText = fifthLabel;
    this.freeCheckBox = fifthCheckBox;
    this.highwayText = sixthLabel;
    this.highwayCheckBox = sixthCheckBox;
    this.scenicText = seventhLabel;
    this.scenicCheckBox = seventhCheckBox;
    this.setButton = submitButton;
  }

  public abstract void setViewModel(SettingRoutePriorityViewModel viewModel);

  public static final int NO_DEFAULT = 0;

    /**
     * Inflates fragment_setting_route_priority and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSettingRoutePriorityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_setting_route_priority, root, attachToRoot);
    }
}
