/*
 * Holds a name fixed at construction, plus attributes and metadata settings objects that start
 * fresh for each instance but can be replaced.
 */
package app.model;

public final class NamedBlock {
  public final String name;
  public settings.GpsLogStarterSetting attributes = new settings.GpsLogStarterSetting();
  public settings.GpsLogSetting metadata = new settings.GpsLogSetting();

  public NamedBlock(String name) {
    this.name = name;
  }
}
