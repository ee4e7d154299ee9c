/*
 * Declares the views and included toolbar binding of the parking-around-goal result screen, each
 * filled in once by the constructor, plus a view model slot that the subclass's setViewModel
 * writes and getViewModel reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.result.ParkingAroundGoalResultViewModel;

public abstract class FragmentParkingAroundGoalResultBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout resultContainer;
    @androidx.annotation.NonNull
    public final android.widget.Button retryButton;
    /**
     * Not final: the subclass's setViewModel replaces it, and its executeBindings and click
     * handler read it.
     */
    public ParkingAroundGoalResultViewModel viewModel;
    @androidx.annotation.NonNull
    public final ToolbarBinding toolbarBinding;

    public FragmentParkingAroundGoalResultBinding(
            Object localFieldComponents,
            View localFieldRoot,
            RecyclerView localFieldResultList,
            LinearLayout localFieldResultContainer,
            Button localFieldRetryButton,
            ToolbarBinding localFieldToolbarBinding
    ) {
        // The 6 is the count of observed local fields; the subclass's onFieldChange handles ids 0
        // to 5.
        super(localFieldComponents, localFieldRoot, 6);
        this.resultList = localFieldResultList;
        this.resultContainer = localFieldResultContainer;
        this.retryButton = localFieldRetryButton;
        this.toolbarBinding = localFieldToolbarBinding;
    }

    public abstract void setViewModel(@Nullable ParkingAroundGoalResultViewModel viewModel);

    /**
     * Returns whatever the last setViewModel stored, or null before any call.
     */
    public ParkingAroundGoalResultViewModel getViewModel() {
        return viewModel;
    }
}
