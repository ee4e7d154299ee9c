// Stand-in for Firebase Performance Monitoring's AppStartTrace (com.google.firebase:firebase-perf),
// which no registry here serves. Performance monitoring is not rebuilt: this only holds the start
// trace's timers, counters and builder under the member names its callers use, and a finished trace
// is kept, not sent.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    /** The clock the timers come from. */
    public Object i = new Object();
    /** The trace being built. */
    public TraceMetric.Builder k = TraceMetric.A();
    /** When the process started, if known. */
    public Timer processStart = new Timer();
    /** When the class was loaded, if known. */
    public Timer n;
    /** When the first frame was queued. */
    public Timer u;
    /** When the first frame was drawn. */
    public Timer w;
    /** The session the trace belongs to. */
    public PerfSession x = new PerfSession();
    /** How many frames were drawn. */
    public long z;
    /** Whether the system started the app in the foreground. */
    public boolean B;
    /** The traces finished so far. */
    public TraceMetric lastTrace;

    /** When the app start is counted from. */
    public Timer c() {
        return processStart;
    }

    /** When the class was loaded, or the start when that is unknown. */
    public Timer a() {
        return n != null ? n : c();
    }

    /** Keeps the finished trace; nothing is sent. */
    public void e(TraceMetric.Builder builder) {
        lastTrace = builder.build();
    }
}
