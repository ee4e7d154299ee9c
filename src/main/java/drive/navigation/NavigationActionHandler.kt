/*
 * Car navigation-manager callback that routes events to the session. Stopping ends navigation
 * through naviApi and resumes the map, and enabling auto drive shows a long toast and then
 * refreshes guidance.
 */
package drive.navigation

import androidx.car.app.CarToast
import androidx.car.app.navigation.NavigationManagerCallback
import com.sysazo.auto.DriveSession

class NavigationActionHandler(val session: DriveSession) : NavigationManagerCallback {

    override fun onStopNavigation() {
        session.naviApi.stopNavigation()
        session.mapApi.onResume()
    }

    override fun onAutoDriveEnabled() {
        // Guidance is updated after the toast.
        CarToast.makeText(session.carContext, "Auto drive enabled", CarToast.LENGTH_LONG).show()
        session.naviApi.updateGuidance()
    }
}
