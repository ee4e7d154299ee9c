package app.screen;

/**
 * An event handed to the analytics initializers (for example a stream event to be saved and sent
 * later). It carries no members of its own; each kind of event is its own class.
 */
public interface TrackingEvent {
}
