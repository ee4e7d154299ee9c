package app.di3;

import app.di2.g0_2;

import app.map2.MapStateController;

/**
 * Empty body; all behaviour is inherited from g0_2 with MapStateController.
 */
public final class MapStateControllerProvider extends g0_2<MapStateController> {
}
