package app.di3;

import org.kodein.di.TypeReference;

import app.pref.RecommendedSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with RecommendedSettings.
 */
public final class ApplicationContextProviderBindingType extends TypeReference<RecommendedSettings> {
}
