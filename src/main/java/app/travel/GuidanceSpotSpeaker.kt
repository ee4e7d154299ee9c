package app.travel

import app.map2.MapStateController
import app.map2.Outcome
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.travel.guidance.GuidanceSpotList
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import java.util.Date

/**
 * おでかけモードのガイドスポット読み上げの状態. The spots and the area meshes they lie in are
 * loaded in TRAVEL mode; RootActivity's guidance location handler matches each fix against them,
 * speaks a spot's text and logs it.
 */
class GuidanceSpotSpeaker(
    val logUseCase: TravelInfoUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    val mapStateController: MapStateController
) {

    /** ガイドスポットのリスト; a spoken spot is removed, so each is spoken at most once. */
    val guidanceSpots = mutableListOf<GuidanceSpotList>()

    /** Codes of the area meshes that hold guidance spots. */
    var matchedMeshes: List<Int> = emptyList()

    /** 地図モード */
    var mapMode = mapSettingUseCase.getMode()

    /** The spot whose judge point was passed last; "" when none is pending. */
    var guidanceId = ""

    /** When the judge point of [guidanceId] was passed. */
    var lastSpeakTime: Date? = null

    var speakLogJob: Disposable? = null

    private var modeSubscription: Disposable? = null
    private var meshSearchJob: Disposable? = null
    private var guidanceSearchJob: Disposable? = null

    init {
        // Like the coupon and rally state, the spots follow the map mode: loaded in TRAVEL mode,
        // cleared otherwise. The speaker comes with the first position, so a map already in TRAVEL
        // mode loads them now.
        modeSubscription = mapStateController.incidentObservable
            .subscribe({ result ->
                if (result !is Outcome.Success) {
                    return@subscribe
                }
                mapMode = mapSettingUseCase.getMode()
                if (mapMode == MapMode.TRAVEL) {
                    searchGuidanceSpots()
                } else {
                    resetState()
                }
            }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
        searchGuidanceSpots()
    }

    fun resetState() {
        DisposableUtil.dispose(meshSearchJob)
        DisposableUtil.dispose(guidanceSearchJob)
        guidanceSpots.clear()
        matchedMeshes = emptyList()
        guidanceId = ""
        lastSpeakTime = null
    }

    /**
     * Outside TRAVEL mode nothing is searched. A failed search leaves the earlier lists as they are.
     */
    fun searchGuidanceSpots() {
        if (mapMode != MapMode.TRAVEL) {
            return
        }
        DisposableUtil.dispose(meshSearchJob)
        meshSearchJob = logUseCase.searchAreaMeshList().subscribe({ areas ->
            matchedMeshes = areas.flatMap { it.mesh.orEmpty() }
        }, {})
        DisposableUtil.dispose(guidanceSearchJob)
        guidanceSearchJob = logUseCase.searchGuidanceList().subscribe({ response ->
            guidanceSpots.clear()
            guidanceSpots.addAll(response.guidanceSpotList)
        }, {})
    }
}
