package app.di3;

import org.kodein.di.TypeReference;

import app.pref.GoogleAdPref;

/**
 * Empty body; all behaviour is inherited from TypeReference with GoogleAdPref.
 */
public final class ResourceProviderBindingType extends TypeReference<GoogleAdPref> {
}
