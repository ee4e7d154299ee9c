/*
 * Drives one MediaRecorder through the states IDLE, READY and RECORDING, keeping the current
 * recorder, input surface, output file and state in public fields. RecorderPrepareTask,
 * RecorderStartTask and RecorderStopTask change these fields while holding lock, and the info and
 * error listeners do the same on a dedicated HandlerThread. Outcomes go to the RecorderCallback: a
 * surface to record into, a surface being released, a stop with a CaptureResult, or a status.
 * resetRecorder is the only way back to IDLE, and it releases the MediaRecorder and closes the
 * file.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import app.util.NtLogger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public final class VideoRecorder {

    public static final int NO_ERROR = 0;

    private static final String TAG = "b0";

    public final Context context;

    /**
     * Guards the fields below, and the tasks and both listeners hold it for the whole of their
     * work.
     */
    public final ReentrantLock lock;

    public final RecorderCallback callback;

    public final Handler handler;

    public final RecorderPreviewListener listener;

    /**
     * Null after each reset, until RecorderPrepareTask assigns a new one.
     */
    public MediaRecorder recorder;

    /**
     * Locked again and cleared on reset when it is present.
     */
    public Camera camera;

    /**
     * The input surface taken from the recorder after prepare, cleared on reset.
     */
    public Surface surface;

    public MediaFileOutput recordFile;

    /**
     * Holds one of IDLE, READY or RECORDING.
     */
    public int state;

    public VideoRecorder(Context context, RecorderCallback callback) {
        lock = new ReentrantLock();
        recordFile = null;
        state = IDLE;
        infoListener = new MediaRecorder.OnInfoListener() {
            public void onInfo(MediaRecorder mr, int what, int extra) {
                // Moves the event onto the handler thread, where it runs while holding lock.
                runOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        RecorderStatus status = RecorderStatus.NOT_SAVED;
                        lock.lock();
                        try {
                            // Drops events from a recorder that has since been replaced or
                            // released, because these fields now belong to a different recording.
                            if (recorder != mr) {
                                return;
                            }
                            if (what != MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                                    && what != MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                                return;
                            }
                            if (surface != null) {
                                callback.onSurfaceReleased(surface);
                            }

                            CaptureResult result = null;
                            try {
                                // Publishes the file. An IllegalStateException from a missing or
                                // unpublishable file leaves result null, and deleting the file is
                                // attempted.
                                result = openRecordedFile(recordFile);
                            } catch (IllegalStateException e) {
                                int ignored = NO_ERROR;
                                NtLogger.debug(TAG, "get record file error: " + e.getMessage());

                                if (recordFile != null && !recordFile.deleteFile()) {
                                    NtLogger.debug(TAG, "delete save file error");
                                }
                            }

                            // The reset happens before the callbacks, so they see the recorder
                            // already IDLE.
                            resetRecorder();

                            if (listener != null) {
                                listener.onPreviewStopped();
                            }

                            // Only the duration and size limits yield a stop with a result. Other
                            // info codes return above and leave the recording running.
                            switch (what) {
                            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                                if (result != null) {
                                    callback.onRecordingStopped(RecordStopReason.MAX_DURATION, result);

                                } else {
                                    callback.onStatusChanged(status);
                                }

                                break;

                            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                                if (result != null) {
                                    callback.onRecordingStopped(RecordStopReason.MAX_FILESIZE, result);

                                } else {
                                    callback.onStatusChanged(status);
                                }

                                break;

                            default:
                                callback.onStatusChanged(RecorderStatus.UNKNOWN);
                                break;

                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                });
            }
        };
        errorListener = new MediaRecorder.OnErrorListener() {
            public void onError(MediaRecorder mr, int what, int extra) {
                runOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        lock.lock();
                        try {
                            // Uses the same guard against stale recorders as the info listener.
                            if (recorder != mr) {
                                return;
                            }
                            if (surface != null) {
                                callback.onSurfaceReleased(surface);
                            }

                            resetRecorder();
                            // MEDIA_ERROR_SERVER_DIED maps to SERVER_DIED, and every other error
                            // code is reported as UNKNOWN.
                            switch (what) {
                            case MediaRecorder.MEDIA_ERROR_SERVER_DIED:
                                callback.onStatusChanged(RecorderStatus.SERVER_DIED);
                                break;

                            default:
                                callback.onStatusChanged(RecorderStatus.UNKNOWN);
                                break;

                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                });
            }
        };
        this.context = context;
        // The thread name carries this object's hash code, so each recorder's thread can be told
        // apart. The thread is started before its looper is read for the Handler.
        String threadName = (new StringBuilder()).append("NTMediaRecorderThread@").append(hashCode()).toString();
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
        this.callback = callback;
        listener = null;
    }

    public void runOnHandler(Runnable task) {
        // On the handler thread the task runs at once, nested inside the current work. From any
        // other thread it is queued and runs later.
        if (Thread.currentThread() == handler.getLooper().getThread()) {
            task.run();

        } else {
            handler.post(task);
        }
    }

    /**
     * Throws IllegalStateException when data is null or publish returns false. Otherwise it
     * returns a CaptureResult of destination and file name only when the descriptor is valid, and
     * null when it is not.
     */
    public static CaptureResult openRecordedFile(MediaFileOutput data) {
        if (data == null) {
            throw new IllegalStateException("Record file store object does not exist.");
        }

        if (!data.publish()) {
            throw new IllegalStateException("Record file activate error.");
        }

        CaptureResult result;
        if (data.isDescriptorValid()) {
            result = new CaptureResult(data.destination, data.fileName);

        } else {
            result = null;
        }
        return result;
    }

    /**
     * A filePath of "clip" gives "clip." followed by the format's extension. With lowLatency, an
     * underscore and a 14-digit yyyyMMddHHmmss timestamp in the default time zone are placed
     * before the dot.
     */
    public static String buildFileName(RecordingRequest request) {
        StringBuilder fileName = new StringBuilder(request.filePath);
        if (request.lowLatency) {
            SimpleDateFormat format = new SimpleDateFormat(
                "yyyyMMddHHmmss",
                Locale.JAPAN
            );
            String dateString = format.format(new Date());
            fileName.append("_").append(dateString);
        }

        fileName.append(".").append(RecorderFormats.fileExtension(request.fileFormat));
        return fileName.toString();
    }

    public void resetRecorder() {
        // The state drops to IDLE first, and then the MediaRecorder is reset and released. This
        // method takes no lock itself; the tasks and listeners call it while they hold lock.
        state = IDLE;
        if (recorder != null) {
            recorder.reset();
            recorder.release();
        }

        recorder = null;
        try {
            // If close throws IOException, the exception is swallowed and recordFile keeps its old
            // reference, since the assignment to null is skipped.
            if (recordFile != null) {
                recordFile.close();
            }

            recordFile = null;

        } catch (IOException e) {
            // close failure is ignored
        }

        surface = null;
        if (camera != null) {
            // Camera.lock takes the camera back for this process before the reference is dropped.
            camera.lock();
        }

        camera = null;
    }

    /**
     * Runs on the caller's thread without taking lock, and posts its callbacks through
     * runOnHandler. Only a RECORDING recorder is stopped and gives a result; any other state just
     * resets. A RuntimeException from stop or from publishing deletes the file and reports
     * NOT_SAVED. The reset in finally leaves the recorder IDLE in every case.
     */
    public void stopRecording() {
        try {
            if (state == RECORDING) {
                recorder.stop();
                // Kept as a final local so the posted Runnable can still read it after the reset
                // in finally has cleared the fields.
                final CaptureResult result = openRecordedFile(recordFile);
                runOnHandler(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onRecordingStopped(RecordStopReason.NONE, result);

                        } else {
                            callback.onStatusChanged(RecorderStatus.NOT_SAVED);
                        }
                    }
                });
            }
        } catch (RuntimeException e) {
            NtLogger.debug(TAG, (new StringBuilder()).append("media recorder stop error: ").append(e.getMessage()).toString());

            if (recordFile != null && !recordFile.deleteFile()) {
                NtLogger.debug(TAG, "delete save file error");
            }

            runOnHandler(new Runnable() {
                @Override
                public void run() {
                    callback.onStatusChanged(RecorderStatus.NOT_SAVED);
                }
            });

        } finally {
            resetRecorder();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // Quits the handler looper so its thread ends when this object is finalized, and any
            // messages still queued are discarded.
            handler.getLooper().quit();

        } finally {
            super.finalize();
        }
    }

    /**
     * IDLE means nothing is prepared, READY means a prepared recorder, and RECORDING means a
     * started one.
     */
    static final int IDLE = 0;

    static final int READY = 1;

    static final int RECORDING = 2;

    public final MediaRecorder.OnInfoListener infoListener;

    public final MediaRecorder.OnErrorListener errorListener;

    /**
     * Receives every outcome. Listener events and stopRecording results arrive on the handler
     * thread, while task results arrive on whatever thread runs the task.
     */
    public static abstract class RecorderCallback {

        public abstract void onStatusChanged(RecorderStatus recorderstatus);

        public abstract void onRecordingStarted(Surface surface, RecordingRequest recordingrequest);

        public abstract void onSurfaceReleased(Surface surface);

        public abstract void onRecordingStopped(RecordStopReason recordstopreason, CaptureResult captureresult);

        public RecorderCallback() {
        }
    }
}
