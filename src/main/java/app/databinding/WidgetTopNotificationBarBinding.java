/*
 * Holds the icon, title, message and action views of a top notification bar, plus the
 * TopNotificationBarViewModel they are bound to. The subclass implements setViewModel and all
 * rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.topnotificationbar.TopNotificationBarViewModel;

public abstract class WidgetTopNotificationBarBinding extends ViewDataBinding {

    public final TextView actionText;
    public final ImageView iconImage;
    public final TextView messageText;
    public final TextView titleText;
    public TopNotificationBarViewModel viewModel;

    public WidgetTopNotificationBarBinding(Object _bindingComponent, View _root, TextView actionText, ImageView iconImage, TextView messageText, TextView titleText) {
        // 4 is the number of observable slots the subclass watches: visibility, title, action text
        // and subtitle.
        super(_bindingComponent, _root, 4);
        this.actionText = actionText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(TopNotificationBarViewModel topNotificationBarViewModel);

}
