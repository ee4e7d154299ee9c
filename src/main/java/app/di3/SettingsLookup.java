package app.di3;

import org.kodein.di.TypeReference;

import app.map2.MapStateController;

/**
 * Empty body; all behaviour is inherited from TypeReference with MapStateController.
 */
public final class SettingsLookup extends TypeReference<MapStateController> {
}
