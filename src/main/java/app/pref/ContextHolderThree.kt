/*
 * Holds a Context as a public property; its companion is empty.
 */
package app.pref

import android.content.Context

class ContextHolderThree(val context: Context) {
    companion object Defaults
}
