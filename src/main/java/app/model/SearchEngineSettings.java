package app.model;

import app.positioning2.ImageFormat;
import config.ServerOptions;

/**
 * Settings of the route search engine that the navigation host gives: the image format of the
 * guide images it requests, and the server options.
 */
public final class SearchEngineSettings {
  public ImageFormat imageFormat;
  public ServerOptions server;
}
