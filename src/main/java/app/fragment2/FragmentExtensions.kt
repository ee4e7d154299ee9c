/*
 * Provides the host activity via requireActivity, which throws while the fragment is unattached.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import provider.FunctionProvider
import provider.Provider

val Fragment.activityProvider: Provider<Any?>
    get() = FunctionProvider {
        requireActivity()
    }
