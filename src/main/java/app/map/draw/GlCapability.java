/*
 * Enumerates GL capabilities; BLEND is the only constant and carries no data.
 */
package app.map.draw;

public enum GlCapability {
    BLEND;

    GlCapability() { }
}
