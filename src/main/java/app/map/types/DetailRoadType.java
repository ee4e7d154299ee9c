package app.map.types;

/**
 * Road class of a traffic line, from the highest class to the lowest. Callers rank by ordinal(),
 * so keep this order. code is the road type number of the traffic data, taken here as the
 * position in this order counted from 1.
 */
public enum DetailRoadType {
    EXPRESS(1),
    NATIONAL(2),
    MAJOR_LOCAL(3),
    PREFECTURE(4),
    MINOR(5);

    public final int code;

    DetailRoadType(int code) {
        this.code = code;
    }

    /** The type of the given road type number, or null when none has it. */
    public static DetailRoadType fromCode(int code) {
        for (DetailRoadType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }

    /** Same as {@link #fromCode(int)}. */
    public static DetailRoadType from(int code) {
        return fromCode(code);
    }
}
