/*
 * Holds direct references to the license panel's button, texts, icon and progress bar, plus the
 * view model they display. A concrete subclass implements setViewModel to connect the view model
 * to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.fromlicenseapp.FromLicenseAppViewModel;

public abstract class FromLicenseAppPanelBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView detailText;
    public final ImageView iconImage;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final TextView titleText;
    /**
     * Starts as null; the abstract setViewModel is the hook through which a subclass assigns it.
     */
    public FromLicenseAppViewModel viewModel;

    public abstract void setViewModel(FromLicenseAppViewModel viewModel);

    public FromLicenseAppPanelBinding(Object bindingComponent, View view, ProgressBar progressBar, Button actionButton, TextView titleText, ImageView iconImage, TextView messageText, TextView detailText) {
        // The 8 is the data binding library's count of observable local fields this binding tracks
        // for change notifications.
        super(bindingComponent, view, 8);
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.detailText = detailText;
    }
}
