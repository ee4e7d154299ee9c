/*
 * Holds a title that the constructor sets and that can be changed later, plus items and properties
 * settings objects created new for each instance.
 */
package app.model;

import settings.WeatherStarterSetting;
import settings.DynamicSetting;

public final class Section {
  public String title;
  public WeatherStarterSetting items = new WeatherStarterSetting();
  public DynamicSetting properties = new DynamicSetting();

  public Section(String title) {
    this.title = title;
  }
}
