/*
 * Applies remotely fetched settings to voice control. updateNewsMaintenanceProperty subscribes to
 * the repository's property source and, for each value, passes its article and vc parts to private
 * updaters. Errors go to an empty handler, and the caller owns the returned Disposable. Only
 * non-empty or positive fields are copied into VoiceControlSettingUseCase, so absent fields keep
 * their stored values, except the log sending flag, which falls back to false.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.newsmainte.AnnounceArticle
import com.sysazo.local.navitimedrive.data.newsmainte.VoiceControlInitialProperty
import com.sysazo.local.navitimedrive.infra.NewsMaintenanceRepository
import io.reactivex.disposables.Disposable

class NewsMaintenanceUseCase(
        private val repository: NewsMaintenanceRepository,
        private val voiceControlUseCase: VoiceControlSettingUseCase
) {

    fun updateNewsMaintenanceProperty(): Disposable {
        return repository.getNewsMaintenanceProperty().subscribe({
            updateAnnounceProperty(it.article)
            updateVoiceControlProperty(it.vc)
        },{})
    }

    private fun updateAnnounceProperty(property: AnnounceArticle?) {
    }

    /**
     * Each field gets its own block, so one missing field does not stop the others from being
     * saved.
     */
    private fun updateVoiceControlProperty(property: VoiceControlInitialProperty?) {
        property?.let { itProperty ->
            itProperty.param?.embedded?.takeIf { it.isNotEmpty() }?.let {
                voiceControlUseCase.saveStandSegmentProperty(it)
            }
        }
        property?.let { itProperty ->
            itProperty.param?.server?.takeIf { it.isNotEmpty() }?.let {
                voiceControlUseCase.saveSegmentProperty(it)
            }
        }
        // A feeCountActivate of "0" saves false and "1" saves true, while any other non-empty text
        // saves nothing. The run branch fires when property, param or the field is null or empty,
        // so an empty string stores false.
        property?.let { itProperty ->
            itProperty.param?.feeCountActivate?.takeIf { it.isNotEmpty() }?.let {
                if (it == "0") {
                    voiceControlUseCase.saveLogSendEnable(false)
                } else if (it == "1") {
                    voiceControlUseCase.saveLogSendEnable(true)
                }
            }
        } ?: run {
            voiceControlUseCase.saveLogSendEnable(false)
        }
        property?.let { itProperty ->
            itProperty.param?.minSaConfidence?.hybrid?.takeIf { it.isNotEmpty() }?.let {
                // Confidence strings are parsed with toFloat, so "0.6" is stored as 0.6f.
                voiceControlUseCase.saveConfidenceLevelOfHybrid(it.toFloat())
            }
        }
        property?.let { itProperty ->
            itProperty.param?.minSaConfidence?.mwHybrid?.takeIf { it.isNotEmpty() }?.let {
                voiceControlUseCase.saveConfidenceLevelOfMagicWord(it.toFloat())
            }
        }
        property?.let { itProperty ->
            itProperty.param?.mwConfidence?.sysazo?.takeIf { it.isNotEmpty() }?.let {
                voiceControlUseCase.saveConfidenceLevelOfSpeakingSysazo(it.toFloat())
            }
        }
        property?.let { itProperty ->
            itProperty.param?.mwConfidence?.voicecontrol?.takeIf { it.isNotEmpty() }?.let {
                voiceControlUseCase.saveConfidenceLevelOfSpeakingVoiceControl(it.toFloat())
            }
        }
        // Values are stored multiplied by 1000, so a timeoutSecond of 5 saves 5000. Zero or
        // negative values leave the stored setting unchanged.
        property?.takeIf { it.timeoutSecond > 0 }?.let {
            voiceControlUseCase.saveInputTimeOut((it.timeoutSecond)*1000)
        }
        property?.takeIf { it.recommendSpan > 0 }?.let {
            voiceControlUseCase.saveRecommendSpan((it.recommendSpan) * 1000)
        }
        property?.takeIf { it.recommendDelay > 0 }?.let {
            voiceControlUseCase.saveRecommendRetryInterval((it.recommendDelay) * 1000)
        }
    }

    companion object {
        @JvmStatic
        fun <T> notifyResponse(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> notifySuccess(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }
}
