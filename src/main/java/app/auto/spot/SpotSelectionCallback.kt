package app.auto.spot

import androidx.camera.core.SurfaceRequest
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.lifecycle.Observer
import app.car.navigation.getScreenManagerOrNull
import app.car.navigation.toRouteSpot
import app.navigation2.NavigationControl
import camera.RotationConfig
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.impl.utils.Threads
import com.sysazo.auto.screen.routepreview.RoutePreviewScreen
import com.sysazo.auto.screen.search.category.CategorySearchScreenDelegate
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot

// Serves both as a camera transformation listener and as a spot observer;
// the three held values are interpreted according to the callback in use.
class SpotSelectionCallback(
    val source: Any,
    val owner: Any,
    val target: Any
) : SurfaceRequest.TransformationInfoListener, Observer<Spot> {

    /**
     * The casts assume source is a RotationConfig and owner/target are OutputSurfaces; other
     * values throw ClassCastException.
     */
    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        val rotationConfig = source as RotationConfig
        val inputSurface = owner as OutputSurface
        val outputSurface = target as OutputSurface
        val rotation = transformationInfo.rotationDegrees - rotationConfig.rotationDegrees
        // Mirroring reverses the rotation direction, so the difference is negated before
        // normalizing.
        val rotationDegrees = TransformUtils.within360(if (inputSurface.mirroring) -rotation else rotation)
        Threads.checkMainThread()
        // Only a changed rotation is stored and pushed, avoiding repeated transformation updates.
        if (outputSurface.rotationDegrees != rotationDegrees) {
            outputSurface.rotationDegrees = rotationDegrees
            val surfaceRequest = outputSurface.surfaceRequest
            if (surfaceRequest != null) {
                surfaceRequest.updateTransformationInfo(
                    SurfaceRequest.TransformationInfo.of(outputSurface.cropRect, rotationDegrees, -1)
                )
            }
        }
    }

    override fun onChanged(spot: Spot) {
        val naviApi = source as NavigationControl
        val screenDelegate = owner as CategorySearchScreenDelegate
        val screen = target as Screen
        val route = naviApi.getCurrentSection()
        // With no current section there is no route to extend, so only a toast is shown.
        if (route == null) {
            CarToast.makeText(screenDelegate.carContext, R.string.common_no_current_location, CarToast.LENGTH_SHORT).show()
            return
        }

        // Destination is set before the preview screen is built from this route.
        route.destinationSpot = spot.toRouteSpot()
        screen.getScreenManagerOrNull()?.push(
            RoutePreviewScreen(screenDelegate.carContext, screenDelegate.mapApi, naviApi, route)
        )
        screenDelegate.viewModel?.select(spot)
    }
}
