/*
 * Seven constants; each ordinal matches its name's number, so LEVEL_6 is 6.
 */
package types

/**
 * 雨雪グラデーションの通常レベル (0 から 6).
 */
enum class MeshBinder {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    LEVEL_5,
    LEVEL_6,
}
