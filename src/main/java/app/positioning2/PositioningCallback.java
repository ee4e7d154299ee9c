package app.positioning2;

import android.os.Message;

import app.poslog.PosLogOptions;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.positioning.location.b_2;
import com.sysazo.components.positioning.location.c_2;
import com.sysazo.libra.core.LibraContext;
import logholder.PositioningLogHolder;
import valrorio.PositioningLogController;

public final class PositioningCallback extends NavigationConfig.ConfigBase implements b_2.d_2 {

    public final b_2 positioning;

    public PositioningCallback(NTDatum datum, b_2 positioning) {
        super(datum);
        this.positioning = positioning;
    }

    @Override
    public final boolean isEnabled() {
        b_2 positioning = this.positioning;
        // Returns false without posting while v_3 is unset. Otherwise c_2 is posted to handler A
        // and runs later on that handler's thread.
        if (!positioning.v_3) {
            return false;
        } else {
            positioning.A.post(new c_2(positioning, this));
            return true;
        }
    }

    @Override
    public final boolean canHandle(BitmapPartBinding binding) {
        b_2 positioning = this.positioning;
        PosLogOptions options = binding.options;
        options.datum = this.datum;

        b_2.f_2 contextState = positioning.N;
        // The log holder is created lazily, once, and never after stopGuidance has set d.
        synchronized (contextState.b) {
            if (!contextState.d && contextState.c == null) {
                contextState.c = new PositioningLogHolder(contextState.a);
            }
        }

        // Overwrites the datum set above with positioning.g.
        options.datum = positioning.g;

        contextState = positioning.N;

        Boolean result = false;

        PositioningLogHolder pending = contextState.c;
        if (pending != null) {
            boolean configured = ((PositioningLogController) pending.controller).isConfigured();
            Boolean send = false;
            // True only when a configuration message was sent, which happens only while the log
            // controller is still unconfigured.
            if (!configured) {
                Message.obtain(((PositioningLogController) pending.controller).handler, 0, options).sendToTarget();
                send = true;
            }
            result = send;
        }
        return result;
    }

    @Override
    public final boolean isReady() {
        b_2.f_2 contextState = this.positioning.N;

        Boolean result = false;

        PositioningLogHolder pending = contextState.c;
        if (pending != null) {
            Boolean send = false;
            // Stops the log controller only once it is configured. True means it was stopped.
            if (!((PositioningLogController) pending.controller).isConfigured()) {
                send = false;
            } else {
                ((PositioningLogController) pending.controller).stop();
                send = true;
            }
            result = send;
        }
        return result;
    }

    @Override
    public final boolean initialize(LibraContext context, String dataDirectory) {
        return this.positioning.j(dataDirectory);
    }
}
