/*
 * Overlap modes whose final int value equals each constant's ordinal, 0 through 4.
 */
package app.map.types;

public enum OverlapMode {
    NONE(0),
    OVERLAP(1),
    FLEXIBLE_OVERLAP(2),
    OVERLAP_WITH_MARKER(3),
    FLEXIBLE_OVERLAP_WITH_MARKER(4);

    public final int value;

    OverlapMode(int value) {
        this.value = value;
    }
}
