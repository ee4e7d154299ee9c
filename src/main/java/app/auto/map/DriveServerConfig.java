/*
 * Supplies a route context with fixed settings objects and with URLs formed by joining baseHost to
 * fixed paths. Every getter except getSettings builds a new object on each call, so callers can
 * change what they receive without affecting later calls. getSettings and getNavigationHost pass
 * on the controller and the header function given to the constructor.
 */
package app.auto.map;

import android.content.Context;

import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;

import java.util.EnumSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import app.model.BooleanBlock;
import app.model.BaseBlock;
import app.model.NamedBlock;
import app.model.Section;
import app.model.SearchEngineSettings;
import app.model.PositioningProperties;
import app.model.StringBlock;
import app.positioning2.BaseRouteContext;
import app.positioning2.HeaderProvider;
import app.positioning2.ImageFormat;
import app.positioning2.NotificationDriver;

import settings.LocaleSettings;
import settings.MapSettings;
import settings.PositionSettings;
import settings.RouteSettings;
import config.ServerOptions;

import server.ServerSettings;

public final class DriveServerConfig
  extends BaseRouteContext
{
	
  /**
   * Controller whose driver getSettings returns. The local variable of the same name in
   * createRouteSearchProperties hides it there.
   */
  public final NavigationController settings;
  /**
   * Header function handed to each new DialogActionHandler that getNavigationHost creates.
   */
  public final Function0<Map<String, String>> headersProvider;
  /**
   * Prefix for every URL this class builds; TextFormatter.concat joins it with each path.
   */
  public final String baseHost;

  @Override
  @NotNull
  public final BooleanBlock createRouteSearchProperties()
  {
  	// Inside this method, settings means this LocaleSettings and not the controller field.
  	LocaleSettings settings = new LocaleSettings();
    settings.timeoutSeconds=60;
    settings.useCache=true;
    settings.preload=true;
    // Requests all four listed source types, both the real and the prediction variant of each.
    settings.sourceTypes= EnumSet.of(
        LocaleSettings.SourceType.VICS_REAL,
        LocaleSettings.SourceType.PROBE_REAL,
        LocaleSettings.SourceType.VICS_PREDICTION,
        LocaleSettings.SourceType.PROBE_PREDICTION);
    // Wraps the locale settings as the header of an enabled BooleanBlock.
    BooleanBlock booleanBlock = new BooleanBlock();
    booleanBlock.header = settings;
    booleanBlock.enabled = true;
    return booleanBlock;
  }
  
  @Override
  @NotNull
  public final NotificationDriver getSettings()
  {
    return settings.driver;
  }

  @Override
  @NotNull
  public final HeaderProvider getNavigationHost()
  {
    Function0<Map<String, String>> headerProvider = headersProvider;
    // Creates a new handler on each call, each holding the same header function.
    return new DialogActionHandler(headerProvider, 0);
  }

  @Override
  public BaseBlock getRouteSearchProperties()
  {
    // Delegates, so both route search getters return a new block with the same configuration.
    return createRouteSearchProperties();
  }

  public DriveServerConfig(final String host, NavigationController controller, Function0<? extends Map<String, String>> function0, Context context)
  {
    super(context);
    baseHost=host;
    settings = controller;
    // An unchecked raw cast lets the wildcard-typed function be stored with the field's exact Map
    // type. The function still produces only Maps.
    headersProvider = (Function0)function0;
  }

  @Override
  @NotNull
  public final Section getGuidanceConfig()
  {
    return new Section(TextFormatter.concat(baseHost, "weather/android/info"));
  }

  @Override
  @NotNull
  public final ServerSettings getMapProvider()
  {
    // Map updates use an interval of 1000, and route requests use 60 for both timeout and retry
    // interval.
    MapSettings mapSettings= new MapSettings();
    mapSettings.updateInterval=1000;
    RouteSettings routeSettings=new RouteSettings();
    routeSettings.timeout=60;
    routeSettings.retryInterval=60;
    ServerSettings serverSettings = new ServerSettings();
    serverSettings.mapSettings=mapSettings;
    serverSettings.routeSettings=routeSettings;
    return serverSettings;
  }

  @Override
  @NotNull
  public final SearchEngineSettings getRouteSearchEngine()
  {
    // Route search uses a server timeout of 300 and requests WEBP images.
    ServerOptions serverOptions = new ServerOptions();
    serverOptions.timeout=300;
    SearchEngineSettings routeSearchEngine = new SearchEngineSettings();
    routeSearchEngine.imageFormat=ImageFormat.WEBP;
    routeSearchEngine.server=serverOptions;
    return routeSearchEngine;
  }

  @Override
  @NotNull
  public final String getBaseUrl()
  {
    return TextFormatter.concat(baseHost, "mocha/mapdealer");
  }

  /**
   * Left empty: every field is final and no getter keeps state, so there is nothing to reset.
   */
  @Override
  public final void resetState()
  {
  }

  @Override
  @NotNull
  public final NamedBlock getVoiceConfig()
  {
    return new NamedBlock(TextFormatter.concat(baseHost, "jaltator/regist"));
  }

  @Override
  @NotNull
  public final PositioningProperties getVoiceProperties()
  {
    // Positioning is enabled with fallback allowed, and local positioning is not forced.
    PositionSettings ruleset = new PositionSettings();
    ruleset.enabled=true;
    ruleset.fallback=true;
    ruleset.forceLocal=false;
    PositioningProperties settings1 = new PositioningProperties();
    settings1.visible=true;
    settings1.primary=ruleset;
    return settings1;
  }

  @Override
  @NotNull
  public final StringBlock getVoicePlaybackProperties()
  {
    return new StringBlock(TextFormatter.concat(baseHost, "tts/synthesize"));
  }
}
