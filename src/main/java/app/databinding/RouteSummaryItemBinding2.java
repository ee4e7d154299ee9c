package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;

/**
 * Base for a route summary item with eight text views, a container and a root layout, bound from
 * one view model.
 */
public abstract class RouteSummaryItemBinding2 extends ViewDataBinding {

    public RouteSummaryItemViewModel mViewModel;


    public RouteSummaryItemBinding2(Object bindingComponent, View root
        , TextView firstText, TextView secondText, TextView thirdText, LinearLayout container, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, ConstraintLayout rootLayout) {
        // Reserves nine local field slots for observables tracked by the concrete binding.
        super(bindingComponent, root, 9);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.container = container;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        // The root field holds rootLayout, the ConstraintLayout argument, not the root View passed
        // to super.
        this.root = rootLayout;
    }

    public abstract void setViewModel(RouteSummaryItemViewModel viewModel);

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final LinearLayout container;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final ConstraintLayout root;
}
