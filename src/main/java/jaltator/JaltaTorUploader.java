/*
 * Stores GPS trip samples as control and detail rows in a content provider, then packages them for
 * upload. saveRecord writes a detail row for each sample, plus a control row when one is passed
 * in; createRecord builds that control header and reseeds the shared LogState. sendPending loads
 * the stored control records and has buildChunks split each trip's detail rows into numbered
 * chunks. It then hands the chunks to a lazily created LogSender running on the worker thread.
 * startTimer and stopTimer run a repeating DelayedPostTask, synchronized on the TimerListener that
 * also serves as its callback.
 */
package jaltator;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.appcompat.widget.FactorAndDatumCodes;
import androidx.fragment.app.ReasonAndDeviceTypeCodes;

import com.sysazo.components.jaltator.NTGPSLogDatabaseProvider;
import com.sysazo.components.jaltator.NTGPSLogPostException;
import com.sysazo.components.routesearch.guidance.RoadTypeCodes;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.CategoryCode;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ResultValueUnwrapper;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.ExpressionCheck;

import common.GuidanceHelper;
import app.net.HttpRequest;
import mapping.CsvAppender;
import app.util.DelayedPostTask;
import app.util.NtLogger;
import support.TimerCallback;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

public class JaltaTorUploader implements LogSender.SendListener {
    public boolean isClosing;
    public HttpRequest.RequestTarget urls = null;
    public HttpRequest.ConnectionHolder connectionContext = null;
    public String logServerUrl = null;
    /**
     * The value is in milliseconds, so the default of 300000 is five minutes. It is both the timer
     * period and the numerator of the limited chunk size.
     */
    public int uploadIntervalMs = 300000;
    public LogSender sender = null;
    public DelayedPostTask timerTask = null;
    /**
     * This object serves as the monitor for startTimer and stopTimer, and it is also the callback
     * handed to each DelayedPostTask.
     */
    public final TimerListener lock = new TimerListener();
    /**
     * Used as the divisor for the limited chunk size and written to each header's count. With the
     * defaults, 300000 / 1000 * 1.2 gives chunks of 360 records.
     */
    public int sentCount = 1000;
    /**
     * Running chunk number stamped on each header. buildChunks increments it once per chunk, and
     * LogState.reset sets it back to 1.
     */
    public int sequence = 0;
    public int sourceType = 2;
    public int sourceMode = 2;
    /**
     * OR-ed with ExpressionCheck.toFlagBits(mode) into every detail row's statusFlags.
     */
    public short flags = 256;
    public int mode = 4;
    /**
     * When true, buildChunks uses the interval-based chunk size instead of 1800, and
     * PeriodicFlushTask restarts the timer after a send that did nothing.
     */
    public boolean pendingFlush = false;
    public boolean running = false;
    public LogState state = new LogState();
    public Handler handler = new Handler();
    public final Context context;
    public HandlerThread workerThread;

    public JaltaTorUploader(Context context) {
        this.context = context;
        if (this.workerThread != null) {
            this.workerThread.quit();
        }
        // The thread is named after this class and later passed to LogSender, which runs the
        // upload on it.
        this.workerThread = new HandlerThread(getClass().getSimpleName());
        this.workerThread.start();
    }

    /**
     * For each control record, counts its detail rows. Trips with no rows are deleted, except the
     * list's last one; trips with rows are read in time order and cut into chunks. Every chunk
     * after a trip's first begins with a copy of the previous chunk's last row.
     */
    public final List<LogChunk> buildChunks(List<LogRecord> controlRecords, boolean limitedMode) {
        ArrayList<LogChunk> result = new ArrayList<>();
        // Sum of sample counts for trips that were actually chunked. It is checked against the
        // cache count after the loop.
        int distributedRequested = 0;
        // Declared outside the loop and cleared at the end of each pass, so a failed count query
        // leaves 0 rather than the previous trip's count.
        int samples = 0;
        for (LogRecord group : controlRecords) {
            RenderItem carry = null;
            long startTimeStamp = group.startTimeStamp;

            // number of detail records stored for this trip
            Uri countUri = NTGPSLogDatabaseProvider.getContentUri();
            if (countUri != null) {
                String selection = new StringBuilder("WHERE start_time_stamp = ")
                        .append(String.valueOf(startTimeStamp)).toString();
                Cursor cursor = this.context.getContentResolver()
                        .query(ImageAnnotation.buildUri(countUri, "d_q_distinct_count"), ImageAnnotation.COLUMNS, selection, null, null);
                if (cursor != null) {
                    try {
                        // Only the first column of the first row is read as the count.
                        if (cursor.getColumnCount() != 0 && cursor.moveToNext()) {
                            samples = cursor.getInt(0);
                        }
                    } catch (Exception e) {
                        NtLogger.errorWithException("e", e);
                    } finally {
                        cursor.close();
                    }
                }
            }

            if (samples <= 0) {
                // empty trips are removed unless it is the latest one
                if (group.startTimeStamp != controlRecords.get(controlRecords.size() - 1).startTimeStamp) {
                    Uri controlUri = NTGPSLogDatabaseProvider.getContentUri();
                    if (controlUri != null) {
                        String[] args = {String.valueOf(startTimeStamp)};
                        this.context.getContentResolver().delete(ImageAnnotation.buildUri(controlUri, "h_default"), "start_time_stamp=?", args);
                    }
                    Uri detailUri = NTGPSLogDatabaseProvider.getContentUri();
                    if (detailUri != null) {
                        String[] args = {String.valueOf(startTimeStamp)};
                        this.context.getContentResolver().delete(ImageAnnotation.buildUri(detailUri, "d_default"), "start_time_stamp=?", args);
                    }
                }
            } else {
                List<RenderItem> distributedRecords = null;
                Uri detailUri = NTGPSLogDatabaseProvider.getContentUri();
                if (detailUri != null) {
                    String[] args = {String.valueOf(startTimeStamp)};
                    Cursor cursor = this.context.getContentResolver()
                            .query(ImageAnnotation.buildUri(detailUri, "d_default"), ImageAnnotation.COLUMNS, "start_time_stamp=?", args, "time");
                    if (cursor != null) {
                        try {
                            if (cursor.getColumnCount() != 0) {
                                distributedRecords = new ArrayList<>();
                                while (cursor.moveToNext()) {
                                    distributedRecords.add(ImageAnnotation.readDetail(cursor));
                                }
                                // An empty result is treated like a failed read: the trip produces
                                // no chunks and adds nothing to distributedRequested.
                                if (distributedRecords.size() == 0) {
                                    distributedRecords = null;
                                }
                            }
                        } catch (Exception e) {
                            NtLogger.errorWithException("e", e);
                            distributedRecords = null;
                        } finally {
                            cursor.close();
                        }
                    }
                }

                if (distributedRecords != null) {
                    ArrayList<LogChunk> chunks = new ArrayList<>();
                    // Defaults to 300. In limited mode it becomes interval / sentCount * 1.2,
                    // clamped to the range 300 to 1800; results under 300 keep 300. Otherwise it
                    // is 1800. The division is integer division and happens before the multiply.
                    int chunkSize = 300;
                    if (limitedMode) {
                        int calculatedSize = (int) ((this.uploadIntervalMs / this.sentCount) * 1.2d);
                        if (calculatedSize >= 300) {
                            if (calculatedSize <= 1800) {
                                chunkSize = calculatedSize;
                            } else {
                                chunkSize = 1800;
                            }
                        }
                    } else {
                        chunkSize = 1800;
                    }
                    int size;
                    // The first chunk holds the smaller of the trip's sample count and the chunk
                    // size.
                    if (samples > chunkSize) {
                        size = chunkSize;
                    } else {
                        size = samples;
                    }
                    int processedCount = 0;
                    // remaining starts from the count query's result, not from the size of the row
                    // list; subList below clamps end so a shorter list cannot overrun.
                    int remaining = samples;
                    while (true) {
                        List<RenderItem> currentChunkRecords = new ArrayList<>();
                        if (carry != null) {
                            currentChunkRecords.add(carry);
                        }
                        int end = processedCount + size;
                        // Trace with 700 samples and chunk size 300: rows 0 to 300, then carry
                        // plus rows 300 to 600, then carry plus rows 600 to 700. That makes three
                        // chunks, and the last two are flagged as having a carried row.
                        currentChunkRecords.addAll(distributedRecords.subList(processedCount,
                                end > distributedRecords.size() ? distributedRecords.size() : end));
                        LogRecord h = new LogRecord();
                        h.type = group.type;
                        h.length = group.length;
                        h.flags = group.flags;
                        h.count = group.count;
                        h.sessionId = group.sessionId;
                        h.startTimeStamp = group.startTimeStamp;
                        h.mode = group.mode;
                        h.state = group.state;
                        h.recordCount = group.recordCount;
                        h.sequence = group.sequence;
                        h.category = group.category;
                        h.setPayload(group.payload);
                        // The trip's own sequence, just copied, is replaced by the uploader-wide
                        // counter, so chunk numbers run on across trips.
                        h.sequence = this.sequence;
                        // One slot of 80 is counted per record, including the carried one, plus
                        // 128. For example, 360 records with a carry give 361 * 80 + 128 = 29008.
                        h.length = ((carry != null ? 1 : 0) + size) * 80 + 128;
                        // recordCount leaves out the carried row, unlike length above.
                        h.recordCount = size;
                        chunks.add(new LogChunk(h, currentChunkRecords, carry != null));
                        this.sequence++;
                        // The chunk just built held everything that was left, so the trip is
                        // complete.
                        if (remaining == size) {
                            break;
                        }
                        // the next chunk starts with a copy of this chunk's last record
                        RenderItem last = distributedRecords.get(end - 1);
                        Objects.requireNonNull(last);
                        carry = new RenderItem();
                        carry.startTimeStamp = last.startTimeStamp;
                        carry.elapsedSeconds = last.elapsedSeconds;
                        carry.latitude = last.latitude;
                        carry.longitude = last.longitude;
                        carry.heading = last.heading;
                        carry.eventCode = last.eventCode;
                        carry.roadType = last.roadType;
                        carry.speedClass = last.speedClass;
                        carry.speed = last.speed;
                        carry.altitude = last.altitude;
                        carry.statusFlags = last.statusFlags;
                        carry.accuracy = last.accuracy;
                        carry.stateDistance = last.stateDistance;
                        carry.signal = last.signal;
                        carry.distance = last.distance;
                        carry.setExtraA(last.extraA);
                        carry.routeId = last.routeId;
                        carry.lane = last.lane;
                        carry.turnFlag = last.turnFlag;
                        carry.flag = last.flag;
                        carry.elapsed = last.elapsed;
                        carry.setExtraB(last.extraB);
                        carry.codeType = last.codeType;
                        carry.tag = last.tag;
                        carry.timeSeconds = last.timeSeconds;
                        // Set after the field copy, so the carried row always has eventCode -1,
                        // whatever the original held.
                        carry.eventCode = -1;
                        remaining -= size;
                        if (remaining > chunkSize) {
                            size = chunkSize;
                        } else {
                            size = remaining;
                        }
                        if (remaining <= 0) {
                            break;
                        }
                        // The next chunk's new rows start right after this chunk's last row; that
                        // row appears again only as the carry.
                        processedCount = end;
                    }
                    result.addAll(chunks);
                    distributedRequested += samples;
                }
            }
            samples = 0;
        }
        // When ImageAnnotation.cacheControlCount exceeds the total samples chunked, every control
        // and detail row is deleted. The chunks are dropped and the state is reset, so an empty
        // list is returned.
        if (ImageAnnotation.cacheControlCount(this.context) > distributedRequested) {
            Uri controlUri = NTGPSLogDatabaseProvider.getContentUri();
            if (controlUri != null) {
                this.context.getContentResolver().delete(ImageAnnotation.buildUri(controlUri, "h_default"), null, null);
            }
            Uri detailUri = NTGPSLogDatabaseProvider.getContentUri();
            if (detailUri != null) {
                this.context.getContentResolver().delete(ImageAnnotation.buildUri(detailUri, "d_default"), null, null);
            }
            result.clear();
            this.state.reset();
        }
        return result;
    }

    /**
     * Builds a type-5 header with length 128 and a record count of 1 for a new trip. It then
     * reseeds LogState from the trip so that fillDetail measures offsets from this trip's start.
     */
    public final LogRecord createRecord(TripInfo info) {
        LogRecord h = new LogRecord();
        h.type = 5;
        h.length = 128;
        h.flags = 0;
        h.count = this.sentCount;
        h.sessionId = -1;
        h.startTimeStamp = info.timeMillis;
        h.mode = FactorAndDatumCodes.datumCode(this.sourceType);
        h.state = ReasonAndDeviceTypeCodes.deviceTypeCode(this.sourceMode);
        h.recordCount = 1;
        h.sequence = this.sequence;
        h.category = CategoryCode.toCategory(info.pointIndex);
        // h.sequence was read before this reset, so the header keeps the old counter value while
        // the counter itself becomes 1.
        this.state.reset();
        // segmentId takes the longitude and pointIndex takes the latitude, as written.
        this.state.segmentId = info.longitude;
        this.state.pointIndex = info.latitude;
        // lastTime becomes 0 instead of -1, so isValid can return true once segmentId and
        // pointIndex are set.
        this.state.lastTime = 0L;
        if (info.extraB != null && this.state.payloadBuffer != null) {
            System.arraycopy(info.extraB, 0, this.state.payloadBuffer, 0, 16);
        }
        this.state.startTimeStamp = info.timeMillis;
        return h;
    }

    /**
     * The control row is inserted only when controlOnly is set and a header is given. A detail row
     * is always attempted, dated from the current LogState start.
     */
    public final synchronized void saveRecord(TripInfo info, boolean controlOnly, LogRecord h) {
        if (controlOnly && h != null) {
            Uri controlUri = NTGPSLogDatabaseProvider.getContentUri();
            if (controlUri != null) {
                try {
                    Uri inserted = this.context.getContentResolver()
                            .insert(ImageAnnotation.buildUri(controlUri, "h_default"), ImageAnnotation.toHeaderValues(h));
                    if (inserted != null) {
                        // The parsed id is discarded. Any exception from parsing or inserting is
                        // absorbed by the catch.
                        ContentUris.parseId(inserted);
                    }
                } catch (Exception e) {
                    // a failed insert is ignored
                }
            }
        }
        RenderItem cirdCopy = new RenderItem();
        long startTimeStamp = this.state.startTimeStamp;
        // The offset is whole seconds since the trip start, with each timestamp truncated
        // separately. A start of 10999 ms and a sample at 12001 ms give 12 - 10 = 2.
        fillDetail(cirdCopy, info, startTimeStamp, ((int) (info.timeMillis / 1000L)) - ((int) (startTimeStamp / 1000L)), controlOnly);
        Uri detailUri = NTGPSLogDatabaseProvider.getContentUri();
        if (detailUri != null) {
            try {
                Uri inserted = this.context.getContentResolver()
                        .insert(ImageAnnotation.buildUri(detailUri, "d_default"), ImageAnnotation.toDetailValues(cirdCopy));
                if (inserted != null) {
                    ContentUris.parseId(inserted);
                }
            } catch (Exception e) {
                // a failed insert is ignored
            }
        }
    }

    /**
     * Copies one sample into a detail row. Several fields pass through code-mapping helpers, and
     * statusFlags and stateDistance come from uploader state rather than from the sample.
     */
    public final void fillDetail(RenderItem dest, TripInfo info, long startTimeStamp, int offset, boolean controlOnly) {
        dest.startTimeStamp = startTimeStamp;
        dest.elapsedSeconds = offset;
        dest.latitude = info.latitude;
        dest.longitude = info.longitude;
        dest.eventCode = ValueExtractFunction.toShortCode(info.eventType);
        dest.roadType = RoadTypeCodes.gpsLogCode(info.roadType);
        dest.heading = info.heading;
        dest.speedClass = CsvAppender.toSpeedCode(info.speedClass);
        dest.speed = info.speed;
        dest.altitude = info.altitude;
        // The mode bits are added only when mode is nonzero. With the defaults this is 256 |
        // toFlagBits(4).
        dest.statusFlags = (short) (this.flags | (this.mode != 0 ? ExpressionCheck.toFlagBits(this.mode) : (short) 0));
        dest.accuracy = info.accuracy;
        // Narrowed to short, so the 65535 set by reset is stored as -1.
        dest.stateDistance = (short) this.state.distance;
        dest.signal = info.signal;
        dest.distance = info.distance;
        dest.setExtraA(info.extraA);
        dest.routeId = info.routeId;
        dest.lane = info.lane;
        dest.turnFlag = info.turnFlag;
        dest.flag = info.flag;
        dest.elapsed = info.elapsed;
        dest.setExtraB(info.extraB);
        // A code type of 1 on a control write is stored directly as 48 and skips the mapper.
        if (controlOnly && 1 == info.codeType) {
            dest.codeType = 48;
        } else {
            dest.codeType = ResultValueUnwrapper.byteCodeOf(info.codeType);
        }
        // Absolute time in seconds, unlike elapsedSeconds, which is relative to the trip start.
        dest.timeSeconds = (int) (info.timeMillis / 1000L);
        dest.tag = ListWrapFunction.toByteCode(info.tag);
    }

    /**
     * Per-trip state shared by createRecord, saveRecord and buildChunks. reset also reaches into
     * the outer uploader.
     */
    public final class LogState {
        public int segmentId;
        public int pointIndex;
        public short sourceType;
        public long lastTime;
        public byte[] payloadBuffer;
        public int lastLatitude;
        public int distance;
        public long startTimeStamp;

        public LogState() {
            // Fresh state holds distance 0 and sourceType 255, while reset sets distance to 65535
            // and leaves sourceType alone. The 16-byte buffer matches the length copied in
            // createRecord.
            this.sourceType = (short) 255;
            this.lastTime = -1L;
            this.payloadBuffer = new byte[16];
            this.lastLatitude = -1;
            this.distance = 0;
            this.startTimeStamp = -1L;
        }

        /**
         * Valid only when segmentId, pointIndex and lastTime are all set, none of them being -1. A
         * new instance fails this because lastTime starts at -1.
         */
        public final boolean isValid() {
            return (this.segmentId == -1 || this.pointIndex == -1 || this.lastTime == -1) ? false : true;
        }

        public void reset() {
            this.segmentId = -1;
            this.pointIndex = -1;
            this.lastTime = -1L;
            this.lastLatitude = -1;
            this.distance = 65535;
            this.startTimeStamp = -1L;
            // Side effect on the outer object: every reset restarts chunk numbering at 1.
            JaltaTorUploader.this.sequence = 1;
        }
    }

    /**
     * Gives PeriodicFlushTask access to the uploader and also serves as the timer lock.
     */
    public final class TimerListener implements TimerCallback {
        public final JaltaTorUploader uploader = JaltaTorUploader.this;
    }

    /**
     * Returns false when a send is in progress, nothing is stored, no chunks result, or no server
     * URL is set. It returns true once a send has been attempted, even if the post threw.
     */
    public final synchronized boolean sendPending() {
        if (this.sender != null && this.sender.sending) {
            return false;
        }
        // The flag is cleared while records are loaded and chunked, then restored to the same
        // value on every return path past this point.
        boolean limitedSend = this.pendingFlush;
        this.pendingFlush = false;
        List<LogRecord> outStandingList = ImageAnnotation.loadControlRecords(this.context);
        if (outStandingList == null || outStandingList.size() <= 0) {
            this.pendingFlush = limitedSend;
            return false;
        }
        List<LogChunk> chunks = buildChunks(outStandingList, limitedSend);
        this.pendingFlush = limitedSend;
        if (chunks.size() == 0) {
            return false;
        }
        if (this.sender == null) {
            if (this.logServerUrl == null) {
                return false;
            }
            // The sender is built once from logServerUrl and reused on later calls.
            URL url = GuidanceHelper.createUrl(this.logServerUrl, "android");
            this.sender = new LogSender(url, this.urls, this.connectionContext, this.workerThread);
        }
        NtLogger.debug("Jaltator", "send");
        try {
            // This uploader is passed as the listener, so LogSender reports back through the
            // SendListener callbacks.
            this.sender.send(chunks, this);
        } catch (NTGPSLogPostException e) {
            // a failed post is not reported to the caller
        }
        return true;
    }

    /**
     * Schedules a repeating task whose first delay and period both equal the upload interval. It
     * does nothing when the interval is 0 or less, or when a task is already scheduled.
     */
    public final void startTimer() {
        if (this.lock == null) {
            return;
        }
        synchronized (this.lock) {
            if (this.uploadIntervalMs > 0 && this.timerTask == null) {
                DelayedPostTask task = new DelayedPostTask(this.lock, this.uploadIntervalMs);
                this.timerTask = task;
                Timer timer = task.timer;
                timer.schedule(task, task.delayMillis, task.delayMillis);
            }
        }
    }

    public final void stopTimer() {
        if (this.lock == null) {
            return;
        }
        synchronized (this.lock) {
            if (this.uploadIntervalMs > 0 && this.timerTask != null) {
                // Cancelling the Timer and clearing the field lets startTimer schedule a new task
                // later.
                this.timerTask.timer.cancel();
                this.timerTask = null;
            }
        }
    }
}
