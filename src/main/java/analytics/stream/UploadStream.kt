package analytics.stream

/**
 * The upload streams that analytics records are saved to and submitted through, one recorder
 * each.
 */
enum class UploadStream {
    POI_SEARCH_IMPROVE,
}
