/*
 * Relays live camera events to the controller's map event listener: a selection change goes on
 * only for a LiveCameraOverlay label, as its camera id, and the available camera list goes on
 * unchanged.
 */
package app.map2

import camera.LiveCameraOverlay
import com.sysazo.components.routesearch.guidance.NTGpInfo
import app.label.PointLabel
import listeners.LiveCameraListener

class LiveCameraEventListener(private val manager: MapStateController) : LiveCameraListener {

    override fun onSelectionChanged(imageLabel: PointLabel) {
        if (imageLabel is LiveCameraOverlay) {
            manager.mapEventListener.onClickLiveCameraRouteIcon(
                imageLabel.cameraInfo.id
            )
        }
    }

    override fun showAvailableLiveCameraIcon(liveCameraList: List<NTGpInfo.NTLiveCameraInfo>) {
        manager.mapEventListener.showAvailableLiveCameraIcon(liveCameraList)
    }
}
