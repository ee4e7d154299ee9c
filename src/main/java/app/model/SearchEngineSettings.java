package app.model;

import app.positioning2.ImageFormat;
import config.ServerOptions;
import settings.GuidanceSetting;
import settings.ServerSettings;

/**
 * Settings of the route search engine that the navigation host gives: the image format of the
 * guide images it requests, the server options, and the guidance module's settings.
 */
public final class SearchEngineSettings {
  public ImageFormat imageFormat;
  public ServerOptions server;
  /** The dynamic setting applied to the guidance module that these settings create. */
  public GuidanceSetting setting = new GuidanceSetting();
  /** The starter setting applied to that guidance module. */
  public ServerSettings callback = new ServerSettings();
}
