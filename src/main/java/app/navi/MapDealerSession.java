/*
 * Supplies BaseRouteContext with endpoints and settings built from a NaviInitializer, plus the
 * event driver and header source used by the navigation service. Every URL is libraBaseUri with a
 * fixed relative path appended by plain string concatenation, so the base must already end with a
 * separator. Each getter builds a new object on every call, copying values from the initializer's
 * URL, initial-setting and base parts; nothing is cached.
 */
package app.navi;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

import app.model.Section;
import app.model.NamedBlock;
import app.model.StringBlock;
import app.model.BooleanBlock;
import app.model.BaseBlock;
import app.model.PositioningProperties;
import app.model.SearchEngineSettings;
import app.navi.init.NaviInitializer;
import app.positioning2.BaseRouteContext;
import app.positioning2.HeaderProvider;
import app.positioning2.ImageFormat;
import app.positioning2.NotificationDriver;
import server.ServerSettings;

public final class MapDealerSession extends BaseRouteContext {

    public final NaviController controller;
    public final NaviInitializer config;

    public MapDealerSession(NaviController controller, Context context, NaviInitializer config) {
        super(context);
        this.controller = controller;
        this.config = config;
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final String getBaseUrl() {
        return config.urlInitializer.libraBaseUri + "mocha/mapdealer";
    }

    @Override
    public final NamedBlock getVoiceConfig() {
        return new NamedBlock(config.urlInitializer.libraBaseUri + "jaltator/regist");
    }

    @Override
    public final BaseBlock getRouteSearchProperties() {
        // Builds the same BooleanBlock as createRouteSearchProperties: the locale setting as
        // header and the base initializer's enabled flag.
        BooleanBlock settings = new BooleanBlock();
        settings.header = config.initialSettingInitializer.localeSetting;
        settings.enabled = config.baseInitializer.enabled;
        return settings;
    }

    @Override
    public final StringBlock getVoicePlaybackProperties() {
        return new StringBlock(config.urlInitializer.libraBaseUri + "tts/synthesize");
    }

    @Override
    public final Section getGuidanceConfig() {
        return new Section(config.urlInitializer.libraBaseUri + "weather/android/info");
    }

    @Override
    public final PositioningProperties getVoiceProperties() {
        PositioningProperties positioning = new PositioningProperties();
        // visible is fixed to true; only primary comes from the initializer.
        positioning.visible = true;
        positioning.primary = config.initialSettingInitializer.positionSetting;
        return positioning;
    }

    @Override
    public final BooleanBlock createRouteSearchProperties() {
        BooleanBlock settings = new BooleanBlock();
        settings.header = config.initialSettingInitializer.localeSetting;
        settings.enabled = config.baseInitializer.enabled;
        return settings;
    }

    @Override
    public final SearchEngineSettings getRouteSearchEngine() {
        SearchEngineSettings tile = new SearchEngineSettings();
        tile.server = config.initialSettingInitializer.serverSetting;
        // The image format is fixed to WEBP and not read from the initializer.
        tile.imageFormat = ImageFormat.WEBP;
        return tile;
    }

    @Override
    public final ServerSettings getMapProvider() {
        ServerSettings rendering = new ServerSettings();
        rendering.mapSettings = config.initialSettingInitializer.mapSetting;
        rendering.routeSettings = config.initialSettingInitializer.routeSetting;
        return rendering;
    }

    @Override
    public final NotificationDriver getSettings() {
        // Fails fast with NullPointerException if no controller was given; otherwise each call
        // returns a fresh RouteEventForwarder bound to it.
        Objects.requireNonNull(controller);
        return new RouteEventForwarder(controller);
    }

    @Override
    public final HeaderProvider getNavigationHost() {
        return new HeaderProvider() {
            @Override
            public final Map<String, String> getHeaders(Context context) {
                // Headers come from invoking the initializer's function on every request; the
                // Context argument is not used.
                return config.urlInitializer.requestHeaderMapFun.invoke();
            }
        };
    }
}
