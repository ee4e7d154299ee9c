/*
 * Declares a camera capture session contract. A session can abort, close and stop repeating,
 * submit one request or a burst with a capture callback, and expose its device, its state
 * callback, its compat session and a future for its release. The nested StateCallback gives every
 * lifecycle event an empty default, so a subclass overrides only the events it cares about.
 */
package app.callbacks5;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

import asyncresult.AsyncResult;
import cameracompat.CaptureSessionCompat;

public interface CaptureSession
{
    void abort();
    
    void close();
    
    /**
     * Both submit methods return an int and may throw CameraAccessException, which every caller
     * has to handle.
     */
    int captureBurst(final List<CaptureRequest> p0, final CameraCaptureSession.CaptureCallback p1) throws CameraAccessException;
    
    int captureRequest(final CaptureRequest p0, final CameraCaptureSession.CaptureCallback p1) throws CameraAccessException;
    
    CameraDevice getDevice();
    
    StateCallback getCallback();
    
    CaptureSessionCompat getSessionImpl();
    
    void stopRepeating() throws CameraAccessException;
    
    AsyncResult<Void> getReleaseFuture();
    
    /**
     * An abstract class with empty bodies rather than an interface, so a listener need not
     * implement events it ignores.
     */
    public abstract static class StateCallback
    {
        public void onActive(final CaptureSession captureSession) {
        }
        
        public void onCaptureQueueEmpty(final CaptureSession captureSession) {
        }
        
        public void onClosed(final CaptureSession captureSession) {
        }
        
        public void onConfigureFailed(final CaptureSession captureSession) {
        }
        
        public void onConfigured(final CaptureSession captureSession) {
        }
        
        public void onReady(final CaptureSession captureSession) {
        }
        
        public void onSessionReleased(final CaptureSession captureSession) {
        }
        
        public void onSurfacePrepared(final CaptureSession captureSession, final Surface surface) {
        }
    }
}
