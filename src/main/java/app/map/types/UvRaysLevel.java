package app.map.types;

/**
 * UV index level, 1 to 13.
 */
public enum UvRaysLevel {
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5),
    LEVEL_6(6),
    LEVEL_7(7),
    LEVEL_8(8),
    LEVEL_9(9),
    LEVEL_10(10),
    LEVEL_11(11),
    LEVEL_12(12),
    LEVEL_13(13);

    /** The index, 1 to 13, under which the renderer keeps the level's colour. */
    public final int drawLevel;

    UvRaysLevel(int drawLevel) {
        this.drawLevel = drawLevel;
    }
}
