/*
 * An empty holder whose companion object gives extension members a receiver.
 */
package app.pref

internal class DriveLogHolder {
    companion object
}
