// Stand-in for Firebase Performance Monitoring's Timer (com.google.firebase:firebase-perf), which no
// registry here serves: a start time kept both as wall-clock and as elapsed-realtime microseconds,
// under the member names its callers use.
package com.google.firebase.perf.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Timer {
    /** Wall-clock time of the start, in microseconds since the epoch. */
    public long c;
    /** Elapsed-realtime of the start, in microseconds. */
    public long h;

    public Timer() {
        d();
    }

    /** Restarts the timer now. */
    public void d() {
        c = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        h = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    /** Microseconds since the start. */
    public long b() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()) - h;
    }
}
