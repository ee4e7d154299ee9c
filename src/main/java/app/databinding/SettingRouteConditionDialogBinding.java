package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.routecondition.SettingRouteConditionDialogViewModel;

/**
 * Holds seven check boxes and six text views for the route condition dialog; a subclass provides
 * setViewModel.
 */
public abstract class SettingRouteConditionDialogBinding extends ViewDataBinding {
    
    public SettingRouteConditionDialogViewModel mViewModel;
    public final CheckBox firstCheckBox;
    public final CheckBox fourthCheckBox;
    public final CheckBox fifthCheckBox;
    public final CheckBox thirdCheckBox;
    public final CheckBox sixthCheckBox;
    public final CheckBox seventhCheckBox;
    public final CheckBox secondCheckBox;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    /**
     * The parameter order differs from the field order, so callers must pass views in this
     * parameter order, not in the order the fields are declared.
     */
    public SettingRouteConditionDialogBinding(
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
        // 10 is the local field count, so a subclass may register observables only in slots 0 to
        // 9.
        super(bindingComponent, root_, 10);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;

        this.firstTextView = firstTextView;
        this.thirdCheckBox = thirdCheckBox;

        this.secondTextView = secondTextView;
        this.fourthCheckBox = fourthCheckBox;

        this.fifthCheckBox = fifthCheckBox;

        this.sixthCheckBox = sixthCheckBox;

        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.seventhCheckBox = seventhCheckBox;

        this.sixthTextView = sixthTextView;

    }
    public abstract void setViewModel(SettingRouteConditionDialogViewModel viewModel);

    public SettingRouteConditionDialogViewModel getViewModel() {
        return mViewModel;
    }
}
