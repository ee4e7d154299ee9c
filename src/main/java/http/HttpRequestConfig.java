package http;

import java.util.Map;

/**
 * Where and how the engine's HTTP requests go: the base URL that request paths and queries are
 * added to, and the headers sent with every request.
 */
public interface HttpRequestConfig {

    String getBaseUrl();

    Map<String, String> getHeaders();
}
