/*
 * Maps connection states to the string codes "0", "1" and "2".
 */
package app.positioning

internal enum class ConnectionState(val code: String) {
    NONE("0"),
    ONLINE("1"),
    OFFLINE("2"),
    ;

    companion object
}
