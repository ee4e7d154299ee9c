/*
 * A search result that the worker thread applies before delivery, or that is destroyed when it is
 * not delivered.
 */
package app.routesearch;

public interface RouteResult
{
    void apply();

    void destroy();
}
