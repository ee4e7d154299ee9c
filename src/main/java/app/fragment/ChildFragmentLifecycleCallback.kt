/*
 * Hooks the registry's shared observer onto each attached fragment whose tag was pending. The tag
 * is removed at that point, so a later attach with the same tag is skipped.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

class ChildFragmentLifecycleCallback(
    private val owner: ChildFragmentRegistry
) : FragmentOnAttachListener {

    override fun onAttachFragment(fm: FragmentManager, fragment: Fragment) {
        if (owner.pendingTags.remove(fragment.tag)) {
            fragment.lifecycle.addObserver(owner.observer)
        }
    }
}
