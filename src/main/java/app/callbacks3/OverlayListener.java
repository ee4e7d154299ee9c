/*
 * Marks an Invalidator as an overlay listener without adding any members.
 */
package app.callbacks3;

import car.home.Invalidator;

public interface OverlayListener extends Invalidator {
}
