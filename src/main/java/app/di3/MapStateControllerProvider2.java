package app.di3;

import app.di2.g0_2;

import app.map2.MapStateController;

/**
 * Same type argument as MapStateControllerProvider, yet a separate class.
 */
public final class MapStateControllerProvider2 extends g0_2<MapStateController> {
}
