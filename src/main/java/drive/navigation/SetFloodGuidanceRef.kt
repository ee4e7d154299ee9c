package drive.navigation

import app.navigation2.NavigationControl

/**
 * Function-object adapter forwarding the flag to setFloodGuidanceEnabled wherever a (Boolean) ->
 * Unit is expected.
 */
class SetFloodGuidanceRef(private val receiver: NavigationControl) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        receiver.setFloodGuidanceEnabled(booleanValue)
    }
}
