/*
 * Abstract guidance context around an Android Context that fixes several answers for subclasses.
 * The datum is always Tokyo, and the session id is the app files directory path. Release, cache
 * clearing and pause do nothing, and getRouteSearchProperties returns whatever the subclass's
 * createRouteSearchProperties builds.
 */
package app.positioning2;

import android.content.Context;

import app.model.BaseBlock;
import app.model.BooleanBlock;
import app.model.Section;
import app.model.StringBlock;

import com.sysazo.components.common.location.NTDatum;

public abstract class BaseRouteContext extends ContextHolder implements GuidanceContext {
    public BaseRouteContext(Context context) {
        super(context);
    }

    public abstract BooleanBlock createRouteSearchProperties();

    @Override
    public final void releaseResources() {
    }

    @Override
    public abstract StringBlock getVoicePlaybackProperties();

    @Override
    public Section getGuidanceConfig() {
        // A null config here makes WeatherGuidance skip creating its weather loader.
        return null;
    }

    @Override
    public final String getSessionId() {
        return this.context.getFilesDir().toString();
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final NTDatum getDatum() {
        return NTDatum.TOKYO;
    }

    @Override
    public final void pauseNavigationState() {
    }

    @Override
    public BaseBlock getRouteSearchProperties() {
        return createRouteSearchProperties();
    }
}
