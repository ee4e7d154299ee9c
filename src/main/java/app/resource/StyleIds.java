package app.resource;

import com.sysazo.local.navitimedrive.R;

/**
 * The style resources that the code names through this holder.
 */
public final class StyleIds {

    /** Date picker dialog with spinners. */
    public static final int SpinnerStyleDatePickerDialog = R.style.SpinnerStyleDatePickerDialog;

    private StyleIds() {
    }
}
