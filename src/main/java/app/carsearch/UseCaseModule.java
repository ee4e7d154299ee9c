/*
 * Declares no members; it exposes SpotListScreen's members under the UseCaseModule type.
 */
package app.carsearch;

import app.car.spot.SpotListScreen;

public interface UseCaseModule extends SpotListScreen {
}
