/*
 * Keeps a LibraService in an object that implements WeatherGuidance.GuidanceListener.
 */
package app.positioning2;

public final class FilterHolder implements WeatherGuidance.GuidanceListener {

    public final LibraService filter;

    public FilterHolder(LibraService service) {
        this.filter = service;
    }
}
