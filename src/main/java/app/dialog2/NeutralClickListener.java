/*
 * Dialog button handler that turns any click into the neutral action of an optional date selection
 * callback, whichever dialog or button fired it.
 */
package app.dialog2;

import android.content.DialogInterface;

public final class NeutralClickListener implements DialogInterface.OnClickListener {
    public final DatePickerFactory.DateSelectionCallback listener;

    /**
     * コンストラクタ。
     */
    public NeutralClickListener(DatePickerFactory.DateSelectionCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DatePickerFactory.DateSelectionCallback callback = this.listener;
        // With no callback set, the click does nothing.
        if (callback != null) {
            callback.onNeutral();
        }
    }
}
