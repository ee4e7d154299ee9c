package app.model;

import app.config.PositionSettings;
import app.config.PositioningSetting;

/**
 * Starts visible, with fresh primary and secondary settings that can be replaced.
 */
public final class Settings2 {
  public boolean visible = true;
  public PositionSettings primary = new PositionSettings();
  public PositioningSetting secondary = new PositioningSetting();
}
