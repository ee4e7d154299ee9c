package naviconfig

import android.app.PendingIntent
import androidx.annotation.DrawableRes

/**
 * バックグラウンドナビ(経路案内継続)の設定.
 *
 * @property isEnabled バックグラウンドで案内を継続するか
 * @property elapsedMillis 案内継続を終えるまでの時間[ms]
 * @property backgroundNotificationId フォアグラウンドサービスの通知ID
 * @property backgroundNotificationChannelId 通知チャンネルID
 * @property backgroundNotificationMessage 通知のメッセージ
 * @property backgroundNotificationIconRes 通知アイコン
 * @property backgroundNotificationContentIntent 通知を押したときのインテント
 */
class CalsaFenSetting(
    val isEnabled: Boolean,
    val elapsedMillis: Long,
    val backgroundNotificationId: Int,
    val backgroundNotificationChannelId: String,
    val backgroundNotificationMessage: String,
    @DrawableRes val backgroundNotificationIconRes: Int,
    val backgroundNotificationContentIntent: PendingIntent?,
)
