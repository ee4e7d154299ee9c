/*
 * Lists what the number-plate detection screen asks its host to do, on top of the toolbar actions:
 * open the confirmation step, show snack bars or error dialogs that report closing through a
 * callback, take a picture, switch the flash and close the page.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect;

import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import io.fotoapparat.result.BitmapPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NumberPlateDetectNavigator extends ToolbarNavigator {

    void showNumberPlateConfirm(
            @NotNull NumberPlateInfo plateInfo,
            @Nullable String myCarId);

    void showSnackBar(int resId);

    void showSnackBarText(@NotNull String text);

    void showDetectErrorTextDialog(int titleResId, int messageResId,
            @NotNull Function0<Unit> closeCallback);

    void showDetectErrorWithImageDialog(int drawableResId,
            int titleResId, int messageResId,
            @NotNull Function0<Unit> closeCallback);

    /**
     * The callback receives the BitmapPhoto and four Integer values and returns Unit.
     */
    void takePicture(@NotNull Function5<? super BitmapPhoto, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> callback);

    void switchFlash(boolean isOn);

    void closePage();
}
