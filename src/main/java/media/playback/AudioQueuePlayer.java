/*
 * Plays a queue of AudioItems one segment at a time through a single MediaPlayer. A PlaybackThread
 * does the work while holding the player's monitor. It calls processQueue when the queue length
 * differs from queuedCount or the current item has no segments left, calls playNextSegment when
 * playbackEnded is set, then waits on its own monitor. processQueue picks by priority which item
 * plays and which queued items wait or are dropped. onCompletion marks a segment done and wakes
 * the thread; onError and stopAll clear everything.
 */
package media.playback;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Vibrator;

import app.positioning2.GuidanceAction;
import app.positioning2.GuidanceSectionAction;
import app.positioning2.LibraService;
import app.positioning2.RouteAdjustEvent;
import app.positioning2.ServiceStateListener;
import app.positioning2.VoiceGuidancePlayer;
import app.util.VibrationHelper;

import java.util.LinkedList;

public final class AudioQueuePlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public PlaybackListener listener;
    public final LinkedList<AudioItem> queue;
    /**
     * Queue length as of the last processQueue run; a difference tells the thread the queue
     * changed.
     */
    public int queuedCount;
    public AudioItem currentItem = null;
    /**
     * Index of the segment now playing; -1 means the current item has not started, and trackCount
     * is its source count (0 with no item).
     */
    public int trackIndex = -1;
    public int trackCount = 0;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set when a segment finished or failed or a new item was chosen; the thread starts the next
     * segment only while it is true.
     */
    public boolean playbackEnded = false;
    public float volume = 1.0f;
    public AudioAttributes audioAttributes = null;
    public PlaybackThread playbackThread = null;
    public final Context context;
    public boolean vibrateEnabled = false;

    public interface PlaybackListener {
    }

    public final class PlaybackThread extends Thread {
        /**
         * Checked before each wait and on each loop pass; stopAll sets it and notifies so the
         * thread leaves its loop.
         */
        public boolean stopRequested = false;

        public PlaybackThread() {
        }

        @Override
        public final void run() {
            boolean started;
            while (!this.stopRequested) {
                // Stays true unless playNextSegment reports that no segment started, in which case
                // the thread loops at once without waiting.
                started = true;
                synchronized (AudioQueuePlayer.this) {
                    if (AudioQueuePlayer.this.queue.size() != AudioQueuePlayer.this.queuedCount || AudioQueuePlayer.this.trackIndex >= AudioQueuePlayer.this.trackCount) {
                        AudioQueuePlayer.processQueue(AudioQueuePlayer.this);
                    }
                    if (AudioQueuePlayer.this.playbackEnded) {
                        started = AudioQueuePlayer.playNextSegment(AudioQueuePlayer.this);
                    }
                }
                // The queue work runs under the player's lock, which is released before waiting
                // here so onCompletion and stopAll can take it and notify this thread.
                synchronized (this) {
                    if (started) {
                        if (!this.stopRequested) {
                            try {
                                wait();
                            } catch (Exception unused) {
                                // An interrupt clears the player's reference to this thread, but
                                // the loop still runs until stopRequested is set.
                                AudioQueuePlayer.this.playbackThread = null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called with the player's lock held. Example: current NORMAL, queue [WAIT, FORCE]: WAIT keeps
     * waiting, FORCE replaces the current item, and both entries up to FORCE are removed, so WAIT
     * is reported ended and FORCE plays next.
     */
    public static void processQueue(AudioQueuePlayer player) {
        boolean started;
        // With no current item the head becomes current and focus is requested; an item with
        // segments left stays; a used-up item is released, without a listener call, and the head
        // replaces it. Afterwards currentItem is non-null whenever the queue is non-empty, as the
        // loop needs.
        if (player.queue.size() > 0) {
            if (player.currentItem == null) {
                player.currentItem = player.queue.remove(0);
                PlaybackListener playbackListener = player.listener;
                if (playbackListener != null) {
                    ((VoiceGuidancePlayer) playbackListener).requestFocus();
                }
                started = true;
            } else if (player.trackIndex < player.trackCount) {
                started = false;
            } else {
                player.releaseCurrent();
                player.currentItem = player.queue.remove(0);
                started = true;
            }
        } else {
            started = false;
        }
        for (int i = 0; i < player.queue.size(); i++) {
            AudioItem audioItem = player.queue.get(i);
            AudioItem.Priority priority = player.currentItem.priority;
            AudioItem.Priority priority2 = audioItem.priority;
            // 1: the queued item replaces the current one, 2: it keeps waiting, 3: it is dropped
            int action;
            // Rows are the current priority: FORCE lets only FORCE replace it and holds FORCE_LOW,
            // NORMAL and WAIT; FORCE_LOW yields to FORCE and FORCE_LOW and holds NORMAL and WAIT;
            // NORMAL and WAIT yield to FORCE, FORCE_LOW and NORMAL and hold WAIT; SKIP yields to
            // all but SKIP_LOW; SKIP_LOW yields to all. Every other pair drops the queued item.
            switch (priority.ordinal()) {
                case 0: {
                    int ordinal = priority2.ordinal();
                    if (ordinal == 0) {
                        action = 1;
                    } else if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        action = 2;
                    } else {
                        action = 3;
                    }
                    break;
                }
                case 1: {
                    int ordinal = priority2.ordinal();
                    if (ordinal == 0 || ordinal == 1) {
                        action = 1;
                    } else if (ordinal == 2 || ordinal == 3) {
                        action = 2;
                    } else {
                        action = 3;
                    }
                    break;
                }
                case 2:
                case 3: {
                    int ordinal = priority2.ordinal();
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        action = 1;
                    } else if (ordinal == 3) {
                        action = 2;
                    } else {
                        action = 3;
                    }
                    break;
                }
                case 4: {
                    int ordinal = priority2.ordinal();
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4) {
                        action = 1;
                    } else {
                        action = 3;
                    }
                    break;
                }
                case 5: {
                    int ordinal = priority2.ordinal();
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
                        action = 1;
                    } else {
                        action = 3;
                    }
                    break;
                }
                default:
                    action = 3;
                    break;
            }
            // E.g. an interruptible NORMAL item queued behind a playing NORMAL one waits instead
            // of replacing it.
            if (action == 1 && player.currentItem.priority == audioItem.priority && audioItem.interruptible) {
                action = 2;
            }
            // The old current item is reported ended and released, and every entry up to and
            // including the winner is removed, each except the winner reported ended, so waiting
            // items ahead of it are discarded too.
            if (action == 1) {
                AudioItem previous = player.currentItem;
                if (previous != null) {
                    ItemListener previousListener = previous.listener;
                    if (previousListener != null) {
                        ((VoiceGuidancePlayer) previousListener).onItemEnded(previous);
                    }
                }
                player.releaseCurrent();
                player.currentItem = audioItem;
                for (int j = 0; j <= i; j++) {
                    AudioItem removed = player.queue.remove(0);
                    if (removed != null && removed != audioItem) {
                        ItemListener removedListener = removed.listener;
                        if (removedListener != null) {
                            ((VoiceGuidancePlayer) removedListener).onItemEnded(removed);
                        }
                    }
                }
                started = true;
                i = 0;
            } else if (action == 3) {
                // Decrementing i makes the next pass check the entry that shifted into this index.
                AudioItem removed = player.queue.remove(i);
                if (removed != null) {
                    ItemListener removedListener = removed.listener;
                    if (removedListener != null) {
                        ((VoiceGuidancePlayer) removedListener).onItemEnded(removed);
                    }
                }
                i--;
            }
        }
        // A newly chosen item starts from segment 0, because trackIndex -1 plus playbackEnded make
        // the thread's playNextSegment open its first source.
        if (started) {
            player.playbackEnded = true;
            player.trackIndex = -1;
            player.trackCount = player.currentItem.getSourceCount();
            player.stopPlayer();
        } else if (player.trackIndex >= player.trackCount) {
            // Trace after the last item: once onCompletion releases it (trackIndex -1, trackCount
            // 0), playNextSegment moves trackIndex to 0 and finds nothing; the next pass sees 0 >=
            // 0, lands here with an empty queue and abandons focus.
            player.releaseCurrent();
            player.stopPlayer();
            PlaybackListener playbackListener = player.listener;
            if (playbackListener != null) {
                ((VoiceGuidancePlayer) playbackListener).abandonFocus();
            }
        }
        // Recording the length here stops the thread from reprocessing until the queue changes.
        player.queuedCount = player.queue.size();
    }

    public AudioQueuePlayer(Context context) {
        this.queue = new LinkedList<>();
        this.queuedCount = 0;
        this.listener = null;
        this.context = context;
        this.mediaPlayer.setVolume(this.volume, this.volume);
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnErrorListener(this);
        Vibrator vibrator = VibrationHelper.vibrator;
        // vibrateEnabled stays false unless the package holds VIBRATE, and playNextSegment then
        // never vibrates.
        if (context.getPackageManager().checkPermission(Manifest.permission.VIBRATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
            this.vibrateEnabled = true;
        }
    }

    /**
     * Releases the item's resources without calling its listener and resets the segment counters
     * to the no-item state.
     */
    public final void releaseCurrent() {
        AudioItem audioItem = this.currentItem;
        if (audioItem != null) {
            audioItem.release();
            this.currentItem = null;
        }
        this.trackIndex = -1;
        this.trackCount = 0;
    }

    /**
     * Called with trackIndex on the failed segment; e.g. if segment 1 of 4 fails and segment 2
     * matches, trackIndex becomes 2 and the next playNextSegment opens segment 3. A failed last
     * segment has no successor to check.
     */
    public final void advanceIndex() {
        int i = this.trackIndex;
        if (i < this.trackCount - 1) {
            AudioItem audioItem = this.currentItem;
            int i2 = i + 1;
            // A segment carrying this marker is skipped together with the failed one.
            if (-2097150720 == audioItem.getSegmentFlag(i2)) {
                this.trackIndex++;
            }
        }
    }

    /**
     * Setting stopRequested before notify makes the woken thread leave its loop instead of waiting
     * again; the reference is dropped so no later notify reaches it.
     */
    public final void stopAll() {
        synchronized (this) {
            stopPlayer();
            AudioItem audioItem = this.currentItem;
            if (audioItem != null && audioItem.listener != null) {
                ((VoiceGuidancePlayer) audioItem.listener).onItemEnded(audioItem);
            }
            for (AudioItem audioItem2 : this.queue) {
                if (audioItem2 != null && audioItem2.listener != null) {
                    ((VoiceGuidancePlayer) audioItem2.listener).onItemEnded(audioItem2);
                }
            }
            this.queue.clear();
            this.queuedCount = 0;
            this.playbackEnded = false;
            releaseCurrent();
            PlaybackThread playbackThread = this.playbackThread;
            if (playbackThread != null) {
                synchronized (playbackThread) {
                    try {
                        PlaybackThread current = this.playbackThread;
                        if (current != null) {
                            synchronized (current) {
                                current.stopRequested = true;
                                try {
                                    current.notify();
                                } catch (Exception unused2) {
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                    this.playbackThread = null;
                }
            }
        }
    }

    /**
     * Stops and resets only while playing; playNextSegment resets the player itself before each
     * new source.
     */
    public final void stopPlayer() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
        }
    }

    /**
     * When the finished segment is the item's last (with 3 sources, trackIndex 2) and the item has
     * a listener, a RouteAdjustEvent is dispatched if a callback is set and the item is released;
     * the thread is then woken to continue.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        synchronized (this) {
            this.playbackEnded = true;
            if (this.trackIndex >= this.trackCount - 1 && this.currentItem != null && this.currentItem.listener != null) {
                AudioItem audioItem = this.currentItem;
                VoiceGuidancePlayer.PlayerListener callback = ((VoiceGuidancePlayer) audioItem.listener).callback;
                if (callback != null) {
                    LibraService.dispatch(((ServiceStateListener) callback).service, new RouteAdjustEvent(audioItem));
                }
                releaseCurrent();
            }
            PlaybackThread playbackThread = this.playbackThread;
            if (playbackThread != null) {
                synchronized (playbackThread) {
                    try {
                        if (this.playbackThread != null) {
                            this.playbackThread.notify();
                        }
                    } catch (Exception unused) {
                        stopAll();
                    }
                }
            }
        }
    }

    /**
     * Any playback error clears the whole queue; returning true tells MediaPlayer the error was
     * handled, so onCompletion is not called for it.
     */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        stopAll();
        return true;
    }

    /**
     * Runs on the thread under the player's lock and returns true only when playback began. A null
     * source or an exception from setDataSource, prepare or start goes through advanceIndex and
     * leaves playbackEnded true, so the thread moves on at once.
     */
    public static boolean playNextSegment(AudioQueuePlayer audioQueuePlayer) {
        boolean started = false;
        audioQueuePlayer.playbackEnded = false;
        // trackIndex -1 marks the item's first segment, so GuidanceAction is dispatched once per
        // item before any audio plays.
        if (-1 == audioQueuePlayer.trackIndex) {
            AudioItem audioItem = audioQueuePlayer.currentItem;
            if (audioItem != null && audioItem.listener != null) {
                VoiceGuidancePlayer.PlayerListener playerListener = ((VoiceGuidancePlayer) audioItem.listener).callback;
                if (playerListener != null) {
                    LibraService.dispatch(((ServiceStateListener) playerListener).service, new GuidanceAction(audioItem));
                }
            }
        }
        // Past the last source nothing is opened and false is returned with playbackEnded still
        // false; the thread's next pass then sees trackIndex >= trackCount and reprocesses.
        int i = audioQueuePlayer.trackIndex + 1;
        audioQueuePlayer.trackIndex = i;
        if (i < audioQueuePlayer.trackCount) {
            AudioItem audioItem2 = audioQueuePlayer.currentItem;
            if (audioItem2 != null) {
                AudioItem.DataSource dataSource = audioItem2.openDataSource(i);
                ItemListener itemListener = audioItem2.listener;
                if (dataSource != null && itemListener != null) {
                    VoiceGuidancePlayer.PlayerListener playerListener = ((VoiceGuidancePlayer) itemListener).callback;
                    if (playerListener != null) {
                        LibraService.dispatch(((ServiceStateListener) playerListener).service, new GuidanceSectionAction(dataSource));
                    }
                }
                // Reset before every source so setDataSource is called on an idle player, even
                // after a failed attempt.
                audioQueuePlayer.mediaPlayer.reset();
                if (dataSource == null) {
                    audioQueuePlayer.advanceIndex();
                } else {
                    try {
                        audioQueuePlayer.mediaPlayer.setDataSource(dataSource.fileDescriptor, dataSource.offset, dataSource.length);
                        audioQueuePlayer.mediaPlayer.setLooping(false);
                        AudioAttributes audioAttributes = audioQueuePlayer.audioAttributes;
                        if (audioAttributes != null) {
                            audioQueuePlayer.mediaPlayer.setAudioAttributes(audioAttributes);
                        }
                        // prepare blocks until the source is ready, with the player's lock still
                        // held.
                        audioQueuePlayer.mediaPlayer.prepare();
                        audioQueuePlayer.mediaPlayer.start();
                        started = true;
                    } catch (Exception unused) {
                        audioQueuePlayer.advanceIndex();
                    }
                }
                if (!started) {
                    audioQueuePlayer.playbackEnded = true;
                } else if (audioQueuePlayer.vibrateEnabled && audioQueuePlayer.trackIndex == 0) {
                    // Vibration happens only as an item's first segment starts and when
                    // repeatCount differs from 1, e.g. repeatCount 3 gives
                    // VibrationHelper.vibrate(context, 3).
                    int i2 = audioItem2.repeatCount;
                    if (i2 != 1) {
                        VibrationHelper.vibrate(audioQueuePlayer.context, i2);
                    }
                }
            }
        }
        return started;
    }
}
