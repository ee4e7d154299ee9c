/*
 * Declares the fields of the spot detail information binding (a title and two containers) and
 * leaves setViewModel to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

public abstract class SpotDetailInformationLayoutBinding extends ViewDataBinding {

    /**
     * Set through setViewModel and read by the concrete binding on each click and rebind.
     */
    public SpotDetailViewModel viewModel;

    public final TextView titleText;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public SpotDetailInformationLayoutBinding(Object bindingComponent, View root, TextView titleText, LinearLayout leftContainer, LinearLayout rightContainer) {
        // The 7 reserves observed-field slots, which the concrete binding uses as local ids 0 to
        // 6.
        super(bindingComponent, root, 7);
        this.titleText = titleText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    public abstract void setViewModel(SpotDetailViewModel viewModel);
}
