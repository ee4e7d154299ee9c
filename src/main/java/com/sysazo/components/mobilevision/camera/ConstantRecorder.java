/*
 * Keeps a rolling buffer of camera frames and, once recording starts, feeds them to a
 * VideoEncoder, cutting a segment each time the split duration passes. StartRecordingTask attaches
 * an ImageReader to the camera. Each image becomes an InputFrame that is either buffered in
 * pendingFrames, trimmed to maxDurationNanos, or, while recording, queued in frameQueue, which the
 * encoder shares. The semaphore lock guards the recording flags and both queues between the image
 * thread and StartEncodeTask. stop tears everything down on the encode thread, and listener events
 * go through a main-looper handler keyed by message code.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.CamcorderProfile;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.NonNull;

import app.util.NtLogger;

import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class ConstantRecorder {

    public final Recorder recorder;

    public ConstantRecorder(
            @NonNull CameraPreview preview,
            @NonNull RecorderListener listener) {
        recorder = new Recorder(preview, listener);
    }

    /**
     * All state of one constant recording; its public fields are filled in by StartRecordingTask
     * and StartEncodeTask.
     */
    public static final class Recorder extends MessageRecorderBase {

        public static final int DEFAULT_INDEX = 0;

        /**
         * Non-null from setup in StartRecordingTask until stop closes it; the tasks treat a
         * non-null reader as "already set up".
         */
        public ImageReader imageReader;
        public Handler imageHandler;
        public CamcorderProfile profile;
        public int iFrameInterval;
        public long maxDurationNanos;
        public long splitDurationNanos;
        public int imageType;
        public boolean recording;
        /**
         * Set by the frame that crosses the split duration; until StartEncodeTask clears it, new
         * frames go to pendingFrames instead of the encoder.
         */
        public boolean splitPending;
        /**
         * Timestamp in nanoseconds of the first frame of the current segment; 0 means it is not
         * yet set.
         */
        public long splitStartTime;

        /**
         * Binary semaphore guarding recording, splitPending, splitStartTime and both queues across
         * the image thread and StartEncodeTask.
         */
        public final Semaphore lock = new Semaphore(1);

        public final Handler encodeHandler;
        /**
         * Frames seen while not recording, oldest first, trimmed by dropExpiredFrames.
         */
        public final LinkedBlockingDeque<VideoEncoder.InputFrame> pendingFrames = new LinkedBlockingDeque<>();
        /**
         * The same queue object is passed to the VideoEncoder in the constructor.
         */
        public final LinkedBlockingQueue<VideoEncoder.InputFrame> frameQueue = new LinkedBlockingQueue<>();
        public final VideoEncoder encoder;

        public final PreviewCallbacks previewCallback = new PreviewCallbacks() {

            @Override
            public void onSurfaceAvailable(@NonNull Surface surface) {
                ImageReader reader = imageReader;
                // Only this reader's own surface counts; other surfaces on the same camera are
                // ignored.
                if (reader != null && reader.getSurface() == surface) {
                    sendMessage(0, 0, null);
                }
            }

            @Override
            public void onSurfaceReleased(@NonNull Surface surface) {
                ImageReader reader = imageReader;
                if (reader != null && reader.getSurface() == surface) {
                    stop();
                    sendMessage(
                            3,
                            RecorderStatus.NOT_CAMERA_PREVIEWING.hashCode(),
                            null
                    );
                }
            }

            @Override
            public void onStateChanged(int state) {
                // Camera state value 7 also tears the reader down.
                if (state == 7) {
                    stop();
                }
            }
        };

        public final ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {

            @Override
            public void onImageAvailable(ImageReader reader) {

                // acquireLatestImage skips older queued images, and try-with-resources closes the
                // image only after its bytes are copied into the frame.
                try (final Image image = reader.acquireLatestImage()) {
                    if (image == null) return;
                    // The encoder is configured lazily from the first image's crop rect, so its
                    // format follows the real frame size.
                    if (!encoder.isPrepared()) {
                        encoder.prepare(buildMediaFormat(Recorder.this, image.getCropRect()));
                    }

                    long timestamp = image.getTimestamp();
                    VideoEncoder.InputFrame frame = new VideoEncoder.InputFrame(
                            NTPixelImageUtils.toJpegBytes(image),
                            timestamp
                    );
                    boolean isRecording = false;
                    boolean acquired = false;
                    try {
                        lock.acquire();
                        acquired = true;
                        // Worked case with splitDurationNanos = 10,000,000,000: the first recorded
                        // frame at T sets splitStartTime = T. A frame at T+10.5 s gives a
                        // difference above the limit, so splitPending becomes true and that frame
                        // is queued as the segment's last. Later frames skip this block and are
                        // buffered.
                        if (recording && !splitPending) {
                            if (splitStartTime == 0) {
                                splitStartTime = timestamp;
                            }
                            boolean splitFrame =
                                    timestamp - splitStartTime > splitDurationNanos;
                            splitPending = splitFrame;
                            isRecording = true;
                        }
                        if (isRecording) {
                            // endOfStream marks the frame that crossed the split duration as the
                            // last of its segment.
                            frame.endOfStream = splitPending;
                            frameQueue.add(frame);
                        } else {
                            // When not recording, or after a split, the frame is buffered and
                            // frames older than maxDurationNanos are dropped.
                            pendingFrames.add(frame);
                            dropExpiredFrames(Recorder.this);
                        }
                    } catch (InterruptedException ex) {
                        NtLogger.warnWithException(TAG, ex);
                    } finally {
                        if (acquired) lock.release();
                    }
                } catch (IllegalStateException ex) {
                    NtLogger.warnWithException(TAG, ex);
                }
            }
        };

        public static MediaFormat buildMediaFormat(@NonNull Recorder recorder, @NonNull Rect cropRect) {

            int width = cropRect.width();
            int height = cropRect.height();
            // Bit rate is pixel count times the YUV_420_888 bits per pixel (12), e.g. 1280x720
            // gives 921,600 * 12 = 11,059,200.
            int streamSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888);
            MediaFormat output = MediaFormat.createVideoFormat(
                    MediaFormat.MIMETYPE_VIDEO_AVC,
                    cropRect.width(),
                    cropRect.height()
            );
            output.setInteger(
                    MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible
            );
            output.setInteger(MediaFormat.KEY_BIT_RATE, streamSize);
            // profile must already be set; StartRecordingTask assigns it before it creates the
            // reader.
            output.setInteger(MediaFormat.KEY_FRAME_RATE, recorder.profile.videoFrameRate);
            output.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, recorder.iFrameInterval);
            return output;
        }

        /**
         * Keeps only frames within maxDurationNanos of the newest one. Example with 10 s: if the
         * newest frame is at 25 s, frames at 14 s and 15 s are removed (differences of 11 s and 10
         * s), and the scan stops at 16 s. The deque is in arrival order, so the scan stops at the
         * first young frame.
         */
        public static void dropExpiredFrames(@NonNull Recorder recorder) {
            if (recorder.pendingFrames.isEmpty()) return;

            long currentTime = recorder.pendingFrames.getLast().timestamp;
            Iterator<VideoEncoder.InputFrame> iterator = recorder.pendingFrames.iterator();
            while (iterator.hasNext() && currentTime - iterator.next().timestamp >= recorder.maxDurationNanos) {
                iterator.remove();
            }
        }

        /**
         * Runs inline when already on the encode thread and otherwise posts, so this work is
         * serialised on that thread.
         */
        public final void runOnEncodeThread(@NonNull Runnable runnable) {
            if (Thread.currentThread() == encodeHandler.getLooper().getThread()) {
                runnable.run();
            } else {
                encodeHandler.post(runnable);
            }
        }

        public Recorder(@NonNull CameraPreview preview,
                        @NonNull RecorderListener listener) {
            super(preview, listener);
            String threadName = "NTConstantRecorderThread@" + hashCode();
            HandlerThread ht = new HandlerThread(threadName);
            ht.start();
            encodeHandler = new Handler(ht.getLooper());
            // The encode thread's looper runs until finalize quits it.
            encoder = new VideoEncoder(preview.getContext(), frameQueue, new RecorderEncoderCallback(this));
        }

        @Override
        @SuppressWarnings("deprecation")
        public final void finalize() throws Throwable {
            try {
                encodeHandler.getLooper().quitSafely();
            } finally {
                super.finalize();
            }
        }

        static final String TAG = "o$a";

        public final void stop() {
            // Pending encode-thread work, such as a queued start, is discarded before the teardown
            // is scheduled.
            encodeHandler.removeCallbacksAndMessages(null);
            runOnEncodeThread(new Runnable() {
                @Override
                public void run() {
                    // A second stop finds the reader null and does nothing; otherwise the preview
                    // observer and the reader's surface are detached from the camera first.
                    if (imageReader == null) {
                        return;
                    } else {
                        ((BaseCamera) camera).removeObserver(previewCallback);
                        camera.removeSurface(imageReader.getSurface());
                    }

                    // Quitting and joining the image thread before closing the reader means no
                    // onImageAvailable call is still running against it. An interrupt skips the
                    // wait.
                    try {
                        Looper looper = imageHandler.getLooper();
                        looper.quitSafely();
                        looper.getThread().join();
                    } catch (InterruptedException ignore) {
                    }

                    imageReader.close();
                    imageReader = null;

                    // The encoder's own lock is held so that release does not overlap other
                    // encoder work guarded by it.
                    encoder.lock.lock();
                    try {
                        encoder.release();
                    } finally {
                        encoder.lock.unlock();
                    }

                    // Clearing the flag and both queues lets a later StartRecordingTask start from
                    // empty buffers.
                    recording = false;
                    pendingFrames.clear();
                    frameQueue.clear();
                }
            });
        }
    }

    /**
     * Gives recorders their context, their camera and a main-thread message handler.
     */
    public static abstract class MessageRecorderBase {

        public final Context context;
        public final RecorderCamera camera;
        public final ConstantMessageHandler handler;

        public MessageRecorderBase(@NonNull CameraPreview preview,
                                   @NonNull RecorderListener listener) {
            this.context = preview.getContext();
            this.camera = preview.getRecorderCamera();
            this.handler = new ConstantMessageHandler(listener);
        }

        /**
         * Posts what, with arg1 = code and obj = arg, to the main-looper handler; arg2 is always
         * 0.
         */
        public final void sendMessage(int what, int code, Object arg) {
            Message.obtain(handler, what, code, 0, arg)
                    .sendToTarget();
        }
    }

    /**
     * Delivers recorder events on the main thread: 0 calls onStop, 1 calls onStart, 2 calls
     * onPictureTaken with a stop reason and a CaptureResult, and 3 calls onFrame with a status;
     * other codes are ignored.
     */
    public static final class ConstantMessageHandler extends Handler {

        public final RecorderListener listener;

        public ConstantMessageHandler(@NonNull RecorderListener listener) {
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
