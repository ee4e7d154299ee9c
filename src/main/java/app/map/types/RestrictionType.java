/*
 * Restriction kinds with final codes 1 to 6, each equal to its ordinal plus one.
 */
package app.map.types;

public enum RestrictionType {
    CLOSED(1),
    NO_ENTRY(2),
    HEIGHT(3),
    WIDTH(4),
    WEIGHT(5),
    DANGEROUS_OBJECTS(6);

    public final int code;

    RestrictionType(int code) {
        this.code = code;
    }
}
