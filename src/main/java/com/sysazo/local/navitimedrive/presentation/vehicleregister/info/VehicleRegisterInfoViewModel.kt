/*
 * Drives the registered-vehicle info screen: it loads the user's cars, picks the one flagged
 * initialSelected, and copies that car's fields into observable properties the layout binds to.
 * The load is a chain of coroutines. getVehicleList fetches and stores the list, applyVehicleList
 * builds the card list, and applySelectedVehicle loads the chosen car's details and fans them out
 * through setupCarSpecInfo. selectVehicle and deleteMyCar change the server-side selection and
 * then either rerun that chain or leave the page. selectVehicleData holds the car currently shown,
 * and the edit, change and delete handlers read it. navigator is cleared in onCleared, so results
 * that arrive late reach no view.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info

import android.graphics.Bitmap
import analytics2.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.vehiclemanager.NickNameAndIconOfCarInfo
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.data.VehicleRegisterInfoDisplayData
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable

/**
 * Also serves as the balloon listener (onClickBalloon and onClickClose) and the loading-retry
 * callback (onClickLoadingErrorButton). The constructor's navigator goes both to ToolbarViewModel
 * and into this class's own clearable field.
 */
@ExperimentalStdlibApi
class VehicleRegisterInfoViewModel(
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val memberUseCase: MemberUseCase,
    navigator: VehicleRegisterInfoNavigator?
) :
    ToolbarViewModel(navigator),
    VehicleRegisterBalloonListener,
    LoadingRetryCallback {

    companion object {
        /**
         * dangerLetter must equal this text exactly for the flag to be set; any other value,
         * including null, gives false.
         */
        private const val DANGER_LETTER_ON = "ON"
    }

    /**
     * Every use goes through ?., so once onCleared sets this to null, snacks and screen changes
     * are silently dropped.
     */
    private var navigator: VehicleRegisterInfoNavigator? = navigator

    private var disposable: Disposable? = null
    private var deleteDisposable: Disposable? = null

    /**
     * 選択中の車情報
     * */
    private var selectVehicleData: VehicleRegisterInfoDisplayData? = null

    /**
     * カードデータイラスト・カード背景
     * */
    val nickName = ObservableField<String>()
    val vehicleIcon = ObservableField<Bitmap>()
    /**
     * Holds a drawable resource only when no bitmap is present; setCarCardSectionItem keeps the
     * two mutually exclusive.
     */
    val defaultIcon = ObservableField<Int>()
    /**
     * White until the first car loads and setCarCardSectionItem replaces it.
     */
    val cardColor = ObservableField(R.color.bpWhite)

    /**
     * 車情報項目
     * */
    val makerName = ObservableField<String>()
    val carName = ObservableField<String>()
    val grade = ObservableField<String>()
    val typeName = ObservableField<String>()
    val drive = ObservableField<String>()
    val fuelType = ObservableField<String>()
    val teiin = ObservableField<Int>()
    val carFuel = ObservableField<Double>()
    val engineCc = ObservableInt()
    val electricCarFlag = ObservableBoolean()
    val color = ObservableField<String>()

    /**
     * 詳細情報項目
     * */
    val carNumber = ObservableField<String>()
    val carVerifyDate = ObservableField<String>()
    val traveledDistance = ObservableField<Int>()
    val displayExpirationDate = ObservableField<String>()

    /**
     * ルート連動項目
     * */
    val regulationDivisionResId = ObservableField<Int>()
    val chargeDivisionResId = ObservableField<Int>()
    val carHeight = ObservableInt()
    val carWidth = ObservableInt()
    val carLength = ObservableInt()
    val carTotalWeight = ObservableInt()
    val maxCapacity = ObservableInt()
    val dangerLetterFlag = ObservableBoolean()

    /**
     * ステータス
     * */
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Success)

    /**
     * 車リスト
     * */
    val registeredCarItemList = ObservableField<List<NickNameAndIconOfCarInfo>?>()

    /**
     * 車追加ボタンのアイコンのリソース
     * */
    val vehicleAddButtonRes = ObservableInt()

    /**
     * 車追加項目の追加ボタン表示有無
     * */
    val isShowVehicleAddButton = ObservableBoolean(true)

    /**
     * プラスコース登録促進項目の表示有無
     * */
    val isShowPlusMemberPromoteView = ObservableBoolean()

    /**
     * 車種の詳細入力促進バナー表示有無
     * */
    val isShowCarSpecPromoteBanner = ObservableBoolean()

    /**
     * 車種の詳細入力促進バナーの文言
     * */
    val carSpecsTextOnViewPromoteBanner = ObservableField<String>()

    /**
     * プラスコース会員向けの車種の詳細入力促進項目の表示有無
     * */
    val isShowCarSpecPromoteViewForPlusMember = ObservableBoolean()

    /**
     * Every failure path in the shown code sets VEHICLE_ERROR, the same as the initial value.
     */
    val errorType = ObservableField<SearchErrorType>(SearchErrorType.VEHICLE_ERROR)

    /**
     * The add-button icon depends only on membership, so it is set synchronously; getVehicleList
     * then starts the asynchronous load chain. Calling this again reloads everything.
     */
    fun init() {
        setVehicleAddButtonItem()
        getVehicleList()
    }

    /**
     * Clearing navigator first means coroutines still finishing in viewModelScope cannot call back
     * into a destroyed view.
     */
    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(deleteDisposable)
    }

    /**
     * 車追加タップ時の処理
     */
    fun onClickAddMyCar() {
        // Plus members open registration with a null id, meaning a new car; other users are sent
        // to the plus-course promotion page instead.
        if (memberUseCase.isPlusMember()) {
            navigator?.showVehicleRegisterTop(null)
        } else {
            navigator?.showPlusMemberPromote(
                MemberPageInductionType.VEHICLE_REGISTER_CAR_PLUS_COURSE_PROMOTE
            )
        }
    }

    /**
     * イラストタップ時の処理
     */
    val callback = object : VehicleRegisterIconCallback {
        override fun onClick(mycarId: Int, position: Int) {
            // Tapping the card that is already shown does nothing, which avoids a server select
            // call and a full reload.
            val isCurrentSelectedItem = selectVehicleData?.mycarId == mycarId
            if (isCurrentSelectedItem) return
            selectVehicle(mycarId)
        }
    }

    /**
     * 車編集タップ
     */
    fun changeMyCar() {
        // The id is null before any car has loaded, and it is passed on as is.
        val mycarId = selectVehicleData?.mycarId
        navigator?.showVehicleRegisterTop(mycarId)
    }

    fun editCarData() {
        // Does nothing until a car has loaded into selectVehicleData.
        selectVehicleData?.let { data ->
            navigator?.showVehicleRegisterEditTop(data.toVehicleSpec())
        }
    }

    /**
     * 車削除タップ時の処理
     * 車種を削除後、変更された車種リストの末尾を選択状態にする
     */
    fun deleteMyCar() {
        viewModelScope.launch {
            // With no selected car, the coroutine ends without a request or a message.
            val mycarId = selectVehicleData?.mycarId ?: return@launch
            runCatching {
                vehicleManagerUseCase.deleteUserCar(mycarId)
            }.onFailure {
                navigator?.snack(R.string.vehicle_register_info_failed_delete_my_car)
            }.onSuccess {
                // A response whose success field is null or empty counts as a failure even though
                // the call did not throw. The local info and image are kept in that case.
                if (it.success.isNullOrEmpty()) {
                    navigator?.snack(R.string.vehicle_register_info_failed_delete_my_car)
                    return@launch
                }
                // The local info and image are removed only after the server confirms the delete,
                // so a failed request leaves local data unchanged.
                vehicleManagerUseCase.deleteVehicleInfo(mycarId)
                vehicleManagerUseCase.deleteVehicleImage(mycarId)
                // When no cars remain, the stored user-car data is cleared and the route settings
                // fall back to the NORMAL car type and charge division, so later routes stop using
                // the deleted vehicle's settings; then the screen closes.
                if (vehicleManagerUseCase.getVehicleInfoList().isEmpty()) {
                    vehicleManagerUseCase.clearUserCarInfo()
                    vehicleManagerUseCase.setRegisteredUserCarData(false)
                    routeSettingUseCase.carType = CarType.NORMAL
                    routeSettingUseCase.chargeDivision = ChargeDivision.NORMAL
                    navigator?.backPageAfterDelete()
                } else {
                    // Otherwise the last remaining car is selected, and a null id becomes 0.
                    // selectVehicle starts its own coroutine, so the success snack below appears
                    // before that selection finishes.
                    val lastMyCarId = vehicleManagerUseCase.getVehicleInfoList().last().mycarId
                    selectVehicle(lastMyCarId ?: 0)
                }
                navigator?.snack(R.string.vehicle_register_info_complete_delete_my_car)
            }
        }
    }

    fun onClickDeleteMyCar() {
        navigator?.showDeleteMyCarDialog()
    }

    /**
     * 編集メニュー(車種編集/車種削除)ダイアログ表示処理
     */
    fun onClickEditMenuDialog() {
        // Passes the displayed car name, which may be null before a car loads.
        navigator?.showEditMenuDialog(carName.get())
    }

    override fun onClickLoadingErrorButton() {
        // The retry reruns the whole chain, starting from the server fetch.
        getVehicleList()
    }

    /**
     * プラスコースの加入促進項目タップ時
     */
    fun onClickPlusCoursePromoteView() {
        // The promotion view and the banner open the same induction type; only the tracking label
        // differs between them.
        navigator?.showPlusMemberPromote(
            MemberPageInductionType.LARGE_CAR_PLUS_COURSE_PROMOTE
        )
        AnalyticsTracker.trackScreen(
            "\u5927\u578b\u8eca\u7a2e\u767b\u9332UI\u6539\u5584",
            "\u30d7\u30ec\u30df\u30a2\u30e0\u30b3\u30fc\u30b9_\u8eca\u7a2e\u60c5\u5831\u753b\u9762_\u30d7\u30e9\u30b9\u30b3\u30fc\u30b9\u8a34\u6c42View\u30bf\u30c3\u30d7"
        )
    }

    /**
     * プラスコースの加入促進バナータップ時
     */
    fun onClickPlusCoursePromoteBanner() {
        navigator?.showPlusMemberPromote(
            MemberPageInductionType.LARGE_CAR_PLUS_COURSE_PROMOTE
        )
        AnalyticsTracker.trackScreen(
            "\u5927\u578b\u8eca\u7a2e\u767b\u9332UI\u6539\u5584",
            "\u30d7\u30ec\u30df\u30a2\u30e0\u30b3\u30fc\u30b9_\u8eca\u7a2e\u60c5\u5831\u753b\u9762_\u30d7\u30e9\u30b9\u30b3\u30fc\u30b9\u8a34\u6c42\u30d0\u30ca\u30fc\u30bf\u30c3\u30d7"
        )
    }

    /**
     * Hides the banner, opens the spec editor for the current car, and stores the shown flag that
     * setCarSpecInputPromoteBanner reads back through isShowCarSpecInputPromoteBalloon.
     */
    override fun onClickBalloon() {
        isShowCarSpecPromoteBanner.set(false)
        editCarData()
        saveShowedCarSpecInputPromoteBalloon()
        AnalyticsTracker.trackScreen(
            "\u5927\u578b\u8eca\u7a2e\u767b\u9332UI\u6539\u5584",
            "\u30d7\u30e9\u30b9\u30b3\u30fc\u30b9_\u8eca\u7a2e\u60c5\u5831\u753b\u9762_\u8eca\u7a2e\u7de8\u96c6\u30d0\u30ca\u30fc\u30bf\u30c3\u30d7"
        )
    }

    /**
     * Same as tapping the balloon, except the editor is not opened.
     */
    override fun onClickClose() {
        isShowCarSpecPromoteBanner.set(false)
        saveShowedCarSpecInputPromoteBalloon()
        AnalyticsTracker.trackScreen(
            "\u5927\u578b\u8eca\u7a2e\u767b\u9332UI\u6539\u5584",
            "\u30d7\u30e9\u30b9\u30b3\u30fc\u30b9_\u8eca\u7a2e\u60c5\u5831\u753b\u9762_\u8eca\u7a2e\u7de8\u96c6\u30d0\u30ca\u30fc\u9589\u3058\u308b\u30bf\u30c3\u30d7"
        )
    }

    private fun setVehicleAddButtonItem() {
        if (memberUseCase.isPlusMember()) {
            vehicleAddButtonRes.set(R.drawable.vehicle_icon_add)
        } else {
            // Non-plus members see a lock variant; onClickAddMyCar applies the same membership
            // check when the button is tapped.
            vehicleAddButtonRes.set(R.drawable.vehicle_icon_add_lock)
        }
    }

    /**
     * 登録済みの車リストを取得し、その後自動選択を行う
     */
    private fun getVehicleList() {
        // Set synchronously, so the loading layout shows before the coroutine starts.
        searchStatus.set(SearchStatus.Loading)
        viewModelScope.launch {
            runCatching {
                vehicleManagerUseCase.getUserCarList().items
            }.onFailure {
                searchStatus.set(SearchStatus.Failed)
                errorType.set(SearchErrorType.VEHICLE_ERROR)
                navigator?.snack(R.string.vehicle_register_spec_error_message)
                // The onFailure lambda is inline, so return@launch ends the whole coroutine and
                // the onSuccess block is skipped.
                return@launch
            }.onSuccess { items ->
                if (items == null) {
                    searchStatus.set(SearchStatus.NoData)
                    navigator?.showVehicleRegisterTop(null)
                    return@launch
                }
                // A failure to save the list locally is ignored. The chain continues with whatever
                // the local store already holds, because applyVehicleList reads from that store.
                try {
                    vehicleManagerUseCase.saveUserCarInfoList(items)
                } catch (e: Exception) {
                    // 処理を行わない
                }
                if (memberUseCase.isPlusMember()) {
                    // For plus members, the dialog flag is saved as true when the list has zero or
                    // one car and false otherwise; for example, three cars save false.
                    vehicleManagerUseCase.saveShowedSelectRegisteredCarInfoDialogByDowngrade(items.size <= 1)
                }

                applyVehicleList()
            }
        }
    }

    /**
     * 自動選択された車両情報をもとに各表示項目に反映させる
     */
    private fun applySelectedVehicle() {
        viewModelScope.launch {
            runCatching {
                val items = registeredCarItemList.get()
                // first throws when no item is initialSelected, and runCatching routes that to
                // onFailure, which sets Failed. A null list or a null id instead ends the
                // coroutine with searchStatus left at Loading.
                val selectedItem = items?.first { it.initialSelected } ?: return@launch
                val myCarId = selectedItem.myCarId ?: return@launch
                vehicleManagerUseCase.getSelectedCarInfoAndCarImage(myCarId)
            }.onFailure {
                searchStatus.set(SearchStatus.Failed)
                errorType.set(SearchErrorType.VEHICLE_ERROR)
                navigator?.snack(R.string.vehicle_register_spec_error_message)
            }.onSuccess { data ->
                selectVehicleData = data
                setupCarSpecInfo(data)
                // Success is set only after every section has been filled, so the content never
                // shows half-populated.
                searchStatus.set(SearchStatus.Success)
            }
        }
    }

    /**
     * 自動選択された車両情報から各表示項目に反映させる
     */
    private fun setupCarSpecInfo(vehicleData: VehicleRegisterInfoDisplayData) {
        setCarCardSectionItem(vehicleData)
        setCarInfoSectionItem(vehicleData)
        setDetailInfoSectionItem(vehicleData)
        setRelatedRouteInfoSectionItem(vehicleData)
        setPlusCoursePromoteItem(vehicleData)
        setCarSpecInputPromoteBanner(vehicleData)
        setCarSpecInputPromoteView(vehicleData)
    }

    /**
     * 登録済みの車リストを取得して表示に反映する
     * (非プラスコース時は選択中の車のみ)
     */
    private fun applyVehicleList() {
        viewModelScope.launch {
            try {
                val items = vehicleManagerUseCase.getAllNickNameAndIconOfCarInfo()
                // Plus members see every registered car. Other users see only the cars flagged
                // initialSelected, which can be an empty list.
                if (memberUseCase.isPlusMember()) {
                    registeredCarItemList.set(items)
                } else {
                    // 非プラスコース時は選択中の車のみを表示する
                    registeredCarItemList.set(items?.filter { it.initialSelected })
                }
                // The add button hides at five or more cards; for example, five cars give 5 < 5,
                // which is false, so it is hidden. A null list counts as zero.
                isShowVehicleAddButton.set((registeredCarItemList.get()?.size ?: 0) < 5)
                // applySelectedVehicle launches its own coroutine, so its failures are handled
                // there and not by the catch below.
                applySelectedVehicle()
            } catch (e: Exception) {
                searchStatus.set(SearchStatus.Failed)
                errorType.set(SearchErrorType.VEHICLE_ERROR)
                navigator?.snack(R.string.vehicle_register_spec_error_message)
            }
        }
    }

    /**
     * 車種カードセクションの表示データのセットアップ処理
     */
    private fun setCarCardSectionItem(vehicleData: VehicleRegisterInfoDisplayData) {
        nickName.set(vehicleData.nickName)
        vehicleIcon.set(vehicleData.vehicleIcon)
        // The bitmap takes priority: with a bitmap, defaultIcon becomes null; without one, the
        // data's default resource is used.
        defaultIcon.set(if (vehicleIcon.get() != null) null else vehicleData.defaultIconRes)
        cardColor.set(vehicleData.cardColorRes)
    }

    /**
     * 車情報セクションの表示データのセットアップ処理
     */
    private fun setCarInfoSectionItem(vehicleData: VehicleRegisterInfoDisplayData) {
        makerName.set(vehicleData.maker)
        carName.set(vehicleData.name)
        grade.set(vehicleData.grade)
        typeName.set(vehicleData.typeName)
        drive.set(vehicleData.drive)
        fuelType.set(vehicleData.fuelType)
        teiin.set(vehicleData.teiin)
        carFuel.set(vehicleData.carFuel)
        electricCarFlag.set(vehicleData.electricCarFlag)
        engineCc.set(vehicleData.engineCc)
        color.set(vehicleData.color)
    }

    /**
     * 詳細情報セクションの表示データのセットアップ処理
     */
    private fun setDetailInfoSectionItem(vehicleData: VehicleRegisterInfoDisplayData) {
        carNumber.set(vehicleData.carNumber)
        // The raw verify date is a two-digit-year string converted by convertVerifyDate; the
        // result can be null.
        carVerifyDate.set(convertVerifyDate(vehicleData.carVerifyDate))
        traveledDistance.set(vehicleData.traveledDistance)
        // Converted from the hyphenated minute format to the Japanese date-time format, and null
        // when parsing fails.
        displayExpirationDate.set(convertExpirationDate(vehicleData.expirationDate))
    }

    /**
     * ルート連動セクションの表示データのセットアップ処理
     */
    private fun setRelatedRouteInfoSectionItem(vehicleData: VehicleRegisterInfoDisplayData) {
        regulationDivisionResId.set(vehicleData.regulationDivisionResId)
        chargeDivisionResId.set(vehicleData.chargeDivisionResId)
        carHeight.set(vehicleData.height)
        carWidth.set(vehicleData.width)
        carLength.set(vehicleData.length)
        carTotalWeight.set(vehicleData.carTotalWeight)
        maxCapacity.set(vehicleData.maxCapacity)
        dangerLetterFlag.set(vehicleData.dangerLetter == DANGER_LETTER_ON)
    }

    /**
     * プラスコースへの加入促進セクションの表示データのセットアップ処理
     */
    private fun setPlusCoursePromoteItem(vehicleData: VehicleRegisterInfoDisplayData) {
        // Only members who are logged in but not on the plus course can see the promotion. It
        // appears when regulationDivision parses to an Int that RegulationDivision maps to a large
        // car. Text that is not numeric, or a code with no mapping, gives false.
        if (memberUseCase.isMember() && !memberUseCase.isPlusMember()) {
            val isShowPromoteView = RegulationDivision.get(vehicleData.regulationDivision?.toIntOrNull())
                ?.isLargeCar ?: false
            if (!isShowPromoteView) {
                isShowPlusMemberPromoteView.set(isShowPromoteView)
            } else {
                isShowPlusMemberPromoteView.set(isShowPromoteView)
                // Tracked each time a large car is applied, so every reload or reselection logs it
                // again.
                AnalyticsTracker.trackScreen(
                    "\u5927\u578b\u8eca\u7a2e\u767b\u9332UI\u6539\u5584",
                    "\u30d7\u30ec\u30df\u30a2\u30e0\u30b3\u30fc\u30b9_\u8eca\u7a2e\u60c5\u5831\u753b\u9762_\u30d7\u30e9\u30b9\u30b3\u30fc\u30b9\u8a34\u6c42\u8868\u793a"
                )
            }
        } else {
            isShowPlusMemberPromoteView.set(false)
        }
    }

    /**
     * プラスコースの加入状態・車種・車の詳細部分の入力状態に応じて
     * 車種の詳細入力促進項目の表示状態を設定
     */
    private fun setCarSpecInputPromoteView(vehicleData: VehicleRegisterInfoDisplayData) {
        // The same membership, large-car and missing-spec checks as the banner, but with no stored
        // dismissal flag, so this view stays after the banner is closed.
        if (!memberUseCase.isPlusMember()) {
            isShowCarSpecPromoteViewForPlusMember.set(false)
            return
        }

        val isShowPromoteView = RegulationDivision.get(vehicleData.regulationDivision?.toIntOrNull())
            ?.isLargeCar ?: false
        if (!isShowPromoteView) {
            isShowCarSpecPromoteViewForPlusMember.set(false)
            return
        }

        // Any single zero among the five specs counts as incomplete; for example, height 380 with
        // width 0 gives true.
        val verifyEmpty = vehicleData.height == 0 ||
                vehicleData.width == 0 ||
                vehicleData.length == 0 ||
                vehicleData.carTotalWeight == 0 ||
                vehicleData.maxCapacity == 0

        if (!verifyEmpty) {
            isShowCarSpecPromoteViewForPlusMember.set(false)
            return
        }

        isShowCarSpecPromoteViewForPlusMember.set(true)
    }

    /**
     * 車種の詳細入力促進バナーの表示データのセットアップ処理
     */
    private fun setCarSpecInputPromoteBanner(vehicleData: VehicleRegisterInfoDisplayData) {
        // バナー表示要件:
        // プラスコースに加入していること
        if (!memberUseCase.isPlusMember()) {
            isShowCarSpecPromoteBanner.set(false)
            return
        }

        // 大型車種が選択されていること
        val isShownCar = RegulationDivision.get(
            vehicleData.regulationDivision?.toIntOrNull()
        )?.isLargeCar
            ?: false
        if (!isShownCar) {
            isShowCarSpecPromoteBanner.set(false)
            return
        }

        // 高さ・幅・長さ・総重量・積載人数のいずれかが未入力であること
        val verifyEmpty = vehicleData.height == 0 ||
                vehicleData.width == 0 ||
                vehicleData.length == 0 ||
                vehicleData.carTotalWeight == 0 ||
                vehicleData.maxCapacity == 0
        // 上記が全て入っている場合はバナーを表示しない
        if (!verifyEmpty) {
            isShowCarSpecPromoteBanner.set(false)
            return
        }

        // バナーが表示済みとして保存されていないこと
        if (!vehicleManagerUseCase.isShowCarSpecInputPromoteBalloon()) {
            isShowCarSpecPromoteBanner.set(false)
            return
        }

        // バナー表示を行う
        isShowCarSpecPromoteBanner.set(true)

        // 車種の詳細入力促進バナーの文言設定
        val carSpecText = createNotInputCarSpecsText(vehicleData)
        // The earlier checks guarantee at least one missing spec. When the text comes back empty,
        // the previous banner text is kept.
        if (carSpecText.isNotEmpty()) {
            carSpecsTextOnViewPromoteBanner.set(carSpecText)
        }
        AnalyticsTracker.trackScreen(
            "\u5927\u578b\u8eca\u7a2e\u767b\u9332UI\u6539\u5584",
            "\u30d7\u30e9\u30b9\u30b3\u30fc\u30b9_\u8eca\u7a2e\u60c5\u5831\u753b\u9762_\u8eca\u7a2e\u7de8\u96c6\u30d0\u30ca\u30fc\u8868\u793a"
        )
    }

    /**
     * Asks the server to select the car, passing the id as a string. On a confirmed success it
     * stores that car's local info as the selected car and reruns getVehicleList, which then picks
     * the car through initialSelected. Any failure only shows a snack and leaves the current
     * display unchanged.
     */
    private fun selectVehicle(mycarId: Int) {
        viewModelScope.launch {
            runCatching {
                vehicleManagerUseCase.selectUserCar(mycarId.toString())
            }.onFailure {
                navigator?.snack(R.string.loading_error_long)
            }.onSuccess { result ->
                if (result.success.isNullOrEmpty()) {
                    navigator?.snack(R.string.loading_error_long)
                    return@launch
                }

                // The local record is fetched by the same id and converted before it is stored as
                // the selected user car.
                vehicleManagerUseCase.setSelectedUserCarInfo(
                    vehicleManagerUseCase.getVehicleInfoById(mycarId).convert()
                )

                getVehicleList()
            }
        }
    }

    /**
     * 車種詳細入力を促すバナー表示を促す文言生成処理
     */
    private fun createNotInputCarSpecsText(data: VehicleRegisterInfoDisplayData): String {
        // Labels are collected in a fixed order: height, width, length, total weight, then
        // capacity. When navigator is null, a label is an empty string.
        val notInputCarSpecs = mutableListOf<String>()
        // 高さ
        if (data.height == 0) {
            val text =
                navigator?.getCarSpecsOnViewPromoteBalloon(R.string.vehicle_car_height) ?: ""
            notInputCarSpecs.add(text)
        }
        // 幅
        if (data.width == 0) {
            val text = navigator?.getCarSpecsOnViewPromoteBalloon(R.string.vehicle_car_width) ?: ""
            notInputCarSpecs.add(text)
        }
        // 長さ
        if (data.length == 0) {
            val text = navigator?.getCarSpecsOnViewPromoteBalloon(R.string.vehicle_car_length) ?: ""
            notInputCarSpecs.add(text)
        }
        // 総重量
        if (data.carTotalWeight == 0) {
            val text =
                navigator?.getCarSpecsOnViewPromoteBalloon(R.string.vehicle_car_car_total_weight)
                    ?: ""
            notInputCarSpecs.add(text)
        }
        // 積載人数
        if (data.maxCapacity == 0) {
            val text =
                navigator?.getCarSpecsOnViewPromoteBalloon(R.string.vehicle_type_max_capacity)
                    ?: ""
            notInputCarSpecs.add(text)
        }
        // One missing spec gives its label alone. Two or three give the labels joined with ・ plus
        // など. Four or five give only the first three plus など; for example, all five zero gives
        // height・width・length など.
        return when {
            notInputCarSpecs.isEmpty() -> ""
            notInputCarSpecs.size > 3 -> {
                val threeCarSpecsText = notInputCarSpecs.take(3).joinToString("・")
                "${threeCarSpecsText}など"
            }
            notInputCarSpecs.size in 2..3 -> {
                "${notInputCarSpecs.joinToString("・")}など"
            }
            else -> {
                notInputCarSpecs.first()
            }
        }
    }

    private fun convertExpirationDate(date: String?): String? {
        if (date == null) {
            return null
        }
        // Parses the hyphenated minute-precision format and reformats it in Japanese; text that
        // does not parse gives null.
        return DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(date)
            ?.let { DateFormat.DATETIME_SPLIT_JAPANESE.toString(it) }
    }

    private fun convertVerifyDate(date: String?): String? {
        if (date == null) {
            return null
        }
        // The verify date carries a two-digit year. 51 to 99 become 19xx and 00 to 50 become 20xx,
        // e.g. "9803" becomes "199803" and "0512" becomes "200512". A non-numeric prefix yields
        // null.
        val year = date.take(2).toIntOrNull() ?: return null
        return if (year > 50) { // 上2桁が50より大きければ1900年代とみなす
            DateFormat.convertOtherFormatDateString(
                "19${date}",
                DateFormat.YEAR_MONTH,
                DateFormat.YEAR_MONTH_JAPANESE
            )
        } else {
            DateFormat.convertOtherFormatDateString(
                "20${date}",
                DateFormat.YEAR_MONTH,
                DateFormat.YEAR_MONTH_JAPANESE
            )
        }
    }

    /**
     * 車種の詳細入力を促すバナーの表示済みを保存する
     */
    private fun saveShowedCarSpecInputPromoteBalloon() {
        // Always stores true; nothing in the shown code resets this flag.
        vehicleManagerUseCase.saveShowedCarSpecInputPromoteBalloon(true)
    }
}
