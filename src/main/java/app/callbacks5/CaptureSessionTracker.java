/*
 * Tracks capture sessions in insertion-ordered sets guarded by one lock, and aborts them when the
 * camera device closes, disconnects or reports an error. SessionStateCallback is the device
 * listener. On disconnect or error it first posts the released and not-closed sessions to the
 * executor, then aborts all of them and empties the sets. getAllSessions supplies the copy that
 * every abort loop walks.
 */
package app.callbacks5;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

public final class CaptureSessionTracker {
    public final SessionStateCallback mCallback;
    public final Executor mExecutor;
    public final Object mLock;
    public final LinkedHashSet<CaptureSession> mNotClosedSessions;
    public final LinkedHashSet<CaptureSession> mReleasingSessions;
    public final LinkedHashSet<CaptureSession> mReleasedSessions;
    
    public CaptureSessionTracker(final Executor mExecutor) {
        this.mLock = new Object();
        this.mNotClosedSessions = new LinkedHashSet<CaptureSession>();
        this.mReleasingSessions = new LinkedHashSet<CaptureSession>();
        this.mReleasedSessions = new LinkedHashSet<CaptureSession>();
        this.mCallback = new SessionStateCallback();
        this.mExecutor = mExecutor;
    }
    
    /**
     * Aborts sessions in snapshot order until it meets the given one. Example: with not-closed {A,
     * B} and released {C}, passing B aborts only A, while passing an untracked session aborts A, B
     * and C.
     */
    public final void abortSessions(final CaptureSession captureSession) {
        for (final CaptureSession captureSession2 : this.getAllSessions()) {
            if (captureSession2 == captureSession) {
                break;
            }
            captureSession2.abort();
        }
    }
    
    /**
     * Not-closed sessions come first, then released ones. A session in both sets appears twice,
     * and releasing sessions are left out. The inner synchronized blocks re-enter the same lock.
     */
    public final List<CaptureSession> getAllSessions() {
        final ArrayList<CaptureSession> list;
        synchronized (this.mLock) {
            list = new ArrayList<CaptureSession>();
            final ArrayList<CaptureSession> notClosed;
            synchronized (this.mLock) {
                notClosed = new ArrayList<CaptureSession>(this.mNotClosedSessions);
            }
            list.addAll(notClosed);
            final ArrayList<CaptureSession> released;
            synchronized (this.mLock) {
                released = new ArrayList<CaptureSession>(this.mReleasedSessions);
            }
            list.addAll(released);
        }
        return list;
    }
    
    public final class SessionStateCallback extends CameraDevice.StateCallback
    {
        @Override
        public final void onClosed(final CameraDevice cameraDevice) {
            this.abortSessions();
        }
        
        public final void abortSessions() {
            final List<CaptureSession> allSessions;
            synchronized (CaptureSessionTracker.this.mLock) {
                // Copying and clearing happen under one hold of the lock, so no session slips in
                // between them. abort then runs outside the lock.
                allSessions = CaptureSessionTracker.this.getAllSessions();
                CaptureSessionTracker.this.mReleasedSessions.clear();
                CaptureSessionTracker.this.mNotClosedSessions.clear();
                CaptureSessionTracker.this.mReleasingSessions.clear();
            }
            for (final CaptureSession captureSession : allSessions) {
                captureSession.abort();
            }
        }
        
        // Reports the tracked sessions as closed on the executor.
        public final void clearReleasingSessions() {
            // A session present in both sets is kept once. The copy is made under the lock, and
            // the executor is called only after the lock is released.
            final LinkedHashSet<CaptureSession> set = new LinkedHashSet<CaptureSession>();
            synchronized (CaptureSessionTracker.this.mLock) {
                set.addAll(CaptureSessionTracker.this.mReleasedSessions);
                set.addAll(CaptureSessionTracker.this.mNotClosedSessions);
            }
            CaptureSessionTracker.this.mExecutor.execute(new SessionCloseTask(set, 0));
        }
        
        @Override
        public final void onDisconnected(final CameraDevice cameraDevice) {
            // This must come before abortSessions, which empties the sets this call reads.
            this.clearReleasingSessions();
            this.abortSessions();
        }
        
        @Override
        public final void onError(final CameraDevice cameraDevice, final int n) {
            this.clearReleasingSessions();
            this.abortSessions();
        }
        
        @Override
        public final void onOpened(final CameraDevice cameraDevice) {
        }
    }
}
