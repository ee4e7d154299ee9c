package camera

import android.content.Context
import app.label.PointLabel

/**
 * GuidanceOverlay
 *
 * ナビゲーションアイテムを表示するオーバーレイオブジェクトの抽象クラス.
 *
 * @param context Context
 */
abstract class GuidanceOverlay(context: Context) : PointLabel(context)
