/*
 * Maps reply talk topic strings to constants; fromKey returns null for a null or unmatched key.
 */
package app.guidance2

enum class TalkTopic(val key: String) {
    CATEGORY("category"),
    ONE_HIT("onehit"),
    SPEC("spec"),
    FILTER("filter"),
    TRAFFIC_RADIO("traffic_radio"),
    POI_PHONE("poi_phone"),
    PHONE_CALL("phone_call"),
    NONE("");

    companion object TalkTopicFinder {
        @JvmStatic
        fun fromKey(key: String?): TalkTopic? =
            TalkTopic.values().firstOrNull { it.key == key }
    }
}
