/*
 * Supplies the fixed preference name "pref_drive_state" as the argument that
 * SharedPreferencesStoreProvider passes to its SharedPreferences factory lookup.
 */
package app.di3

class DriveStatePrefNameSupplier : () -> Any {
    override fun invoke(): Any {
        return "pref_drive_state"
    }
}
