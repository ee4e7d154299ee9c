package app.map.types;

/**
 * Road class of a traffic line as the traffic layers split it: EXPRESS for expressways and
 * ORDINARY for every other road. The road type number of the traffic data is the one
 * {@link DetailRoadType} reads: 1 is an expressway, 2 to 5 are ordinary roads.
 */
public enum RoadType {
    EXPRESS,
    ORDINARY;

    /** The class of the given road type number, or null when the number is no road type. */
    public static RoadType fromCode(int code) {
        DetailRoadType detail = DetailRoadType.fromCode(code);
        if (detail == null) {
            return null;
        }
        return detail == DetailRoadType.EXPRESS ? EXPRESS : ORDINARY;
    }

    /** Same as {@link #fromCode(int)}. */
    public static RoadType from(int code) {
        return fromCode(code);
    }
}
