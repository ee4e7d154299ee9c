// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves: there is no config server to reach, so a fetch always fails and the app keeps its in-app
// defaults.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private int defaultsResource;

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        this.defaultsResource = resourceId;
        return Tasks.forResult(null);
    }

    /** Always fails: this build has no config server. */
    @NonNull
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new IllegalStateException("Remote config is not available in this build."));
    }

    /** Nothing was fetched, so nothing is activated. */
    @NonNull
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
