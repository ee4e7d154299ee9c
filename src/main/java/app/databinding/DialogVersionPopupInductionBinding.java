/*
 * Holds final references to the seven views of a popup dialog and two nullable Boolean options
 * that choose which variant of the dialog is shown. The concrete subclass implements the setters
 * and turns the options into texts, an image and visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVersionPopupInductionBinding extends ViewDataBinding {

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final LinearLayout buttonBar;
    @NonNull
    public final ImageView icon;

    /**
     * Null counts as false when bindings run. Set it through setRightOption: writing the field
     * directly flags nothing for a rebind.
     */
    @Nullable
    public Boolean rightOption;
    @Nullable
    public Boolean leftOption;

    /**
     * The trailing 0 passed to super means this binding watches no observable fields.
     */
    public DialogVersionPopupInductionBinding(Object component, View root, Button leftButton, ImageView icon, Button rightButton, TextView titleText, TextView messageText, LinearLayout buttonBar, TextView footerText) {
        super(component, root, 0);
        this.leftButton = leftButton;
        this.icon = icon;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonBar = buttonBar;
        this.footerText = footerText;
    }

    public abstract void setRightOption(Boolean value);

    public abstract void setLeftOption(Boolean value);

    public static final int NONE;

    static {
        NONE = 0;
    }

}
