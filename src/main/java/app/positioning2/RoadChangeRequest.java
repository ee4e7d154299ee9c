/*
 * Drives a positioning log recorder reached through the PositioningConfig's handler and engine
 * holder. Logging starts by queuing message 80 with a log configuration, but only when a recorder
 * exists and its storage is not yet ready; the caller's key is then kept in pendingKey, and later
 * requests archive that key with message 90. Log options are handed to the primary store only
 * while it is unconfigured, and shutdown clears the storage settings of every ready store before
 * unconfiguring the primary store. Most calls that need a recorder return false when the engine
 * holder has none.
 */
package app.positioning2;

import android.os.Message;

import app.log.LogFileManager;
import app.log.PositioningLogger;
import app.poslog.PosLogConfig;
import app.poslog.PosLogOptions;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.positioning2.location.EventFileArchiver;
import com.sysazo.components.positioning2.location.PositioningConfig;
import com.sysazo.components.positioning2.location.PositioningHandler;
import com.sysazo.libra.core.LibraContext;

public final class RoadChangeRequest extends NavigationConfig.ConfigBase implements LogFileManager.LogSink {

    public final PositioningConfig locator;

    /**
     * Key from a successful initialize, or null when initialize could not start logging; isEnabled
     * archives it but does not clear it, so repeated calls archive the same key again.
     */
    public String pendingKey;

    public RoadChangeRequest(NTDatum datum, PositioningConfig locator) {
        super(datum);
        this.locator = locator;
    }

    @Override
    public final boolean isEnabled() {
        String key = pendingKey;
        if (key == null) {
            return false;
        }
        PositioningHandler handler = locator.handler;
        handler.sendMessage(handler.obtainMessage(90, new EventFileArchiver(handler, key, this)));
        return true;
    }

    @Override
    public final boolean canHandle(StorageSetup config) {
        // analyzedSensorEnabled and the options' datum are set before any check, so they stay
        // changed even when this returns false.
        PositioningConfig.Settings settings = locator.handler.mSettings;
        boolean accepted = true;
        settings.analyzedSensorEnabled = true;
        PosLogOptions options = config.options;
        options.datum = datum;
        PositioningHandler handler = locator.handler;
        // ensureEngine runs before the recorder is read, yet the result is still false if the
        // holder has no recorder afterwards.
        handler.engineHolder.ensureEngine();
        PositioningHandler.EngineHolder logController = handler.engineHolder;
        Boolean result = Boolean.FALSE;
        PositioningLogger recorder = logController.engine;
        if (recorder != null) {
            // Hand the options to the writer unless it is already running
            if (recorder.primaryStore.isConfigured()) {
                accepted = false;
            } else {
                Message.obtain(recorder.primaryStore.handler, 0, options).sendToTarget();
            }
            result = accepted;
        }
        return result;
    }

    @Override
    public final boolean initialize(LibraContext context, String key) {
        PosLogConfig logConfig = new PosLogConfig(context.getFilesDir());
        PositioningHandler handler = locator.handler;
        PositioningLogger recorder = handler.engineHolder.engine;
        Boolean busy;
        if (recorder == null) {
            busy = null;
        } else {
            busy = recorder.fileManager.isStorageReady();
        }
        boolean started;
        // Logging starts only when a recorder exists and its file manager reports storage not
        // ready; a missing recorder or ready storage nulls the key, so pendingKey becomes null and
        // the method returns false.
        if (busy != null && !busy) {
            handler.sendMessage(handler.obtainMessage(80, logConfig));
            started = true;
        } else {
            started = false;
        }
        if (!started) {
            key = null;
        }
        pendingKey = key;
        return key != null;
    }

    @Override
    public final boolean isReady() {
        PositioningHandler.EngineHolder logController = locator.handler.engineHolder;
        Boolean result = Boolean.FALSE;
        PositioningLogger recorder = logController.engine;
        boolean accepted = true;
        Boolean closed;
        if (recorder == null) {
            closed = result;
        } else {
            boolean anyClosed;
            // Each store whose storage is ready has its storage settings cleared, independently of
            // the other store.
            if (!recorder.primaryStore.isStorageReady() && !recorder.secondaryStore.isStorageReady()) {
                anyClosed = false;
            } else {
                if (recorder.primaryStore.isStorageReady()) {
                    recorder.primaryStore.clearStorageSettings();
                }
                if (recorder.secondaryStore.isStorageReady()) {
                    recorder.secondaryStore.clearStorageSettings();
                }
                anyClosed = true;
            }
            closed = anyClosed;
        }
        closed.booleanValue();
        // The result depends only on the primary store: true when it was configured and has now
        // been unconfigured, false when it was not configured or there is no recorder.
        PositioningLogger current = locator.handler.engineHolder.engine;
        if (current != null) {
            if (!current.primaryStore.isConfigured()) {
                accepted = false;
            } else {
                current.primaryStore.unconfigure();
            }
            result = accepted;
        }
        return result;
    }
}
