/*
 * Empty subclass that only fixes TypeReference's type argument to MapStateController.
 */
package app.di3;

import org.kodein.di.TypeReference;

import app.map2.MapStateController;

public final class MapStateControllerProvider2 extends TypeReference<MapStateController> {
}
