/*
 * Turn restrictions coded 0 to 6, with time-limited variants coded 128 to 134, each being its base
 * code plus 128.
 */
package app.map.types;

public enum  TurnRestriction {
    GENERAL(0),
    STRAIGHT_ONLY(1),
    RIGHT_TURN_ONLY(2),
    LEFT_TURN_ONLY(3),
    EXCEPT_LEFT_TURN(4),
    EXCEPT_RIGHT_TURN(5),
    EXCEPT_STRAIGHT(6),
    /**
     * Codes stop matching ordinals here: ordinal 7 but code 128, and RIGHT_TURN_ONLY's 2 becomes
     * 130.
     */
    SPECIFIC_TIME_PERIODS_GENERAL(128),
    SPECIFIC_TIME_PERIODS_STRAIGHT_ONLY(129),
    SPECIFIC_TIME_PERIODS_RIGHT_TURN_ONLY(130),
    SPECIFIC_TIME_PERIODS_LEFT_TURN_ONLY(131),
    SPECIFIC_TIME_PERIODS_EXCEPT_LEFT_TURN(132),
    SPECIFIC_TIME_PERIODS_EXCEPT_RIGHT_TURN(133),
    SPECIFIC_TIME_PERIODS_EXCEPT_STRAIGHT(134);

    public final int code;

    TurnRestriction(int code) {
        this.code = code;
    }
}
