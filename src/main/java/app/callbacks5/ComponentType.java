package app.callbacks5;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.view.PreviewView;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.StartNavigationDirectly;
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import cameracompat.CaptureSessionCompat;
import cameracore.CameraDescriptor;
import cameracore.CameraLifecycle;
import cameracore.ObservableState;
import cameracore.StateObservable;
import futurechain.ChainedFuture;
import futurechain.FutureUtils;
import futures.FutureAdapter;
import previewstate.StreamActiveFunction;
import previewstream.CameraStateResolver;
import previewstream.StreamReadyFunction;
import previewstream.StreamStateCallback;
import timefilter.FilterTask;

/**
 * Runs one of several actions, chosen by kind. Target and arg are cast to the types that kind
 * expects, so a mismatched pair fails with ClassCastException when run, not when built.
 */
public final class ComponentType implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final void run() {
        switch (this.kind) {
            // Batch case: issues the queued requests for the session.
            case 0: {
                RequestBatchSession session = (RequestBatchSession) this.target;
                List list = (List) this.arg;
                try {
                    session.issueRequests(list);
                    return;
                }
                finally {
                    // Released in finally, so the gate is freed even when issuing the requests
                    // throws.
                    session.requestGate.release();
                }
            }
            // Forwards the ready event to the wrapped callback with the same session object.
            case 1: {
                final CaptureSessionCompat.ExecutorStateCallback callback = (CaptureSessionCompat.ExecutorStateCallback) this.target;
                final CameraCaptureSession cameraCaptureSession = (CameraCaptureSession)this.arg;
                callback.wrappedCallback.onReady(cameraCaptureSession);
                return;
            }
            // Handles a camera state update for one observer.
            case 2: {
                final ObservableState.ObserverEntry entry = (ObservableState.ObserverEntry) this.target;
                final ObservableState.Result result = (ObservableState.Result) this.arg;
                final PreviewView.g_2 idle = PreviewView.g_2.IDLE;
                // Updates that arrive after the entry is deactivated are dropped without touching
                // the observer.
                if (entry.active.get()) {
                    if (result.hasValue()) {
                        final StateObservable.Observer observer = entry.observer;
                        if (!result.hasValue()) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        final Object value = result.value;
                        final androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) observer;
                        Objects.requireNonNull(streamObserver);
                        final CameraLifecycle.State state = (CameraLifecycle.State) value;
                        // CLOSING, CLOSED, RELEASING and RELEASED all go to the else branch below.
                        // Any other state is left alone unless it is one of the opening states.
                        if (state != CameraLifecycle.State.CLOSING && state != CameraLifecycle.State.CLOSED
                                && state != CameraLifecycle.State.RELEASING && state != CameraLifecycle.State.RELEASED) {
                            // An opening or open camera starts watching the preview stream once.
                            if ((state == CameraLifecycle.State.OPENING || state == CameraLifecycle.State.OPEN
                                    || state == CameraLifecycle.State.PENDING_OPEN) && !streamObserver.f) {
                                final CameraDescriptor camera = streamObserver.a;
                                streamObserver.a(idle);
                                final ArrayList list = new ArrayList<>();
                                final ChainedFuture chain = ChainedFuture.from(FutureAdapter.getFuture(new CameraStateResolver(streamObserver, camera, list)))
                                        .thenAsync(new StreamReadyFunction(streamObserver), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
                                final StreamActiveFunction activeFunction = new StreamActiveFunction(streamObserver);
                                final Executor executor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor();
                                // The chained future is kept in e so that a later closing state,
                                // or an error, can cancel it.
                                FutureUtils.addCallback(streamObserver.e = (ChainedFuture) FutureUtils.transformAsync(chain, new FutureUtils.FunctionAdapter(activeFunction), executor),
                                        new StreamStateCallback(streamObserver, list, camera), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
                                // Set only after the chain is wired up. A repeated OPEN or
                                // PENDING_OPEN update then skips this block instead of starting a
                                // second chain.
                                streamObserver.f = true;
                            }
                        }
                        else {
                            streamObserver.a(idle);
                            // Only an observer that started a chain has anything to cancel. The
                            // flag is cleared first so the next open state can start a new one.
                            if (streamObserver.f) {
                                streamObserver.f = false;
                                final Future future = streamObserver.e;
                                if (future != null) {
                                    // cancel(false) does not interrupt work that is already
                                    // running. It only stops the result from being delivered
                                    // onward.
                                    future.cancel(false);
                                    streamObserver.e = null;
                                }
                            }
                        }
                    }
                    else {
                        // Error results cancel any pending chain whether or not the flag was set.
                        Objects.requireNonNull(result.error);
                        final androidx.camera.view.a_2 streamObserver = (androidx.camera.view.a_2) entry.observer;
                        final Future future = streamObserver.e;
                        if (future != null) {
                            future.cancel(false);
                            streamObserver.e = null;
                        }
                        streamObserver.a(idle);
                    }
                }
                return;
            }
            case 3: {
                ((FilterTask.Callback)this.target).getClass();
                throw null;
            }
            // Every kind other than 0 to 3 lands here.
            default: {
                VoiceControlFragment.dispatchStartNavigation((VoiceControlFragment)this.target, (StartNavigationDirectly)this.arg);
            }
        }
    }

    public ComponentType(final Object target, final Object arg, final int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
