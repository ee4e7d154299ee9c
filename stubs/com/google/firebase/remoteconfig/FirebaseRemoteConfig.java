// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves: there is no config server to reach, so a fetch always fails and the app keeps its in-app
// defaults (its defaults map, loaded by setDefaultsAsync).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import app.datastore.ServiceInstance;
import configstore.ConfigStore;
import remoteconfig.RemoteConfigService;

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

    /**
     * The app's defaults map (an XML of entry/key/value, as Firebase reads it) becomes the default
     * source that the value lookup (RemoteConfigReader over the "firebase" RemoteConfig) falls back to.
     */
    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        this.defaultsResource = resourceId;
        JSONObject defaults = new JSONObject();
        try {
            // The application's context, which Firebase takes from its FirebaseApp.
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            XmlResourceParser xml = context.getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    defaults.put(key, xml.getText());
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        ServiceInstance.get().getService(RemoteConfigService.class).getInstance("firebase").store.defaultSource
                .set(new ConfigStore.Snapshot(defaults));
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
