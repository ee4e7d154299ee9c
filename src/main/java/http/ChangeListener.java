package http;

/**
 * A request configuration that supplies only the headers, for requests that carry their full URL
 * (the route search's per-request headers): it has no base URL of its own.
 */
public interface ChangeListener extends HttpRequestConfig {

    @Override
    default String getBaseUrl() {
        return null;
    }
}
