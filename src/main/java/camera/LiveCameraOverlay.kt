package camera

import android.content.Context
import com.sysazo.components.routesearch.guidance.NTGpInfo

/**
 * LiveCameraOverlay
 *
 * リアルタイムカメラを表示するオブジェクト.
 *
 * @param context Context
 * @param cameraInfo カメラ情報
 */
class LiveCameraOverlay(
    context: Context,
    internal val cameraInfo: NTGpInfo.NTLiveCameraInfo
) : GuidanceOverlay(context) {
}
