/*
 * Adapts an NTPositioningManager to the NavigationConfig.ConfigBase contract, turning each hook
 * into a check or an action on the manager. Log configuration runs through the
 * PositioningLogHolder kept in contextHolder.logTarget. canHandle creates that holder on demand
 * and sends the options to its controller's handler when the controller is not configured. isReady
 * undoes a configuration that is in place. Both return true only when they acted, so a caller can
 * tell whether a configure or unconfigure step was triggered.
 */
package app.positioning2;

import android.os.Message;

import app.poslog.PosLogOptions;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.positioning.location.NTPositioningManager;
import com.sysazo.components.positioning.location.ClearLogStorageTask;
import com.sysazo.libra.core.LibraContext;
import logholder.PositioningLogHolder;
import valrorio.PositioningLogController;

public final class PositioningCallback extends NavigationConfig.ConfigBase implements NTPositioningManager.PositioningObserver {

    public final NTPositioningManager positioning;

    public PositioningCallback(NTDatum datum, NTPositioningManager positioning) {
        super(datum);
        this.positioning = positioning;
    }

    @Override
    public final boolean isEnabled() {
        NTPositioningManager positioning = this.positioning;
        // Returns false without posting while the data is not loaded. Otherwise ClearLogStorageTask is posted to
        // the positioning handler and runs later on that handler's thread.
        if (!positioning.dataLoaded) {
            return false;
        } else {
            positioning.positioningHandler.post(new ClearLogStorageTask(positioning, this));
            return true;
        }
    }

    @Override
    public final boolean canHandle(StorageSetup binding) {
        NTPositioningManager positioning = this.positioning;
        PosLogOptions options = binding.options;
        options.datum = this.datum;

        NTPositioningManager.ContextState contextState = positioning.contextHolder;
        // The log holder is created lazily, once, and never after stopGuidance has set active.
        synchronized (contextState.lock) {
            if (!contextState.active && contextState.logTarget == null) {
                contextState.logTarget = new PositioningLogHolder(contextState.context);
            }
        }

        // Overwrites the datum set above with the positioning's datum.
        options.datum = positioning.datum;

        contextState = positioning.contextHolder;

        // True only when a configure message was sent; false with no holder or with a controller
        // that is already configured.
        Boolean result = false;

        PositioningLogHolder pending = (PositioningLogHolder) contextState.logTarget;
        if (pending != null) {
            boolean configured = ((PositioningLogController) pending.controller).isConfigured();
            Boolean send = false;
            if (!configured) {
                // The options travel as the message object with what 0 and are handled later on
                // the controller handler's thread, not during this call.
                Message.obtain(((PositioningLogController) pending.controller).handler, 0, options).sendToTarget();
                send = true;
            }
            result = send;
        }
        return result;
    }

    @Override
    public final boolean isReady() {
        NTPositioningManager.ContextState contextState = this.positioning.contextHolder;

        // True only when a configured controller was unconfigured here; unlike canHandle this
        // never creates the holder, so with none it returns false.
        Boolean result = false;

        PositioningLogHolder pending = (PositioningLogHolder) contextState.logTarget;
        if (pending != null) {
            Boolean send = false;
            if (!((PositioningLogController) pending.controller).isConfigured()) {
                send = false;
            } else {
                ((PositioningLogController) pending.controller).unconfigure();
                send = true;
            }
            result = send;
        }
        return result;
    }

    @Override
    public final boolean initialize(LibraContext context, String dataDirectory) {
        // The result comes straight from loadDataDirectory for the given directory.
        return this.positioning.loadDataDirectory(dataDirectory);
    }
}
