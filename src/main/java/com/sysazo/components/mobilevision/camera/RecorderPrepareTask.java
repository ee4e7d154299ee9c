/*
 * Prepares a fresh MediaRecorder for one recording request while holding the VideoRecorder's lock.
 * It refuses while a recording is running, picks a CamcorderProfile for the quality, resets any
 * earlier recorder and file, sets sources, size and encoders from the profile, opens an output
 * file and calls prepare. On success the state becomes READY and the callback receives the
 * recorder's input Surface. Each failure is reported through onStatusChanged.
 */
package com.sysazo.components.mobilevision.camera;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import app.util.NtLogger;

import java.io.FileDescriptor;
import java.io.IOException;

public final class RecorderPrepareTask implements Runnable {

    private static final String TAG = "b0";

    public final VideoRecorder recorder;

    public final RecordingRequest settings;

    public final int quality;

    public final int orientation;

    @Override
    public void run() {
        // SETTING is the status reported for a missing file descriptor and for prepare errors.
        RecorderStatus status = RecorderStatus.SETTING;
        recorder.lock.lock();
        try {
            // An active recording is never replaced; the caller is told
            // RUNNING_RECORDER instead.
            if (recorder.state == VideoRecorder.RECORDING) {
                recorder.callback.onStatusChanged(RecorderStatus.RUNNING_RECORDER);
                return;
            }

            CamcorderProfile profile = settings.selectProfile(recorder.context, quality);
            if (profile == null) {
                // Nothing has been reset yet, so the earlier recorder, surface and file stay as
                // they were.
                recorder.callback.onStatusChanged(RecorderStatus.UNSUPPORTED_QUALITY);
                return;
            }

            if (recorder.surface != null) {
                // Called before resetRecorder clears the surface field, so the callback gets the
                // surface that is going away.
                recorder.callback.onSurfaceReleased(recorder.surface);
            }

            recorder.resetRecorder();
            recorder.recorder = new MediaRecorder();
            // These are the VideoRecorder's listeners, and they ignore events from any
            // MediaRecorder that is no longer the current one.
            recorder.recorder.setOnInfoListener(recorder.infoListener);
            recorder.recorder.setOnErrorListener(recorder.errorListener);

            // MediaRecorder needs its sources before the output format, and the format before the
            // frame rate, size and encoders, so these calls must keep this order.
            recorder.recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            if (settings.enableAudio) {
                recorder.recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
            }

            recorder.recorder.setOutputFormat(profile.fileFormat);
            recorder.recorder.setVideoFrameRate(profile.videoFrameRate);
            int width = profile.videoFrameWidth;
            int height = profile.videoFrameHeight;

            if (recorder.listener != null && orientation != 2) {
                // Swaps width and height with XOR and no temporary variable, so 1920 by 1080
                // becomes 1080 by 1920. This happens only when a preview listener exists and
                // orientation is anything but 2.
                width ^= height;
                height ^= width;
                width = width ^ height;
            }

            recorder.recorder.setVideoSize(width, height);
            recorder.recorder.setVideoEncodingBitRate(profile.videoBitRate);
            recorder.recorder.setVideoEncoder(profile.videoCodec);
            if (settings.enableAudio) {
                recorder.recorder.setAudioEncodingBitRate(profile.audioBitRate);
                recorder.recorder.setAudioChannels(profile.audioChannels);
                recorder.recorder.setAudioSamplingRate(profile.audioSampleRate);
                recorder.recorder.setAudioEncoder(profile.audioCodec);
            }

            recorder.recordFile = new MediaFileOutput(
                recorder.context,
                settings.target,
                VideoRecorder.buildFileName(settings),
                RecorderFormats.mimeType(settings.fileFormat)
            );

            // A null descriptor ends preparation with SETTING before any output file is set.
            FileDescriptor descriptor = recorder.recordFile.getFileDescriptor();
            if (descriptor == null) {
                recorder.callback.onStatusChanged(status);
                return;
            }

            recorder.recorder.setOutputFile(descriptor);
            recorder.recorder.setMaxDuration(settings.bitRate);
            if (recorder.listener != null) {
                // With a preview listener the hint is 0; otherwise the orientation passed in is
                // used.
                recorder.recorder.setOrientationHint(0);

            } else {
                recorder.recorder.setOrientationHint(orientation);
            }

            recorder.recorder.prepare();
            // RecorderStartTask starts only a recorder that is neither IDLE nor RECORDING, so
            // READY is set only after prepare succeeds.
            recorder.state = VideoRecorder.READY;
            recorder.surface = recorder.recorder.getSurface();

            if (recorder.listener != null) {
                recorder.listener.onPreviewStarted();
            }

            recorder.callback.onRecordingStarted(recorder.surface, settings);

        } catch (IllegalStateException | IOException e) {
            int ignored = VideoRecorder.NO_ERROR;
            NtLogger.debug(TAG, (new StringBuilder()).append("media recorder prepare error: ").append(e.getMessage()).toString());

            // Only IllegalStateException and IOException are caught here, and any other exception
            // propagates once finally has released the lock. The reset drops the half-configured
            // recorder and file.
            recorder.resetRecorder();
            recorder.callback.onStatusChanged(status);

        } finally {
            recorder.lock.unlock();
        }
    }

    public RecorderPrepareTask(VideoRecorder recorder, RecordingRequest settings, int quality, int orientation) {
        this.recorder = recorder;
        this.settings = settings;
        this.quality = quality;
        this.orientation = orientation;
    }
}
