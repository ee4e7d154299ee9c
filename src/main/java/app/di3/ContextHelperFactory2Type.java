package app.di3;

import org.kodein.di.TypeReference;

import app.pref.DriveLogSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with DriveLogSettings.
 */
public final class ContextHelperFactory2Type extends TypeReference<DriveLogSettings> {
}
