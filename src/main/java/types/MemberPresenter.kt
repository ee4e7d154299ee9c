/*
 * Fifteen constants whose ordinal equals the number in each name, LEVEL_0 through LEVEL_14.
 */
package types

/**
 * 雨雪グラデーションの詳細レベル (0 から 14).
 */
enum class MemberPresenter {
    LEVEL_0,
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
}
