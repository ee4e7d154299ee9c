/*
 * Finds a fragment's NavController by walking up its parent chain. At each level it takes the
 * fragment itself if it is a NavHostFragment, or else the primary navigation fragment of its
 * manager if that is one. If the walk finds none, it tries the fragment's view, then a
 * DialogFragment's window decor view, and throws IllegalStateException when every step fails.
 */
package app.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation

fun Fragment.findNavController(): NavController {
    var findFragment: Fragment? = this
    while (findFragment != null) {
        if (findFragment is NavHostFragment) {
            return findFragment.navController as NavController
        } else {
            val primaryNavFragment =
                findFragment.parentFragmentManager.primaryNavigationFragment
            if (primaryNavFragment is NavHostFragment) {
                return primaryNavFragment.navController as NavController
            }
        }
        findFragment = findFragment.parentFragment
    }

    // Try looking for one associated with the view instead, if applicable
    val view = view
    if (view != null) {
        // Navigation.findNavController throws when the view has no controller, so the dialog
        // fallback runs only when view is null.
        return Navigation.findNavController(view)
    }

    // Try looking for one associated with the fragment's Dialog instead,
    // if applicable
    if (this is DialogFragment &&
        dialog != null
    ) {
        (dialog!!
            .window?.decorView
            )?.let {
                return Navigation.findNavController(it)
            }
    }
    throw IllegalStateException("Fragment $this does not have a NavController set")
}
