package livecamera

import com.sysazo.components.routesearch.guidance.NTGpInfo

/**
 * A screen that shows the live camera icons available along the route.
 */
interface LiveCameraIconView {
    fun showAvailableLiveCameraIcon(liveCameraList: List<NTGpInfo.NTLiveCameraInfo>)
}
