package app.di3;

import org.kodein.di.TypeReference;

import app.pref.DebugSettings;

/**
 * Empty body; all behaviour is inherited from TypeReference with DebugSettings.
 */
public final class ContextNetworkModuleType extends TypeReference<DebugSettings> {
}
