/*
 * Sets up frame capture for a ConstantRecorder.Recorder. It checks that the camera is previewing
 * and that nothing is running, then picks a CamcorderProfile from the RecorderConfig and converts
 * the durations to nanoseconds. Finally, it creates an ImageReader on its own thread and adds that
 * reader's surface to the camera. Encoding starts later in StartEncodeTask, and Recorder.stop
 * undoes this setup.
 */
package com.sysazo.components.mobilevision.camera;

import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import compat.RecorderImageFormats;

import java.util.concurrent.TimeUnit;

public final class StartRecordingTask implements Runnable {

    public final ConstantRecorder.Recorder recorder;
    public final RecorderConfig config;

    public StartRecordingTask(@NonNull ConstantRecorder.Recorder recorder, @NonNull RecorderConfig config) {
        this.recorder = recorder;
        this.config = config;
    }

    @Override
    public void run() {

        if (!((BaseCamera) recorder.camera).isRecording()) {
            recorder.sendMessage(
                    3,
                    RecorderStatus.NOT_CAMERA_PREVIEWING.hashCode(),
                    null
            );
            return;
        }

        if (recorder.recording) {
            recorder.sendMessage(
                    3,
                    RecorderStatus.RUNNING_RECORDER.hashCode(),
                    null
            );
            return;
        }

        // An existing reader means setup has already happened; returning silently keeps a second
        // reader from being attached.
        if (recorder.imageReader != null) return;

        recorder.profile = config.selectProfile(
                recorder.context,
                recorder.camera.getState()
        );
        // No matching profile for the configured quality ends setup with UNSUPPORTED_QUALITY.
        if (recorder.profile == null) {
            recorder.sendMessage(
                    3,
                    RecorderStatus.UNSUPPORTED_QUALITY.hashCode(),
                    null
            );
            return;
        }

        recorder.iFrameInterval = 1;
        // Seconds become nanoseconds to match Image timestamps; the default of 10 gives
        // 10,000,000,000.
        recorder.maxDurationNanos = TimeUnit.NANOSECONDS.convert(config.maxDuration, TimeUnit.SECONDS);
        recorder.splitDurationNanos = TimeUnit.NANOSECONDS.convert(config.splitDuration, TimeUnit.SECONDS);
        recorder.imageType = 1;

        // This thread receives onImageAvailable calls, and stop quits and joins its looper.
        HandlerThread imageThread = new HandlerThread("NTConstantRecorderImageThread");
        imageThread.start();
        recorder.imageHandler = new Handler(imageThread.getLooper());
        // The reader takes the profile's frame size; imageType 1 selects the pixel format and
        // buffer count through RecorderImageFormats.
        recorder.imageReader = ImageReader.newInstance(
                recorder.profile.videoFrameWidth,
                recorder.profile.videoFrameHeight,
                RecorderImageFormats.imageFormat(recorder.imageType),
                RecorderImageFormats.maxImages(recorder.imageType)
        );
        recorder.imageReader.setOnImageAvailableListener(recorder.imageListener, recorder.imageHandler);

        ((BaseCamera) recorder.camera).addObserver(recorder.previewCallback);
        // The preview observer is registered before the surface is added, so the observer can
        // recognise this reader's surface when the camera reports it.
        recorder.camera.addSurface(recorder.imageReader.getSurface());
    }
}
