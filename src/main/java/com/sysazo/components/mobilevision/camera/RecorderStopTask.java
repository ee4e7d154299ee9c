/*
 * Stops an active recording while holding the VideoRecorder's lock and publishes the output file.
 * It then reports either a stop with the result or NOT_SAVED.
 */
package com.sysazo.components.mobilevision.camera;

import app.util.NtLogger;

public final class RecorderStopTask implements Runnable {

    private static final String TAG = "b0";

    public final VideoRecorder recorder;

    @Override
    public void run() {
        recorder.lock.lock();
        try {
            // Only RECORDING is stopped; READY or IDLE returns without any callback.
            if (recorder.state != VideoRecorder.RECORDING) {
                return;
            }

            if (recorder.surface != null) {
                recorder.callback.onSurfaceReleased(recorder.surface);
            }

            CaptureResult result = null;
            try {
                recorder.recorder.stop();
                result = VideoRecorder.openRecordedFile(recorder.recordFile);
            } catch (RuntimeException e) {
                int ignored = VideoRecorder.NO_ERROR;
                NtLogger.debug(TAG, (new StringBuilder()).append("media recorder stop error: ").append(e.getMessage()).toString());

                // A failed stop or publish deletes the partial output file, and a failed deletion
                // is only logged.
                if (recorder.recordFile != null && !recorder.recordFile.deleteFile()) {
                    NtLogger.debug(TAG, "delete save file error");
                }

            } finally {
                // Runs on success and on failure alike, so the recorder always ends up IDLE.
                recorder.resetRecorder();
            }

            // result is null after a failure, or when the file's descriptor is not valid.
            if (result != null) {
                recorder.callback.onRecordingStopped(RecordStopReason.NONE, result);


            } else {
                recorder.callback.onStatusChanged(RecorderStatus.NOT_SAVED);
            }
        } finally {
            recorder.lock.unlock();
        }
    }

    public RecorderStopTask(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
