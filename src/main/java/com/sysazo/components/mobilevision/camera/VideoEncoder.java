/*
 * Encodes a stream of still-image frames into an MP4 file with MediaCodec and MediaMuxer on two
 * worker threads. prepare creates and starts the codec and builds one input thread and one output
 * thread. startRecording then opens the destination, builds the muxer and starts both threads. The
 * input thread decodes queued frames, converts them to YUV and feeds the codec. The output thread
 * writes encoded buffers to the muxer until end of stream or low free space, then finalises the
 * file, calls release and reports the outcome to the recorder behind the listener. The lock guards
 * the codec field and thread setup and teardown.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Process;
import android.system.Os;
import android.system.StructStatVfs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.util.NtLogger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Threads can start only once, so each recording needs a fresh prepare after release.
 */
public final class VideoEncoder {

    public static final int DEFAULT_INDEX = 0;

    public final Context context;

    public final ReentrantLock lock = new ReentrantLock();

    /**
     * True while a thread holds the lock inside release, so a second caller spinning on tryLock
     * returns instead of waiting. The output thread is such a caller when it finishes during an
     * external release that is joining it, and it would otherwise deadlock.
     */
    private volatile boolean releasing;

    public final BlockingQueue<InputFrame> inputQueue;

    /**
     * The output thread casts this to RecorderEncoderCallback to reach its recorder.
     */
    public final EncoderListener listener;

    @Nullable
    public InputDispatcher dispatcherInput;

    @Nullable
    public OutputDispatcher dispatcherOutput;

    /**
     * Non-null between prepare and release; each dispatcher thread reads it once when it starts.
     */
    @Nullable
    public MediaCodec codec;

    /**
     * エンコーダコンポーネントの通知を受け取るリスナ
     */
    public abstract static class EncoderListener {
    }

    /**
     * エンコーダの入力フレーム
     */
    public static final class InputFrame {

        /**
         * Encoded image bytes, decoded with BitmapFactory by the input thread; a frame that fails
         * to decode is sent as an empty buffer.
         */
        public final byte[] data;

        /**
         * Only differences from the first frame's timestamp are used, so the clock's origin does
         * not matter.
         */
        public final long timestamp;

        /**
         * When set, this frame is queued with the end-of-stream flag and the input thread exits.
         */
        public boolean endOfStream;

        /**
         * @param data      エンコード対象の画像データ
         * @param timestamp タイムスタンプ(ナノ秒)
         */
        public InputFrame(byte[] data, long timestamp) {
            this.data = data;
            this.timestamp = timestamp;
        }
    }

    /**
     * 指定されたMediaFormatのコーデックのインスタンスを作成し、開始します。
     *
     * @param format フォーマット
     * @return コーデックのインスタンス。
     */
    @NonNull
    public static MediaCodec createCodec(@NonNull MediaFormat format) {

        MediaCodec instance = null;

        String name = null;
        // Looks up an encoder that matches the whole format; lookup errors are logged and leave
        // name null.
        try {
            MediaCodecList list = new MediaCodecList(MediaCodecList.ALL_CODECS);
            name = list.findEncoderForFormat(format);
        } catch (IllegalArgumentException e) {
            NtLogger.warnWithException("y", e);
        }
        if (!TextUtils.isEmpty(name)) {
            try {
                instance = MediaCodec.createByCodecName(name);
            } catch (IOException e) {
                NtLogger.warnWithException("y", e);
            }
        }
        // Falls back to an AVC encoder when no name was found or creation failed, whatever MIME
        // type the format names.
        if (instance == null) {
            try {
                instance = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            } catch (Exception e) {
                NtLogger.warnWithException("y", e);
            }
        }

        // A configure or start failure releases the half-built codec before rethrowing, so callers
        // get either a started codec or an IllegalStateException.
        if (instance != null) {
            try {
                instance.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                instance.start();
            } catch (Exception e) {
                instance.release();
                throw new IllegalStateException(e);
            }
        } else {
            throw new IllegalStateException("failed media codec create.");
        }

        return instance;
    }

    /**
     * リソースを解放する
     */
    public final void release() {
        // 他スレッドが解放中の場合は何もしない
        while (!lock.tryLock()) {
            if (releasing) {
                return;
            }
            Thread.yield();
        }
        releasing = true;
        try {
            // Nothing was prepared; the finally block still clears the flag and unlocks.
            if (codec == null) {
                return;
            }

            // stopRequested is set before the interrupt so that an input thread waiting on the
            // queue submits an end-of-stream buffer instead of retrying.
            synchronized (dispatcherInput) {
                if (dispatcherInput.isAlive()) {
                    dispatcherInput.stopRequested = true;
                    dispatcherInput.interrupt();
                    // A thread joining itself would never return.
                    if (Thread.currentThread() != dispatcherInput) {
                        try {
                            dispatcherInput.join();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }

            // The output thread gets no signal; it ends when the end-of-stream buffer reaches it,
            // and it skips this join when it is the caller.
            synchronized (dispatcherOutput) {
                if (dispatcherOutput.isAlive()) {
                    if (Thread.currentThread() != dispatcherOutput) {
                        try {
                            dispatcherOutput.join();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }
            // Stop and release errors are ignored so that codec is still cleared afterwards.
            try {
                if (codec != null) {
                    codec.stop();
                    codec.release();
                }
            } catch (Exception ignored) {
            }

            codec = null;
        } finally {
            releasing = false;
            lock.unlock();
        }
    }

    /**
     * エンコーダコンポーネントが作成済みかどうか
     *
     * @return 作成済みの場合true
     */
    public final boolean isPrepared() {
        // Blocks while prepare or release is running, so the answer reflects a finished step.
        lock.lock();
        try {
            return codec != null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Constructor
     *
     * @param context  REQUIRED : Application context.
     * @param queue    REQUIRED : Distribution queue for dispatch frames.
     * @param listener REQUIRED : Listeners for the frame.
     */
    public VideoEncoder(@NonNull Context context, @NonNull BlockingQueue<InputFrame> queue, @NonNull EncoderListener listener) {
        this.context = context;
        this.inputQueue = queue;
        this.listener = listener;
    }

    /**
     * エンコーダコンポーネントを作成・待機状態にする。
     *
     * @param format エンコード向けフォーマット
     */
    public final void prepare(@NonNull MediaFormat format) {
        lock.lock();
        try {
            // Does nothing if a codec already exists; the threads are rebuilt with each new codec
            // because a Thread can be started only once.
            if (codec == null) {
                codec = createCodec(format);

                dispatcherInput = new InputDispatcher(this, inputQueue);
                dispatcherOutput = new OutputDispatcher(this);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * エンコーダを起動し、録画を開始する
     *
     * @param destination 保存先
     * @param fileName    ファイル名
     * @param orientation 回転角度
     * @throws NullPointerException     MediaCodecが作成されていない場合
     * @throws IllegalArgumentException MediaMuxerを作成できなかった場合
     * @throws IllegalStateException    MediaMuxerの回転角度を設定できなかった場合
     */
    public final void startRecording(@NonNull LabelledCamera destination, String fileName, int orientation) {
        lock.lock();
        try {
            // Fails before any file is opened when prepare has not run or release has cleared the
            // codec.
            if (codec == null) {
                throw new NullPointerException("MediaCodec not created.");
            }
            // A second call after the threads have started is rejected, because the output thread
            // is no longer NEW.
            if (dispatcherOutput.getState() != Thread.State.NEW) {
                throw new IllegalThreadStateException();
            }

            MediaFileOutput output = new MediaFileOutput(context, destination, fileName, "video/mp4");
            synchronized (dispatcherOutput) {
                try {
                    dispatcherOutput.muxer = OutputDispatcher.createMuxer(output);
                    try {
                        dispatcherOutput.muxer.setOrientationHint(orientation);
                    } catch (NullPointerException e) {
                        throw new IllegalStateException(e);
                    }
                } catch (RuntimeException e) {
                    // On failure the muxer is released and the output closed before rethrowing, so
                    // the unstarted thread can be used for another attempt.
                    if (dispatcherOutput.muxer != null) {
                        dispatcherOutput.muxer.release();
                        dispatcherOutput.muxer = null;
                    }
                    try {
                        output.close();
                    } catch (IOException ignored) {
                    }
                    throw e;
                }
                // target and muxer are assigned before start, so the output thread sees both when
                // it runs.
                dispatcherOutput.target = output;
                dispatcherOutput.start();
            }
            // Input starts last, after the muxer is ready to receive encoded output.
            dispatcherInput.start();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Each loop first holds a codec input buffer and only then waits for a frame; that held buffer
     * carries the end-of-stream flag when stopping.
     */
    public static final class InputDispatcher extends Thread {

        public final VideoEncoder encoder;

        public final BlockingQueue<InputFrame> queue;

        /**
         * Set by release before it interrupts this thread; checked on interrupt and for every
         * frame.
         */
        public boolean stopRequested;

        /**
         * Origin for presentation times, in nanoseconds; 0 means not yet set.
         */
        public long firstTimestamp;

        /**
         * Used for empty and end-of-stream buffers so they carry the last real frame's time rather
         * than 0.
         */
        public long lastPresentationTimeUs;

        public InputDispatcher(VideoEncoder encoder, BlockingQueue<InputFrame> queue) {
            super("NTMediaEncoderInputDispatcher");
            this.encoder = encoder;
            this.queue = queue;
        }

        @Override
        public final void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            MediaCodec codec = this.encoder.codec;
            if (codec == null) {
                return;
            }
            // Read once; it decides below whether frames become I420 or NV21.
            final int color = codec.getInputFormat().getInteger(MediaFormat.KEY_COLOR_FORMAT);
            for (; ; ) {
                final int index = codec.dequeueInputBuffer(-1);
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    continue;
                }
                final ByteBuffer buffer = codec.getInputBuffer(index);
                if (buffer == null) {
                    continue;
                }

                final InputFrame frame;
                try {
                    frame = this.queue.take();
                } catch (InterruptedException e) {
                    // On a stop request the held buffer is submitted empty with end-of-stream so
                    // the output thread can finish; other interrupts are ignored.
                    if (stopRequested) {
                        codec.queueInputBuffer(index, 0, 0, lastPresentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        return;
                    } else {
                        continue;
                    }
                }

                // デコード
                final Bitmap bitmap = BitmapFactory.decodeByteArray(frame.data, 0, frame.data.length);

                // デコードに失敗
                if (bitmap == null) {
                    // A frame that fails to decode still returns the held buffer as an empty
                    // sample, and ends the stream if it was the last frame or a stop is pending.
                    final int eosFlags = (frame.endOfStream || stopRequested) ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;
                    codec.queueInputBuffer(index, 0, 0, lastPresentationTimeUs, eosFlags);
                    if (eosFlags != 0) {
                        return;
                    }
                    continue;
                }

                // YUV420(I420/NV21)に変換
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The heap buffer is sized from the bitmap so its backing array can be passed to
                // the converter.
                ByteBuffer bb = ByteBuffer.allocate(bitmap.getByteCount());
                bitmap.copyPixelsToBuffer(bb);
                final byte[] yuv422;
                // Planar formats (19 and 20) get I420; every other reported color format gets
                // NV21.
                if (color == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar // 19(0x13)
                        || color == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar) { // 20(0x14)
                    // →I420
                    yuv422 = NTPixelImageUtils.convertARGBToI420(bb.array(), width, height);
                } else {
                    // →NV21
                    yuv422 = NTPixelImageUtils.convertARGBToNV21(bb.array(), width, height);
                }
                bitmap.recycle();

                // Writes from position 0 and replaces any earlier contents.
                buffer.clear();
                buffer.put(yuv422);

                // The first frame sets the origin; if its timestamp is 0 the origin stays unset
                // and a later frame becomes it.
                if (firstTimestamp == 0) {
                    firstTimestamp = frame.timestamp;
                }

                // Example: an origin of 5,000,000,000 ns and a frame at 5,033,333,333 ns give
                // 33,333,333 ns, truncated to 33,333 µs.
                final long presentationTimeUs = TimeUnit.MICROSECONDS.convert(
                        frame.timestamp - firstTimestamp, TimeUnit.NANOSECONDS);
                lastPresentationTimeUs = presentationTimeUs;
                final int flags;

                // Every non-final frame is flagged as a key frame; the final frame carries only
                // end-of-stream.
                if (frame.endOfStream || stopRequested) {
                    flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                } else {
                    flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;
                }
                codec.queueInputBuffer(index, 0, yuv422.length, presentationTimeUs, flags);
                if ((flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    public static final class OutputDispatcher extends Thread {

        public final VideoEncoder encoder;

        /**
         * Created by startRecording before this thread starts; started here only once the codec
         * reports its output format.
         */
        public MediaMuxer muxer;

        public int track;

        public MediaFileOutput target;

        public static MediaMuxer createMuxer(@NonNull MediaFileOutput output) {
            // Below API 26 the muxer takes a path built from the destination label and file name.
            // The path stays null when the descriptor is invalid or the destination is an
            // EmptyCamera.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                String path = null;
                if (output.isDescriptorValid() && !(output.destination instanceof EmptyCamera)) {
                    path = new File(output.destination.label, output.fileName).getPath();
                }
                try {
                    return new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                } catch (IOException e) {
                    // IO errors become IllegalArgumentException so startRecording's
                    // RuntimeException handler closes the output.
                    throw new IllegalArgumentException(e);
                }
            } else {
                // API Level 26 以上の場合は
                // コンストラクタにファイルディスクリプタを渡す
                FileDescriptor fd = output.getFileDescriptor();
                if (fd != null) {
                    try {
                        return new MediaMuxer(fd, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    } catch (IOException e) {
                        throw new IllegalArgumentException(e);
                    }
                } else {
                    throw new IllegalArgumentException("file descriptor must not be null");
                }
            }
        }

        public OutputDispatcher(VideoEncoder encoder) {
            super("NTMediaEncoderOutputDispatcher");
            this.encoder = encoder;
        }

        @WorkerThread
        @Nullable
        public final CaptureResult buildResult() {
            // A publish failure throws; run catches it, deletes the file and reports NOT_SAVED.
            if (!this.target.publish()) {
                throw new IllegalStateException("Record file activate error.");
            }
            CaptureResult value = null;
            MediaFileOutput output = this.target;
            // An invalid descriptor also yields null, which run reports as NOT_SAVED.
            if (output.isDescriptorValid()) {
                value = new CaptureResult(output.destination, output.fileName);
            }
            return value;
        }

        @WorkerThread
        @Override
        public final void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            MediaCodec codec = this.encoder.codec;
            if (codec == null) {
                return;
            }
            final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long sizeBytesMax;
            long sizeBytesRemain = 0;
            RecordStopReason stopReason = null;

            for (; ; ) {
                // Blocks without timeout; negative codes other than a format change are skipped.
                int index = codec.dequeueOutputBuffer(info, -1);
                if (index < 0) {
                    // The track needs the codec's actual output format, and the muxer must be
                    // started before any writeSampleData.
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // 出力フォーマットが変わった
                        this.track = this.muxer.addTrack(codec.getOutputFormat());
                        this.muxer.start();
                    }
                    continue;
                }

                ByteBuffer buffer = codec.getOutputBuffer(index);
                if (buffer == null) {
                    continue;
                }

                // Free space is read again for each buffer. With no descriptor, or if fstatvfs
                // fails, it stays Long.MIN_VALUE, so the sample is dropped and the loop stops with
                // MAX_FILESIZE unless the buffer is end-of-stream.
                sizeBytesMax = Long.MIN_VALUE;
                FileDescriptor fd = this.target.getFileDescriptor();
                if (fd != null) {
                    try {
                        StructStatVfs stat = Os.fstatvfs(fd);
                        // Available blocks times fragment size; for example 250,000 blocks of
                        // 4,096 bytes give 1,024,000,000 bytes.
                        sizeBytesMax = stat.f_bavail * stat.f_frsize;
                    } catch (Exception ignored) {
                    }
                }
                try {
                    // コーデック特有の情報
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // continue still runs the finally, so the buffer is returned, but the
                        // end-of-stream and space checks are skipped for config data.
                        continue;
                    }
                    if (info.size > 0) {
                        // Example: 30,000 bytes free and a 40,000-byte sample give -10,000, so the
                        // sample is not written.
                        sizeBytesRemain = sizeBytesMax - info.size;
                        if (sizeBytesRemain > 0) {
                            buffer.position(info.offset);
                            buffer.limit(info.offset + info.size);
                            this.muxer.writeSampleData(this.track, buffer, info);

                            EncoderListener listener = this.encoder.listener;
                            if (listener != null) {
                                // コールバックがハンドラを保持していることを確認
                                Objects.requireNonNull(((RecorderEncoderCallback) listener).recorder);
                            }
                        }
                    }
                } finally {
                    codec.releaseOutputBuffer(index, false);
                }

                // 終了フラグがたっていたらループを抜ける
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    stopReason = RecordStopReason.NONE;
                    break;
                }

                // 保存先の空き容量が不足
                sizeBytesRemain = sizeBytesMax - info.size;
                if (sizeBytesRemain <= 0) {
                    stopReason = RecordStopReason.MAX_FILESIZE;
                    break;
                }
            }
            CaptureResult result = null;
            try {
                // A failure in stop or publish deletes the partial file and leaves result null.
                this.muxer.stop();
                result = buildResult();
            } catch (IllegalStateException e) {
                NtLogger.warnWithException("y", e);
                if (!this.target.deleteFile()) {
                    NtLogger.debug("y", "delete save file error");
                }
            } finally {
                // The muxer, file and encoder are released whatever happened. The release call
                // here never joins this thread, and it returns at once if another thread is
                // already releasing.
                try {
                    this.muxer.release();
                } catch (IllegalStateException ignored) {
                }
                try {
                    this.target.close();
                } catch (IOException ignored) {
                }
                this.encoder.release();
            }

            // 録画終了処理
            EncoderListener listener = this.encoder.listener;
            if (listener != null) {
                RecorderEncoderCallback callback = (RecorderEncoderCallback) listener;
                // Clears the recorder's recording flag under its lock; if the wait is interrupted
                // the flag stays unchanged.
                boolean acquired = false;
                try {
                    callback.recorder.lock.acquire();
                    acquired = true;
                    callback.recorder.recording = false;
                } catch (InterruptedException ignored) {
                } finally {
                    if (acquired) callback.recorder.lock.release();
                }
                // Message 2 carries the stop reason's hashCode and the result; message 3 carries
                // NOT_SAVED's hashCode, which RecorderStatus.fromCode matches.
                if (result != null) {
                    // 正常終了
                    callback.recorder.sendMessage(2, stopReason.hashCode(), result);
                } else {
                    // 異常終了
                    RecorderStatus status = RecorderStatus.NOT_SAVED;
                    callback.recorder.sendMessage(3, status.hashCode(), null);
                }
            }
        }
    }
}
