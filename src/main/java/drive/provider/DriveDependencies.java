/*
 * Marker interface that adds nothing to SpotListScreen under a drive-side name.
 */
package drive.provider;

import app.car.spot.SpotListScreen;

public interface DriveDependencies extends SpotListScreen {
}
