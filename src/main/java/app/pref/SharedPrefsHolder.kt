/*
 * Holds a SharedPreferences instance as a public property; its companion is empty.
 */
package app.pref

import android.content.SharedPreferences

class SharedPrefsHolder(val sharedPref: SharedPreferences) {
    companion object Defaults
}
