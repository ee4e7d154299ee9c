/*
 * Drives segment recording through a VideoRecorder for one camera preview. startRecording checks
 * that the camera is previewing and that no other request is active, then queues a prepare task on
 * the VideoRecorder's handler. The VideoRecorder reports back through the RecorderCallback
 * overrides in CameraRecorder, which registers the preview surface, forwards status and stop
 * events, and can chain a new segment. Every listener event is posted to the main looper as a
 * coded Message.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class RecordingSession {

    public final CameraRecorder recorder;

    public RecordingSession(@NonNull CameraPreview preview,
                          @NonNull RecorderListener listener) {
        recorder = new CameraRecorder(preview, listener);
    }

    public final void stop() {
        recorder.cancel();
    }

    public static final class CameraRecorder extends RecorderBase {

        /**
         * Surface currently added to the camera for recording; PreviewSurfaceCallback compares
         * against it by identity.
         */
        public Surface previewSurface;

        public PreviewSurfaceCallback surfaceCallback;

        public CameraRecorder(@NonNull CameraPreview preview,
                              @NonNull RecorderListener listener) {
            super(preview, listener);
        }

        @Override
        public final void onStatusChanged(@NonNull RecorderStatus state) {
            // A status change ends any chained recording and reaches the listener as message 3.
            encoding = false;
            sendMessage(3, state.hashCode(), null);
        }

        @Override
        public final void onRecordingStarted(
                @NonNull Surface surface,
                @NonNull RecordingRequest session
        ) {
            // The observer is registered once and stays until onSurfaceReleased sees the matching
            // surface.
            if (surfaceCallback == null) {
                surfaceCallback = new PreviewSurfaceCallback(this);
                ((BaseCamera) camera).addObserver(surfaceCallback);
            }
            // Stores a copy, so a caller's request object never equals this.session in
            // startRecording's busy check.
            this.session = session.copy();
            previewSurface = surface;
            camera.addSurface(previewSurface);
        }

        @Override
        public final void onSurfaceReleased(@NonNull Surface surface) {
            // Only the registered surface is torn down. The observer is cleared to null, so the
            // next recording start registers it again.
            if (previewSurface != surface) return;
            if (surfaceCallback != null) {
                ((BaseCamera) camera).removeObserver(surfaceCallback);
                surfaceCallback = null;
            }
            camera.removeSurface(surface);
            previewSurface = null;
        }

        @Override
        public final void onRecordingStopped(
                @NonNull RecordStopReason reason,
                @NonNull CaptureResult metadata
        ) {
            // The stop reason's code and the metadata reach the listener's onPictureTaken via
            // message 2.
            sendMessage(2, reason.hashCode(), metadata);
            // encoding becomes true only for a MAX_DURATION stop with lowLatency set. The restart
            // then passes the stored copy, so the check in startRecording that session differs
            // from this.session lets it through.
            if ((encoding = reason == RecordStopReason.MAX_DURATION && session.lowLatency)) {
                startRecording(session);
            }
        }
    }

    /**
     * Shared base holding the active request, the encoding flag and the VideoRecorder that
     * receives this object as its callback.
     */
    public static abstract class RecorderBase extends VideoRecorder.RecorderCallback {

        public RecordingRequest session;
        public boolean encoding = false;
        public final RecorderCamera camera;
        public final RecorderMessageHandler handler;
        public final VideoRecorder recorder;

        public RecorderBase(@NonNull CameraPreview preview,
                            @NonNull RecorderListener listener) {

            Context context = preview.getContext();
            this.camera = preview.getRecorderCamera();
            this.handler = new RecorderMessageHandler(listener);
            this.recorder = new VideoRecorder(context, this);
        }

        public final void startRecording(@NonNull RecordingRequest session) {

            // Without an active camera preview, the listener gets NOT_CAMERA_PREVIEWING and
            // nothing is queued.
            if (!((BaseCamera) camera).isRecording()) {
                sendMessage(
                        3,
                        RecorderStatus.NOT_CAMERA_PREVIEWING.hashCode(),
                        null
                );
                return;
            }

            // While encoding, only the stored request itself may start again; any other request,
            // including every caller's original, gets the SETTING status.
            if (encoding && session != this.session) {
                sendMessage(
                        3,
                        RecorderStatus.SETTING.hashCode(),
                        null
                );
                return;
            }

            VideoRecorder videoRecorder = recorder;
            // The camera's getState value is passed as the camera id, together with the current
            // preview rotation.
            int cameraId = camera.getState();
            int rotation = ((BaseCamera) camera).getPreviewRotation();
            videoRecorder.runOnHandler(
                    new RecorderPrepareTask(videoRecorder, session, cameraId, rotation)
            );
        }

        public final void cancel() {
            VideoRecorder videoRecorder = recorder;
            // Pending handler work is dropped first, and encoding is cleared so that no
            // MAX_DURATION restart follows.
            videoRecorder.handler.removeCallbacksAndMessages(null);
            encoding = false;
            videoRecorder.lock.lock();
            try {
                int state = videoRecorder.state;
                // State 0 means nothing to stop. With a recorder instance, stopRecording handles
                // it. Without one, the state is reset to 0 and a stop runnable receives the
                // previous state.
                if (state != 0) {
                    if (videoRecorder.recorder != null) {
                        videoRecorder.stopRecording();
                    } else {
                        videoRecorder.state = 0;
                        videoRecorder.runOnHandler(new RecordStopRunnable(videoRecorder, state));
                    }
                }
            } finally {
                videoRecorder.lock.unlock();
            }
        }

        /**
         * Posts a start task to the VideoRecorder handler; PreviewSurfaceCallback calls this when
         * the preview surface becomes available while encoding.
         */
        public final void flush() {
            VideoRecorder videoRecorder = recorder;
            videoRecorder.runOnHandler(new RecorderStartTask(videoRecorder));
        }

        /**
         * Posts what, with arg1 = code and obj = arg, to the main-looper handler.
         */
        public final void sendMessage(int what, int code, Object arg) {
            Message.obtain(handler, what, code, 0, arg)
                    .sendToTarget();
        }
    }

    /**
     * Main-thread dispatcher: 0 calls onStop, 1 calls onStart, 2 calls onPictureTaken, and 3 calls
     * onFrame; other codes are ignored.
     */
    public static final class RecorderMessageHandler extends Handler {

        public final RecorderListener listener;

        public RecorderMessageHandler(@NonNull RecorderListener listener) {
            super(Looper.getMainLooper());
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    listener.onStop();
                    break;
                case 1:
                    listener.onStart();
                    break;

                case 2:
                    listener.onPictureTaken(
                            RecordStopReason.fromCode(msg.arg1),
                            (CaptureResult) msg.obj
                    );
                    break;
                case 3:
                    listener.onFrame(RecorderStatus.fromCode(msg.arg1));
                    break;
            }
        }
    }
}
