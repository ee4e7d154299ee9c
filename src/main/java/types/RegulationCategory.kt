package types

/**
 * 交通規制の分類 (why a defined regulation applies).
 */
enum class RegulationCategory {
    /** 冬期通行止め */
    WINTER_CLOSED,

    /** 災害通行止め */
    DISASTER_CLOSED
}
