/*
 * Maps command target strings to talk types; fromKey returns null for a null or unmatched key.
 */
package app.guidance2

enum class TalkType(val key:String) {
    TALK("talk"),
    RECOMMEND("recommend"),
    GUIDANCE("guidance"),
    PHONE("phone_call");


    companion object TalkTypeFinder {
        @JvmStatic
        fun fromKey(key: String?): TalkType? =
            values().firstOrNull { it.key == key }
    }
}
