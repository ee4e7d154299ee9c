/*
 * Passes voice control, recommendation and chat guide requests to VoiceControlApi unchanged. The
 * one exception is requestRecommend, which also sends the last known location read from the
 * location store.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse
import com.sysazo.local.navitimedrive.infra.net.api.VoiceControlApi
import app.pref.LastLocationStore as LocationPref
import io.reactivex.Single

class VoiceControlRepository(
    private val voiceControlApi: VoiceControlApi,
    private val locationPref: LocationPref,
) {

    fun requestVoiceControl(appState: String, body: Map<String, String>): Single<FuzzResponse> =
        voiceControlApi.requestVoiceControl(appState, body)

    fun requestRecommend(body: Map<String, String>): Single<FuzzResponse> {
        // The location is read when requestRecommend is called, not on subscription; if it or its
        // first component is null, the request is still sent with a null point.
        val location = locationPref.lastKnownLocation
        val currentPoint = if (location != null && location.first != null) {
            location.first?.toStringLatLonDegree()
        } else {
            null
        }
        return voiceControlApi.requestRecommend(body, currentPoint)
    }

    fun requestChatGuide(appState: String, body: Map<String, String>): Single<FuzzResponse> =
        voiceControlApi.requestChatGuide(appState, body)
}
