package app.map.types;

/**
 * Wind direction of the wind map grid, in sixteen points clockwise from north; code is the
 * direction number the grid reports, and UNKNOWN stands for a number that matches no direction.
 * The numbering (1 = north up to 16 = north-northwest) is chosen here.
 */
public enum WindDirection {
    NORTH(1),
    NORTH_NORTHEAST(2),
    NORTHEAST(3),
    EAST_NORTHEAST(4),
    EAST(5),
    EAST_SOUTHEAST(6),
    SOUTHEAST(7),
    SOUTH_SOUTHEAST(8),
    SOUTH(9),
    SOUTH_SOUTHWEST(10),
    SOUTHWEST(11),
    WEST_SOUTHWEST(12),
    WEST(13),
    WEST_NORTHWEST(14),
    NORTHWEST(15),
    NORTH_NORTHWEST(16),
    UNKNOWN(-1);

    public final int code;

    WindDirection(int code) {
        this.code = code;
    }
}
