/*
 * Maps log record kinds to string codes; UNKNOWN has an empty code.
 */
package app.positioning

internal enum class LogType(val code: String) {
    HEADER("0"),
    POSITIONING("1"),
    SENSOR("2"),
    RESULT("3"),
    UNKNOWN(""),
    ;

    companion object
}
