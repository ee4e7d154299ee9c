/*
 * Spot list screen type that adds nothing beyond Invalidator.
 */
package app.car.spot;

import car.home.Invalidator;

public interface SpotListScreen extends Invalidator {
}
