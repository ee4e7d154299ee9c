package app.di3;

import org.kodein.di.TypeReference;

import app.pref.GasPriceSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with GasPriceSettings.
 */
public final class ContextServiceProvider3Type extends TypeReference<GasPriceSettings> {
}
