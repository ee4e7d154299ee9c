/*
 * Records PCM audio with Android's AudioRecord, hands each chunk to a listener, and can also save
 * the recording as a WAV file. A factory calls setup, which sizes a buffer to about interval (100)
 * milliseconds of audio and registers a periodic position notification. Each notification queues a
 * task on a single-thread executor; the task reads one buffer, appends it to a temporary PCM file
 * in the cache directory when one is open, and passes it to the listener. start opens that
 * temporary file only when audioFileName is set, and stop prepends a 44-byte WAV header and writes
 * the result under the external files directory. The pcm stream is shared between the executor and
 * the synchronized methods and is guarded by the object's lock.
 */
package com.peldato.speech;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Built through createAudioRecorder; after the public constructor alone the recorder is null and
 * start returns false.
 */
public class AmiAudioRecorder {
    // 定数
    private static final String TAG = "AmiAudioRecorder";
    /**
     * Milliseconds of audio per chunk; setup uses it to derive bufferSize.
     */
    public final int interval = 100;
    /**
     * When set before start, the recording is also saved as a WAV file with this name under
     * audioFilePath; start decides whether to open the temporary file by checking it.
     */
    public String audioFileName = null;
    // 変数
    public Context context;
    public AudioRecord recorder;
    public int samplingRate;
    public int bitRate;
    public int channels;
    public int bufferSize;
    public AmiAudioRecorderListener listener;
    public BufferedOutputStream pcm = null;
    /**
     * Set in setup from getExternalFilesDir; it keeps its previous value when that lookup throws.
     */
    public String audioFilePath;
    /**
     * A single thread means chunks are read, written and delivered one at a time in notification
     * order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Consructor
    public AmiAudioRecorder() {
        recorder = null;
        listener = null;
    }

    static public AmiAudioRecorder createAudioRecorder(Context context, int samplingRate) {
        // Defaults to the voice-recognition source with 16-bit mono samples.
        return createAudioRecorder(context, MediaRecorder.AudioSource.VOICE_RECOGNITION, samplingRate, 16, 1);
    }
    static public AmiAudioRecorder createAudioRecorder(Context context, int samplingRate, int bitRate, int channels) {
        return createAudioRecorder(context, MediaRecorder.AudioSource.DEFAULT, samplingRate, bitRate, channels);
    }

    static public AmiAudioRecorder createAudioRecorder(Context context, int audioSource, int samplingRate, int bitRate, int channels) {
        AmiAudioRecorder recorder = new AmiAudioRecorder();

        // setup throws IllegalArgumentException for an unsupported bitRate or channel count, or
        // when AudioRecord fails to initialize; it releases the recorder first, and the exception
        // propagates from here.
        if (!recorder.setup(context, audioSource, samplingRate, bitRate, channels))
            return null;

        return recorder;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // Frees the native recorder if the caller never called release.
            this.release();
        } finally {
            super.finalize();
        }
    }

    public void release() {
        if (null != recorder) {
            // Nulling the field makes isRecording false and start return false afterwards, and a
            // second call does nothing.
            recorder.release();
            recorder = null;
        }
    }

    synchronized public boolean setup(Context context, int audioSource, int samplingRate, int bitRate, int channels) {
        boolean success = false;

        try {
            this.context = context;
            this.samplingRate = samplingRate;
            this.bitRate = bitRate;
            this.channels = channels;

            try {
                // getExternalFilesDir can return null; the resulting exception is swallowed.
                audioFilePath = context.getExternalFilesDir(null).getAbsolutePath();
            }
            catch (Exception e)
            {
            }

            int tmpBitRate;
            if (bitRate == 8) {
                tmpBitRate = AudioFormat.ENCODING_PCM_8BIT;
            } else if (bitRate == 16) {
                tmpBitRate = AudioFormat.ENCODING_PCM_16BIT;
            } else if (bitRate == 32) {
                // The value 32 selects float PCM, with 32 / 8 = 4 bytes per sample in the size
                // arithmetic below.
                tmpBitRate = AudioFormat.ENCODING_PCM_FLOAT;
            } else {
                throw new java.lang.IllegalArgumentException("bitRate(" + bitRate + ")");
            }

            int tmpChannels;
            if (channels == 1) {
                tmpChannels = AudioFormat.CHANNEL_IN_MONO;
            } else if (channels == 2) {
                tmpChannels = AudioFormat.CHANNEL_IN_STEREO;
            } else {
                throw new java.lang.IllegalArgumentException("channels(" + channels + ")");
            }

            // A negative error code from getMinBufferSize never raises bufferSize, so unsupported
            // parameters surface at the AudioRecord construction or the state check below.
            int minBufferSize = AudioRecord.getMinBufferSize(samplingRate, tmpChannels, tmpBitRate);

            // Bytes per interval, using integer division: 16000 Hz, 16-bit mono gives 16 * 100 * 2
            // * 1 = 3200 bytes; 44100 Hz gives 44 * 100 * 2 = 8800 bytes, slightly under 100 ms.
            bufferSize = ((samplingRate / 1000) * this.interval) * (bitRate / 8) * channels;
            if (bufferSize < minBufferSize) {
                bufferSize = minBufferSize;
            }

            // Converts bytes to frames: 3200 / 2 / 1 = 1600 frames, so a notification fires after
            // each chunk's worth of audio.
            int positionNotificationPeriod = bufferSize / (bitRate / 8) / channels;

            ByteBuffer bufferBytes = ByteBuffer.allocateDirect(bufferSize);

            // Ten seconds of audio, for example 2 * 16000 * 1 * 10 = 320000 bytes, added to the
            // internal buffer so audio can queue in AudioRecord while the executor catches up.
            int recordSizeInBytes = (bitRate / 8) * samplingRate * channels * 10;
            recorder = new AudioRecord(audioSource,
                    samplingRate,
                    tmpChannels,
                    tmpBitRate,
                    (bufferSize + recordSizeInBytes));

            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new java.lang.IllegalArgumentException("AudioRecord.STATE_UNINITIALIZED");
            }

            // Any result other than SUCCESS is an error code and aborts setup.
            int size = recorder.setPositionNotificationPeriod(positionNotificationPeriod);
            if (size != AudioRecord.SUCCESS) {
                throw new java.lang.IllegalArgumentException("setPositionNotificationPeriod(" + positionNotificationPeriod + ") = " + size);
            }

            // Inside the anonymous Runnable, this names the Runnable, so the outer instance is
            // captured here for reading and locking.
            final AmiAudioRecorder self = this;
            recorder.setRecordPositionUpdateListener(new AudioRecord.OnRecordPositionUpdateListener() {
                @Override
                public void onMarkerReached(AudioRecord recorder) {
                }

                @Override
                public void onPeriodicNotification(final AudioRecord recorder) {
                    // The read is moved onto the executor thread, leaving the notification
                    // callback free.
                    executor.submit(new Runnable() {
                        public void run() {
                            // A fresh array for each chunk, because the listener receives it and
                            // may keep it.
                            byte[] buffer = new byte[bufferSize];

                            // A zero or negative result, which includes error codes, skips both
                            // the file write and the listener.
                            int read = self.getRecorder().read(buffer, 0, bufferSize);
                            if (read > 0) {
                                // Locks the same monitor as start and stop, so pcm cannot be
                                // closed or replaced during a write.
                                synchronized (self) {
                                    if (null != pcm) {
                                        try {
                                            pcm.write(buffer, 0, read);
                                            pcm.flush();
                                        } catch (IOException e) {
                                        }
                                    }
                                }
                                // The listener runs outside the lock, on the executor thread
                                // rather than the caller's thread.
                                if (null != listener) {
                                    listener.recordingCallback(self, buffer, read);
                                }
                            }
                        }
                    });
                }
            });
            success = true;

        } finally {
            // Any exception leaves success false, so the native recorder is released before the
            // exception propagates.
            if (!success) {
                this.release();
            }
        }
        return success;
    }

    synchronized public boolean start() {
        if (null == recorder) {
            return false;
        }
        boolean success = true;
        try {
            // Throws IllegalStateException when the recorder is not initialized, which the catch
            // turns into false.
            recorder.startRecording();
            byte[] buffer = new byte[0];
            // A zero-byte read returns a negative error code when the started recorder cannot
            // deliver data.
            if (recorder.read(buffer, 0, 0) < 0) {
                return false;
            }
            if (audioFileName != null) {
                try {
                    // The fixed name means every recording reuses one temporary file; if opening
                    // it fails, pcm stays null and chunks still reach the listener but are not
                    // saved.
                    pcm = new BufferedOutputStream(new FileOutputStream(this.context.getCacheDir() + "/tmp.pcm"));
                } catch (IOException e)
                {
                }
            }
        } catch (IllegalStateException e) {
            success = false;
        }
        return success;
    }

    synchronized public boolean stop()
    {
        try {
            // When not recording, returns false and leaves the temporary file untouched.
            if (!isRecording()) {
                return false;
            }
            // Chunks still queued on the executor after pcm is closed below find it null and only
            // reach the listener.
            recorder.stop();
            if (pcm != null) {
                try {
                    pcm.close();
                    pcm = null;
                } catch (IOException e)
                {
                }
            }
            if (audioFileName != null)
            {
                InputStream in=null;
                OutputStream out=null;
                File file = new File(this.context.getCacheDir() + "/tmp.pcm");
                if(file.exists()){
                    try {
                        in = new FileInputStream(file);
                        out = new BufferedOutputStream(new FileOutputStream(this.audioFilePath + "/" + this.audioFileName));
                        // For a FileInputStream that has not been read yet, available() gives the
                        // whole PCM size, which becomes the data chunk size.
                        final WaveHeader waveHeader = new WaveHeader(samplingRate, (short)bitRate, (short)channels, in.available());
                        byte[] bytes = waveHeader.getHeader();
                        // The header is exactly 44 bytes: 12 for RIFF, 24 for fmt and 8 for the
                        // data chunk header.
                        out.write(bytes, 0, 44);
                        byte[] buf = new byte[1024];
                        while (true) {
                            int readSize = in.read(buf);
                            if (readSize == -1) {
                                break;
                            }
                            out.write(buf, 0, readSize);
                        }
                        // The temporary file is deleted only after the full copy; a failed delete
                        // returns false even though the WAV has already been written.
                        if (!file.delete())
                        {
                            return false;
                        }
                    } catch (IOException e) {
                        // An I/O failure returns false, the finally block still closes both
                        // streams, and the temporary file is kept.
                        return false;
                    }
                    finally {
                        if (null != in) {
                            try {
                                in.close();
                            } catch (IOException e)
                            {
                            }
                        }
                        if (null != out) {
                            try {
                                out.close();
                            } catch (IOException e)
                            {
                            }
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            return false;
        }
        return true;
    }

    public boolean isRecording() {
        return (null != recorder && recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING);
    }

    public int getSamplingRate() {
        return samplingRate;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getChannels() {
        return channels;
    }

    public AudioRecord getRecorder() {
        return recorder;
    }

    public void setListener(AmiAudioRecorderListener listener) {
        this.listener = listener;
    }

    /**
     * Decibels relative to a level of 600: 600 gives 0 dB, 6000 gives 20 dB and 60 gives -20 dB;
     * zero returns 0.0 instead of negative infinity, and a negative level gives NaN.
     */
    public static double getDB(int tmp) {
        if (tmp == 0) return 0.0;
        return 20.0 * Math.log10(((double)tmp)/600.00);
    }

    // 16bit only
    public static short getMaxLevel(byte[] buffer, int len) {
        short max = 0;
        for (int i = 0; i < len; i += 2) {
            // Little-endian sample: the low byte is masked to stop sign extension, and the high
            // byte carries the sign, so bytes 0x34, 0x12 give 0x1234 = 4660.
            short tmp = (short)((buffer[i+1] << 8) | (buffer[i] & 0xff));
            // max starts at 0, so negative samples never count, and the result is 0 when every
            // sample is at or below zero.
            if (max < tmp) {
                max = tmp;
            }
        }
        return max;
    }

    /**
     * WAVE ファイルヘッダ
     */
    public class WaveHeader {

        /**
         * riff.size is the file length minus the 8 bytes of "RIFF" and its size field: 320000 data
         * bytes give 320036.
         */
        public WaveHeader(int samplePerSec, short bitsPerSample, short channels, int dataSize) {
            riff.size = dataSize + 36;
            format.samplePerSec = samplePerSec;
            format.bitsPerSample = bitsPerSample;
            format.channels = channels;
            // Bytes per frame: 16-bit stereo gives 4, and at 16000 Hz avgBytesPerSec is then
            // 64000.
            format.blockAlign = (short)((bitsPerSample / 8) * channels);
            format.avgBytesPerSec = format.blockAlign * format.samplePerSec;
            data.size = dataSize;
        }


        public class RiffHeader {
            public final byte[] type = {'R', 'I', 'F', 'F'};
            public int size;
            public final byte[] data = {'W', 'A', 'V', 'E'};
        }

        public class FormatChank {
            public final byte[] type = {'f', 'm', 't', ' '};
            /**
             * A PCM fmt chunk body is always 16 bytes.
             */
            public final int size = 16;
            public final short WAVE_FORMAT_PCM = 1;
            public final short format = WAVE_FORMAT_PCM;
            public short channels;
            public int samplePerSec;
            public int avgBytesPerSec;
            public short blockAlign;
            public short bitsPerSample;
        }

        public class DataChank {
            public final byte[] type = {'d', 'a', 't', 'a'};
            public int size;
            public byte[] data;
        }

        public final RiffHeader riff = new RiffHeader();
        public final FormatChank format = new FormatChank();
        public final DataChank data = new DataChank();

        public byte[] getHeader() {
            ByteBuffer bb = ByteBuffer.allocate(44);
            // WAV fields are little-endian, while ByteBuffer defaults to big-endian.
            bb.order(ByteOrder.LITTLE_ENDIAN);
            bb.put(riff.type);
            bb.putInt(riff.size);
            bb.put(riff.data);
            bb.put(format.type);
            bb.putInt(format.size);
            bb.putShort(format.format);
            bb.putShort(format.channels);
            bb.putInt(format.samplePerSec);
            bb.putInt(format.avgBytesPerSec);
            bb.putShort(format.blockAlign);
            bb.putShort(format.bitsPerSample);
            bb.put(data.type);
            bb.putInt(data.size);
            // The puts fill the 44-byte backing array exactly, and array() returns that array.
            return bb.array();
        }
    }
}
