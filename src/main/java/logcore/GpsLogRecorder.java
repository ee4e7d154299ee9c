package logcore;

import android.content.Context;

import jaltator.JaltaTorUploader;

/**
 * Records the GPS log and uploads it (JaltaTorUploader) with the settings of a GpsLogConfig. The
 * service (NTGPSLogService) owns one; GpsLogTask activates and connects it.
 */
public class GpsLogRecorder extends JaltaTorUploader {

    public GpsLogConfig config = new GpsLogConfig();
    /** Set once recording has been activated. */
    public boolean active;
    /** Set when the recorder has been stopped for good; settings are then no longer applied. */
    public boolean stopped;

    public GpsLogRecorder(Context context) {
        super(context);
    }

    /** Takes the settings: the log mode and the upload interval (restarting a running upload timer). */
    public void applyConfig(GpsLogConfig config) {
        this.config = config;
        this.mode = config.mode;
        if (this.uploadIntervalMs != config.intervalMillis) {
            boolean timing = this.timerTask != null;
            stopTimer();
            this.uploadIntervalMs = config.intervalMillis;
            if (timing) {
                startTimer();
            }
        }
    }

    /**
     * Starts recording; upload starts the periodic upload timer, limited sizes the upload chunks
     * from the upload interval.
     */
    public void activate(boolean upload, boolean limited) {
        this.active = true;
        this.pendingFlush = limited;
        if (upload) {
            startTimer();
        }
    }

    public boolean isConnected() {
        return this.running;
    }

    public void connect() {
        this.running = true;
    }
}
