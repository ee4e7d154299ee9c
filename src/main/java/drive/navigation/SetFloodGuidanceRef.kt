package drive.navigation

import app.navigation2.NavigationControl

/**
 * Function-object adapter forwarding the flood guidance flag to setGuidanceEnabled wherever a
 * (Boolean) -> Unit is expected.
 */
class SetFloodGuidanceRef(private val receiver: NavigationControl) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        receiver.setGuidanceEnabled(booleanValue)
    }
}
