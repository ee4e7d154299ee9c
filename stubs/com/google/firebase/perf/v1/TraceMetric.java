// Stand-in for Firebase Performance Monitoring's TraceMetric message (com.google.firebase:firebase-perf),
// which no registry here serves: a trace's name, start, duration, counters, sub-traces, attributes and
// sessions, kept in memory under the member names its callers use. Nothing is sent anywhere.
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final List<PerfSession> perfSessions = new ArrayList<>();
    public final Map<String, String> customAttributes = new HashMap<>();

    private TraceMetric() {
    }

    /** A builder of a new, empty trace. */
    public static Builder A() {
        return new Builder();
    }

    /** The trace's custom attributes, open to change. */
    public static Map<String, String> l(TraceMetric metric) {
        return metric.customAttributes;
    }

    private TraceMetric copy() {
        TraceMetric copy = new TraceMetric();
        copy.name = name;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.durationUs = durationUs;
        copy.counters.putAll(counters);
        copy.subtraces.addAll(subtraces);
        copy.perfSessions.addAll(perfSessions);
        copy.customAttributes.putAll(customAttributes);
        return copy;
    }

    public static final class Builder {
        /** The message being built. */
        public TraceMetric instance = new TraceMetric();

        Builder() {
        }

        /** Makes the message this builder holds its own before it is changed. */
        public void copyOnWrite() {
            instance = instance.copy();
        }

        /** Sets the name. */
        public Builder l(String name) {
            copyOnWrite();
            instance.name = name;
            return this;
        }

        /** Sets the client start time, in microseconds since the epoch. */
        public Builder j(long clientStartTimeUs) {
            copyOnWrite();
            instance.clientStartTimeUs = clientStartTimeUs;
            return this;
        }

        /** Sets the duration, in microseconds. */
        public Builder k(long durationUs) {
            copyOnWrite();
            instance.durationUs = durationUs;
            return this;
        }

        /** Adds a sub-trace. */
        public Builder h(TraceMetric subtrace) {
            copyOnWrite();
            instance.subtraces.add(subtrace);
            return this;
        }

        /** Puts a counter. */
        public Builder i(String key, long value) {
            copyOnWrite();
            instance.counters.put(key, value);
            return this;
        }

        /** Adds a session. */
        public Builder g(PerfSession perfSession) {
            copyOnWrite();
            instance.perfSessions.add(perfSession);
            return this;
        }

        public TraceMetric build() {
            return instance.copy();
        }
    }
}
