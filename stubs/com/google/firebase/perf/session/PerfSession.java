// Stand-in for Firebase Performance Monitoring's session (com.google.firebase:firebase-perf), which no
// registry here serves: a random session id, given out as the message that traces carry.
package com.google.firebase.perf.session;

import java.util.UUID;

public class PerfSession {
    public final String sessionId = UUID.randomUUID().toString().replace("-", "");

    /** This session as the message a trace carries. */
    public com.google.firebase.perf.v1.PerfSession a() {
        return new com.google.firebase.perf.v1.PerfSession(sessionId);
    }
}
