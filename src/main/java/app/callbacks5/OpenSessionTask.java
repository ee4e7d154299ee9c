/*
 * Runs once a future hands over its completer. Under the session lock it holds the given surfaces,
 * records the completer on the session and asks the device access object to create the capture
 * session from the setup. The returned string names the operation after the session.
 */
package app.callbacks5;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

import cameracompat.CameraDeviceAccess;
import checks.Checks;
import futures.FutureAdapter;
import sessionconfig.SessionSetup;

public final class OpenSessionTask implements FutureAdapter.ExecutionCallback {
    public final CaptureSessionBase session;
    public final List surfaces;
    public final CameraDeviceAccess completer;
    public final SessionSetup surfaceCloser;

    @Override
    public final Object attachCompleter(final FutureAdapter.CallbackSignal openCaptureSessionCompleter) throws CameraAccessExceptionCompat, DeferrableSurface.SurfaceClosedException {
        synchronized (this.session.lock) {
            this.session.holdSurfaces(this.surfaces);
            // A second call on the same session fails this check, so each session can start
            // opening only once. Exceptions from this check or from createCaptureSession propagate
            // to the caller.
            Checks.checkState(this.session.openCompleter == null, "The openCaptureSessionCompleter can only set once!");
            this.session.openCompleter = openCaptureSessionCompleter;
            this.completer.impl.createCaptureSession(this.surfaceCloser);
            return "openCaptureSession[session=" + this.session + "]";
        }
    }

    public OpenSessionTask(final CaptureSessionBase session, final List surfaces, final CameraDeviceAccess completer, final SessionSetup surfaceCloser) {
        this.session = session;
        this.surfaces = surfaces;
        this.completer = completer;
        this.surfaceCloser = surfaceCloser;
    }
}
