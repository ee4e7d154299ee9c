/*
 * Holds a Context as a public property; its companion is empty.
 */
package app.pref

import android.content.Context

class UserSettingPref(val context: Context) {
    companion object Defaults
}
