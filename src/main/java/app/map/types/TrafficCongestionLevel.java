package app.map.types;

/**
 * Congestion of a traffic line, from no information up to the heaviest congestion. The traffic
 * layers rank by ordinal() (a higher ordinal is drawn above a lower one), so keep this order.
 * code is the congestion number of the traffic data; the numbering (the ordinal) is chosen here.
 */
public enum TrafficCongestionLevel {
    /** No congestion information. */
    UNKNOWN(0),
    /** Traffic flows freely. */
    FINE(1),
    /** Slight congestion. */
    CONGESTION(2),
    /** Traffic jam. */
    JAM(3),
    /** Heavy traffic jam. */
    SUPER_CONGESTION(4);

    /** The names the traffic types of the app give these levels. */
    public static final TrafficCongestionLevel Free = FINE;
    public static final TrafficCongestionLevel Slight = CONGESTION;
    public static final TrafficCongestionLevel Congestion = JAM;
    public static final TrafficCongestionLevel Severe = SUPER_CONGESTION;

    /** The names the tracking view's congestion codes give these levels. */
    public static final TrafficCongestionLevel HEAVY = CONGESTION;
    public static final TrafficCongestionLevel JUTAI = JAM;
    public static final TrafficCongestionLevel TS = SUPER_CONGESTION;

    public final int code;

    TrafficCongestionLevel(int code) {
        this.code = code;
    }

    /** The level of the given congestion number, or null when none has it. */
    public static TrafficCongestionLevel fromCode(int code) {
        for (TrafficCongestionLevel level : values()) {
            if (level.code == code) {
                return level;
            }
        }
        return null;
    }

    /** Same as {@link #fromCode(int)}. */
    public static TrafficCongestionLevel fromValue(int code) {
        return fromCode(code);
    }
}
