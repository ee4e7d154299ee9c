/*
 * Base type that gives each instance its own new header and body settings objects.
 */
package app.model;

import settings.RouteDynamicSetting;
import settings.LocaleSettings;

public abstract class BaseBlock {
  public LocaleSettings header = new LocaleSettings();
  public RouteDynamicSetting body = new RouteDynamicSetting();
}
