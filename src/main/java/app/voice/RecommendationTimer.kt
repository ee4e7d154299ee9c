/*
 * Decides when to move voice control into a chat guide recommendation. Attempts are spaced by a
 * span from the last start, plus a delay that grows with each deferral.
 * startRecommendationDetermination reads the recommend parameters through the listener, which must
 * be a VoiceControlManager. markStart resets the reference time.
 */
package app.voice

import java.util.Timer

import voicecontrol.setting.VoiceControlRecommendationSetting as RecommendationSetting
import voice.dialogue.DialogueStage as VoiceControlState

/**
 * レコメンドのタイマー制御を実施する
 *
 * @param value 機能設定クラス
 * @param listener タイマー状態の変更をハンドリングするリスナー
 */
class RecommendationTimer(
    internal val value: RecommendationSetting,
    private val listener: RecommendationListener
) {

    interface RecommendationListener

    internal var timer: Timer? = null
    internal var lastStartMillis = 0L
    internal var repeatCount = 0
    @JvmField var recommendCount = 0

    /**
     * レコメンド判定を行い、条件を満たせばレコメンド状態へ遷移させる
     */
    fun startRecommendationDetermination() {
        val recommendParam = (listener as VoiceControlManager).listener.voiceControlRecommendParam
        if (recommendParam.isAllowedStartingVoiceControl) {
            val currentTimeMillis = System.currentTimeMillis()
            val count = repeatCount
            // For example, a span of 60000, a retry interval of 10000 and two deferrals need 80000
            // ms since the last start.
            val retryDelay = count * value.retryIntervalMs
            if (currentTimeMillis >= lastStartMillis + value.recommendSpanMs + retryDelay) {
                // Outside navigation the check only restarts the span and makes no recommendation.
                if (!recommendParam.isNavigation) {
                    markStart()
                } else {
                    val level = recommendParam.nextShowGuidePointDistance
                    // A guide point at or within the minimum distance defers the attempt and
                    // lengthens the next wait; -1 counts as no guide point.
                    if (level > -1 && level <= value.enableMinGpDistance) {
                        repeatCount = count + 1
                    } else {
                        val manager = listener as VoiceControlManager
                        val changed = if (manager.currentHandler != VoiceControlState.STANDBY) {
                            false
                        } else {
                            manager.changeState(VoiceControlState.CHAT_GUIDE_RECOMMEND, null)
                            true
                        }
                        // Success clears the deferrals, counts the recommendation and restarts the
                        // span, while a manager outside STANDBY leaves every field unchanged.
                        if (changed) {
                            repeatCount = 0
                            recommendCount++
                            markStart()
                        }
                    }
                }
            }
        }
    }

    /**
     * レコメンド判定の基準時刻を現在時刻に更新する
     */
    fun markStart() {
        lastStartMillis = System.currentTimeMillis()
    }
}
