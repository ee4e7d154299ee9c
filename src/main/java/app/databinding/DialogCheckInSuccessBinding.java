/*
 * Base binding of the check-in success dialog. It holds the seven bound views and the view model.
 * Its inflate goes through DataBindingUtil, which returns the concrete binding registered for the
 * layout. setViewModel is left to the concrete class, which also tracks one observed field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.checkin.CheckInSuccessDialogViewModel;

public abstract class DialogCheckInSuccessBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read by the concrete class when binding text and handling clicks; null until setViewModel is
     * called.
     */
    public CheckInSuccessDialogViewModel mViewModel;

    public final ImageView closeIcon;

    public final ScrollView scrollContainer;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView actionText;

    public final ImageView headerImage;

    public final ImageView footerImage;

    public DialogCheckInSuccessBinding(Object _bindingComponent, View _root, ImageView closeIcon, ScrollView scrollContainer, TextView titleText, TextView messageText, TextView actionText, ImageView headerImage, ImageView footerImage) {
        // 1 reserves one observed-field slot, which the concrete class uses for the view model's
        // orientation value.
        super(_bindingComponent, _root, 1);
        this.closeIcon = closeIcon;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.headerImage = headerImage;
        this.footerImage = footerImage;
    }

    public abstract void setViewModel(CheckInSuccessDialogViewModel value);

    /**
     * Inflates dialog_check_in_success and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogCheckInSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_check_in_success, root, attachToRoot);
    }
}
