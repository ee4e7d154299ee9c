/*
 * Declares the view handles and the view-model slot for a route-condition dialog of seven
 * checkboxes and six text views, and leaves setViewModel to a subclass. The constructor takes the
 * views in a fixed positional order and stores each one as a final field. getViewModel returns
 * whatever the subclass last stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.routecondition.SettingRouteConditionDialogViewModel;

public abstract class DialogSettingRouteConditionBinding extends ViewDataBinding {
    
    public SettingRouteConditionDialogViewModel mViewModel;
    public final CheckBox alongSideCheck;
    public final CheckBox etcCheck;
    public final CheckBox ferryCheck;
    public final CheckBox beginnerCheck;
    public final CheckBox jamAvoidanceCheck;
    public final CheckBox smartIcCheck;
    public final CheckBox backRoadCheck;
    public final TextView backRoadText;
    public final TextView chargeTextView;
    public final TextView jamAvoidanceText;
    public final TextView regulationDivisionText;
    public final TextView routePriorityText;
    public final TextView smartIcText;
    /**
     * The parameter names give only position. For example, firstTextView becomes backRoadText and
     * secondTextView becomes chargeTextView, so a caller must follow this exact order.
     */
    public DialogSettingRouteConditionBinding(
    Object bindingComponent
    , View root_
    , CheckBox firstCheckBox
    , CheckBox secondCheckBox
    , TextView firstTextView
    , CheckBox thirdCheckBox
    , TextView secondTextView
    , CheckBox fourthCheckBox
    , CheckBox fifthCheckBox
    , CheckBox sixthCheckBox
    , TextView thirdTextView
    , TextView fourthTextView
    , TextView fifthTextView
    , CheckBox seventhCheckBox
    , TextView sixthTextView
    ) {
        // Reserves 10 observable slots, matching slots 0 to 9 that the subclass registers in its
        // bindings pass.
        super(bindingComponent, root_, 10);
        this.alongSideCheck = firstCheckBox;
        this.backRoadCheck = secondCheckBox;

        this.backRoadText = firstTextView;
        this.beginnerCheck = thirdCheckBox;

        this.chargeTextView = secondTextView;
        this.etcCheck = fourthCheckBox;

        this.ferryCheck = fifthCheckBox;

        this.jamAvoidanceCheck = sixthCheckBox;

        this.jamAvoidanceText = thirdTextView;
        this.regulationDivisionText = fourthTextView;
        this.routePriorityText = fifthTextView;
        this.smartIcCheck = seventhCheckBox;

        this.smartIcText = sixthTextView;

    }
    public abstract void setViewModel(SettingRouteConditionDialogViewModel viewModel);

    public SettingRouteConditionDialogViewModel getViewModel() {
        return mViewModel;
    }
}
