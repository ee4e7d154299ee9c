/*
 * Maps each guidance event to a numeric type code and to one to three sound codes.
 */
package route;

public enum GuidanceEventType {
    NOTIFICATION_SOUND(10, new int[] { 0x8f000000 }),
    STOPPING(11, new int[] { 0x82000932 }),
    START(20, new int[] { 0x82000000, 0x82000100 }),
    ARRIVAL(21, new int[] { 0x82000300, 0x82000500, 0x82000501 }),
    ARRIVAL_INDOOR(22, new int[] { 0x82000355, 0x82000800, 0x82000511 }),
    OFF_ROUTE(30, new int[] { 0x82000600 }),
    BACK_TO_ROUTE(31, new int[] { 0x82000601 }),
    REROUTE(40, new int[] { 0x82000703 }),
    FIND_ROUTE(41, new int[] { 0x82000702 }),
    /**
     * REROUTE and UPDATE_ROUTE list the same sound code, so a lookup from sound code back to type
     * cannot tell them apart.
     */
    UPDATE_ROUTE(42, new int[] { 0x82000703 }),
    BG_CONTINUE(50, new int[] { 0x82000900 }),
    BG_END(51, new int[] { 0x82000910 }),
    BG_END_AFTER_5MIN(52, new int[] { 0x82000920 }),
    BG_CHANGE_ROAD_NORMAL(53, new int[] { 0x82000930 }),
    BG_CHANGE_ROAD_HIGHWAY(54, new int[] { 0x82000931 }),
    REVERSE_RUNNING(60, new int[] { 0x88000056 });

    public final int typeCode;
    /**
     * The arrays are public and their entries can be changed by any holder of the constant.
     */
    public final int[] soundCodes;

    GuidanceEventType(int typeCode, int[] soundCodes) {
        this.typeCode = typeCode;
        this.soundCodes = soundCodes;
    }
}
