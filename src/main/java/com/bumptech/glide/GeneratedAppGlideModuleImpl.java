/*
 * Wraps the app's ImageGlideModule and passes Glide's start-up callbacks to it: options and
 * component registration go straight through, manifest parsing follows the module's own answer,
 * and no module classes are excluded.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.sysazo.local.navitimedrive.infra.net.glide.ImageGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Generated for the app's Glide module: Glide finds this class by name at start-up, applies the
 * module's options and components, and builds every request manager as GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Made once in the constructor; every override below forwards to this same instance.
     */
    private final ImageGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ImageGlideModule();
        // The discovery message is written only when the Glide tag is loggable at debug level.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.sysazo.local.navitimedrive.infra.net.glide.ImageGlideModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes nothing from the modules Glide finds elsewhere.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
