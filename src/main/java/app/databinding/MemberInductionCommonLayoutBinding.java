/*
 * Declares the binding for the common member induction content: title, icon, description and
 * action texts, and a nested MainActionButtonBinding. Its view model is assigned through
 * setViewModel, which the bottom sheet binding calls during its own executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel;

public abstract class MemberInductionCommonLayoutBinding extends ViewDataBinding {

    public MemberInductionCommonLayoutBinding(final Object bindingComponent, final View root, final TextView titleText, final MainActionButtonBinding inclusion, final ImageView icon, final TextView descriptionText, final TextView actionText) {
        // The 5 reserves five observed slots for a subclass to use.
        super(bindingComponent, root, 5);
        this.titleText = titleText;
        this.inclusion = inclusion;
        this.icon = icon;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

    public MemberInductionViewModel viewModel;

    public final TextView titleText;
    public final MainActionButtonBinding inclusion;
    public final ImageView icon;
    public final TextView descriptionText;
    public final TextView actionText;

    public abstract void setViewModel(MemberInductionViewModel viewModel);
}
