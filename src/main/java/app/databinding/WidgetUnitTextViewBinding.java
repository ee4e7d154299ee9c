/*
 * Abstract binding for a two-TextView unit widget that holds a UnitTextViewModel. Subclasses
 * implement setViewModel, and the super call reserves six observable slots for tracking changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.widget.text.UnitTextViewModel;

public abstract class WidgetUnitTextViewBinding extends ViewDataBinding {
    public UnitTextViewModel mViewModel;
    public final TextView firstText;
    public final TextView secondText;

    public WidgetUnitTextViewBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText) {
        // Six local field slots, numbered 0–5 by the subclass's updateRegistration calls, one for
        // each observable the view model exposes.
        super(_bindingComponent, _root, 6);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(UnitTextViewModel viewModel);

    public UnitTextViewModel getViewModel() {
        return mViewModel;
    }
}
