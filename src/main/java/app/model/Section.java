package app.model;

import app.config.ContentInfo;
import settings.DynamicSetting;

/**
 * The title can change after construction, and items and properties start as new instances.
 */
public final class Section {
  public String title;
  public ContentInfo items = new ContentInfo();
  public DynamicSetting properties = new DynamicSetting();

  public Section(String title) {
    this.title = title;
  }
}
