// Stand-in for Firebase Performance Monitoring's PerfSession message (com.google.firebase:firebase-perf),
// which no registry here serves: the id of the session a trace belongs to.
package com.google.firebase.perf.v1;

public final class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
