/*
 * Base for one entry of AudioQueuePlayer's queue: a list of sources, each opened as a
 * file-descriptor range and played as one segment, plus the priority, repeat count and listener
 * the player uses to schedule it and report its end.
 */
package media.playback;

import java.io.FileDescriptor;
import java.util.ArrayList;

public abstract class AudioItem {
    /**
     * When not 1, and vibration is permitted, the player vibrates with this count as the first
     * segment starts.
     */
    public int repeatCount = 1;
    /**
     * Makes a queued item of equal priority keep waiting instead of replacing the current one.
     */
    public boolean interruptible = false;
    public MediaType mediaType = MediaType.MEDIA_TYPE_NONE;
    public Priority priority = Priority.MEDIA_PRIORITY_SKIP;
    public ItemListener listener = null;
    public ArrayList sources = new ArrayList();
    /**
     * The sound resource played as a short effect in place of this item while push guidance is
     * on (NavigationSession.playGuidanceMedia); 0 when the item has none.
     */
    public int soundId = 0;

    public enum MediaType {
        MEDIA_TYPE_GUIDANCE(1),
        MEDIA_TYPE_VOICE_CONTROL(2),
        MEDIA_TYPE_NONE(255);

        public final int flags;

        MediaType(int i) {
            this.flags = i;
        }
    }

    public enum Priority {
        MEDIA_PRIORITY_FORCE,
        MEDIA_PRIORITY_FORCE_LOW,
        MEDIA_PRIORITY_NORMAL,
        MEDIA_PRIORITY_WAIT,
        MEDIA_PRIORITY_SKIP,
        MEDIA_PRIORITY_SKIP_LOW
    }

    public static final class DataSource {
        public final FileDescriptor fileDescriptor;
        public final long length;
        public final long offset;

        public DataSource(FileDescriptor fileDescriptor, long j, long j2) {
            this.fileDescriptor = fileDescriptor;
            this.offset = j;
            this.length = j2;
        }
    }

    public abstract void release();

    /**
     * May return null; the player then skips that segment.
     */
    public abstract DataSource openDataSource(int i);

    /**
     * After a failed segment the player compares the next segment's flag with a fixed marker; the
     * -1 returned here never matches.
     */
    public int getSegmentFlag(int i) {
        return -1;
    }

    public final int getSourceCount() {
        return this.sources.size();
    }
}
