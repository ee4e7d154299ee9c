package analytics.stream

/**
 * The name under which a record is saved in its upload stream; [code] is the name sent.
 */
enum class StreamName(val code: String) {
    POI_SEARCH("poi_search"),
    POI_SEARCH_SEARCH_WORD("poi_search_search_word"),
}
