/*
 * Enumerates membership tier transitions among free, member and plus member; each label equals its
 * constant's name.
 */
package app.callback3

enum class MembershipChangeType(
    val label: String,
) {
    FREE_TO_MEMBER("FREE_TO_MEMBER"),

    FREE_TO_PLUS_MEMBER("FREE_TO_PLUS_MEMBER"),

    MEMBER_TO_FREE("MEMBER_TO_FREE"),

    PLUS_MEMBER_TO_FREE("PLUS_MEMBER_TO_FREE"),

    MEMBER_TO_PLUS_MEMBER("MEMBER_TO_PLUS_MEMBER"),
    ;

    companion object {
    }
}
