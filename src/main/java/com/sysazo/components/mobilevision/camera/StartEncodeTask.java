/*
 * Starts encoding for a ConstantRecorder.Recorder whose image reader and encoder are already set
 * up. Under the recorder's semaphore, it marks recording, resets the split state and moves the
 * buffered pre-recording frames into the encoder's queue. It then asks the encoder to start
 * writing the file. The outcome reaches the listener as message 1 on success or as a status in
 * message 3.
 */
package com.sysazo.components.mobilevision.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.NtLogger;

public final class StartEncodeTask implements Runnable {

    public final ConstantRecorder.Recorder recorder;
    public final LabelledCamera target;
    public final String filePath;

    public StartEncodeTask(@NonNull ConstantRecorder.Recorder recorder,
                           @NonNull LabelledCamera target,
                           @Nullable String filePath) {
        this.recorder = recorder;
        this.target = target;
        this.filePath = filePath;
    }

    @Override
    public void run() {

        // Status reported when a failure has no more specific status.
        int state = RecorderStatus.UNKNOWN.hashCode();

        // A start while already recording does nothing and sends no message.
        if (recorder.recording) return;

        if (recorder.imageReader == null) {
            recorder.sendMessage(3, RecorderStatus.SETTING.hashCode(), null);
            return;
        }

        // The encoder is prepared lazily by the first image, so a start before any frame has
        // arrived reports ENCODER_CREATION.
        if (!recorder.encoder.isPrepared()) {
            recorder.sendMessage(3, RecorderStatus.ENCODER_CREATION.hashCode(), null);
            return;
        }

        boolean acquired = false;
        try {
            recorder.lock.acquire();
            acquired = true;
            // splitStartTime 0 makes the next recorded frame open a new segment, and clearing
            // splitPending routes frames to frameQueue again.
            recorder.recording = true;
            recorder.splitStartTime = 0;
            recorder.splitPending = false;
            recorder.frameQueue.clear();
            // Trimming before draining keeps only frames within maxDurationNanos of the newest
            // buffered one, in timestamp order, as the start of the file. The held semaphore stops
            // the image thread from adding frames mid-move.
            ConstantRecorder.Recorder.dropExpiredFrames(recorder);
            recorder.pendingFrames.drainTo(recorder.frameQueue);
        } catch (InterruptedException ex) {
            NtLogger.warnWithException(ConstantRecorder.Recorder.TAG, ex);
            recorder.sendMessage(3, state, null);
            return;
        } finally {
            if (acquired) recorder.lock.release();
        }

        // The encoder starts after the semaphore is released, so the image thread can keep
        // queueing frames meanwhile.
        try {
            recorder.encoder.startRecording(
                    target,
                    filePath,
                    ((BaseCamera) recorder.camera).getPreviewRotation()
            );
            recorder.sendMessage(1, 0, null);
        } catch (IllegalArgumentException ex) {
            // IllegalArgumentException maps to NOT_SAVED, IllegalStateException to UNKNOWN and
            // NullPointerException to ENCODER_CREATION.
            recorder.sendMessage(
                    3,
                    state = RecorderStatus.NOT_SAVED.hashCode(),
                    null
            );
        } catch (IllegalStateException ex) {
            recorder.sendMessage(
                    3,
                    state,
                    null
            );
        } catch (NullPointerException ex) {
            recorder.sendMessage(
                    3,
                    state = RecorderStatus.ENCODER_CREATION.hashCode(),
                    null
            );
        }
    }
}
