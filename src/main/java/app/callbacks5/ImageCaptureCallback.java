/*
 * Turns capture outcomes into completion of a future. Success resolves it with null. Failure fails
 * it with an ImageCaptureException carrying error code 2, and cancellation fails it with error
 * code 3.
 */
package app.callbacks5;

import androidx.camera.core.ImageCaptureException;

import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select.SelectCodeUtils;

import cameracore.CaptureEventCallback;
import cameracore.CaptureFailure;
import cameracore.CaptureOutcome;
import futures.FutureAdapter;

public final class ImageCaptureCallback extends CaptureEventCallback {
    public final FutureAdapter.CallbackSignal completer;

    @Override
    public final void onCaptureFailed(final CaptureFailure failure) {
        // Throws NullPointerException if failure is null, before the completer is touched.
        failure.getClass();
        final StringBuilder sb = new StringBuilder();
        sb.append("Capture request failed with reason ");
        // The message is the fixed prefix followed by the label SelectCodeUtils returns for 1.
        sb.append(SelectCodeUtils.toErrorLabel(1));
        this.completer.fail(new ImageCaptureException(2, sb.toString(), null));
    }

    public ImageCaptureCallback(final FutureAdapter.CallbackSignal completer) {
        this.completer = completer;
    }

    @Override
    public final void onCaptureCancelled() {
        this.completer.fail(new ImageCaptureException(3, "Capture request is cancelled because camera is closed", null));
    }

    @Override
    public final void onCaptureSucceeded(final CaptureOutcome outcome) {
        this.completer.succeed(null);
    }
}
