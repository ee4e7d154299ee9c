/*
 * Callback for a click in the dialog list, passing an optional Integer number and the clicked
 * index.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog;

import org.jetbrains.annotations.Nullable;

public interface SelectRegisteredCarInfoDialogListener {

    void onClickList(@Nullable Integer number, int index);

}
