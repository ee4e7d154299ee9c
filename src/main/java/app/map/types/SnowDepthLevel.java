/*
 * Fifteen constants in rising order; ordinal() runs from 0 to 14, one below each level number.
 */
package app.map.types;

/**
 * Snow cover depth level, 1 to 15.
 */
public enum SnowDepthLevel {
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    LEVEL_5,
    LEVEL_6,
    LEVEL_7,
    LEVEL_8,
    LEVEL_9,
    LEVEL_10,
    LEVEL_11,
    LEVEL_12,
    LEVEL_13,
    LEVEL_14,
    LEVEL_15;
}
