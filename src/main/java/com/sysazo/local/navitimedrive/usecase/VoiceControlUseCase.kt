/*
 * Builds request bodies from the current road state and sends them to the voice-control back end
 * through VoiceControlRepository, returning each reply as a Single<FuzzResponse>. Three of the
 * four requests also send the app state as JSON and the last known location as a lat/lon string;
 * requestRecommend sends only the road state. Both chat-guide requests use the same repository
 * call and differ only in the body type they build.
 */
package com.sysazo.local.navitimedrive.usecase

import app.dialog.AppStateJson
import app.dialog.VoiceControlRoadState
import app.pref.LastLocationStore
import com.sysazo.local.navitimedrive.data.voicecontrol.request.MetaDataForFuzz
import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse
import com.sysazo.local.navitimedrive.infra.VoiceControlRepository
import io.reactivex.Single
import restparams.FuzzRestParams
import restparams.RoadRestParams
import restparams.RouteRestParams
import restparams.TextRestParams

/**
 * Every request here delivers its result on io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), not on the thread that made
 * the call.
 */
class VoiceControlUseCase(
    private val repository: VoiceControlRepository,
    private val lastLocationDataPref: LastLocationStore,
) {

    fun requestChatGuideRecommend(
        param: VoiceControlRoadState,
        appStateJson: AppStateJson
    ): Single<FuzzResponse> {
        // body is a delegated local, so its value comes from the RouteRestParams object's
        // getValue; when no last location is stored, the location argument falls back to an empty
        // string.
        val body by RouteRestParams(
            param,
            lastLocationDataPref.lastKnownLocation
                ?.first
                ?.toStringLatLonDegree() ?: ""
        )
        return repository
            .requestChatGuide(appStateJson.getJson(), body)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun requestChatGuideTalk(
        param: VoiceControlRoadState,
        appStateJson: AppStateJson,
        recognizedText: String,
        fuzz: MetaDataForFuzz?
    ): Single<FuzzResponse> {
        // fuzz may be null and is passed through as is, together with the recognized text and the
        // same location fallback, into the FuzzRestParams body.
        val body by FuzzRestParams(
            param,
            recognizedText,
            fuzz,
            lastLocationDataPref.lastKnownLocation
                ?.first
                ?.toStringLatLonDegree() ?: ""
        )
        return repository
            .requestChatGuide(appStateJson.getJson(), body)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun requestRecommend(
        param: VoiceControlRoadState,
    ): Single<FuzzResponse> {
        val body by RoadRestParams(param)
        return repository
            .requestRecommend(body)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun requestVoiceControl(
        param: VoiceControlRoadState,
        appStateJson: AppStateJson,
        recognizedText: String,
        fuzz: MetaDataForFuzz?
    ): Single<FuzzResponse> {
        val body by TextRestParams(
            param,
            recognizedText,
            fuzz,
            lastLocationDataPref.lastKnownLocation
                ?.first
                ?.toStringLatLonDegree() ?: ""
        )
        // Goes to requestVoiceControl rather than requestChatGuide, with a TextRestParams body
        // built from the same inputs as the chat-guide talk request.
        return repository
            .requestVoiceControl(appStateJson.getJson(), body)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

}
