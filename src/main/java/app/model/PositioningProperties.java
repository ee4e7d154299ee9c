/*
 * Holds a visibility flag that starts as true, plus primary and secondary settings objects created
 * new for each instance.
 */
package app.model;

import settings.PositionSettings;
import settings.PositioningSetting;

public final class PositioningProperties {
  public boolean visible = true;
  public PositionSettings primary = new PositionSettings();
  public PositioningSetting secondary = new PositioningSetting();
}
