package config;

/**
 * Options of the route search server.
 */
public final class ServerOptions {
  /** Request timeout, in seconds. */
  public int timeout;
}
