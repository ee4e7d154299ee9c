package app.map.data

/**
 * Marks a controller that takes the map controls' events (zoom, direction, current position and
 * the time scale of the weather maps).
 */
interface MapControlListener
