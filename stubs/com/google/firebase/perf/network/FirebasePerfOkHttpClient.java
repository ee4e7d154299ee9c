// Stand-in for Firebase Performance Monitoring's OkHttp instrumentation (com.google.firebase:firebase-perf),
// which no registry here serves. Performance monitoring is not rebuilt: no network metric is sent.
package com.google.firebase.perf.network;

import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Would send the metric of a finished response; the stand-in sends nothing. */
    public static void a(Response response, Object metricBuilder, long requestStartTimeMicros, long timeToResponseCompletedMicros) {
    }
}
