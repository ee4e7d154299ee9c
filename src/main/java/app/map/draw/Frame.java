package app.map.draw;

/**
 * A target the map renderer draws into: the default frame buffer or an off-screen one.
 */
public interface Frame {
}
