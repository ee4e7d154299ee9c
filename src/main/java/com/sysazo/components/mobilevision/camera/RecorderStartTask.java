/*
 * Starts the prepared MediaRecorder while holding the VideoRecorder's lock, moves the state to
 * RECORDING and notifies the recording session. A failed start releases the surface, resets the
 * recorder and reports SETTING.
 */
package com.sysazo.components.mobilevision.camera;

import app.util.NtLogger;

public final class RecorderStartTask implements Runnable {

    private static final String TAG = "b0";

    public final VideoRecorder recorder;

    @Override
    public void run() {
        RecorderStatus status = RecorderStatus.SETTING;
        recorder.lock.lock();
        try {
            // If already recording, this returns without any callback.
            if (recorder.state == VideoRecorder.RECORDING) {
                return;
            }

            // IDLE means nothing was prepared, so SETTING is reported.
            if (recorder.state == VideoRecorder.IDLE) {
                recorder.callback.onStatusChanged(status);
                return;
            }

            try {
                recorder.recorder.start();
                recorder.state = VideoRecorder.RECORDING;
                // The callback must be a RecordingSession.CameraRecorder. Anything else throws
                // ClassCastException, which the catch below treats as a failed start and resets.
                RecordingSession.RecorderBase recorderBase = (RecordingSession.CameraRecorder) recorder.callback;
                // When encoding is false, it takes the session's lowLatency value and message 1 is
                // sent with argument 0. If lowLatency is false, the next successful start sends
                // the message again.
                if (!recorderBase.encoding) {
                    recorderBase.encoding = recorderBase.session.lowLatency;
                    recorderBase.sendMessage(1, 0, null);
                }
            } catch (RuntimeException e) {
                int ignored = VideoRecorder.NO_ERROR;
                NtLogger.debug(TAG, (new StringBuilder()).append("media recorder start error: ").append(e.getMessage()).toString());

                // The surface is reported before resetRecorder clears the field.
                if (recorder.surface != null) {
                    recorder.callback.onSurfaceReleased(recorder.surface);
                }

                recorder.resetRecorder();
                // The recorder is back in IDLE, so starting again needs a new prepare first.
                recorder.callback.onStatusChanged(status);
            }

        } finally {
            recorder.lock.unlock();
        }
    }

    public RecorderStartTask(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
