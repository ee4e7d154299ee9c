package camera

import android.content.Context
import com.sysazo.components.routesearch.guidance.NTGpInfo

/**
 * PoliceTrapOverlay
 *
 * 取り締まりを表示するオブジェクト.
 *
 * @param context Context
 * @param policeTrapInfo 取り締まり情報
 */
class PoliceTrapOverlay(
    context: Context,
    policeTrapInfo: NTGpInfo.NTPoliceTrapInfo
) : GuidanceOverlay(context) {
}
