package camera

import android.content.Context
import com.sysazo.components.routesearch.guidance.NTGpInfo

/**
 * SpeedCameraOverlay
 *
 * 速度カメラを表示するオブジェクト.
 *
 * @param context Context
 * @param cameraInfo カメラ情報
 */
class SpeedCameraOverlay(
    context: Context,
    cameraInfo: NTGpInfo.NTSpeedCameraInfo
) : GuidanceOverlay(context) {
}
