/*
 * A single signal kind carrying the final label "signal".
 */
package app.map.types;

public enum SignalKind {
    SIGNAL("signal");

    public final String label;

    SignalKind(String label) {
        this.label = label;
    }
}
