/*
 * Mirrors the library's GuidanceEventType inside this package: toGuideEvent() converts each of the
 * sixteen constants to the GuidanceEventType constant with the same name.
 */
package app.positioning2;

import route.GuidanceEventType;

public enum GuideEvent {

    START,
    ARRIVAL,
    OFF_ROUTE,
    BACK_TO_ROUTE,
    REROUTE,
    FIND_ROUTE,
    UPDATE_ROUTE,
    ARRIVAL_INDOOR,
    BG_CONTINUE,
    BG_END,
    BG_END_AFTER_5MIN,
    BG_CHANGE_ROAD_NORMAL,
    BG_CHANGE_ROAD_HIGHWAY,
    STOPPING,
    NOTIFICATION_SOUND,
    REVERSE_RUNNING;

    /**
     * GuidanceEventTypeに変換する.
     *
     * @return GuidanceEventType
     */
    public final GuidanceEventType toGuideEvent() {
        // The switch maps one constant to one type by name. A constant added to the enum without
        // its own case falls to default and then to the IllegalArgumentException below, so each
        // new constant needs a case here.
        switch (this) {
            case START:
                return GuidanceEventType.START;
            case ARRIVAL:
                return GuidanceEventType.ARRIVAL;
            case OFF_ROUTE:
                return GuidanceEventType.OFF_ROUTE;
            case BACK_TO_ROUTE:
                return GuidanceEventType.BACK_TO_ROUTE;
            case REROUTE:
                return GuidanceEventType.REROUTE;
            case FIND_ROUTE:
                return GuidanceEventType.FIND_ROUTE;
            case UPDATE_ROUTE:
                return GuidanceEventType.UPDATE_ROUTE;
            case ARRIVAL_INDOOR:
                return GuidanceEventType.ARRIVAL_INDOOR;
            case BG_CONTINUE:
                return GuidanceEventType.BG_CONTINUE;
            case BG_END:
                return GuidanceEventType.BG_END;
            case BG_END_AFTER_5MIN:
                return GuidanceEventType.BG_END_AFTER_5MIN;
            case BG_CHANGE_ROAD_NORMAL:
                return GuidanceEventType.BG_CHANGE_ROAD_NORMAL;
            case BG_CHANGE_ROAD_HIGHWAY:
                return GuidanceEventType.BG_CHANGE_ROAD_HIGHWAY;
            case STOPPING:
                return GuidanceEventType.STOPPING;
            case NOTIFICATION_SOUND:
                return GuidanceEventType.NOTIFICATION_SOUND;
            case REVERSE_RUNNING:
                return GuidanceEventType.REVERSE_RUNNING;
            default:
                break;
        }
        // Reached only through the default branch. Every current constant has a case, so callers
        // see this only for a constant added without one.
        throw new IllegalArgumentException("Undefined fixed guide type.");
    }
}
