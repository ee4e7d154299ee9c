package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.z_2

class ChildFragmentLifecycleCallback(
    private val owner: ChildFragmentRegistry
) : z_2 {

    override fun a(fm: FragmentManager, fragment: Fragment) {
        // Only fragments whose tag was pending are observed, and removing the tag means each one
        // is observed once.
        if (owner.pendingTags.remove(fragment.tag)) {
            fragment.lifecycle.a(owner.observer)
        }
    }
}
