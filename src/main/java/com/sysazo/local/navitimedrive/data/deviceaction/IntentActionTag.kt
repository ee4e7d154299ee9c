/*
 * Maps intent path strings to action constants; findByPath returns the constant whose path equals
 * the argument exactly, or null.
 */
package com.sysazo.local.navitimedrive.data.deviceaction

enum class IntentActionTag(
    val path: String
) {
    FREEWORD_SEARCH(
        path = "freeword/search"
    ),
    POINT_INTENT(
        path = "point/intent"
    ),
    WEBVIEW(
        path = "webview"
    ),
    BROWSER(
        path = "browser"
    ),
    ROUTE_RESULT(
        path = "route/result"
    ),
    ROUTE_MAP(
        path = "routemap"
    ),
    BACK_TO_TOP(
        path = "backToTop"
    ),
    ACTION(
        path = "action"
    );

    companion object {
        /**
         * Null or unlisted paths return null; matching is case-sensitive, so "BackToTop" fails.
         */
        fun findByPath(pathValue: String?): IntentActionTag? {
            return values().firstOrNull { it.path == pathValue }
        }
    }
}
