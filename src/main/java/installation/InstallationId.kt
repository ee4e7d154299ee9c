/*
 * Holds an installation's fid and authToken, both of which may be null.
 */
package installation

data class InstallationId(
    val fid: String?,
    val authToken: String?) {

    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
