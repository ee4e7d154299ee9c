package navi.drive

/**
 * What the follow-mode guidance panel shows beside the map: nothing particular (NONE), or the
 * guide point close ahead (MOST_RECENT), for which the panel is hidden.
 */
enum class NaviMode {
    NONE,
    MOST_RECENT
}
