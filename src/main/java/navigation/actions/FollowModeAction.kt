/*
 * Click handler that puts the map into a follow mode matching the saved Android Auto map
 * direction, passing true as setMapMode's second argument.
 */
package navigation.actions

import androidx.car.app.model.OnClickListener
import app.map.types.TrackingMode as FollowMode
import com.sysazo.auto.screen.navigation.NavigationScreen
import com.sysazo.local.navitimedrive.data.MapDirection

class FollowModeAction(val screen: NavigationScreen) : OnClickListener {

    override fun onClick() {

        // 2D and 3D heading-up share one follow mode; every other direction gets northing.
        when (screen.androidAutoSettingRepository.getMapDirection()) {

            MapDirection.HeadingUp2D, MapDirection.HeadingUp3D -> {

                screen.mapApi.getMapController().setMapMode(FollowMode.FOLLOW_HEADINGUP, true)

            }

            else -> {

                screen.mapApi.getMapController().setMapMode(FollowMode.FOLLOW_NORTHING, true)

            }

        }

    }

}
