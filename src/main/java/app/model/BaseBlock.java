package app.model;

import app.config.BlockBody;
import settings.LocaleSettings;

/**
 * Each subclass instance gets its own header and body objects.
 */
public abstract class BaseBlock {
  public LocaleSettings header = new LocaleSettings();
  public BlockBody body = new BlockBody();
}
