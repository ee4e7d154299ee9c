/*
 * Synthesizes speech for queued text requests on one background thread and hands the audio to the
 * context's voice playback handler. add posts each request to handler, so requests are processed
 * one at a time in the order they were added. process takes the cached synthesis or synthesizes
 * the text, wraps the bytes in a SpeechItem, enqueues it and then reports to the callback.
 * SpeechItem writes its bytes to a temporary file only when playback opens it, and deletes that
 * file on release.
 */
package playback;

import android.os.Handler;
import android.os.HandlerThread;

import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.components.texttospeech.TtsCacheManager;
import com.sysazo.libra.core.LibraContext;
import com.sysazo.libra.exception.LibraServiceInvalidException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.voice.VoicePlaybackCallback;
import media.LinkInfo;
import media.playback.AudioItem;

/**
 * 音声再生リクエストを専用スレッドで順に処理するキューです。
 * LibraContext の解放時に clear() で未処理のリクエストを破棄し、スレッドを終了します。
 */
public final class VoicePlaybackRequestQueue {
    public final LibraContext context;
    public final HandlerThread thread;
    public final Handler handler;

    public VoicePlaybackRequestQueue(LibraContext context) {
        this.context = context;
        this.thread = new HandlerThread("VoicePlaybackRequestQueue");
        // The thread must be started before getLooper, which returns null for a thread that has
        // not started.
        this.thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /**
     * 文言を読み上げるリクエストを追加します. 処理スレッドで音声を合成し（キャッシュがあればそれを使い）、
     * 再生キューに渡したら callback.onAdded、合成も再生の受け付けもできなかったときは
     * リクエストの番号を添えて callback.onIndexed を呼びます。callback は null でもよく、そのときは何も知らせません。
     */
    public void add(final LinkInfo linkInfo, final VoicePlaybackCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                process(linkInfo, callback);
            }
        });
    }

    /**
     * まだ処理していないリクエストを破棄します. 再生キューに渡した音声はそのまま再生されます。
     */
    public void cancel() {
        // A request whose process is already running is not stopped; only the posts still waiting
        // are dropped.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 未処理のリクエストを全て破棄し、処理スレッドを終了します。
     */
    public void clear() {
        handler.removeCallbacksAndMessages(null);
        // quitSafely lets a running process finish; after this, the quitting looper refuses add's
        // posts, so those requests get no callback.
        thread.quitSafely();
    }

    private void process(LinkInfo linkInfo, VoicePlaybackCallback callback) {
        NTTtsParameter parameter = new NTTtsParameter(0, linkInfo.message, null);
        TtsCacheManager cache = TtsCacheManager.INSTANCE;
        if (!cache.hasCache(parameter, false)) {
            // The synthesis runs on this thread; getCache below tells whether it succeeded.
            cache.prefetch(parameter, null);
        }
        // Null here means neither the cache nor the prefetch produced audio, so the request is
        // reported by its index instead of being played.
        byte[] audio = cache.getCache(parameter);
        if (audio == null) {
            if (callback != null) callback.onIndexed(linkInfo, linkInfo.params.index);
            return;
        }
        ArrayList<AudioItem> items = new ArrayList<>();
        items.add(new SpeechItem(context.getCacheDir(), audio));
        items.get(0).mediaType = linkInfo.params.mediaType.audioType;
        try {
            context.getVoicePlaybackHandler().enqueue(items, true);
        } catch (LibraServiceInvalidException e) {
            // The handler did not take the item, so it is released here and the request is
            // reported as not played.
            items.get(0).release();
            if (callback != null) callback.onIndexed(linkInfo, linkInfo.params.index);
            return;
        }
        if (callback != null) callback.onAdded(linkInfo);
    }

    /**
     * 合成した音声一つ分の再生項目. 再生のときに音声データをファイルに書き出して開き、release で閉じて消します。
     */
    public static final class SpeechItem extends AudioItem {
        private final File directory;
        private final byte[] audio;
        private File file;
        private FileInputStream stream;

        public SpeechItem(File directory, byte[] audio) {
            this.directory = directory;
            this.audio = audio;
            sources.add(audio);
        }

        @Override
        public synchronized DataSource openDataSource(int i) {
            try {
                // Only the first open writes the file; later opens, whatever i is, share the same
                // stream and descriptor, covering offsets 0 to audio.length.
                if (stream == null) {
                    file = File.createTempFile("voice_request_", null, directory);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(audio);
                    }
                    stream = new FileInputStream(file);
                }
                return new DataSource(stream.getFD(), 0L, audio.length);
            } catch (IOException e) {
                // On failure no data source is returned; a temp file already created stays in
                // file, so release still deletes it.
                return null;
            }
        }

        @Override
        public synchronized void release() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // already closed
                }
                stream = null;
            }
            // Both fields are nulled, so a second release does nothing and a later open writes a
            // fresh file.
            if (file != null) {
                file.delete();
                file = null;
            }
        }
    }
}
