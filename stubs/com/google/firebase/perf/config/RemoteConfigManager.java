// Stand-in for Firebase Performance Monitoring's RemoteConfigManager (com.google.firebase:firebase-perf),
// which no registry here serves. Performance monitoring is not rebuilt: it only keeps whether the last
// remote-config fetch succeeded.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    /** The last fetch result handed over, or null when none was. */
    public Boolean lastFetchSucceeded;

    /** Takes the result of a remote-config fetch. */
    public static void a(RemoteConfigManager manager, Boolean succeeded) {
        manager.lastFetchSucceeded = succeeded;
    }
}
