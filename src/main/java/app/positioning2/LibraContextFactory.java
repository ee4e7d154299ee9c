/*
 * Builds a LibraContext for car routing and fills its fields by reflection. create() clears the
 * host's cache and pauses its navigation state, then constructs the context. It hands each
 * component to injectComponent(), which stores the component in a LibraContext field whose type
 * accepts it. With the components in place, it reads the active TTS voice and sets one guidance
 * language on both route search and navigation.
 */
package app.positioning2;

import android.content.Context;

import app.routesearch.RouteSearchManager;
import com.sysazo.components.navi.navigation.NavigationController;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;
import com.sysazo.components.texttospeech.NTTtsLanguage;
import com.sysazo.libra.core.LibraContext;
import com.sysazo.libra.exception.LibraServiceInitializeException;
import playback.VoicePlaybackRequestQueue;
import logging.AppLog;
import registry.PositioningRegistry;

import java.lang.reflect.Field;

public final class LibraContextFactory {

    public static final String TAG = AppLog.tagFor(LibraContextFactory.class);

    /**
     * Callers must handle LibraServiceInitializeException. On an injection failure the context is
     * released, the error is logged and the exception is rethrown, so no half-built context is
     * returned.
     */
    public static LibraContext create(final NavigationHost initializer) {
        final LibraContext context;
        initializer.clearCache();
        initializer.pauseNavigationState();
        // Create core instance.
        final TravelMode vehicleType = TravelMode.CAR;
        final String profile = initializer.getSessionId();
        // The session id from the host becomes the request's profile and is stored as basePath;
        // the 2 is stored as resourceId.
        final RouteSearchRequest2 routeSearchRequest = new RouteSearchRequest2(2, vehicleType, profile);
        final Context contextBase = initializer.getContext();
        context = new LibraContext(contextBase, routeSearchRequest);
        LibraComponentFactory componentFactory = null;
        try {
            injectComponent(context, initializer.getSettings());
            injectComponent(context, new RouteSearchManager(context));
            injectComponent(context, new VoicePlaybackRequestQueue(context));
            injectComponent(context, new LibraStateManager(context));

            // Create component handlers.
            componentFactory = new TtsVoiceProvider(initializer);
            injectComponent(context, componentFactory.createVoicePlayback());
            injectComponent(context, componentFactory.createRouteSearch());
            injectComponent(context, componentFactory.createTrafficSource());
            injectComponent(context, componentFactory.getGuidanceHelper());
            injectComponent(context, componentFactory.createGuidance());
            // PositioningRegistry.instance is created here only when nothing has set it yet, and
            // RouteRegistration receives that same instance.
            if (PositioningRegistry.instance == null) {
                PositioningRegistry.instance = new PositioningRegistry();
            }
            final PositioningRegistry positioningManager = PositioningRegistry.instance;
            injectComponent(context, new RouteRegistration(positioningManager));
            injectComponent(context, componentFactory.createPositioning());
            injectComponent(context, componentFactory.createRouteProvider());
        } catch (LibraServiceInitializeException e) {
            context.release();
            AppLog.logError(TAG, "createLibraContext(): Create component handlers error", e);
            throw e;
        } finally {
            // The factory is released on success and on failure alike; the components it already
            // produced stay in the context's fields.
            if (componentFactory != null) {
                componentFactory.release();
            }
        }
        // Synchronize components setting.
        final VoiceGuidancePlayer voiceGuidePlayer = context.getVoicePlaybackHandler();
        GuideVoiceLanguage language = GuideVoiceLanguage.JA_JP;
        final NTTtsLanguage currentVoice = voiceGuidePlayer.ttsEngine.getVoice();
        // A null voice, or any voice whose ordinal is not 1, keeps JA_JP; the chosen language then
        // drives both language calls below.
        if (currentVoice != null && currentVoice.ordinal() == 1) {
            language = GuideVoiceLanguage.EN_US;
        }
        context.checkResources();
        context.getRouteSearchHandler().searchService.setLanguage(language == GuideVoiceLanguage.EN_US ? NTGuideLanguage.EN_US : NTGuideLanguage.JA_JP);
        final NavigationController navigation = context.getNavigationHandler().navigation;
        navigation.guidanceManager.setGuideLanguage(
                (language == GuideVoiceLanguage.EN_US ? NTGuideLanguage.EN_US : NTGuideLanguage.JA_JP).getLanguageCode());
        return context;
    }

    /**
     * Assigns the component to the first declared LibraContext field whose type it is an instance
     * of, then stops. A component matching several field types therefore fills only one of them,
     * chosen by the order getDeclaredFields() returns, which the JDK leaves unspecified. A null
     * component, or one that matches no field, is skipped without error, and reflection failures
     * become LibraServiceInitializeException.
     */
    public static void injectComponent(final LibraContext context, final Object component) {
        if (component == null) return;
        try {
            final Class<LibraContext> contextClass = LibraContext.class;
            final Field[] fields = contextClass.getDeclaredFields();
            for (final Field field : fields) {
                if (field.getType().isInstance(component)) {
                    field.setAccessible(true);
                    field.set(context, component);
                    break;
                }
            }
        } catch (final Exception e) {
            throw new LibraServiceInitializeException(e);
        }
    }
}
