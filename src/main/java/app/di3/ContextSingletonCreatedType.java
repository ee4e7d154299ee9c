package app.di3;

import org.kodein.di.TypeReference;

import ads.appopen.AppOpenAdLoader;

/**
 * Empty body; all behaviour is inherited from TypeReference with AppOpenAdLoader.
 */
public final class ContextSingletonCreatedType extends TypeReference<AppOpenAdLoader> {
}
