/*
 * Builds app profile log records as JSON with Moshi and posts them through the repository, for map
 * display and route search timing and for a member status check. Each start call makes a trace id
 * from the current time and a tracking id, saves it, and posts a start record. The matching end
 * call reads the saved id, returns at once if it is empty, posts an end record with the same id,
 * and then clears it. Any exception from posting is caught and ignored, so a failed send never
 * reaches the caller.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier
import com.sysazo.local.navitimedrive.infra.CommonLogRepository
import com.sysazo.local.navitimedrive.infra.net.response.appprofilelog.AppProfileLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

class CommonLogUseCase(
    private val repository: CommonLogRepository,
) {
    /**
     * Map and route records pair with the start and end actions, user status records pair with
     * checked, and every record carries SERVER_GROUP.
     */
    companion object {
        private const val AMAZON_TRACE_ID_SERVICE = "drive"
        private const val AMAZON_TRACE_ID_OS = "android"
        private const val SERVER_GROUP = "android_drive_aws_prod"
        private const val TYPE_MAP = "map"
        private const val TYPE_ROUTE = "route"
        private const val ACTION_START = "start"
        private const val ACTION_END = "end"
        private const val TYPE_USER_STATUS = "user_status"
        private const val ACTION_CHECKED = "checked"
    }

    /**
     * 計測スタート用のデータを作成
     */
    private fun createAmazonTraceId(date: Date, trackingId: String): String {
        // For a date whose time is 1000 ms and a trackingId of abc, this gives
        // 1-1000-drive-android-abc.
        return "1-${date.time}-${AMAZON_TRACE_ID_SERVICE}-${AMAZON_TRACE_ID_OS}-${trackingId}"
    }

    /**
     * 計測結果ログ送信用のモデルを作成
     */
    private fun createAppProfileLogPostData(amazonTraceId: String, type: String, event: String): String {
        // A new Moshi instance is built on every call, with KotlinJsonAdapterFactory registered before the
        // AppProfileLog adapter is looked up.
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(AppProfileLog::class.java)
            .toJson(
                AppProfileLog(
                    amazonTraceId = amazonTraceId,
                    type = type,
                    action = event,
                    serverGroup = SERVER_GROUP
                )
            )
    }

    // 地図表示計測用AmazonTraceID保存
    suspend fun postMapPerformanceStart(trackingId: String) {
        val amazonTraceId = createAmazonTraceId(Date(), trackingId)
        // The id is saved before posting, so the end call can still find it when the start post
        // fails.
        repository.saveMapPerformanceLogAmazonTraceId(amazonTraceId)
        val json = createAppProfileLogPostData(amazonTraceId = amazonTraceId, type = TYPE_MAP, event = ACTION_START)
        try {
            repository.postAppProfileLog(json)
        } catch (e: Exception) {
            // 送信失敗は無視する
        }
    }

    fun clearMapPerformanceLogAmazonTraceId() {
        repository.clearMapPerformanceLogAmazonTraceId()
    }

    suspend fun postMapPerformanceEnd() {
        val amazonTraceId = repository.mapPerformanceLogAmazonTraceId
        // An empty id means no start was saved, or it has already been cleared, so no end record
        // is sent.
        if (amazonTraceId.isEmpty()) return
        val json = createAppProfileLogPostData(amazonTraceId = amazonTraceId, type = TYPE_MAP, event = ACTION_END)
        try {
            repository.postAppProfileLog(json)
        } catch (e: Exception) {
            // 送信失敗は無視する
        }
        // Runs whether or not the post threw, because the exception is caught above.
        clearMapPerformanceLogAmazonTraceId()
    }

    /**
     * 会員状態確認のログを送信. The trace id is made from the time and the place the check came
     * from, which the log also carries as its parameter. Send failures are ignored, as for the
     * performance logs.
     */
    suspend fun sendUserStatusLog(checkId: StatusCheckIdentifier) {
        // A name of AB becomes ab in the trace id, while params keep AB. The id is not saved,
        // because no end record follows.
        val amazonTraceId = createAmazonTraceId(Date(), checkId.name.lowercase())
        // Serialized inline because createAppProfileLogPostData takes no params argument.
        val json = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(AppProfileLog::class.java)
            .toJson(
                AppProfileLog(
                    amazonTraceId = amazonTraceId,
                    type = TYPE_USER_STATUS,
                    action = ACTION_CHECKED,
                    serverGroup = SERVER_GROUP,
                    params = mapOf("check_id" to checkId.name)
                )
            )
        try {
            repository.postAppProfileLog(json)
        } catch (e: Exception) {
            // 送信失敗は無視する
        }
    }

    // 経路検索・誘導開始計測用AmazonTraceID保存
    suspend fun postRouteSearchPerformanceStart(trackingId: String) {
        val amazonTraceId = createAmazonTraceId(Date(), trackingId)
        // Saved before the post for the same reason as the map start, so
        // postRouteSearchPerformanceEnd can pair with it.
        repository.saveRouteSearchPerformanceLogAmazonTraceId(amazonTraceId)
        val json = createAppProfileLogPostData(amazonTraceId = amazonTraceId, type = TYPE_ROUTE, event = ACTION_START)
        try {
            repository.postAppProfileLog(json)
        } catch (e: Exception) {
            // 送信失敗は無視する
        }
    }

    fun clearRouteSearchPerformanceLogAmazonTraceId() {
        repository.clearRouteSearchMapPerformanceLogAmazonTraceId()
    }

    suspend fun postRouteSearchPerformanceEnd() {
        val amazonTraceId = repository.routeSearchPerformanceLogAmazonTraceId
        // Same empty-id guard as the map end, reading the route id instead.
        if (amazonTraceId.isEmpty()) return
        val json = createAppProfileLogPostData(amazonTraceId = amazonTraceId, type = TYPE_ROUTE, event = ACTION_END)
        try {
            repository.postAppProfileLog(json)
        } catch (e: Exception) {
            // 送信失敗は無視する
        }
        // Clears the route id even after a failed post, so a later end call without a new start
        // posts nothing.
        clearRouteSearchPerformanceLogAmazonTraceId()
    }
}
