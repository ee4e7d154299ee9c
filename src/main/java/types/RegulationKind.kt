package types

/**
 * 交通規制の種別 (the kind of restriction a defined regulation imposes).
 */
enum class RegulationKind {
    /** 通行止め */
    CLOSED
}
