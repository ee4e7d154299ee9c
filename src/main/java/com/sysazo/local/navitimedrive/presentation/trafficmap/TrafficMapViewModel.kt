/*
 * Backs the traffic map screen. It picks an area and loads that area's traffic shapes, IC/SA list,
 * accident icons and live cameras through TrafficMapUseCase, then exposes them as data-binding
 * observables. At construction it either reads cached configuration and shows the area nearest the
 * last stored location, or first downloads images and then does the same. Area changes go through
 * setAreaCode. Unless the request came from the tile view, setAreaCode reloads parameters and
 * restarts the ten-second position poll. In every case it requests traffic info, and the success
 * handler derives the sorted date list and per-date types used by the date selector. Work runs as
 * Rx subscriptions held in one CompositeDisposable, as viewModelScope coroutines, and as
 * runBlocking helpers that block the caller until an IO task finishes; onCleared tears these down.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

import io.reactivex.rxkotlin.subscribeBy
import android.graphics.Point
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.items.BalloonTapListener
import app.map2.MapStateController
import app.trafficmap.TrafficMapListener
import app.util3.DisposableUtil
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.tileimage.param.TileImageMapParameter
import com.sysazo.local.navitimedrive.data.trafficmap.TrafficMapSelectedInfoType
import com.sysazo.local.navitimedrive.data.trafficmap.accident.TrafficMapAccidentInfo
import com.sysazo.local.navitimedrive.data.trafficmap.current.TrafficMapCurrent
import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDraw
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapIcSapa
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapInfo
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapTime
import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCamera
import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewListener
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase
import app.pref.LastLocationStore
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import io.reactivex.disposables.CompositeDisposable

/**
 * The navigator is a nullable var so onCleared can drop it; every navigator call uses ?., so
 * callbacks arriving after clearing do nothing.
 */
class TrafficMapViewModel(
    internal var navigator: TrafficMapNavigator?,
    internal val trafficMapUseCase: TrafficMapUseCase,
    internal val mapStateController: MapStateController,
    private val memberUseCase: MemberUseCase,
    internal val density: Float,
    private val lastLocationDataPref: LastLocationStore,
    private val appSettingUseCase: ApplicationSettingUseCase
) : ToolbarViewModel(navigator, R.menu.menu_traffic_map), BalloonTapListener {

    /**
     * Receives events from the map tile view; the empty overrides ignore taps and map-move events.
     */
    val tileViewListener: TrafficMapListener = object : TrafficMapListener {
        override fun onTap() {
        }

        override fun startMoveMap() {
        }

        override fun requestTrafficInfo(areaCodeList: List<String>) {
            // areaCode is a dot-joined string and indexOf is a substring search, so an area counts
            // as loaded when its code appears anywhere in it. Example: with areaCode "a.b", a
            // request for ["b"] returns early, while ["b","c"] reloads.
            val hasUnloadedArea = areaCodeList.any {
                areaCode.indexOf(it) == -1
            }
            if (!hasUnloadedArea) {
                // 未取得のエリアがある場合のみ初期化
                return
            }
            // Joins the codes with dots and drops the trailing dot. The builder is never empty
            // here, because an empty list makes any() false and the method returns above. Example:
            // ["a","b"] becomes "a.b".
            val code = StringBuilder()
            areaCodeList.forEach {
                code.append(it).append(".")
            }
            code.deleteCharAt(code.length - 1)
            // fromTileView skips the parameter, live-camera, polling and button updates and only
            // reloads IC/SA and traffic data.
            setAreaCode(code.toString(), fromTileView = true)
        }

        override fun onClickMoveToButton(code: String) {
            setAreaCode(code)
        }

        fun onChangedTrafficMap(parameter: TileImageMapParameter) {
        }

        override fun getParameterList(areaTag: String): List<TrafficMapParameter> {
            return this@TrafficMapViewModel.getParameterList(areaTag)
        }

        override fun endMoveMap() {
        }

        override fun onClickTrafficLine(pathCodeList: List<String>) {
            navigator?.fetchTrafficTextInfo(pathCodeList)
        }

        override fun onClickSapaIcon(sapa: TrafficMapIcSapa?) {
            if (sapa == null) return
            navigator?.onClickSapaIcon(sapa)
            // Tracking turns off here and turns back on in onHideSapaDetail only if the user has
            // not scrolled manually.
            isTracking.set(false)
            // Setting null first makes the field notify even when the same object is tapped again,
            // because ObservableField only notifies on a changed value.
            selectedTrafficMapSapa.set(null)
            selectedTrafficMapSapa.set(sapa)
        }

        override fun onSingleTapWithMapInfoTypes(mapInfoTypeList: List<TrafficMapSelectedInfoType>) {
            navigator?.showMapInfoSelectionDialog(mapInfoTypeList)
        }

        // Manual scrolling ends tracking and cancels the position poll. The poll starts again on
        // the next full area change or current-area lookup.
        override fun onStartManualScroll() {
            isManualScroll.set(true)
            isTracking.set(false)
            stopCurrentPosRequest()
        }

        override fun onClickLiveCameraIcon(liveCamera: TrafficMapLiveCamera) {
            // Non-members get no live camera view.
            if (!memberUseCase.isMember()) return
            navigator?.showLiveCamera(liveCamera)
        }
    }

    val partsViewListener: TrafficMapPartsViewListener = PartsViewListener(this)

    val parameter: ObservableField<TrafficMapParameter> = ObservableField()

    val current: ObservableField<TrafficMapCurrent> = ObservableField()

    val mapIcSapaList: ObservableField<List<TrafficMapIcSapa>> = ObservableField()

    /**
     * True when the last position lookup returned two or more areas; it is used to detect the drop
     * back to a single area.
     */
    private var isMulti: Boolean = false

    val trafficDrawShape: ObservableField<Map<TrafficMapTime, List<TrafficMapDraw>>> =
        ObservableField()

    /**
     * Maps each date in sortedDateList to the type of the first traffic time with that date; it is
     * rebuilt on each successful traffic load.
     */
    private var trafficDateTypeMap: Map<Date, TrafficMapDateType> = emptyMap()

    /**
     * Ascending dates taken from the trafficDrawShape keys; dateIndex points into this list.
     */
    private var sortedDateList: List<Date> = emptyList()

    val dateType: ObservableField<TrafficMapDateType> =
        ObservableField(TrafficMapDateType.Real)

    val scaleImage: ObservableInt = ObservableInt(R.drawable.traffic_map_scale)

    val isShowParts: ObservableBoolean = ObservableBoolean(true)

    val isShowSelectAreaBtn: ObservableBoolean = ObservableBoolean(true)

    val isTrafficInfoLoading: ObservableBoolean = ObservableBoolean(false)

    val isInitializing: ObservableBoolean = ObservableBoolean(false)

    val targetTrafficDate: ObservableField<Date> = ObservableField()

    /**
     * Date sent with past-traffic requests. It starts at construction time and is replaced by
     * setBaseDate, or by the date at the base index after each load.
     */
    internal var baseTrafficDate: Date = Calendar.getInstance().time

    /**
     * Index into sortedDateList of the displayed date; setBaseDate resets it to 4 in real mode and
     * 0 otherwise.
     */
    val dateIndex: ObservableInt = ObservableInt(0)

    val isBaseDateReal: ObservableBoolean = ObservableBoolean(true)

    /**
     * Currently requested area, possibly several codes joined by dots; setAreaCode skips a repeat
     * of the same value.
     */
    internal var areaCode: String = ""

    private val disposable = CompositeDisposable()

    /**
     * Cleared by manual scrolling and by SA/PA selection.
     */
    var isTracking: ObservableBoolean = ObservableBoolean(true)

    val isManualScroll: ObservableBoolean = ObservableBoolean(false)

    val highLightPathCodeSetList: ObservableField<List<List<String>>> = ObservableField()

    val highLightIndex: ObservableInt = ObservableInt(0)

    /**
     * The running ten-second position poll, or null when stopped; it is only changed inside the
     * synchronized start and stop methods.
     */
    private var currentPosRequestJob: Job? = null

    /**
     * Set after the first successful serial comparison, so later traffic loads skip the local
     * read.
     */
    private var isCheckedSerial = false

    val nearIc: ObservableField<TrafficMapIcSapa> = ObservableField()

    val selectedTrafficMapSapa: ObservableField<TrafficMapIcSapa?> = ObservableField()

    val accidentIcons: ObservableField<List<TrafficMapAccidentInfo>> = ObservableField()

    /**
     * Starts visible only for members; clearAccidentInfo hides it.
     */
    val isShowAccidentIcon = ObservableBoolean(
        memberUseCase.isMember()
    )

    val liveCameraIcons: ObservableField<List<TrafficMapLiveCamera>> = ObservableField()

    /**
     * Live camera lists keyed by area tag. They are fetched once and reused for later area
     * changes; after a failed fetch the field stays null, so the next call retries.
     */
    private var liveCameraListMap: Map<String, List<TrafficMapLiveCamera>>? =
        null

    val isShowLiveCameraIcon = ObservableBoolean(
        trafficMapUseCase.isLiveCameraIconVisible()
    )

    val trafficMapCenterMargin: ObservableField<Point> = ObservableField(Point())

    /**
     * Shown until the tutorial balloon is tapped, which also saves the flag.
     */
    val isShowTrafficRoadTutorial = ObservableBoolean(
        !appSettingUseCase.isShowedTrafficRoadBalloonTutorial()
    )

    init {
        // hasSerial blocks the constructing thread on an IO read before choosing between the
        // cached path and a full download.
        if (hasSerial()) {
            // キャッシュがある場合
            readConfig()
            showCurrentArea()
        } else {
            // キャッシュがない場合
            initialLoad()
        }
    }

    /**
     * エリアを変更した時の処理
     */
    private fun changeArea() {
        // Blocks until the IO load returns. Null means no parameter exists for the area, so the
        // screen reports an error and closes.
        val parameter = getParameterByAreaCode()
        if (parameter == null) {
            navigator?.showSnackbar(R.string.traffic_map_error_area)
            navigator?.backPage()
            return
        }
        this.parameter.set(parameter)
        // Clears the nearest IC so the value from the previous area is not shown.
        nearIc.set(null)
    }

    /**
     * 規制情報を消す
     */
    private fun clearAccidentInfo() {
        isShowAccidentIcon.set(false)
        accidentIcons.set(emptyList())
    }

    /**
     * サーバーまたはアプリ設定エリアから現在位置を取得して表示する<br/>
     * バックグラウンドでも呼ばれるのでnavigatorに依存しない処理であること
     */
    private fun currentPosition() {
        // Returns silently when no positioning data is available.
        val positioningData =
            mapStateController.getGuidanceInfo()?.positionSource?.positioning ?: return
        disposable.add(
            trafficMapUseCase.currentPosition(
                positioningData.matchingMesh,
                positioningData.matchingLink
            )
                .subscribeBy({ }) {
                    // Errors are dropped by the empty first handler; an empty result leaves
                    // current and isMulti untouched.
                    if (it.isEmpty()) return@subscribeBy
                    //複数→単→複数の場合、周辺地図表示に戻す
                    if (it.size < 2 && isMulti) {
                        // 単一エリア表示
                        showCurrentArea()
                    }
                    // Example: result sizes 3 then 1 call showCurrentArea on the 1. Further
                    // results of size 1 do not, because isMulti is already false.
                    isMulti = it.size >= 2
                    // Picks the entry for the area currently shown, or null if none matches.
                    current.set(it.find { item ->
                        item.areaTag == parameter.get()?.areaConfig?.areaTag
                    })
                }
        )
    }

    /**
     * Traffic情報取得エラー
     */
    private fun errorTrafficInfo() {
        // The error path also hides accident icons and ends the loading indicator.
        clearAccidentInfo()
        navigator?.showSnackbar(R.string.traffic_map_info_error)
        setTrafficInfoLoading(false)
    }

    /**
     * 規制情報を取得する
     */
    private fun fetchTrafficAccidentInfo() {
        if (!memberUseCase.isMember()) return
        // Runs on viewModelScope; an error leaves an empty icon list.
        viewModelScope.launch {
            when (val result = trafficMapUseCase.searchRegulationAccident(areaCode)) {
                is CallResult.Success -> {
                    // Clearing first forces a change notification even when the new list equals
                    // the old one.
                    accidentIcons.set(emptyList())
                    accidentIcons.set(result.value)
                }
                is CallResult.Error -> accidentIcons.set(emptyList())
            }
        }
    }

    /**
     * 基準となるトラフィック日時のIndex<br/>
     * 実況表示時は4、それ以外は0
     */
    private fun getBaseTrafficDateIndex(): Int = if (isBaseDateReal.get()) 4 else 0

    /**
     * 初期ロード
     * 画像をダウンロードし、成功時に現在地のエリアを表示する
     */
    private fun initialLoad() {
        // isInitializing stays true until the download completes or fails.
        isInitializing.set(true)
        // On failure the screen reports an error and closes; on success showCurrentArea picks the
        // area.
        disposable.add(
            trafficMapUseCase.downloadImage(density)
                .subscribeBy(
                    onError = {
                        navigator?.showSnackbar(R.string.traffic_map_error_download)
                        isInitializing.set(false)
                        navigator?.backPage()
                    }, onComplete = {
                        showCurrentArea()
                        isInitializing.set(false)
                    })
        )
    }

    /**
     * 古いシリアルかチェック
     */
    private fun isChangedSerial(serial: String): Boolean {
        // Returns false on every call after the first successful check, so only one traffic load
        // per view model compares serials.
        if (isCheckedSerial) return false
        // Blocks the caller until the IO read finishes. A null local serial counts as changed
        // without setting isCheckedSerial, so reset runs and the next load checks again.
        val localSerial = runBlocking {
            async(Dispatchers.IO) {
                readLocalSerial(this@TrafficMapViewModel)
            }.await()
        } ?: return true
        isCheckedSerial = true
        return serial != localSerial
    }

    /**
     * 古いシリアルが存在する場合のリセット<br/>
     * 新規データを取得する
     */
    private fun reset() {
        // Clearing areaCode lets the next setAreaCode with the same code run instead of being
        // skipped as already loaded.
        areaCode = ""
        removeLocalData()
        initialLoad()
    }

    /**
     * 選択した日付に表示するデータを反映する
     */
    internal fun setTrafficDate() {
        // Does nothing until a traffic load has produced dates.
        if (sortedDateList.isEmpty()) return
        // An out-of-range dateIndex leaves all fields unchanged.
        val selectedDate: Date? = if (sortedDateList.size <= dateIndex.get()) {
            null
        } else {
            sortedDateList[dateIndex.get()]
        }
        selectedDate?.let { date ->
            val type = trafficDateTypeMap[date] ?: return
            dateType.set(type)
            // Takes the date at index 4 in real mode or 0 otherwise, keeping the previous value if
            // the list is shorter. Example: with three dates in real mode, getOrNull(4) is null
            // and baseTrafficDate does not change.
            baseTrafficDate = sortedDateList.getOrNull(getBaseTrafficDateIndex()) ?: baseTrafficDate
            targetTrafficDate.set(sortedDateList[dateIndex.get()])
            navigator?.onChangeTrafficMapDateType(type)
        }
    }

    /**
     * 現在地に一番近いエリアをセットする
     */
    private fun showCurrentArea() {
        // Reads the stored location indices on the calling thread before launching the lookup.
        val latitudeIndex = lastLocationDataPref.lastLatitudeIndex
        val longitudeIndex = lastLocationDataPref.lastLongitudeIndex
        viewModelScope.launch {
            when (val result =
                trafficMapUseCase.getCurrentAreaFromLatLon(latitudeIndex, longitudeIndex)) {
                is CallResult.Success -> {
                    // setAreaCode runs first so parameter already reflects the new area when
                    // currentPosition's result is matched against its areaTag.
                    setAreaCode(result.value.area)
                    currentPosition()
                    // Stop then start restarts the poll; start alone would return early while a
                    // job exists.
                    stopCurrentPosRequest()
                    startCurrentPosRequest()
                    // The nearest IC is fetched only when guidance info has a location.
                    mapStateController.getGuidanceInfo()?.location?.let { location ->
                        fetchNearIc(result.value.area, location)
                    }
                }
                is CallResult.Error -> {
                    navigator?.showSnackbar(R.string.traffic_map_error_area)
                    navigator?.backPage()
                }
            }
        }
    }

    /**
     * 選択したエリアのトラフィック情報を取得する
     */
    private fun showRealTrafficInfo() {
        // Shares its success and error handlers with the past-date request in showTrafficInfo.
        disposable.add(
            trafficMapUseCase.trafficRealTimeInfo(areaCode)
                .subscribeBy(
                    { errorTrafficInfo() },
                    { successTrafficInfo(it) })
        )
    }

    /**
     * 現在位置取得処理開始
     */
    @Synchronized
    internal fun startCurrentPosRequest() {
        // Returns if a poll is already running, so callers that want a fresh ten-second cycle must
        // stop it first.
        if (currentPosRequestJob != null) return
        currentPosRequestJob = viewModelScope.launch(Dispatchers.Default) {
            // 10秒ごとに現在位置を更新する
            while (isActive) {
                // The first update comes ten seconds after start, not at once; showCurrentArea
                // calls currentPosition itself before starting the poll.
                delay(10000L)
                currentPosition()
            }
        }
    }

    /**
     * 現在位置取得処理停止
     */
    @Synchronized
    private fun stopCurrentPosRequest() {
        // A null job is skipped; nulling the field lets the next start launch a new loop.
        currentPosRequestJob?.cancel()
        currentPosRequestJob = null
    }

    /**
     * Traffic情報取得成功時の処理<br/>
     * 返ってきたデータを各フィールドにセットする<br/>
     * 表示する日付類を算出する
     */
    private fun successTrafficInfo(data: TrafficMapInfo) {
        // A changed serial discards this response and starts again from the image download.
        if (isChangedSerial(data.serial)) {
            // 古いシリアルの場合リセットする
            reset()
            return
        }
        trafficDrawShape.set(data.drawShapeMap)
        val dateList = ArrayList<Date>()
        // Collects one date per traffic time key; several keys with the same date give repeated
        // entries.
        trafficDrawShape.get()?.keys?.forEach { time ->
            dateList.add(time.date)
        }
        sortedDateList = dateList.sorted().toList()
        // 変更を日付毎のタイプを更新する
        trafficDateTypeMap = buildMap<Date, TrafficMapDateType> {
            //すべての日付が揃ってなくてもfor分は回るのでnullチェック忘れずに
            sortedDateList.forEach { date ->
                trafficDrawShape.get()?.keys?.let { keys ->
                    for (time in keys) {
                        // Only the first key with a matching date is stored. A date with no match
                        // gets no entry, which setTrafficDate checks.
                        if (date == time.date) {
                            put(date, time.type)
                            break
                        }
                    }
                }
            }
        }
        // Accident info reloads with each traffic load. setTrafficDate then applies the current
        // dateIndex to the new date list.
        updateAccidentInfo()
        setTrafficDate()
        // 表示反映
        setTrafficInfoLoading(false)
    }

    private fun updateAccidentInfo() {
        // For non-members the accident icons are cleared rather than fetched.
        if (!memberUseCase.isMember()) {
            clearAccidentInfo()
            return
        }
        fetchTrafficAccidentInfo()
    }

    private fun updateLiveCamera() {
        if (!memberUseCase.isMember()) return
        val listMap = liveCameraListMap
        if (listMap != null) {
            updateLiveCameraList(listMap)
        } else {
            // Without an area tag there is nothing to show, so the fetch is skipped.
            parameter.get()?.areaConfig?.areaTag ?: return
            viewModelScope.launch {
                when (val result = trafficMapUseCase.fetchLiveCameraList()) {
                    is CallResult.Success -> {
                        // The cache is filled only on success; an error leaves it null.
                        liveCameraListMap = result.value
                        updateLiveCameraList(result.value)
                    }
                    is CallResult.Error -> {
                    }
                }
            }
        }
    }

    private fun updateLiveCameraList(map: Map<String, List<TrafficMapLiveCamera>>) {
        val areaTag = parameter.get()?.areaConfig?.areaTag ?: return
        // An area with no entry in the map sets the icons to null.
        liveCameraIcons.set(map[areaTag])
    }

    /**
     * 地図上のパーツとエリア選択ボタンの表示・非表示を切り替える
     */
    fun changeVisibleParts(isVisible: Boolean) {
        this.isShowParts.set(isVisible)
        this.isShowSelectAreaBtn.set(isVisible)
    }

    /**
     * 渋滞情報一覧を空にする
     */
    fun clearTrafficInfoList() {
        // Resets the page index together with the list and shows the map parts again.
        highLightIndex.set(0)
        highLightPathCodeSetList.set(emptyList())
        changeVisibleParts(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing subscriptions and cancelling the poll keeps callbacks and the loop from
        // running after the view model is cleared.
        DisposableUtil.dispose(disposable)
        stopCurrentPosRequest()
        navigator = null
    }

    /**
     * 選択したＩＣ／ＳＡ詳細を非表示にする
     */
    fun onHideSapaDetail() {
        // Tracking resumes only when the user has not scrolled manually.
        isTracking.set(!isManualScroll.get())
    }

    /**
     * チュートリアル用の吹き出しを削除する
     */
    override fun onTapBalloon(type: TutorialBalloonType) {
        when (type) {
            TutorialBalloonType.TRAFFIC_ROAD -> {
                isShowTrafficRoadTutorial.set(false)
                // Persisting the flag makes the next construction start with the balloon hidden.
                appSettingUseCase.saveShowedTrafficRoadBalloonTutorial(true)
            }
            else -> {
            }
        }
    }

    /**
     * AreaCodeをセットする
     */
    fun setAreaCode(areaCode: String, fromTileView: Boolean = false) {
        // 取得済みのエリアは処理を通さない
        if (this.areaCode == areaCode) return
        this.areaCode = areaCode
        // Only non-tile-view requests replace the parameter, reload live cameras, restart the poll
        // and update the buttons; tile-view requests keep the current parameter.
        if (!fromTileView) {
            changeArea()
            updateLiveCamera()
            stopCurrentPosRequest()
            startCurrentPosRequest()
            // 「戻る」ボタンと「初期位置に戻る」ボタンの表示更新をする
            navigator?.onSetAreaCode(trafficMapUseCase.isWholeAreaCode(this.areaCode))
        }
        // 選択したエリアのICSAPA情報を取得
        getTrafficMapIcSapaList()
        // 選択したエリアのトラフィック情報を取得
        showTrafficInfo()
    }

    /**
     * データを表示する日付を変更する
     * @return 設定できた場合はtrue, 過去すぎるときはfalse
     */
    fun setBaseDate(targetDate: Date, isReal: Boolean): Boolean {
        // An identical date is accepted without reloading.
        if (targetDate.compareTo(baseTrafficDate) == 0) return true
        // Only year, month and day are set on the cutoff, so its time of day is the current time.
        val unchecked = Calendar.getInstance().apply {
            set(2020, 3, 7)
        }
        // Seconds and milliseconds of the target are cleared before comparing.
        val future = Calendar.getInstance().apply {
            time = targetDate
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
        }
        // Only past mode is limited. A past date before the cutoff is rejected and no state
        // changes.
        if (!isReal && unchecked.time.after(future.time)) {
            return false
        }
        baseTrafficDate = targetDate
        isBaseDateReal.set(isReal)
        // dateIndex moves to the base index (4 in real mode, 0 in past mode) before reloading.
        dateIndex.set(getBaseTrafficDateIndex())
        val resId = if (isReal) {
            R.drawable.traffic_map_scale
        } else {
            R.drawable.traffic_map_past_disable_scale
        }
        scaleImage.set(resId)
        showTrafficInfo()
        return true
    }

    fun setMapCenterMargin(margin: Point) {
        // Setting null first forces a notification even when the margin equals the previous one.
        trafficMapCenterMargin.set(null)
        trafficMapCenterMargin.set(margin)
    }

    fun showTrafficInfo() {
        setTrafficInfoLoading(true)
        // Real mode requests live data by area only. Past mode also sends baseTrafficDate
        // formatted with DATETIME_WITH_T.
        if (isBaseDateReal.get()) {
            showRealTrafficInfo()
        } else {
            disposable.add(
                trafficMapUseCase.trafficInfo(
                    areaCode,
                    DateFormat.DATETIME_WITH_T.toString(baseTrafficDate)
                ).subscribeBy(
                    { errorTrafficInfo() },
                    { successTrafficInfo(it) })
            )
        }
    }

    private fun setTrafficInfoLoading(isLoading: Boolean) {
        isTrafficInfoLoading.set(isLoading)
    }

    internal fun fetchNearIc(areaCode: String, latLng: NTGeoLocation) {
        // The lookup runs on viewModelScope, so it ends when the view model is cleared.
        viewModelScope.launch {
            runFetchNearIc(areaCode, this@TrafficMapViewModel, latLng)
        }
    }

    // region blocking

    private fun getParameterByAreaCode(): TrafficMapParameter? {
        // Blocks the calling thread until the IO task returns; the helpers below and
        // getAreaNameMap follow the same pattern.
        return runBlocking {
            async(Dispatchers.IO) {
                loadAreaParameter(this@TrafficMapViewModel)
            }.await()
        }
    }

    private fun getParameterList(areaTag: String): List<TrafficMapParameter> {
        // Called from the tile view listener, whose thread waits for the IO load.
        return runBlocking {
            async(Dispatchers.IO) {
                loadAreaParameterList(this@TrafficMapViewModel, areaTag)
            }.await()
        }
    }

    private fun getTrafficMapIcSapaList() {
        viewModelScope.launch {
            // A null list leaves the previous IC/SA list in place.
            trafficMapUseCase.getTrafficMapIcSapaList(areaCode)?.let { list ->
                mapIcSapaList.set(list)
            }
        }
    }


    private fun hasSerial(): Boolean {
        return runBlocking {
            async(Dispatchers.IO) {
                checkHasSerial(this@TrafficMapViewModel)
            }.await()
        }
    }

    private fun readConfig() {
        runBlocking {
            async(Dispatchers.IO) {
                readConfig(this@TrafficMapViewModel)
            }.await()
        }
    }

    private fun removeLocalData() {
        runBlocking {
            async(Dispatchers.IO) {
                removeLocalData(this@TrafficMapViewModel)
            }.await()
        }
    }

    //endregion

    //region Function
    /**
     * 渋滞情報のページを選択した時の処理
     */
    fun onSelectedTrafficInfoPage(position: Int) {
        // Moves the highlight to the selected page of the traffic info list.
        highLightIndex.set(position)
    }

    fun getAreaNameMap(): Map<String, String> {
        return runBlocking {
            async(Dispatchers.IO) {
                loadAreaNameMap(this@TrafficMapViewModel)
            }.await()
        }
    }

    //endregion

    companion object {
        private const val DEFAULT_WHOLE_AREA_NAME = "kanto"
    }

}
