/*
 * Two zone kinds, each with a final lowercase string code.
 */
package app.map.types;

public enum ZoneType {
    ZONE30("zone30"),
    PARK("park");

    public final String code;

    ZoneType(String code) {
        this.code = code;
    }
}
