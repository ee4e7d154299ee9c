/*
 * Describes what a host environment supplies to navigation: the Android context, a datum, a
 * session id, and settings for the map server, route search, voice playback and positioning. It
 * also defines the hooks for clearing the cache, pausing, resetting state and releasing resources.
 */
package app.positioning2;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;

import server.ServerSettings;
import app.model.BaseBlock;
import app.model.Block;
import app.model.SearchEngineSettings;
import app.model.PositioningProperties;

public interface NavigationHost {
    void clearCache();

    String getSessionId();

    NotificationDriver getSettings();

    void pauseNavigationState();

    ServerSettings getMapProvider();

    SearchEngineSettings getRouteSearchEngine();

    Context getContext();

    BaseBlock getRouteSearchProperties();

    Block getVoicePlaybackProperties();

    NTDatum getDatum();

    void releaseResources();

    void resetState();

    PositioningProperties getVoiceProperties();
}
