package analyticsevent

/**
 * The user properties the app sets in analytics, each with the property name sent.
 */
enum class AnalyticsEventType(val key: String) {
    MILEAGE_REGISTERED("mileage_registered"),
    MILEAGE_POINTS("mileage_points"),
    MY_SPOT_COUNT("my_spot_count"),
    HOME_REGISTERED("home_registered"),
}
