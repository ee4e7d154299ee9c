/*
 * Wraps an XCWrapper speech engine in either local or server ("DSR") mode. setup pushes license,
 * grammar, segmenter and server settings onto the wrapper. start resets the session counters and
 * queues a task on a single-thread executor; that task drains audio, which write() places in a
 * shared byte queue, into the engine in chunks of about 100 ms. Engine callbacks reach the on*
 * methods through RecognizerEvent, update the counters and recognizerState, and are reposted to
 * the main looper, so listener calls and the input, no-input and polling timers all run there.
 * stop and cancel only change recognizerState; the feeding loop notices the change, pauses the
 * engine and ends in onComplete, which resets the state and reports complete. The expected order
 * is createSpeechRecognizer, setup, then start, write and stop, with release last.
 */
package com.peldato.speech;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.peldato.xcwrapper.XCWrapper;
import com.peldato.xcwrapper.XCWrapperListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class AmiSpeechRecognizer {

    private final String TAG = "AmiSpeechRecognizer";
    public String serviceId = null;
    public String servicePassword = null;
    public String licenseFileName = null;
    public String licenseUrl = null;
    public String engineModeName = null;
    public String engineModePath = null;
    public String[] grammars = null;
    public String grammarFilePath = null;
    public String[] dsrServerNames = null;
    public String[] httpServerNames = null;
    public String[] proxyServerNames = null;
    public boolean sslEnabled = true;
    public String terminalId = null;
    public boolean autoStop = false;
    public String segmenterType = null;
    public String segmenterProperties = null;
    public boolean enableSegmenter = true;
    public String profileId = null;
    /**
     * Holds one of the AmiSpeechRecognizerType strings and is compared with equals, so it must be
     * set before setup or any setter that checks the mode.
     */
    public String recognizerType;
    public int samplesPerSec;
    /**
     * Position of the most recently ended utterance, as a string. start resets it to null, and the
     * input timer reports it when it fires.
     */
    public String currentUtteranceEnded;
    /**
     * Incremented in onUtteranceStarted and compared with resultCount to tell whether results are
     * still owed, both in the pause flag and when a server error arrives after stop.
     */
    public int utteranceCount;
    public int resultCount;
    /**
     * 0 means idle, positive values (Start, Stop, Cancel) count as active, and negative values are
     * errors. The feeding loop reads it on every pass, and onComplete receives its final value as
     * the event code.
     */
    public int recognizerState;
    /**
     * Set while onComplete is running, including the background disconnect, so a second completion
     * call returns early.
     */
    public boolean complete;
    public XCWrapper xc = null;
    /**
     * True while a background thread disconnects the server session; a new feeding task waits on
     * it before it connects again.
     */
    public boolean disconnecting;
    public Context context = null;
    public AmiSpeechRecognizerListener listener;
    /**
     * Created lazily by start with room for 30 s of audio. write and the feeding loop may only
     * touch it while holding bufferLock.
     */
    public ByteBufferQueue recodingBuffer = null;
    public final Object bufferLock = new Object();
    /**
     * A single thread, so feeding sessions run one at a time and in the order they were started.
     */
    public ExecutorService feedDataExecutor = null;
    public final Object completeLock = new Object();
    public RecognizerEvent event = new RecognizerEvent();
    /**
     * Each timer handler is non-null only while its delayed runnable is pending; handlers are
     * created and cleared on the main looper.
     */
    public Handler inputHandler = null;
    public Handler noInputHandler = null;
    public Handler pollingHandler = null;
    /**
     * Timeouts are in seconds and become milliseconds through *1000, so 1.5 gives a 1500 ms delay.
     * A value of 0 or less disables the timer.
     */
    public float inputTimeout = 0;
    public float noInputTimeout = 0;
    public float pollingInterval = 0;
    /**
     * Accepted result field arrays collected during a session. They are only delivered, merged
     * into one result, by onComplete when inputTimeout is positive.
     */
    public ArrayList<String[]> currentResult = null;

    /**
     * Source-only constant holders used as type hints for String parameters; note that the server
     * value is "DSR", not "Server".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AmiSpeechRecognizerType {
        String Local = "Local";
        String Server =  "DSR";
    }

    /**
     * recognizerState also takes the value 0, meaning idle, which has no constant here.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AmiSpeechRecognizerState {
        int ErrorOperation = -1;
        int ErrorLicense = -9;
        int ErrorServer = -3;
        int ErrorClient = -2;
        int Start = 1;
        int Stop = 2;
        int Cancel = 3;
    }

    /**
     * Gates android.util.Log by a global level: a message is printed only when level is at or
     * below its priority.
     */
    public static class Log {

        /**
         * Integer.MAX_VALUE is above every android.util.Log priority, so the default level
         * suppresses all output. Setting level to android.util.Log.DEBUG prints debug and higher.
         */
        public static final int HIDE = Integer.MAX_VALUE;

        public static int level = HIDE;

        public static void w(String tag, String message) {
            if(level <= android.util.Log.WARN) android.util.Log.w(tag, message);
        }
        public static void d(String tag, String message) {
            if(level <= android.util.Log.DEBUG) android.util.Log.d(tag, message);
        }
        public static void v(String tag, String message) {
            if(level <= android.util.Log.VERBOSE) android.util.Log.v(tag, message);
        }
        public static void e(String tag, String message) {
            if(level <= android.util.Log.ERROR) android.util.Log.e(tag, message);
        }
        public static void i(String tag, String message) {
            if(level <= android.util.Log.INFO) android.util.Log.i(tag, message);
        }

    }

    /**
     * FIFO of bytes held in a direct ByteBuffer. The buffer position marks the end of the queued
     * data, so add appends there, reads always copy from index 0, and remove moves the unread tail
     * back to the start.
     */
    public final class ByteBufferQueue {

        private ByteBuffer buffer;
        /**
         * Number of queued bytes; it always matches the buffer position after each operation.
         */
        private int length;

        public ByteBufferQueue(int capacity) {
            buffer = ByteBuffer.allocateDirect(capacity);
            length = 0;
        }
        /**
         * ByteBuffer.put throws BufferOverflowException when the bytes exceed the remaining
         * capacity; write catches this and returns 0.
         */
        public void add(byte[] bytes) {
            buffer.put(bytes);
            this.length += bytes.length;
        }
        public void clear() {
            buffer.clear();
            length = 0;
        }
        public int capacity() {
            return this.buffer.capacity();
        }
        /**
         * Returns up to length bytes from the front without consuming them, or null when nothing
         * is queued or length is not positive. With 500 bytes queued, peek(320) returns 320 bytes
         * and peek(900) returns all 500.
         */
        public byte[] peek(int length) {
            if(length <= 0 || this.length <= 0)
                return null;
            byte[] dest = new byte[Math.min(length, this.length)];
            try {
                // The write position is saved and restored so that a later add keeps appending
                // after the queued data rather than overwriting the front.
                int position = buffer.position();
                buffer.position(0);
                buffer.get(dest);
                buffer.position(position);
            } catch(IndexOutOfBoundsException ex) {
                throw ex;
            }
            return dest;
        }
        /**
         * Consumes exactly as many bytes as peek actually returned, which may be fewer than
         * requested.
         */
        public byte[] poll(int length) {
            try {
                byte[] dest = peek(length);
                if (dest == null)
                    return null;
                remove(dest.length);
                return dest;
            } catch(IndexOutOfBoundsException ex) {
                throw ex;
            }
        }
        /**
         * Drops bytes from the front by copying the rest to a temporary array and writing it back
         * at index 0. With 500 queued, remove(320) reads bytes 320 to 499, clears the buffer and
         * puts those 180 bytes back, leaving position and length at 180.
         */
        public void remove(int length) {
            if(length <= 0)
                throw new IndexOutOfBoundsException();
            this.length -= length;
            // When length meets or exceeds the queued amount the count would drop to zero or
            // below, so the buffer is simply emptied and the count reset to 0.
            if(this.length > 0) {
                byte remains[] = new byte[this.length];
                buffer.position(length);
                buffer.get(remains);
                buffer.clear();
                buffer.put(remains);
            } else {
                buffer.clear();
                this.length = 0;
            }
        }
        public int length() {
            return this.length;
        }

    }

    /**
     * Adapts XCWrapperListener callbacks to the recognizer's on* methods. Positions become
     * strings, accepted and rejected results both go to onResultReceived with a flag, pause and
     * resume are ignored, and the too-long and too-loud notices are reported as status events 6
     * and 7.
     */
    public final class RecognizerEvent implements XCWrapperListener {

        @Override
        public void eventNotified(int event, String eventResult) {
            onStatusChanged(event, eventResult);
        }

        @Override
        public void utteranceStarted(int position) {
            onUtteranceStarted(String.valueOf(position));
        }

        @Override
        public void utteranceEnded(int position) {
            onUtteranceEnded(String.valueOf(position));
        }

        @Override
        public void resultCreated() {
            onResultCreated();
        }

        @Override
        public void resultUpdated(String result) {
            onResultUpdated(result);
        }

        @Override
        public void resultAccepted(String accepted) {
            onResultReceived(accepted, true);
        }

        @Override
        public void resultRejected(String rejected) {
            onResultReceived(rejected, false);
        }

        @Override
        public void paused() {
        }

        @Override
        public void resumed() {
        }

        @Override
        public void utteranceTooLong() {
            onStatusChanged(6, "");
        }

        @Override
        public void utteranceTooLoud() {
            onStatusChanged(7, "");
        }
    }

    public AmiSpeechRecognizer() {
    }

    /**
     * This is the only path that creates feedDataExecutor, which feedData submits to, so
     * recognizers should be built here rather than with the bare constructor.
     */
    public static AmiSpeechRecognizer createSpeechRecognizer(@AmiSpeechRecognizerType String type) {
        AmiSpeechRecognizer recognizer = new AmiSpeechRecognizer();
        recognizer.recognizerType = type;
        recognizer.feedDataExecutor = Executors.newSingleThreadExecutor();
        return recognizer;
    }

    public void setListener(AmiSpeechRecognizerListener listener) {
        this.listener = listener;
    }

    public AmiSpeechRecognizerListener getListener() {
        return listener;
    }

    public void setAutoStop(boolean autoStop) {
        this.autoStop = autoStop;
    }

    public void setGrammarFilePath(String grammarFilePath) {
        this.grammarFilePath = grammarFilePath;
    }

    /**
     * Stores the names and, when a wrapper exists in server mode, pushes them at once as one
     * quoted, space-separated property; for {"a","b"} it sends serverName="a b". Without a
     * wrapper, setupServer applies the stored names later.
     */
    public void setDsrServerNames(String[] dsrServerNames) {
        this.dsrServerNames = dsrServerNames;

        if(xc != null) {
            if(recognizerType.equals(AmiSpeechRecognizerType.Server)) {
                StringBuilder buffer = new StringBuilder();
                for(String dsrServerName : dsrServerNames) {
                    if(buffer.length() > 0)
                        buffer.append(" ");
                    buffer.append(dsrServerName);
                }
                xc.setServerProperties("serverName=\"" + buffer.toString() + "\"");
            }
        }
    }

    /**
     * Same joining as for the DSR names, but sent as the httpServerName property, again only in
     * server mode.
     */
    public void setHttpServerNames(String[] httpServerNames) {
        this.httpServerNames = httpServerNames;

        if(xc != null) {
            if(recognizerType.equals(AmiSpeechRecognizerType.Server)) {
                StringBuilder buffer = new StringBuilder();
                for(String httpServerName : httpServerNames) {
                    if(buffer.length() > 0)
                        buffer.append(" ");
                    buffer.append(httpServerName);
                }
                xc.setServerProperties("httpServerName=\"" + buffer.toString() + "\"");
            }
        }
    }

    /**
     * Unlike the other server-name setters this applies in both modes, because setupLocal and
     * setupServer both reapply stored proxy names.
     */
    public void setProxyServerNames(String[] proxyServerNames) {
        this.proxyServerNames = proxyServerNames;

        if(xc != null) {
            StringBuilder buffer = new StringBuilder();
            for(String proxyServerName : proxyServerNames) {
                if(buffer.length() > 0)
                    buffer.append(" ");
                buffer.append(proxyServerName);
            }
            xc.setServerProperties("proxyServerName=\"" + buffer.toString() + "\"");
        }
    }

    /**
     * setupServer always calls this, so the default of true reaches the wrapper even if it is
     * never set.
     */
    public void setSSLEnabled(boolean sslEnabled) {
        this.sslEnabled = sslEnabled;

        if(xc != null) {
            if(recognizerType.equals(AmiSpeechRecognizer.AmiSpeechRecognizerType.Server)) {
                xc.setServerProperties("sslEnabled=" + (sslEnabled ? "true" : "false"));
            }
        }
    }

    /**
     * Has effect on the wrapper only in local mode; server mode sends the raw grammar list at
     * connect time instead. Every grammar reported by listGrammars ('|'-separated) is unloaded
     * before the new list is built and set as one string.
     */
    public void setGrammars(String[] grammars) {
        this.grammars = grammars;
        if(xc != null) {
            if(recognizerType.equals(AmiSpeechRecognizerType.Local)) {
                String prevGrammars = xc.listGrammars();
                if(prevGrammars != null && prevGrammars.length() > 0) {
                    String[] grammarNames = prevGrammars.split("\\|");
                    for(String grammarName : grammarNames) {
                        xc.unloadGrammar(grammarName);
                    }
                }
                if(grammars != null && grammars.length > 0) {
                    String delimiter = "|";
                    for(String grammar: grammars) {
                        int dollar = grammar.indexOf(1);
                        if(dollar == 0) {
                            delimiter = String.valueOf((char)1);
                            break;
                        }
                    }
                    StringBuilder buffer = new StringBuilder();
                    for(String grammar: grammars) {
                        if(buffer.length() > 0)
                            buffer.append(delimiter);
                        if(grammar.indexOf("-") == 0 || grammar.indexOf("http://") == 0 || grammar.indexOf("https://") == 0 || grammar.indexOf(1) == 0)
                            buffer.append(grammar);
                        else if(grammar.indexOf("#") == 0) {
                            // A name beginning with '#' is prefixed with '-' plus engineModeName,
                            // so "#g" with engineModeName "m" becomes "-m#g".
                            buffer.append("-");
                            buffer.append(engineModeName);
                            buffer.append(grammar);
                        } else {
                            // A bare .gram or .gramx file name with no slash is resolved against
                            // grammarFilePath, or else against the app's external files directory
                            // plus "/grammars". With grammarFilePath "/x", "a.gram" becomes
                            // "/x/a.gram"; other names pass unchanged.
                            String extension = "";
                            boolean hasSlash = grammar.contains("/");
                            int dot = grammar.lastIndexOf(".");
                            if(dot >= 0)
                                extension = grammar.substring(dot);
                            if(hasSlash || ! (extension.equals(".gram") || extension.equals(".gramx")) ) {
                                buffer.append(grammar);
                            } else if(grammarFilePath != null) {
                                buffer.append(grammarFilePath).append("/").append(grammar);
                            } else {
                                File grammarPath = context.getExternalFilesDir(null);
                                // When the external files directory is unavailable the entry is
                                // left out, although its delimiter has already been appended.
                                if(grammarPath != null) {
                                    buffer.append(grammarPath.getPath() + "/grammars");
                                    buffer.append("/");
                                    buffer.append(grammar);
                                }
                            }
                        }
                    }
                    xc.setGrammars(buffer.toString());
                }
            }
        }
    }

    /**
     * Builds '|'-joined profile word lines from maps. Entries lacking writtenForm or spokenForm
     * are skipped. Optional fields are appended only as a chain: the class name, then ":cost" of
     * the class, then the pronunciation, then the cost, each only if all earlier fields are
     * present. For example writtenForm "X", spokenForm "y", classMapName "C" and classMapCost "5"
     * give "X y C:5".
     */
    private String wordsToString(ArrayList<HashMap<String, String>> entries) {
        String text = "";
        for(HashMap<String,String> entry : entries) {
            String writtenForm = entry.containsKey("writtenForm") ? entry.get("writtenForm") : null;
            String spokenForm = entry.containsKey("spokenForm") ? entry.get("spokenForm") : null;
            String classMapName = entry.containsKey("classMapName") ? entry.get("classMapName") : null;
            String classMapCost = entry.containsKey("classMapCost") ? entry.get("classMapCost") : null;
            String pronunciation = entry.containsKey("pronunciation") ? entry.get("pronunciation") : null;
            String cost = entry.containsKey("cost") ? entry.get("cost") : null;
            if(writtenForm != null && writtenForm.length() > 0 && spokenForm != null && spokenForm.length() > 0) {
                // Escapes the written form in this order: ':' to %3A, '|' to %7c, full-width
                // underscore to %5F, ASCII '_' to full-width underscore, and finally space to '_'.
                // The order keeps converted underscores from being escaped again and keeps spaces
                // as '_'; "a b_c" becomes "a_b＿c".
                String word = String.format("%s %s", writtenForm.replaceAll(":", "%3A").replaceAll("\\|", "%7c").replaceAll("＿", "%5F").replaceAll("_", "＿").replaceAll(" ", "_"), spokenForm);
                if(classMapName != null && classMapName.length() > 0) {
                    word = String.format("%s %s", word, classMapName);
                    if(classMapCost != null && classMapCost.length() > 0) {
                        word = String.format("%s:%s", word, classMapCost);
                        if(pronunciation != null && pronunciation.length() > 0) {
                            word = String.format("%s %s", word, pronunciation);
                            if(cost != null && cost.length() > 0) {
                                word = String.format("%s %s", word, cost);
                            }
                        }
                    }
                }
                if(text.length() == 0)
                    text = word;
                else
                    text = String.format("%s|%s", text, word);
            }
        }
        return text;
    }

    /**
     * Returns true only when both setting the words and saving the profile succeed. In server mode
     * it opens its own connection for this and disconnects afterwards; in local mode it writes
     * straight to the loaded wrapper.
     */
    private boolean setProfileWords(ArrayList<HashMap<String, String>> entries) {
        boolean result = false;
        String words = wordsToString(entries);
        if(recognizerType.equals(AmiSpeechRecognizerType.Server)) {
            if(connect()) {
                if(xc.setProfileWords(words))
                    result = xc.saveProfile();
                xc.disconnect();
            }
        } else {
            if(xc.setProfileWords(words))
                result = xc.saveProfile();
        }
        return result;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;

        if(xc != null) {
            xc.setProfileId(profileId);
        }
    }

    /**
     * In server mode sends terminalId=<serviceId>:<terminalId>. A null id is replaced by the one
     * parsed from the current server properties, or by "*" if none is found, so serviceId "s" with
     * nothing known gives "terminalId=s:*". The field keeps the value passed in.
     */
    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;

        if(xc != null) {
            if(recognizerType.equals(AmiSpeechRecognizerType.Server)) {
                if(terminalId == null)
                    terminalId = getCurrentTerminalId();
                xc.setServerProperties("terminalId=" + (serviceId != null ? serviceId : "") + ":" + (terminalId != null ? terminalId : "*"));
            }
        }
    }

    /**
     * Synchronized with start, stop and cancel. It stores the context that later file, asset and
     * preference lookups use, and returns false for an unrecognised recognizerType.
     */
    public synchronized boolean setup(Context context) {
        Log.d(TAG, "-> setup " + recognizerType);

        this.context = context;

        boolean result = false;
        if(recognizerType.equals(AmiSpeechRecognizerType.Local))
            result = setupLocal();
        else if(recognizerType.equals(AmiSpeechRecognizerType.Server))
            result = setupServer();

        Log.d(TAG, "SegmenterType: " + getSegmenterType());
        Log.d(TAG, "SegmenterProperties: " + getSegmenterProperties());
        Log.d(TAG, "SamplesPerSec: " + getSamplesPerSec());
        Log.d(TAG, "<- setup = " + result);
        return result;
    }

    /**
     * Runs on the engine's callback thread. Any speech cancels the no-input timer. With autoStop
     * and a pending input timer, the timer is cancelled instead of notifying the listener, because
     * in that mode the whole input counts as one continuing utterance.
     */
    public void onUtteranceStarted(String position) {
        Log.d(TAG, "onUtteranceStarted " + position);

        ++utteranceCount;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cancelNoInputTimer();
            }
        });

        if(autoStop && inputTimeout > 0 && inputHandler != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    cancelInputTimer();
                }
            });
        } else {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.utteranceStarted(AmiSpeechRecognizer.this, new String[]{position});
                    }
                });
            }
        }

    }

    /**
     * Every utterance end restarts the no-input timer, so silence after speech can still end the
     * session.
     */
    public void onUtteranceEnded(String position) {
        Log.d(TAG, "onUtteranceEnded " + position);

        currentUtteranceEnded = position;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                startNoInputTimer();
            }
        });

        // With autoStop during Start, a positive inputTimeout starts the input timer and returns
        // without notifying the listener; the timer reports the end later if no new speech begins.
        // With no timeout, stop is requested at once and the listener is then told.
        if(autoStop && recognizerState == AmiSpeechRecognizerState.Start) {
            if(inputTimeout > 0) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        startInputTimer();
                    }
                });
                return;
            } else {
                stop();
            }
        }

        if(listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.utteranceEnded(AmiSpeechRecognizer.this, new String[]{position});
                }
            });
        }
    }

    public void onResultCreated() {
        Log.d(TAG, "onResultCreated");
        if(listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.resultCreated(AmiSpeechRecognizer.this);
                }
            });
        }
    }

    /**
     * Merges the collected result arrays field by field with '|', bounded by the first array's
     * length. [["a","b"],["c","d","e"]] gives ["a|c","b|d"]. The result is null when nothing was
     * collected.
     */
    private String[] convertCurrentResult() {
        String[] result = null;
        for(String[] res : currentResult) {
            if(result == null) {
                result = new String[res.length];
                System.arraycopy(res, 0, result, 0, res.length);
            } else {
                for(int i=0;i<res.length;i++) {
                    if(result.length <= i)
                        break;
                    String endtimeList = String.format("%s|%s", result[i], res[i]);
                    result[i] = endtimeList;
                }
            }
        }
        return result;
    }

    public void onResultUpdated(final String result) {
        Log.d(TAG, "onResultUpdated");
        Log.v(TAG, " \n" + result.replace((char)1, '\n'));
        if(listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String[] results = result != null ? result.split(String.valueOf((char) 1)) : null;
                    listener.resultUpdated(AmiSpeechRecognizer.this, results);
                }
            });
        }
    }

    /**
     * Counts every result, then ignores it if the session was cancelled or has already failed. The
     * listener's flag comes from the rejection test below, not from the engine's accepted or
     * rejected callback alone.
     */
    public void onResultReceived(final String result, boolean isFinal) {
        Log.d(TAG, "onResultReceived accepted = " + isFinal);
        Log.v(TAG, " \n" + result.replace((char)1, '\n').replace(String.valueOf((char)2), "<\\002>").replace(String.valueOf((char)3), "<\\003>"));

        ++resultCount;
        if(recognizerState < 0 || recognizerState == AmiSpeechRecognizerState.Cancel)
            return;

        String[] results = result.split(String.valueOf((char)1));

        // Field 0 decides the outcome. An accepted result with a non-empty field 0 is final. A
        // rejected one with a non-empty field 0 is rejected with that value. An empty field 0
        // always yields a rejection, even on the accepted path.
        String confidence = "";
        if(results != null && results.length > 0)
            confidence = results[0];
        // a non-null reject marks the result as rejected
        String reject = confidence;
        if(isFinal && confidence.length() > 0)
            reject = null;
        else if(confidence.length() == 0) {
            String words[] = null;
            if(results != null && results.length > 5)
                words = results[5].split(String.valueOf((char) 2));
            if (words != null && words[0].length() > 0)
                reject = words[0];
            else {
                reject = "o";
                results[0] = "o";
            }
        }

        // Only accepted results are collected for the merged delivery in onComplete.
        if(reject == null) {
            currentResult.add(results);
        }

        // With an input timeout, results are not reported one by one; the merged final result is
        // sent from onComplete instead.
        if(inputTimeout > 0)
            return;

        final String[] finalResult = results;
        final boolean finalIsFinal = reject == null ? true : false;
        if(listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.resultReceived(AmiSpeechRecognizer.this, finalResult, finalIsFinal);
                }
            });
        }
    }

    /**
     * Forwards every event to the listener on the main looper, then acts on some IDs. The listed
     * IDs end the session with ErrorServer, and 23 ends it with ErrorLicense. setup also reports
     * license failures here with ID -1, which is only forwarded.
     */
    public void onStatusChanged(final int eventID, final String status) {
        Log.d(TAG, "onStatusChanged " + "[" + eventID + "] " + status);
        if(listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.statusChanged(AmiSpeechRecognizer.this, eventID, status);
                }
            });
        }
        switch(eventID) {
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
            case 22:
            {
                // cancel only acts during Start. If a stop is already underway with results still
                // owed, the state is made an error directly so that onComplete reports the
                // failure.
                if(recognizerState == AmiSpeechRecognizerState.Stop && resultCount < utteranceCount) {
                    recognizerState = AmiSpeechRecognizerState.ErrorServer;
                }
                cancel(AmiSpeechRecognizerState.ErrorServer);
            } break;

            case 23: {
                // Set unconditionally, so even a session that is stopping ends with ErrorLicense.
                recognizerState = AmiSpeechRecognizerState.ErrorLicense;
                cancel(AmiSpeechRecognizerState.ErrorLicense);
            } break;
        }
    }

    /**
     * Called only on the main looper. It drops the pending runnable, and clearing the field marks
     * that no input timer is running.
     */
    private void cancelInputTimer() {
        if(inputHandler == null) return;
        Log.d(TAG, "cancelInputTimer()");
        inputHandler.removeCallbacksAndMessages(null);
        inputHandler = null;
    }

    /**
     * Restarts a one-shot timer of inputTimeout seconds after an utterance ends;
     * onUtteranceStarted cancels it if speech resumes. For 1.5 s it fires after 1500 ms, reports
     * the held utterance end where one is pending and then requests stop.
     */
    private void startInputTimer() {
        if( ! autoStop || inputTimeout <= 0) return;
        cancelInputTimer();
        Log.d(TAG, "startInputTimer()");
        inputHandler = new Handler(Looper.getMainLooper());
        inputHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "InputTimer: postDelayed()");
                // currentUtteranceEnded があるが、resultReceived がまだ
                if (currentUtteranceEnded != null && utteranceCount >= resultCount) {
                    // utteranceEnded する
                    if(listener != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.utteranceEnded(AmiSpeechRecognizer.this, new String[]{currentUtteranceEnded});
                            }
                        });
                    }
                }
                // stop only acts during Start, so a timer firing after another stop or cancel does
                // nothing more.
                stop();
                inputHandler = null;
            }
        }, (int)(inputTimeout*1000));
    }

    private void cancelNoInputTimer() {
        if(noInputHandler == null) return;
        Log.d(TAG, "cancelNoInputTimer()");
        noInputHandler.removeCallbacksAndMessages(null);
        noInputHandler = null;
    }
    /**
     * Started when feeding begins and after each utterance end, and cancelled on each utterance
     * start, so it measures silence. When it fires it stops the session and calls the listener's
     * inputTimeout.
     */
    private void startNoInputTimer() {
        if(noInputTimeout <= 0) return;
        cancelNoInputTimer();
        Log.d(TAG, "startNoInputTimer()");
        noInputHandler = new Handler(Looper.getMainLooper());
        noInputHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "NoInputTimer postDelayed");
                stop();
                listener.inputTimeout();
                noInputHandler = null;
            }
        }, (int)(noInputTimeout*1000));
    }

    private void cancelPollingTimer() {
        if(pollingHandler == null) return;
        Log.d(TAG, "cancelPollingTimer()");
        pollingHandler.removeCallbacksAndMessages(null);
        pollingHandler = null;
    }

    /**
     * Server mode only. The runnable re-posts itself every pollingInterval seconds until
     * onComplete cancels it, reading the wrapper's mode purely for the debug log while a session
     * is active.
     */
    private void startPollingTimer() {
        if( ! recognizerType.equals(AmiSpeechRecognizerType.Server) || pollingInterval <= 0) return;
        cancelPollingTimer();
        Log.d(TAG, "startPollingTimer()");
        pollingHandler = new Handler(Looper.getMainLooper());
        pollingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isActive()) {
                    int mode = getRecognizer().getMode();
                    Log.d(TAG, "mode = " + mode);
                }
                // Re-posting the same runnable is what makes the poll repeat; it is rescheduled
                // whether or not a session is active.
                pollingHandler.postDelayed(this, (int) (pollingInterval * 1000));
            }
        }, (int)(pollingInterval*1000));
    }

    /**
     * Reuses an existing wrapper, unloading its recognizer when getOperationMode returns 0, and
     * attaches the event adapter before any call that can report events. After the license step it
     * loads the recognizer, then grammars, segmenter and profile, and finally sets mode 20555.
     */
    public boolean setupLocal() {
        if(xc == null) {
            xc = XCWrapper.createXCWrapper(true, "", "", context);
            if(xc == null) {
                return false;
            }
        } else if(xc.getOperationMode() == 0) {
            xc.unloadRecognizer();
        }
        xc.setListener(event);

        if(proxyServerNames != null) {
            setProxyServerNames(proxyServerNames);
        }

        // Without a license URL, the license asset's lines are joined with "\n" and set as
        // licenseData; read errors are swallowed. The service id and password are then sent as
        // terminalId and password properties.
        if(licenseUrl == null) {
            if (licenseFileName != null) {
                try {
                    InputStream is = context.getAssets().open(licenseFileName);
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    StringBuffer sb = new StringBuffer();
                    String line;
                    while ((line = br.readLine()) != null) {
                        if (sb.length() > 0)
                            sb.append("\n");
                        sb.append(line);
                    }
                    xc.setProperties("licenseData=\"" + sb.toString() + "\"");
                } catch (Exception e) {
                }
            }
            if (serviceId != null)
                xc.setProperties("terminalId=" + serviceId + ":");
            if (servicePassword != null)
                xc.setProperties("password=" + servicePassword);
        } else {
            // A result beginning with '{' is treated as failure: it is reported as status -1 and
            // setup returns false.
            String result = xc.setLicenseData(serviceId, servicePassword, licenseFileName, licenseUrl);
            if(result.indexOf("{") == 0) {
                onStatusChanged(-1, result);
                return false;
            }
        }

        if( ! loadRecognizer()) {
            return false;
        }
        if(grammars != null) {
            setGrammars(grammars);
            xc.hasActiveGrammars();
        }

        // If neither segmenter field is set, defaultSegmenter chooses one. If only properties are
        // set, the type falls back to G4 with those properties.
        if(segmenterType == null && segmenterProperties == null)
            defaultSegmenter();
        else {
            if (segmenterType != null)
                xc.setSegmenterType(segmenterType);
            else
                xc.setSegmenterType("G4");
            if (segmenterProperties != null)
                xc.setSegmenterProperties(segmenterProperties);
        }

        if(profileId != null)
            setProfileId(profileId);

        xc.setMode(20555);
        return true;
    }

    /**
     * Builds <base>/<engineModeName>/recognizer.xc, where base is engineModePath or the external
     * files directory plus "/systems". With no engineModePath, engineModeName "m" and files
     * directory /ext, it loads /ext/systems/m/recognizer.xc. It returns false when that directory
     * is unavailable.
     */
    public boolean loadRecognizer() {
        if(engineModePath == null) {
            File engineModePath = context.getExternalFilesDir(null);
            if (engineModePath == null)
                return false;
            String modePath = engineModePath.getPath() + "/systems/";
            return xc.loadRecognizer(new StringBuilder(modePath).append(engineModeName).append("/recognizer.xc").toString());
        }
        else {
            return xc.loadRecognizer(new StringBuilder(engineModePath).append("/").append(engineModeName).append("/recognizer.xc").toString());
        }
    }

    /**
     * Prepares the wrapper for server use without connecting; feedData connects for each session.
     * License handling matches setupLocal, except that the password goes into server properties
     * and the service id is sent only through setTerminalId.
     */
    public boolean setupServer() {
        String packageName;
        String appVersion;

        if(xc == null)
            xc = XCWrapper.createXCWrapper(true, "", "", context);
        if(xc == null) {
            return false;
        }

        xc.setListener(event);
        if(proxyServerNames != null) {
            setProxyServerNames(proxyServerNames);
        }

        if(licenseUrl == null) {
            if (licenseFileName != null) {
                try {
                    InputStream is = context.getAssets().open(licenseFileName);
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    StringBuffer sb = new StringBuffer();
                    String line;
                    while ((line = br.readLine()) != null) {
                        if (sb.length() > 0)
                            sb.append("\n");
                        sb.append(line);
                    }
                    xc.setProperties("licenseData=\"" + sb.toString() + "\"");
                } catch (Exception e) {
                }
            }
            if(servicePassword != null)
                xc.setServerProperties("password=" + servicePassword);
        } else {
            String result = xc.setLicenseData(serviceId, servicePassword, licenseFileName, licenseUrl);
            if(result.indexOf("{") == 0) {
                onStatusChanged(-1, result);
                return false;
            }
        }

        // Reuses the terminal id that onComplete stored in the default SharedPreferences after an
        // earlier successful session, if there is one.
        String terminalId = PreferenceManager.getDefaultSharedPreferences(context).getString("currentTerminalId", null);
        setTerminalId(terminalId);
        packageName = context.getPackageName();
        appVersion = "";
        try {
            appVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e ) {}
        // Produces "<package>/<versionName>(AmiSpeechRecognizer(android)/2.2.0)"; the version part
        // is empty when the package info lookup fails.
        String info = new StringBuilder(packageName).append("/").append(appVersion).append("(AmiSpeechRecognizer(android)/").append("2.2.0").append(")").toString();
        xc.setServerProperties("terminalInfo=" + info);
        if(dsrServerNames != null) {
            setDsrServerNames(dsrServerNames);
        }
        if(httpServerNames != null) {
            setHttpServerNames(httpServerNames);
        }
        setSSLEnabled(sslEnabled);
        // The sample rate is only overridden when positive; otherwise the wrapper's own rate stays
        // and is what getSamplesPerSec then reports.
        if(samplesPerSec > 0) {
            xc.setSamplesPerSec(samplesPerSec);
        }

        if(segmenterType == null && segmenterProperties == null)
            defaultSegmenter();
        else {
            if (segmenterType != null)
                xc.setSegmenterType(segmenterType);
            else
                xc.setSegmenterType("G4");
            if (segmenterProperties != null)
                xc.setSegmenterProperties(segmenterProperties);
        }

        if(profileId != null)
            setProfileId(profileId);
        return true;
    }

    /**
     * Only at 16000 or 8000 Hz does it look for G5 resource files under segmenterG5 in the
     * external files directory, trying the names in the listed order and using the first that
     * exists. Any other rate, a missing directory or no file found falls back to G4 with fixed
     * timing properties.
     */
    public void defaultSegmenter() {
        Log.d(TAG, "defaultSegmenter");

        int  srate = xc.getSamplesPerSec();
        String[] fileNames = null;
        if( srate == 16000 ) fileNames = new String[]{"16k_small.bin", "lstm16k.bin", "16k.bin"};
        else if( srate == 8000 ) fileNames = new String[]{"8k_small.bin", "lstm8k.bin", "8k.bin"};

        if( fileNames != null ) {
            File filePath = context.getExternalFilesDir(null);
            if( filePath != null ) {
                for (String filename : fileNames) {
                    String path = filePath.getPath() + "/segmenterG5/" + filename;
                    File file = new File(path);
                    if( file.exists() ) {
                        xc.setSegmenterType("G5");
                        xc.setSegmenterProperties( "resourceFileName=\"" + path + "\" powerThreshold=100" );
                        return;
                    }
                }
            }
        }
        xc.setSegmenterType("G4");
        xc.setSegmenterProperties( "preTime=100 postTime=650 threshold=5000 preForcedTime=350 postForcedTime=350" );
    }

    /**
     * Also applies at once when a wrapper exists; the stored value is what setup reapplies when
     * the wrapper is created later.
     */
    public void setSegmenterType(String segmenterType) {
        this.segmenterType = segmenterType;
        if(xc != null) {
            xc.setSegmenterType(segmenterType);
        }
    }
    /**
     * Prefers the wrapper's live value, which can differ from the field after defaultSegmenter has
     * run.
     */
    public String getSegmenterType() {
        if(xc != null) {
            return xc.getSegmenterType();
        } else {
            return segmenterType;
        }
    }

    public void setSegmenterProperties(String segmenterProperties) {
        this.segmenterProperties = segmenterProperties;
        if(xc != null) {
            xc.setSegmenterProperties(segmenterProperties);
        }
    }
    public String getSegmenterProperties() {
        if(xc != null) {
            return xc.getSegmenterProperties();
        } else {
            return segmenterProperties;
        }
    }

    public XCWrapper getRecognizer() {
        return xc;
    }

    /**
     * Before a wrapper exists this returns the configured field, which may be 0.
     */
    public int getSamplesPerSec() {
        if(xc != null) {
            return xc.getSamplesPerSec();
        } else {
            return samplesPerSec;
        }
    }

    /**
     * Parses terminalId from the server property string: the text after "terminalId=" (11
     * characters) up to the next space, split on ':'. The part after the colon is used when there
     * are exactly two parts, otherwise the first part. "x=1 terminalId=s:t42 y=2" gives "t42"; an
     * empty value gives null.
     */
    public String getCurrentTerminalId() {
        String terminalId = null;
        if(xc != null && recognizerType.equals(AmiSpeechRecognizerType.Server)) {
            String serverProperties = xc.getServerProperties();
            int index = serverProperties.indexOf("terminalId=");
            if(index >= 0) {
                serverProperties = serverProperties.substring(index+11);
                index = serverProperties.indexOf(" ");
                if(index >= 0)
                    serverProperties = serverProperties.substring(0, index);
                String[] ids = serverProperties.split(":");
                if(ids.length == 2)
                    serverProperties = ids[1];
                else
                    serverProperties = ids[0];
                if(serverProperties.length() != 0)
                    terminalId = serverProperties;
            }
        }
        return terminalId;
    }

    /**
     * Called from the feeding task's finally block with the final recognizerState. It returns
     * early while another completion is running or when the state is already idle. It cancels all
     * three timers and delivers any merged results, then resets the state and reports complete to
     * the listener.
     */
    public void onComplete(final int eventCode) {
        if(complete || recognizerState == 0) {
            if(complete)
                Log.d(TAG, "<- omComplete (complete実行中)");
            if(recognizerState == 0)
                Log.d(TAG, "<- omComplete (未実行)");
            return;
        }
        synchronized(completeLock) {
            complete = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    cancelNoInputTimer();
                    cancelInputTimer();
                    cancelPollingTimer();
                }
            });

            // With an input timeout, collected accepted results are delivered once here as a
            // single final result and the list is replaced.
            if (inputTimeout > 0) {
                if (currentResult.size() > 0 && listener != null) {
                    final String[] result = convertCurrentResult();
                    currentResult = new ArrayList<String[]>();

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.resultReceived(AmiSpeechRecognizer.this, result, true);
                        }
                    });
                }
            }
            // For eventCode -1 the state is not reset here, and the listener simply receives
            // complete with -1.
            if(eventCode != -1) {
                if (recognizerType.equals(AmiSpeechRecognizerType.Server)) {
                    // After a normal stop or cancel (positive code) in server mode, the terminal
                    // id reported by the server is saved once so later setups reuse it; "*" and
                    // null are not saved.
                    if(eventCode > 0) {
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
                        String terminalId = pref.getString("currentTerminalId", null);
                        if (terminalId == null) {
                            terminalId = getCurrentTerminalId();
                            if(terminalId != null && ! terminalId.equals("*")) {
                                pref.edit().putString("currentTerminalId", terminalId).apply();
                            }
                        }
                    }
                    if (xc != null) {
                        // Polls every 50 ms while a connect is still in progress so that the
                        // connection state below is settled.
                        while (xc.isConnecting()) {
                            try {
                                Thread.sleep(50);
                            } catch (Exception e) {
                            }
                        }
                        // A live connection is closed on a separate thread, which then resets the
                        // state, notifies the listener and clears complete. The early return
                        // prevents a second notification. The disconnecting flag makes a feedData
                        // started meanwhile wait.
                        if(xc.isConnected()) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG, "-> disconnect");
                                    disconnecting = true;
                                    xc.disconnect();
                                    disconnecting = false;
                                    Log.d(TAG, "<- disconnect");

                                    recognizerState = 0;

                                    if(listener != null) {
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                listener.complete(AmiSpeechRecognizer.this, eventCode);
                                            }
                                        });
                                    }

                                    complete = false;
                                    Log.d(TAG, "<- onComplete");
                                }
                            }).start();
                            return;
                        }
                    }
                }
                // Reached when there is nothing to disconnect, or in local mode.
                recognizerState = 0;
            }
            if(listener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.complete(AmiSpeechRecognizer.this, eventCode);
                    }
                });
            }
            complete = false;
            Log.d(TAG, "<- onComplete");
        }
    }

    /**
     * Queues one feeding session: connect in server mode, resume the engine, move audio from
     * recodingBuffer into the engine while the state is Start, then pause. It always finishes
     * through onComplete.
     */
    public void feedData() {
        Log.d(TAG, "-> feedData");
        Callable<Void> callable = new Callable<Void>() {

            public Void call()
            {
                try {
                    if( recognizerType.equals(AmiSpeechRecognizerType.Server) ) {
                        // Waits for a disconnect still running from the previous session before
                        // connecting again.
                        while(disconnecting) {
                            try {
                                Thread.sleep(50);
                            } catch (Exception e) {
                            }
                        }
                        // On connect failure the state becomes ErrorServer unless it already holds
                        // an error; the finally block still runs onComplete.
                        if( ! connect() ) {
                            if(recognizerState >= 0)
                                recognizerState = AmiSpeechRecognizerState.ErrorServer;
                            return null;
                        }
                    }
                    if( ! xc.feedDataResume(enableSegmenter, 1, 1))
                    {
                        Log.d(TAG, "feedDataResume = false");
                        if(recognizerState >= 0)
                            recognizerState = AmiSpeechRecognizerState.ErrorClient;
                        return null;
                    }

                    // The no-input timer starts only once the engine has accepted the resume.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            startNoInputTimer();
                        }
                    });

                    boolean waitFlag = true;
                    byte[] data;
                    int sizeToWrite = 0;
                    // Bytes for 100 ms at two bytes per sample: 16000 Hz gives 3200 and 8000 Hz
                    // gives 1600, while 11025 Hz uses a fixed 2200 instead of 2205.
                    int bufferSize = xc.getSamplesPerSec() != 11025 ? (int)(xc.getSamplesPerSec() * 2 * 0.1) : 2200;  // 100ms

                    while( true )
                    {
                        // Each pass takes at most bufferSize bytes under bufferLock and feeds
                        // them. When the queue is empty it sleeps 50 ms, so the thread keeps
                        // polling until the state leaves Start.
                        if( recognizerState == AmiSpeechRecognizerState.Start ) {
                            synchronized (bufferLock) {
                                sizeToWrite = recodingBuffer.length() > bufferSize ? bufferSize : recodingBuffer.length();
                                data = sizeToWrite > 0 ? recodingBuffer.poll(sizeToWrite) : null;
                            }
                            if( xc == null ) {
                                if(recognizerState >= 0)
                                    recognizerState = AmiSpeechRecognizerState.ErrorClient;
                                break;
                            }
                            if( data != null && sizeToWrite > 0) {
                                if (!xc.feedData(data, 0, sizeToWrite)) {
                                    Log.d(TAG, "feedData = false");
                                    // the next pass pauses feeding and leaves the loop
                                    recognizerState = AmiSpeechRecognizerState.ErrorClient;
                                }
                            } else {
                                try {
                                    Thread.sleep(50);
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            if(xc != null) {
                                // The flag is false only when stopping with fewer results than
                                // utterances; cancels and errors always pass true.
                                waitFlag = recognizerState != AmiSpeechRecognizerState.Stop || utteranceCount <= resultCount;
                                Log.d(TAG, "-> feedDataPause = " + waitFlag + " blocking = true");
                                xc.feedDataPause(waitFlag, true); //blocking
                                Log.d(TAG, "<- feedDataPause");
                            }
                            break;
                        }
                    }
                } catch (RuntimeException e) {
                    // Unexpected runtime errors mark ErrorClient unless an error is already set,
                    // then propagate into the FutureTask.
                    if(recognizerState >= 0)
                        recognizerState = AmiSpeechRecognizerState.ErrorClient;
                    throw e;
                } finally {
                    // Runs on every exit path, so each started session reaches onComplete with
                    // whatever state it ended in.
                    onComplete(recognizerState);
                    Log.d(TAG, "<- feedData");
                }
                return null;
            }
        };

        // done() calls get() only to take the task's outcome and discards any exception, so
        // failures are seen through recognizerState and the complete callback.
        FutureTask<Void> task = new FutureTask<Void>(callable) {
            @Override
            public void done() {
                try {
                    get();
                } catch (Exception e) {
                }
            }
        };
        feedDataExecutor.execute(task);
    }

    public boolean connect() {
        String grammarList = "";

        if(grammars != null) {
            String delimiter = "|";
            for(String grammar: grammars) {
                int dollar = grammar.indexOf(1);
                if(dollar == 0) {
                    delimiter = String.valueOf((char)1);
                    break;
                }
            }
            StringBuilder buffer = new StringBuilder();
            for(String grammar: grammars) {
                if(buffer.length() > 0)
                    buffer.append(delimiter);
                buffer.append(grammar);
            }
            grammarList = buffer.toString();
        }
        if(grammarList.length() == 0 && engineModeName != null && engineModeName.length() > 0) {
            grammarList = "-" + engineModeName;
        }
        Log.d(TAG, "-> connect");
        boolean result = xc.connect(grammarList);
        Log.d(TAG, "<- connect " + result);
        if(result) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    startPollingTimer();
                }
            });
        }
        return result;
    }

    /**
     * Stop and Cancel are positive, so a session counts as active until onComplete resets the
     * state to 0.
     */
    public boolean isActive() {
        return recognizerState > 0;
    }

    /**
     * Refuses when there is no wrapper or a session is still active, and reports that refusal as
     * complete with -1. Otherwise it clears the audio queue, resets the counters and result list,
     * sets the state to Start and only then queues the feeding task, which would exit at once if
     * the state were not Start.
     */
    public synchronized boolean start() {
        Log.d(TAG, "start");
        boolean result = true;
        if(xc == null || isActive()) {
            if(listener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.complete(AmiSpeechRecognizer.this, -1);
                    }
                });
            }
            result = false;
        } else {
            synchronized(bufferLock) {
                if(recodingBuffer == null) {
                    // 30 s of two-byte samples, e.g. 16000 Hz gives 960000 bytes. The queue is
                    // created once and only cleared afterwards, so its size follows the first
                    // session's rate.
                    int capacity = xc.getSamplesPerSec() * 2 * 30;   // 30秒
                    recodingBuffer = new ByteBufferQueue(capacity);
                }
                recodingBuffer.clear();
            }
            recognizerState = AmiSpeechRecognizerState.Start;
            utteranceCount = resultCount = 0;
            currentResult = new ArrayList<String[]>();
            currentUtteranceEnded = null;
            feedData();
        }
        Log.d(TAG, "start " + result);
        return result;
    }

    /**
     * Only Start becomes Stop; the feeding loop then pauses the engine and completes
     * asynchronously. It returns false in every other state.
     */
    public synchronized boolean stop() {
        Log.d(TAG, "stop");
        boolean result = false;
        if(xc != null && recognizerState == AmiSpeechRecognizerState.Start) {
            recognizerState = AmiSpeechRecognizerState.Stop;
            result = true;
        }
        return result;
    }

    public int write(byte[] bytes) {
        return write(bytes, 0, bytes.length);
    }

    public int write(byte[] bytes, int length) {
        return write(bytes, 0, length);
    }

    /**
     * Copies the slice into the queue only while the state is Start. It returns 0 when not
     * started, or when the copy or add throws, for example when more than 30 s of unread audio
     * would overflow the queue or the range is invalid. Otherwise it returns length, e.g. 640.
     */
    public int write(byte[] bytes, int off, int length) {
        synchronized(bufferLock) {
            try {
				if (recognizerState == AmiSpeechRecognizerState.Start && recodingBuffer != null)
					recodingBuffer.add(Arrays.copyOfRange(bytes, off, off + length));
				else
					return 0;
            } catch(Exception e) {
                return 0;
            }
        }
        return length;
    }

    public void cancel() {
        cancel(AmiSpeechRecognizerState.Cancel);
    }

    /**
     * Acts only during Start. The value becomes the state, which the feeding loop passes to
     * onComplete as its code; Cancel is positive, while the error values passed by onStatusChanged
     * are negative.
     */
    public synchronized void cancel(int value) {
        Log.d(TAG, "cancel " + value);
        if(xc == null || recognizerState != AmiSpeechRecognizerState.Start)
            return;
        recognizerState = value;
    }

    public synchronized void release() {
        if(xc != null) {
            // The listener is detached first and a running session is cancelled, then this blocks
            // until onComplete has returned the state to idle.
            xc.setListener(null);
            cancel();
            while(isActive()) {
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                }
            }
            // Once the session is idle the wrapper is released and dropped, so setup must run
            // again before start. A fresh executor replaces the shut-down one so later feedData
            // calls still have somewhere to run.
            xc.release();
            xc = null;
            if(feedDataExecutor != null) {
                feedDataExecutor.shutdown();
                feedDataExecutor = Executors.newSingleThreadExecutor();
            }
        }
    }
}
