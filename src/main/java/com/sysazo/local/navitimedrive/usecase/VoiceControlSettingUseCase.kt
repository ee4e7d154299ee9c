/*
 * Serves voice-control tuning values and saves changes to them, based on whether the user was a
 * member when this object was built. For members, each getter reads VoiceControlSettingRepository
 * on every access, so a value saved through the matching save method shows up on the next read.
 * Non-members get fixed built-in values from every getter, and every save method returns without
 * touching the repository, so their reads never change.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.VoiceControlSettingRepository

class VoiceControlSettingUseCase(
    private val voiceControlSettingRepository: VoiceControlSettingRepository,
    memberRepository: MemberRepository
) {

    /**
     * Read once at construction, so a later change in membership is not seen until a new instance
     * is created; every getter and save method below follows this captured value.
     */
    private val isMember = memberRepository.isMember

    private val voiceControlSettingDefault =
        voiceControlSettingRepository.getVoiceControlSettingDefault()

    /**
     * Member values are fetched from the repository on each read rather than cached; non-members
     * get 0.3f, the same fixed value used by all four confidence-level getters.
     */
    val confidenceLevelOfHybrid: Float
        get() = if (isMember) voiceControlSettingRepository.getConfidenceLevelOfHybrid()
        else 0.3f

    val confidenceLevelOfMagicWord: Float
        get() = if (isMember) voiceControlSettingRepository.getConfidenceLevelOfMagicWord()
        else 0.3f

    val confidenceLevelOfSpeakingSysazo: Float
        get() = if (isMember) voiceControlSettingRepository.getConfidenceLevelOfSpeakingSysazo()
        else 0.3f

    val confidenceLevelOfSpeakingVoiceControl: Float
        get() = if (isMember) voiceControlSettingRepository.getConfidenceLevelOfSpeakingVoiceControl()
        else 0.3f

    val inputTimeOut: Int
        get() = if (isMember) voiceControlSettingRepository.getInputTimeOut()
        else 5000

    /**
     * The non-member fallback 1000 * 60 * 4 equals 240000, computed as an Int and then widened to
     * Long; recommendSpan uses the same figure.
     */
    val recommendRetryInterval: Long
        get() = if (isMember) voiceControlSettingRepository.getRecommendRetryInterval()
        else (1000 * 60 * 4).toLong()

    val recommendSpan: Long
        get() = if (isMember) voiceControlSettingRepository.getRecommendSpan()
        else (1000 * 60 * 4).toLong()

    /**
     * Non-members get a fixed space-separated key=value string, identical to the one
     * standSegmentProperty returns.
     */
    val segmentProperty: String
        get() = if (isMember) voiceControlSettingRepository.getSegmentProperty()
        else "preTime=150 postTime=700 threshold=6000 preForcedTime=400 postForcedTime=400 melodyFilter=1"

    val standSegmentProperty: String
        get() = if (isMember) voiceControlSettingRepository.getStandSegmentProperty()
        else "preTime=150 postTime=700 threshold=6000 preForcedTime=400 postForcedTime=400 melodyFilter=1"

    val isLogSendEnable: Boolean
        get() = if (isMember) voiceControlSettingRepository.isLogSendEnable()
        else true

    /**
     * Dropping the write for non-members matches their getters, which ignore the repository
     * anyway; the caller gets no signal that the value was not stored.
     */
    fun saveConfidenceLevelOfHybrid(confidenceLevel: Float) {
        if (!isMember) return
        voiceControlSettingRepository.saveConfidenceLevelOfHybrid(confidenceLevel)
    }

    fun saveConfidenceLevelOfMagicWord(confidenceLevel: Float) {
        if (!isMember) return
        voiceControlSettingRepository.saveConfidenceLevelOfMagicWord(confidenceLevel)
    }

    fun saveConfidenceLevelOfSpeakingSysazo(confidenceLevel: Float) {
        if (!isMember) return
        voiceControlSettingRepository.saveConfidenceLevelOfSpeakingSysazo(confidenceLevel)
    }

    fun saveConfidenceLevelOfSpeakingVoiceControl(confidenceLevel: Float) {
        if (!isMember) return
        voiceControlSettingRepository.saveConfidenceLevelOfSpeakingVoiceControl(confidenceLevel)
    }

    fun saveInputTimeOut(timeOut: Int) {
        if (!isMember) return
        voiceControlSettingRepository.saveInputTimeOut(timeOut)
    }

    fun saveLogSendEnable(enable: Boolean) {
        if (!isMember) return
        voiceControlSettingRepository.saveLogSendEnable(enable)
    }

    fun saveRecommendRetryInterval(interval: Long) {
        if (!isMember) return
        voiceControlSettingRepository.saveRecommendRetryInterval(interval)
    }

    fun saveRecommendSpan(span: Long) {
        if (!isMember) return
        voiceControlSettingRepository.saveRecommendSpan(span)
    }

    fun saveSegmentProperty(value: String) {
        if (!isMember) return
        voiceControlSettingRepository.saveSegmentProperty(value)
    }

    fun saveStandSegmentProperty(value: String) {
        if (!isMember) return
        voiceControlSettingRepository.saveStandSegmentProperty(value)
    }
}
