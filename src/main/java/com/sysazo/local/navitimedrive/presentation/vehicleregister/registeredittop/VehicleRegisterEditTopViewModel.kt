/*
 * Backs the vehicle register and edit screen. The VehicleSpec passed in is spread in init over
 * observable fields and child row view models, and the user edits those. onClickRegister then
 * validates the input, copies the fields back into a new spec and either registers a new car or
 * updates an existing one through VehicleManagerUseCase. regulationDivision and chargeDivision are
 * ObservableInts whose change callbacks refresh division names, resource ids and the large-car
 * promotion flags. Dialogs, pickers, snackbars and navigation all go through the nullable
 * navigator, and searchStatus moves from Loading to Success or Failed around each save.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.setting.CarType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleImage
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleImageItem
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleImageEntity
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

import analytics2.AnalyticsTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import io.reactivex.disposables.Disposable

import app.util3.DisposableUtil

import java.util.Date

/**
 * 車種登録・編集画面のViewModel.
 *
 * @param navigator 画面遷移制御
 */
class VehicleRegisterEditTopViewModel(
    vehicleSpec: VehicleSpec,
    internal val useCase: VehicleManagerUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val memberUseCase: MemberUseCase,
    private var navigator: VehicleRegisterEditTopNavigator?
) : ToolbarViewModel(navigator = navigator) {

    /**
     * Holds the static click entry points, callable from Java through JvmStatic, together with the
     * bounds and fixed values that validateInputItem and updateVehicleSpec use.
     */
    companion object {
        /** The charge division row's icon click: shows the division choice, as the row's click does. */
        @JvmStatic
        fun onChargeDivisionTap(viewModel: VehicleRegisterEditTopViewModel) {
            viewModel.showChargeDivisionSelectDialog()
        }

        /** The number plate icon's click: asks before clearing the number. */
        @JvmStatic
        fun onClearNumberPlateClick(viewModel: VehicleRegisterEditTopViewModel) {
            viewModel.clearNumberPlate()
        }

        /** The number plate row's click: opens the number plate input. */
        @JvmStatic
        fun onClickEditList(viewModel: VehicleRegisterEditTopViewModel) {
            viewModel.editNumberPlate()
        }

        /**
         * Height passes validation when MIN_CAR_HEIGHT_VALUE <= value <= MAX_CAR_HEIGHT_VALUE, so
         * 1000 and 4100 pass and 999 or 4101 fail, in the unit shown by the height row's suffix.
         */
        private const val MIN_CAR_HEIGHT_VALUE = 1000
        private const val MAX_CAR_HEIGHT_VALUE = 4100

        /**
         * Width bounds, applied the same way as the height bounds: 2500 passes and 2501 fails.
         */
        private const val MIN_CAR_WIDTH_VALUE = 1000
        private const val MAX_CAR_WIDTH_VALUE = 2500

        /**
         * Length bounds, applied the same way; the length row's maxLength of 5 leaves room for
         * 18000.
         */
        private const val MIN_CAR_LENGTH_VALUE = 1000
        private const val MAX_CAR_LENGTH_VALUE = 18000

        /**
         * Saved as nickName when the nickName field is null or empty at save time.
         */
        private const val DEFAULT_CREATE_NICK_NAME = "登録車種"

        /**
         * dangerLetterFlag is written into the spec as one of these two strings by
         * updateVehicleSpec.
         */
        private const val DANGER_LETTER_ON = "ON"
        private const val DANGER_LETTER_OFF = "OFF"
    }

    /**
     * Custom icon bitmap. setVehicleIcon(Int?) fills it from stored bytes, and
     * setVehicleIcon(Bitmap?) fills it from the caller. It is read back when updateVehicle and
     * setVehicleImage save the image.
     */
    val vehicleIcon = ObservableField<Bitmap>()
    /**
     * Drawable resource id for when there is no custom bitmap. For a new car it is the first
     * VehicleImage not yet used by a registered car.
     */
    val defaultVehicleIcon = ObservableField<Int>()
    /**
     * isLargeCar here is fixed at construction from the spec passed in; setIsLargeCar does not
     * update this row.
     */
    val makerNameViewModel = VehicleRegisterEditTextViewModel(
        title = R.string.vehicle_maker,
        hint = R.string.no_data,
        maxLength = 32,
        isInputTypeNumber = false,
        enableNoSettingIcon = false,
        isPlusMember = memberUseCase.isPlusMember(),
        isLargeCar = RegulationDivision.get(vehicleSpec.regulationDivision)?.isLargeCar == true,
        suffix = null,
    )
    /**
     * validateInputItem rejects a blank value here. On load it shows myCarName when that is
     * non-empty, and carName otherwise.
     */
    val carNameViewModel = VehicleRegisterEditTextViewModel(
        title = R.string.vehicle_name,
        hint = R.string.no_data,
        maxLength = 64,
        isInputTypeNumber = false,
        enableNoSettingIcon = false,
        isPlusMember = memberUseCase.isPlusMember(),
        isLargeCar = RegulationDivision.get(vehicleSpec.regulationDivision)?.isLargeCar == true,
        suffix = null,
    )
    /**
     * grade through color are display-only: setCarInfoSectionItem fills them, and
     * updateVehicleSpec does not copy them back, so the saved spec keeps the original values.
     */
    val grade = ObservableField<String>()
    val typeName = ObservableField<String>()
    val drive = ObservableField<String>()
    val fuelType = ObservableField<String>()
    val teiin = ObservableField<Int>()
    val carFuel = ObservableDouble()
    val engineCc = ObservableInt()
    val electricCarFlag = ObservableBoolean()
    val color = ObservableField<String>()

    /**
     * text holds the whole plate as one string. The suffix icon asks before clearing it, and a row
     * click opens the plate input with the text split into parts.
     */
    val carNumberViewModel = VehicleRegisterEditListItemViewModel(
        title = R.string.vehicle_car_number,
        hint = R.string.no_data,
        suffixIcon = R.drawable.vector_delete,
        listIconClickListener = { clearNumberPlate() },
        listClickListener = { editNumberPlate() }
    )
    /**
     * text is the Japanese year-month display form. convertVerifyDateFromDbValue and
     * convertVerifyDateFromDate convert it to and from the stored two-digit-year value.
     */
    val carVerifyDateViewModel = VehicleRegisterEditListItemViewModel(
        title = R.string.vehicle_car_verify_date,
        hint = R.string.no_data,
        suffixIcon = R.drawable.vector_expand,
        listClickListener = { editCarVerifyDate() }
    )
    /**
     * Up to 7 characters; at save time empty or non-numeric text is stored as 0.
     */
    val traveledDistanceViewModel = VehicleRegisterEditTextViewModel(
        title = R.string.vehicle_traveled_distance,
        hint = R.string.no_data,
        maxLength = 7,
        isInputTypeNumber = true,
        enableNoSettingIcon = false,
        isPlusMember = memberUseCase.isPlusMember(),
        isLargeCar = RegulationDivision.get(vehicleSpec.regulationDivision)?.isLargeCar == true,
        suffix = R.string.kilo_meter_unit,
    )
    /**
     * text comes from spec.displayExpirationDate(), and updateVehicleSpec parses it back with
     * DATETIME_SPLIT_JAPANESE. onClickRegister treats an empty or null text as a missing
     * expiration date.
     */
    val displayExpirationDateViewModel = VehicleRegisterEditListItemViewModel(
        title = R.string.vehicle_expiration_date,
        hint = R.string.no_data,
        suffixIcon = R.drawable.vector_expand,
        listClickListener = { showExpirationDateDialog() }
    )

    /**
     * Set by onChangeRegulationDivision. The name is filled later by the navigator's callback and
     * stays unset when navigator is null.
     */
    val regulationDivisionResId = ObservableField<Int>()
    val regulationDivisionName = ObservableField<String>()
    /**
     * Holds a RegulationDivision id. ObservableInt notifies only when the value actually changes,
     * so setting the same id again skips onChangeRegulationDivision. If the spec's id equals the
     * initial 0, the callback does not run during init.
     */
    private val regulationDivision = ObservableInt().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Returns without work when sender is not an ObservableInt.
                val value = (sender as? ObservableInt)?.get() ?: return
                onChangeRegulationDivision(value)
            }
        })
    }
    /**
     * The icon and the row both open the same selection dialog.
     */
    val regulationDivisionViewModel = VehicleRegisterEditListItemViewModel(
        title = R.string.vehicle_regulation_division,
        hint = R.string.no_data,
        suffixIcon = R.drawable.vector_expand,
        listIconClickListener = { showRegulationDivisionSelectDialog() },
        listClickListener = { showRegulationDivisionSelectDialog() }
    )

    val chargeDivisionResId = ObservableField<Int>()
    val chargeDivisionName = ObservableField<String>()
    /**
     * Holds a ChargeDivision id, with the same notify-on-change rule as regulationDivision. The
     * callback maps the id to a display resource id, or to null when nothing matches, and null
     * also clears the name.
     */
    private val chargeDivision = ObservableInt().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as? ObservableInt)?.get() ?: return
                // This uses the same exclusion of BIKE and REGISTERED as
                // showChargeDivisionSelectDialog, so only ids offered in the dialog resolve. A
                // REGISTERED id in the spec shows as no selection.
                val divisionResId = ChargeDivision.values()
                    .filterNot { divisionType ->
                        divisionType in
                            listOf(
                                ChargeDivision.BIKE,
                                ChargeDivision.REGISTERED
                            )
                    }
                    .find { it.divisionId == value }?.displayResId
                // The resource id is kept both here, for saving, and in the row view model, for
                // display.
                chargeDivisionResId.set(divisionResId)
                chargeDivisionViewModel.textResId.set(divisionResId)
                if (divisionResId != null) {
                    navigator?.getCarDivisionName(divisionResId) {
                        chargeDivisionName.set(it)
                    }
                } else {
                    chargeDivisionName.set(null)
                }
            }
        })
    }
    /**
     * The icon and the row both open the charge division dialog.
     */
    val chargeDivisionViewModel = VehicleRegisterEditListItemViewModel(
        title = R.string.vehicle_charge_division,
        hint = R.string.no_data,
        suffixIcon = R.drawable.vector_expand,
        listIconClickListener = { showChargeDivisionSelectDialog() },
        listClickListener = { showChargeDivisionSelectDialog() }
    )
    /**
     * Each spec row recomputes the plus-member promotion flag on every text change, using the
     * current regulation division rather than the one from the initial spec.
     */
    val carHeightViewModel = VehicleRegisterEditTextViewModel(
        title = R.string.vehicle_car_height,
        hint = R.string.no_data,
        maxLength = 4,
        isInputTypeNumber = true,
        enableNoSettingIcon = true,
        isPlusMember = memberUseCase.isPlusMember(),
        isLargeCar = RegulationDivision.get(vehicleSpec.regulationDivision)?.isLargeCar == true,
        suffix = R.string.milometer_unit,
        onChangedInputText = {
            isShowCarSpecPromoteViewForPlusMember.set(
                memberUseCase.isPlusMember() && hasEmptyItemInCarSpecs() && isLargeCarCurrentSetting()
            )
        }
    )
    /**
     * Width row; it uses the same promotion recompute as the height row.
     */
    val carWidthViewModel = VehicleRegisterEditTextViewModel(
        title = R.string.vehicle_car_width,
        hint = R.string.no_data,
        maxLength = 4,
        isInputTypeNumber = true,
        enableNoSettingIcon = true,
        isPlusMember = memberUseCase.isPlusMember(),
        isLargeCar = RegulationDivision.get(vehicleSpec.regulationDivision)?.isLargeCar == true,
        suffix = R.string.milometer_unit,
        onChangedInputText = {
            isShowCarSpecPromoteViewForPlusMember.set(
                memberUseCase.isPlusMember() && hasEmptyItemInCarSpecs() && isLargeCarCurrentSetting()
            )
        }
    )
    /**
     * Length row; a maxLength of 5 allows values up to 99999, and validateInputItem narrows that
     * range.
     */
    val carLengthViewModel = VehicleRegisterEditTextViewModel(
        title = R.string.vehicle_car_length,
        hint = R.string.no_data,
        maxLength = 5,
        isInputTypeNumber = true,
        enableNoSettingIcon = true,
        isPlusMember = memberUseCase.isPlusMember(),
        isLargeCar = RegulationDivision.get(vehicleSpec.regulationDivision)?.isLargeCar == true,
        suffix = R.string.milometer_unit,
        onChangedInputText = {
            isShowCarSpecPromoteViewForPlusMember.set(
                memberUseCase.isPlusMember() && hasEmptyItemInCarSpecs() && isLargeCarCurrentSetting()
            )
        }
    )
    /**
     * Total weight row; no range check applies to it, and only an empty value affects the
     * promotion flag.
     */
    val carTotalWeightViewModel = VehicleRegisterEditTextViewModel(
        title = R.string.vehicle_car_car_total_weight,
        hint = R.string.no_data,
        maxLength = 7,
        isInputTypeNumber = true,
        enableNoSettingIcon = true,
        isPlusMember = memberUseCase.isPlusMember(),
        isLargeCar = RegulationDivision.get(vehicleSpec.regulationDivision)?.isLargeCar == true,
        suffix = R.string.kilo_gram_unit,
        onChangedInputText = {
            isShowCarSpecPromoteViewForPlusMember.set(
                memberUseCase.isPlusMember() && hasEmptyItemInCarSpecs() && isLargeCarCurrentSetting()
            )
        }
    )
    /**
     * Max capacity row; like total weight it has no range check.
     */
    val maxCapacityViewModel = VehicleRegisterEditTextViewModel(
        title = R.string.vehicle_type_max_capacity,
        hint = R.string.no_data,
        maxLength = 7,
        isInputTypeNumber = true,
        enableNoSettingIcon = true,
        isPlusMember = memberUseCase.isPlusMember(),
        isLargeCar = RegulationDivision.get(vehicleSpec.regulationDivision)?.isLargeCar == true,
        suffix = R.string.kilo_gram_unit,
        onChangedInputText = {
            isShowCarSpecPromoteViewForPlusMember.set(
                memberUseCase.isPlusMember() && hasEmptyItemInCarSpecs() && isLargeCarCurrentSetting()
            )
        }
    )
    /**
     * Saved as DANGER_LETTER_ON or DANGER_LETTER_OFF.
     */
    val dangerLetterFlag = ObservableBoolean()
    /**
     * Filled from spec.nickName, or from myCarName when that name is not already taken; an empty
     * value at save falls back to DEFAULT_CREATE_NICK_NAME.
     */
    val nickName = ObservableField<String>()
    /**
     * ForMember is true for a large car when the user is not a plus member. ForPlusMember is true
     * for a plus member with a large car and at least one of the five spec texts empty.
     */
    val isShowCarSpecPromoteViewForMember = ObservableBoolean()
    val isShowCarSpecPromoteViewForPlusMember = ObservableBoolean()
    /**
     * Starts as Success; each save sets Loading, then Success or Failed.
     */
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Success)

    /** 編集中の車両仕様情報. */
    private val editVehicleSpec = ObservableField(vehicleSpec)

    private var registerDisposable: Disposable? = null
    private var deleteDisposable: Disposable? = null

    private var isEditedMyCarName = false

    /** 車両画像情報 */
    internal val vehicleImageData = ObservableField<VehicleImageItem?>()

    /**
     * init comes after all the view model properties because setupCarSpecInfo writes into them and
     * the division callbacks read them; placed earlier, it would meet uninitialized properties.
     */
    init {
        setupCarSpecInfo()
    }

    /**
     * Returns true only when the use case reports the name as existing; a null name or an
     * exception from the lookup gives false.
     */
    private suspend fun checkIfMyCarNameExists(myCarName: String?): Boolean {
        myCarName ?: return false
        return kotlin.runCatching { useCase.checkIfMyCarNameExists(myCarName) }.getOrNull()
            ?: false
    }

    /**
     * This is the reverse of the database conversion: the displayed Japanese year-month text is
     * turned back into YEAR_MONTH, trimmed and stored as the vehicle inspection certificate's QR code
     * gives it, with a two-digit year (YYMM). Null passes through as null, and so does text that
     * fails to convert.
     */
    private fun convertVerifyDateFromDate(date: String?) = date
        ?.let {
            // drop(2) removes the century from the converted text, so 202405 becomes 2405. A
            // failed conversion gives null, and the trim and drop are then skipped.
            DateFormat.convertOtherFormatDateString(
                it,
                DateFormat.YEAR_MONTH_JAPANESE,
                DateFormat.YEAR_MONTH
            )?.trim()?.drop(2)
        }

    /**
     * Worked examples: 9812 gives 98 > 50, so 199812 is converted; 2405 gives 202405; 5003 is not
     * over 50 and gives 205003.
     */
    private fun convertVerifyDateFromDbValue(date: String?) = if (date == null) null
    else {
        // 2桁の年が50より大きければ1900年代、それ以外は2000年代とみなす
        if (date.take(2).toInt() > 50) {
            DateFormat.convertOtherFormatDateString(
                dateString = TextFormatter.concat("19", date),
                beforeFormat = DateFormat.YEAR_MONTH,
                afterFormat = DateFormat.YEAR_MONTH_JAPANESE
            )
        } else {
            DateFormat.convertOtherFormatDateString(
                dateString = TextFormatter.concat("20", date),
                beforeFormat = DateFormat.YEAR_MONTH,
                afterFormat = DateFormat.YEAR_MONTH_JAPANESE
            )
        }
    }

    /**
     * The picker opens on the current year-month when the row is empty, and on the shown date
     * otherwise. If parsing gives null, no picker opens. A null pick shows an error snack and
     * keeps the old text.
     */
    private fun editCarVerifyDate() {
        val text = carVerifyDateViewModel.text.get()
        val defaultDate = if (text.isNullOrEmpty()) {
            DateFormat.YEAR_MONTH_JAPANESE.toDate(
                DateFormat.YEAR_MONTH_JAPANESE.current()
            )
        } else {
            DateFormat.YEAR_MONTH_JAPANESE.toDate(text)
        }
        defaultDate ?: return
        navigator?.showCarVerifyDatePicker(defaultDate) { date ->
            if (date != null) {
                carVerifyDateViewModel.text.set(DateFormat.YEAR_MONTH_JAPANESE.toString(date))
            } else {
                navigator?.snack(R.string.vehicle_register_edit_top_verify_date_edit_error)
            }
        }
    }

    /**
     * Returns at once when navigator is null, before any splitting.
     */
    private fun editNumberPlate() {
        navigator ?: return
        val carNumber = carNumberViewModel.text.get()
        // Splits by fixed positions: characters 0 to 3 go to area, 4 to 6 to classifiedNumber and
        // 7 to useType. Empty text gives an empty area and null for the other two parts.
        val numberPlate1 = carNumber?.take(4)
        val numberPlate2 = carNumber?.takeIf { it.isNotEmpty() }?.substring(4, 7)
        val numberPlate3 = carNumber?.takeIf { it.isNotEmpty() }?.substring(7, 8)
        // number receives the whole trimmed text rather than a remainder, and rawText keeps it
        // untrimmed.
        val numberPlate4 = carNumber?.trim()

        navigator?.showNumberPlateConfirm(
            NumberPlateInfo(
                rawText = carNumber,
                area = numberPlate1,
                classifiedNumber = numberPlate2,
                useType = numberPlate3,
                number = numberPlate4,
            )
        )
    }

    /**
     * Only null or empty text counts, so "0" or an out-of-range number counts as filled.
     */
    private fun hasEmptyItemInCarSpecs(): Boolean {
        val specs = listOf(
            carHeightViewModel.editTextValue.get(),
            carWidthViewModel.editTextValue.get(),
            carLengthViewModel.editTextValue.get(),
            carTotalWeightViewModel.editTextValue.get(),
            maxCapacityViewModel.editTextValue.get(),
        )
        return specs.any { it.isNullOrEmpty() }
    }

    /**
     * Reads the current regulationDivision, not the spec passed to the constructor.
     */
    private fun isLargeCarCurrentSetting() =
        RegulationDivision.get(regulationDivision.get())?.isLargeCar == true

    /**
     * An unknown id gives a null resource id and name, isLargeCar false and both promotion flags
     * false. During init this runs before the spec texts are loaded, so setLargeCarUserPromoteView
     * later recomputes the flags from the spec.
     */
    private fun onChangeRegulationDivision(regulationDivisionId: Int) {
        val division = RegulationDivision.get(regulationDivisionId)
        val divisionResId = division?.nameResId
        regulationDivisionResId.set(divisionResId)
        regulationDivisionViewModel.textResId.set(divisionResId)
        if (divisionResId != null) {
            navigator?.getCarDivisionName(divisionResId) { name ->
                regulationDivisionName.set(name)
            }
        } else {
            regulationDivisionName.set(null)
        }
        val isLargeCar = division?.isLargeCar == true
        // The large-car state is pushed to the five spec rows before the flags are computed.
        setIsLargeCar(isLargeCar)
        isShowCarSpecPromoteViewForMember.set(
            !memberUseCase.isPlusMember() && isLargeCar
        )
        isShowCarSpecPromoteViewForPlusMember.set(
            memberUseCase.isPlusMember() && hasEmptyItemInCarSpecs() && isLargeCar
        )
    }

    /**
     * Stops at the first failed check; the spec is rebuilt from the fields only after validation
     * passes, then saved.
     */
    private fun prepareRegisterVehicle() {
        validateInputItem().takeIf { it } ?: return
        updateVehicleSpec()
        registerVehicle()
    }

    /**
     * With an existing myCarId the work goes to updateVehicle, which sends its own analytics
     * event, so the event at the end of this method fires only for new registrations.
     */
    private fun registerVehicle() {
        val vehicleSpec = editVehicleSpec.get() ?: return

        searchStatus.set(SearchStatus.Loading)
        // This return leaves registerVehicle itself, because let is inline.
        vehicleSpec.myCarId?.let { updateVehicle(); return }
        viewModelScope.launch {
            // An exception from registerUserCar gives the generic error snack, while an error
            // inside the result shows that error's message.
            kotlin.runCatching {
                useCase.registerUserCar(vehicleSpec.toVehicleRegisterInfo())
            }.let { a ->
                if (!a.isSuccess) {
                    searchStatus.set(SearchStatus.Failed)
                    navigator?.snack(R.string.loading_error_long)
                    return@launch
                }
                val result = a.getOrThrow()
                result.error?.let {
                    searchStatus.set(SearchStatus.Failed)
                    navigator?.showSnackText(it.message)
                    return@launch
                }

                // After a successful registration the route settings switch to the registered car
                // type and the REGISTERED charge division.
                routeSettingUseCase.carType = CarType.REGISTER
                routeSettingUseCase.chargeDivision = ChargeDivision.REGISTERED

                useCase.setRegisteredUserCarData(registered = true)
                // Stores the new car id in vehicleImageData, keeping the previous userCardColor
                // and the current bitmap; saveVehicleImage later persists it.
                setVehicleImage(result.newItem?.mycarId)
                // 車検アラート通知設定処理
                result.newItem?.inspectionExpirationDate()?.let {
                    navigator?.updateInspectionNotification(it)
                }

                val data = result.newItem
                // Failures from selectUserCar are rethrown by selectVehicle and handled here, as a
                // missing item is.
                if (data == null || kotlin.runCatching { selectVehicle(data.mycarId.toString()) }.isFailure) {
                    searchStatus.set(SearchStatus.Failed)
                    navigator?.snack(R.string.loading_error_long)
                    return@launch
                }
                // Reached only after the new item exists and selectVehicle completed without
                // failure.
                useCase.setSelectedUserCarInfo(result.newItem)

                // ViewModelに保持する車両画像情報を保存する
                useCase.saveVehicleImage(vehicleImageData.get())
                searchStatus.set(SearchStatus.Success)
                navigator?.snack(R.string.register_complete_long)
                // The run block executes when this expression yields null, which includes a null
                // navigator, and it then marks the save Failed even though it already went
                // through.
                navigator?.showVehicleInfo() ?: run {
                    searchStatus.set(SearchStatus.Failed)
                    navigator?.snack(R.string.loading_error_long)
                }
            }
        }
        AnalyticsTracker.sendEvent("車種登録v7", "登録ボタン押下")
    }

    /**
     * An empty id returns without selecting, and the caller counts that as success; any exception
     * from selectUserCar is rethrown for registerVehicle to catch.
     */
    private suspend fun selectVehicle(id: String) {
        if (id.isEmpty()) return
        kotlin.runCatching { useCase.selectUserCar(id) }
            .onSuccess { it.success?.length }
            .onFailure { throw it }
    }

    /**
     * Fills the card section at the top: the nickname and the icon.
     */
    private fun setCarCardSectionItem(spec: VehicleSpec) {
        setNickName(spec)
        setVehicleIcon(spec.myCarId)
    }

    /**
     * Fills the read-only car details and the maker and car name text rows from the spec.
     */
    private fun setCarInfoSectionItem(spec: VehicleSpec) {
        makerNameViewModel.editTextValue.set(spec.makerName)
        carNameViewModel.editTextValue.set(spec.myCarName.takeIf { !it.isNullOrEmpty() }
            ?: spec.carName)
        grade.set(spec.grade)
        typeName.set(spec.typeName)
        drive.set(spec.drive)
        fuelType.set(spec.fuel)
        // A capacity of 0 or less becomes null, so nothing is shown; for example, 0 gives null and
        // 5 gives 5.
        teiin.set(spec.teiin?.takeIf { it > 0 }?.toInt())
        spec.carFuel.takeIf { it != carFuel.get() }?.let { carFuel.set(it) }
        electricCarFlag.set(spec.electricCarFlag)
        engineCc.set(spec.engineCc)
        color.set(spec.color)
    }

    /**
     * The verify date goes from the stored two-digit-year form to display text, and a null
     * traveled distance leaves the row empty.
     */
    private fun setDetailInfoSectionItem(spec: VehicleSpec) {
        carNumberViewModel.text.set(spec.carNumber)
        carVerifyDateViewModel.text.set(convertVerifyDateFromDbValue(spec.carVerifyDate))
        traveledDistanceViewModel.editTextValue.set(spec.traveledDistance?.toString())
        displayExpirationDateViewModel.text.set(spec.displayExpirationDate())
    }

    /**
     * Only the five spec rows get the new large-car state; the maker, name and distance rows keep
     * theirs.
     */
    private fun setIsLargeCar(isLargeCar: Boolean) {
        carHeightViewModel.onChangeRegulationDivision(isLargeCar)
        carWidthViewModel.onChangeRegulationDivision(isLargeCar)
        carLengthViewModel.onChangeRegulationDivision(isLargeCar)
        carTotalWeightViewModel.onChangeRegulationDivision(isLargeCar)
        maxCapacityViewModel.onChangeRegulationDivision(isLargeCar)
    }

    /**
     * Sets the promotion flags from the initial spec, where 0 marks a missing value, matching the
     * empty texts written by setRelatedRouteInfoSectionItem. For a plus member with a large car
     * and carHeight 0, the plus flag becomes true. The non-plus branch leaves ForPlusMember as it
     * was.
     */
    private fun setLargeCarUserPromoteView(spec: VehicleSpec) {
        val division = RegulationDivision.get(spec.regulationDivision)
        val isLargeCar = division?.isLargeCar == true
        if (!isLargeCar) {
            isShowCarSpecPromoteViewForMember.set(false)
            isShowCarSpecPromoteViewForPlusMember.set(false)
            return
        }
        if (!memberUseCase.isPlusMember()) {
            isShowCarSpecPromoteViewForMember.set(true)
        } else {
            if (spec.carHeight != 0 && spec.carWidth != 0 && spec.carLength != 0
                && spec.carTotalWeight != 0 && spec.maxCapacity != 0
            ) {
                isShowCarSpecPromoteViewForPlusMember.set(false)
            } else {
                isShowCarSpecPromoteViewForPlusMember.set(true)
            }
        }
    }

    /**
     * A null nickName falls back to myCarName, set from a coroutine only when
     * checkIfMyCarNameExists returns false.
     */
    private fun setNickName(spec: VehicleSpec) = if (spec.nickName != null) {
        nickName.set(spec.nickName)
    } else {
        viewModelScope.launch {
            val myCarName = spec.myCarName
            if (!checkIfMyCarNameExists(myCarName)) {
                nickName.set(myCarName)
            }
        }
    }

    /**
     * Setting the division ids first fires their callbacks. Values of 0 or less are shown as empty
     * text, which hasEmptyItemInCarSpecs counts as missing.
     */
    private fun setRelatedRouteInfoSectionItem(spec: VehicleSpec) {
        regulationDivision.set(spec.regulationDivision)
        chargeDivision.set(spec.chargeDivision)

        carHeightViewModel.editTextValue.set(if (spec.carHeight > 0) "${spec.carHeight}" else "")
        carWidthViewModel.editTextValue.set(if (spec.carWidth > 0) "${spec.carWidth}" else "")
        carLengthViewModel.editTextValue.set(if (spec.carLength > 0) "${spec.carLength}" else "")
        carTotalWeightViewModel.editTextValue.set(
            if (spec.carTotalWeight > 0) "${spec.carTotalWeight}" else ""
        )
        maxCapacityViewModel.editTextValue.set(if (spec.maxCapacity > 0) "${spec.maxCapacity}" else "")

        dangerLetterFlag.set(spec.isDangerLetterFlag)
    }

    /**
     * A null id means a new car. The default icon is then the first VehicleImage whose ordinal is
     * not any registered image's userCardColor: with colors {0, 1} in use, ordinal 2 is chosen,
     * and FIRST is used when all are taken.
     */
    private fun setVehicleIcon(mycarId: Int?) {
        if (mycarId == null) {
            val vehicleImageAll = getVehicleImageAll()
            // 登録済みの車両で使われていない最初の画像を既定アイコンにする
            val image = VehicleImage.values().firstOrNull { image ->
                !vehicleImageAll.mapNotNull { it.userCardColor }.contains(image.ordinal)
            }
            defaultVehicleIcon.set((image ?: VehicleImage.FIRST).drawableResId)
            return
        }
        viewModelScope.launch {
            // A failed lookup sets nothing, because only onSuccess is handled.
            kotlin.runCatching { useCase.getVehicleImageById(mycarId) }
                .onSuccess { entity ->
                    val iconBytes = entity?.vehicleIcon
                    if (iconBytes != null && iconBytes.isNotEmpty()) {
                        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode,
                        // so vehicleIcon can become null here.
                        vehicleIcon.set(BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size))
                    } else {
                        // Without stored bytes, the icon is the image whose ordinal equals
                        // userCardColor, or null when none matches.
                        defaultVehicleIcon.set(
                            VehicleImage.values()
                                .firstOrNull { entity?.userCardColor == it.ordinal }
                                ?.drawableResId
                        )
                    }
                }
        }
    }

    /**
     * The order matters: setRelatedRouteInfoSectionItem fires the division callbacks, and
     * setLargeCarUserPromoteView runs after it so its flags win.
     */
    private fun setupCarSpecInfo() {
        val spec = editVehicleSpec.get() ?: return
        setCarInfoSectionItem(spec)
        setDetailInfoSectionItem(spec)
        setRelatedRouteInfoSectionItem(spec)
        setLargeCarUserPromoteView(spec)
        setCarCardSectionItem(spec)
    }

    /** 料金区分選択ダイアログを表示. */
    private fun showChargeDivisionSelectDialog() {
        // The callback's index points into this filtered list, not into ChargeDivision.values().
        val options = ChargeDivision.values().filterNot {
            it in
                listOf(ChargeDivision.BIKE, ChargeDivision.REGISTERED)
        }
        navigator?.showChargeDivisionSelectDialog(chargeDivision.get(), options) {
            chargeDivision.set(options[it].divisionId)
        }
    }

    /** 有効期限日入力ダイアログを表示. */
    private fun showExpirationDateDialog() {
        // Defaults to the stored expiration date, or to now when there is none or it fails to
        // parse.
        val defaultDate =
            editVehicleSpec.get()?.expirationDate
                ?.let { DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(it) } ?: Date()
        navigator?.showExpirationDatePicker(defaultDate) { selectedDate ->
            updateExpirationDate(selectedDate)
        }
    }

    /** 規制車区分選択ダイアログを表示 */
    private fun showRegulationDivisionSelectDialog() {
        // Bikes, motorized bicycles and special vehicles are left out; an index outside the list
        // falls back to STANDARD.
        val options = RegulationDivision.values().filter {
            it !in listOf(
                RegulationDivision.MOTORIZED_BICYCLE,
                RegulationDivision.LARGE_SPECIAL,
                RegulationDivision.SMALL_SPECIAL,
                RegulationDivision.SMALL_BIKE,
                RegulationDivision.STANDARD_BIKE,
                RegulationDivision.LARGE_BIKE
            )
        }
        navigator?.showRegulationDivisionSelectDialog(
            regulationDivision.get(),
            options
        ) {
            regulationDivision.set(options.getOrNull(it)?.id ?: RegulationDivision.STANDARD.id)
        }
    }

    /** 有効期限を更新. */
    private fun updateExpirationDate(expirationDate: Date?) {
        // A null date clears expirationDate. Nothing happens when there is no spec, and the
        // display row is refreshed from the copied spec.
        editVehicleSpec.get()?.let { current ->
            val spec = current.copy(
                expirationDate = expirationDate?.let {
                    DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toString(it)
                }
            )
            editVehicleSpec.set(spec)
            displayExpirationDateViewModel.text.set(spec.displayExpirationDate())
        }
    }

    /**
     * Called only from registerVehicle for a spec with a myCarId. It sets Loading again, saves,
     * refreshes the stored icon, schedules the inspection alert and then navigates.
     */
    private fun updateVehicle() {
        val vehicleSpec = editVehicleSpec.get() ?: return
        searchStatus.set(SearchStatus.Loading)
        viewModelScope.launch {
            kotlin.runCatching { useCase.updateUserCar(vehicleSpec.toVehicleRegisterInfo()) }
                .let { a ->
                    if (a.isSuccess) {
                        val result = a.getOrThrow()
                        routeSettingUseCase.carType = CarType.REGISTER
                        routeSettingUseCase.chargeDivision = ChargeDivision.REGISTERED
                        useCase.setSelectedUserCarInfo(result.newItem)

                        // アイコン画像の変更を反映
                        val vehicleId = result.newItem?.mycarId ?: run {
                            searchStatus.set(SearchStatus.Failed)
                            val error = result.error
                            if (error != null) {
                                navigator?.showSnackText(error.message)
                            } else {
                                navigator?.snack(R.string.loading_error_long)
                            }
                            return@launch
                        }
                        // 一度DBから取り出す
                        val vehicleImageBeforeEntity = useCase.getVehicleImageById(vehicleId)
                        // Keeps the stored mycarId and userCardColor and replaces only the bitmap
                        // with the current vehicleIcon.
                        val vehicleImageAfter = VehicleImageItem(
                            vehicleImageBeforeEntity?.mycarId,
                            vehicleImageBeforeEntity?.userCardColor,
                            vehicleIcon.get()
                        )
                        useCase.updateVehicleImage(vehicleImageAfter)

                        // 車検アラート通知設定処理
                        result.newItem?.inspectionExpirationDate()?.let {
                            navigator?.updateInspectionNotification(it)
                        }

                        searchStatus.set(SearchStatus.Success)
                        navigator?.snack(R.string.register_complete_long)
                        navigator?.showVehicleInfo() ?: run {
                            searchStatus.set(SearchStatus.Failed)
                            navigator?.snack(R.string.loading_error_long)
                        }
                    } else {
                        searchStatus.set(SearchStatus.Failed)
                        navigator?.snack(R.string.loading_error_long)
                    }
                }
            // Sent from inside the coroutine, after the outcome is handled, on both success and
            // failure.
            AnalyticsTracker.sendEvent("車種登録v7", "登録ボタン押下")
        }
    }

    /**
     * Copies the edited fields into a new spec. Empty or non-numeric numbers become 0: height text
     * "" is saved as carHeight 0, and "1650" as 1650. displayFlg is set to true.
     */
    private fun updateVehicleSpec() {
        val defaultNickName = nickName.get()
        val vehicleSpec = editVehicleSpec.get()?.copy(
            makerName = makerNameViewModel.editTextValue.get(),
            carName = carNameViewModel.editTextValue.get(),
            carNumber = carNumberViewModel.text.get(),
            expirationDate = DateFormat.convertOtherFormatDateString(
                dateString = displayExpirationDateViewModel.text.get().orEmpty(),
                beforeFormat = DateFormat.DATETIME_SPLIT_JAPANESE,
                afterFormat = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN
            ),
            carVerifyDate = convertVerifyDateFromDate(carVerifyDateViewModel.text.get()),
            traveledDistance = traveledDistanceViewModel.editTextValue.get()?.toIntOrNull() ?: 0,
            chargeDivision = chargeDivision.get(),
            chargeDivisionName = chargeDivisionName.get(),
            chargeDivisionNameResId = chargeDivisionResId.get(),
            regulationDivision = regulationDivision.get(),
            regulationDivisionName = regulationDivisionName.get(),
            carHeight = carHeightViewModel.editTextValue.get()?.toIntOrNull() ?: 0,
            carWidth = carWidthViewModel.editTextValue.get()?.toIntOrNull() ?: 0,
            carLength = carLengthViewModel.editTextValue.get()?.toIntOrNull() ?: 0,
            carTotalWeight = carTotalWeightViewModel.editTextValue.get()?.toIntOrNull() ?: 0,
            maxCapacity = maxCapacityViewModel.editTextValue.get()?.toIntOrNull() ?: 0,
            dangerLetter = if (dangerLetterFlag.get()) DANGER_LETTER_ON else DANGER_LETTER_OFF,
            nickName = if (defaultNickName.isNullOrEmpty()) DEFAULT_CREATE_NICK_NAME else defaultNickName,
            displayFlg = true,
        )
        isEditedMyCarName = useCase.getUserCarName() != vehicleSpec?.myCarName
        editVehicleSpec.set(vehicleSpec)
    }

    /**
     * Checks the car name, then height, width and length in that order, and stops at the first
     * failure. Empty or non-numeric text skips the range check and is later saved as 0.
     */
    private fun validateInputItem(): Boolean {
        if (carNameViewModel.editTextValue.get().isNullOrBlank()) {
            navigator?.snack(R.string.vehicle_register_edit_top_car_name_error)
            return false
        }

        val inputHeightValue = carHeightViewModel.editTextValue.get()?.toIntOrNull()
        // The range applies only to a parsed value of 0 or more, so "999" fails, "4100" passes and
        // "" passes.
        if (inputHeightValue != null && inputHeightValue >= 0 && (inputHeightValue < MIN_CAR_HEIGHT_VALUE ||
                MAX_CAR_HEIGHT_VALUE < inputHeightValue)
        ) {
            navigator?.validationErrorSnack(
                R.string.vehicle_register_edit_top_car_height_error,
                MIN_CAR_HEIGHT_VALUE,
                MAX_CAR_HEIGHT_VALUE
            )
            return false
        }

        val inputWidthValue = carWidthViewModel.editTextValue.get()?.toIntOrNull()
        if (inputWidthValue != null && inputWidthValue >= 0 &&
            (inputWidthValue < MIN_CAR_WIDTH_VALUE || MAX_CAR_WIDTH_VALUE < inputWidthValue)
        ) {
            navigator?.validationErrorSnack(
                R.string.vehicle_register_edit_top_car_width_error,
                MIN_CAR_WIDTH_VALUE,
                MAX_CAR_WIDTH_VALUE
            )
            return false
        }

        val inputLengthValue = carLengthViewModel.editTextValue.get()?.toIntOrNull()
        if (inputLengthValue != null && inputLengthValue >= 0 && (inputLengthValue < MIN_CAR_LENGTH_VALUE ||
                MAX_CAR_LENGTH_VALUE < inputLengthValue)
        ) {
            navigator?.validationErrorSnack(
                R.string.vehicle_register_edit_top_car_length_error,
                MIN_CAR_LENGTH_VALUE,
                MAX_CAR_LENGTH_VALUE
            )
            return false
        }
        return true
    }

    /**
     * After navigator is set to null, any navigator?. call from a callback that finishes later has
     * no effect.
     */
    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(registerDisposable)
        DisposableUtil.dispose(deleteDisposable)
        navigator = null

        isEditedMyCarName = false
    }

    /**
     * 有効期限日が未入力なら入力を促すダイアログを表示し、入力済みなら登録処理を行う.
     */
    fun onClickRegister() {
        // When the expiration text is null or empty, a dialog offers two actions: enter the date,
        // or register without it.
        displayExpirationDateViewModel.text.get()?.takeIf { it.isNotEmpty() } ?: run {
            navigator?.showRegisterExpirationDateInductionDialog(
                { showExpirationDateDialog() },
                { prepareRegisterVehicle() }
            )
            return
        }
        prepareRegisterVehicle()
    }

    /** 車種カードアイコン. */
    fun setVehicleIcon(vehicleIcon: Bitmap?) {
        // A null bitmap is ignored, and the current icon is kept.
        vehicleIcon?.let { this.vehicleIcon.set(it) }
    }

    /** ナンバープレート削除確認ダイアログを表示し、確認後に車番をクリアする */
    private fun clearNumberPlate() {
        // Confirming sets the text to "" rather than null; editNumberPlate then passes an empty
        // area and null parts.
        navigator?.showSimpleAlertDialog(
            R.string.vehicle_register_edit_top_number_plate_delete_confirm
        ) {
            carNumberViewModel.text.set("")
        }
    }

    /**
     * runBlocking blocks the calling thread until the IO lookup returns; setVehicleIcon calls this
     * during init for a new car.
     */
    internal fun getVehicleImageAll(): List<VehicleImageItem> = runBlocking {
        async(Dispatchers.IO) {
            useCase.getVehicleImageAll()
        }.await()
    }

    /**
     * Blocks the caller in the same way as getVehicleImageAll, until the lookup on Dispatchers.IO
     * finishes.
     */
    internal fun getVehicleImageById(id: Int): VehicleImageEntity? = runBlocking {
        async(Dispatchers.IO) {
            useCase.getVehicleImageById(id)
        }.await()
    }

    /**
     * Replaces vehicleImageData with the given id, the existing userCardColor (null when no data
     * was held) and the current bitmap.
     */
    private fun setVehicleImage(mycarId: Int?) {
        viewModelScope.launch {
            vehicleImageData.set(
                VehicleImageItem(mycarId, vehicleImageData.get()?.userCardColor, vehicleIcon.get())
            )
        }
    }

    // region 車種画像アイコン
    /** 車種画像アイコン押下処理. */
    fun onClickVehicleIcon() {
        // The navigator handles the icon click; with a null navigator, nothing happens.
        navigator?.onClickVehicleIcon()
    }
    // endregion
}
