/*
 * Mixes two event callbacks with getQuery, through which the listener returns a query string.
 */
package listeners;

public interface MyLocationListener {
    void onClickMyLocation();

    String getQuery();

    void onClearRequested();
}
