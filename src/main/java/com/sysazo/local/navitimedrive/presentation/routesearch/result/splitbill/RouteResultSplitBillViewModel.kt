/*
 * Computes how a route's trip cost splits between people: a fuel cost from distance, fuel figure
 * and price, plus highway and other fares, divided by a head count. Data-binding observables hold
 * the text the view shows and edits, while the private underscore fields keep the last accepted
 * numbers that invalid input is reset to. init must run first to seed every value from the route
 * data. After that, an IME Done action validates the focused field, recalculates everything and
 * clears focus, and callbacks on the head count and round-trip flag recompute the split or all
 * fares.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class RouteResultSplitBillViewModel(
    private var navigator: RouteResultSplitBillNavigator?,
    private val data: RouteSplitBillData
) : ViewModel() {
    companion object {
        private const val CALCULATE_VALUE_ROUND_TRIP = 2
        private const val DEFAULT_NUMBER = 2
        private const val DEFAULT_OTHER_FARE = 0
        private const val DEFAULT_ROUND_TRIP = false
        private const val MAX_DECIMAL_VALUE = 999.9
        private const val MAX_INTEGER_VALUE = 99999
        private const val MIN_DECIMAL_VALUE = 1.0
        private const val MIN_GAS_PRICE_VALUE = 1
        private const val MIN_INTEGER_VALUE = 0
    }

    val gasTotalFare = ObservableField<String>()
    val highwayEditFare = ObservableField<String>()
    val highwayDisplayFare = ObservableField<String>()
    val otherFare = ObservableField<String>()
    val totalFare = ObservableField<String>()
    /**
     * A count change only re-divides the stored _totalFare and does not recompute fares; for
     * example, a total of 3001 split between 2 people gives 1501.
     */
    val number = ObservableInt(DEFAULT_NUMBER).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender !is ObservableInt) return
                splitBill.set(calculateSplitBill(_totalFare, sender.get()))
            }
        })
    }
    val splitBill = ObservableInt()
    val gasPrice = ObservableField<String>()
    val regularDisplay = ObservableField<String>()
    val highoctaneDisplay = ObservableField<String>()
    val dieselDisplay = ObservableField<String>()
    val fuel = ObservableField<String>()
    /**
     * Toggling this reruns calculateFares, which reads the current text of the edit fields rather
     * than the stored underscore values.
     */
    val isRoundTrip = ObservableBoolean(DEFAULT_ROUND_TRIP).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender !is ObservableBoolean) return
                calculateFares()
            }
        })
    }
    /**
     * Records which field is being edited; setRouteResultSplitBillFocusListener calls it when a
     * field gains focus.
     */
    val focusListener = object : RouteResultSplitBillFocusListener {
        override fun onFocus(type: RouteResultSplitBillEditType) {
            currentEditItem = type
        }
    }
    /**
     * On Done, only the field recorded by the focus listener is validated. An invalid entry is
     * reverted to its last accepted value, a toast is shown, and the handler returns without
     * recalculating or clearing focus. Actions other than Done return false, so default handling
     * still runs.
     */
    val editorListener = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                when (currentEditItem) {
                    RouteResultSplitBillEditType.GASP_RICE -> {
                        if (!validateGasPriceValue(gasPrice.get())) {
                            gasPrice.set(_gasPrice.toString())
                            navigator?.showToast(R.string.route_result_split_bill_dialog_error_message)
                            return@OnEditorActionListener true
                        }
                    }
                    RouteResultSplitBillEditType.FUEL -> {
                        if (!validateDecimalValue(fuel.get())) {
                            fuel.set(_fuel.toString())
                            navigator?.showToast(R.string.route_result_split_bill_dialog_error_message)
                            return@OnEditorActionListener true
                        }
                    }
                    RouteResultSplitBillEditType.HIGHWAY -> {
                        if (!validateIntegerValue(highwayEditFare.get())) {
                            highwayEditFare.set(_highwayEditFare.toString())
                            navigator?.showToast(R.string.route_result_split_bill_dialog_error_message)
                            return@OnEditorActionListener true
                        }
                    }
                    RouteResultSplitBillEditType.OTHER -> {
                        if (!validateIntegerValue(otherFare.get())) {
                            otherFare.set(_otherFare.toString())
                            navigator?.showToast(R.string.route_result_split_bill_dialog_error_message)
                            return@OnEditorActionListener true
                        }
                    }
                    else -> { }
                }
                // A valid entry recomputes every fare from the text of all four fields.
                calculateFares()
                currentEditItem = RouteResultSplitBillEditType.NONE
                navigator?.clearFocus()
                return@OnEditorActionListener true
            }
        }
        false
    }
    /**
     * These are the last accepted values, written back into the text fields when input is rejected
     * or restoreEditItem runs.
     */
    private var _gasPrice = 0
    private var _fuel = 0.0
    private var _gasTotalFare = 0
    private var _highwayDisplayFare = 0
    private var _highwayEditFare = 0
    private var _otherFare = 0
    private var _totalFare = 0
    /**
     * This stays null until a field first gains focus, so isDuringEdit returns true before any
     * focus because null is not NONE.
     */
    private var currentEditItem: RouteResultSplitBillEditType? = null

    fun init() {
        // first price that is present among regular, diesel and high-octane
        val gasPriceValue = with(data.gasPrices) {
            // Only a non-null price counts, so an empty regular price yields "" and skips setup
            // even when diesel is present.
            when {
                regular != null -> requireNotNull(regular)
                diesel != null -> requireNotNull(diesel)
                highoctane != null -> requireNotNull(highoctane)
                else -> ""
            }
        }

        if (gasPriceValue.isNotEmpty()) {
            // The price is rounded to the nearest whole number, so "152.6" becomes 153.
            setupInitialData(gasPriceValue.toDouble().roundToInt())
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Dropping the navigator makes later navigator calls, all made through safe calls, do
        // nothing.
        navigator = null
    }

    fun onClickClose() {
        navigator?.closeMenu()
    }

    /**
     * Every change fires the number callback, which recomputes splitBill.
     */
    fun onClickCountDownNumber() = number.set(number.get() - 1)

    fun onClickCountUpNumber() = number.set(number.get() + 1)

    fun isDuringEdit() = currentEditItem != RouteResultSplitBillEditType.NONE

    /**
     * Discards in-progress text by writing back the stored values, and ends the edit without
     * recalculating.
     */
    fun restoreEditItem() {
        gasPrice.set(_gasPrice.toString())
        fuel.set(_fuel.toString())
        highwayEditFare.set(_highwayEditFare.toString())
        otherFare.set(_otherFare.toString())
        currentEditItem = RouteResultSplitBillEditType.NONE
        navigator?.clearFocus()
    }

    /**
     * If any field is missing or fails to parse, an error toast is shown and all stored values and
     * outputs stay unchanged. Otherwise the highway fare is doubled for a round trip (1200 becomes
     * 2400), the total is gas plus highway plus other, and the total is split by the head count.
     */
    private fun calculateFares() {
        val currentGasPrice = gasPrice.get()?.toIntOrNull()
        val currentHighwayEditFare = highwayEditFare.get()?.toIntOrNull()
        val currentFuel = fuel.get()?.toDoubleOrNull()
        val currentOtherFare = otherFare.get()?.toIntOrNull()

        if (currentGasPrice == null
            || currentHighwayEditFare == null
            || currentFuel == null
            || currentOtherFare == null
        ) {
            navigator?.showToast(R.string.route_result_split_bill_dialog_error_message)
            return
        }

        _gasPrice = currentGasPrice
        _fuel = currentFuel
        _gasTotalFare = calculateGasFare(_gasPrice, _fuel, data.distance)
        this.gasTotalFare.set(_gasTotalFare.toString())

        _highwayEditFare = currentHighwayEditFare
        _highwayDisplayFare = _highwayEditFare.run {
            if (isRoundTrip.get()) {
                _highwayEditFare * CALCULATE_VALUE_ROUND_TRIP
            } else {
                _highwayEditFare
            }
        }
        this.highwayDisplayFare.set(_highwayDisplayFare.toString())

        _otherFare = currentOtherFare
        // Writes back the parsed form of the text, so "007" is shown as "7".
        this.otherFare.set(_otherFare.toString())

        _totalFare = calculateTotalFare(_gasTotalFare, _highwayDisplayFare, _otherFare)
        totalFare.set(_totalFare.toString())

        splitBill.set(calculateSplitBill(_totalFare, number.get()))
        navigator?.showToast(R.string.route_result_split_bill_dialog_calculate_message)
    }

    private fun setupInitialData(gasPriceValue: Int) {
        // Rounds the fuel figure to the nearest tenth, so 12.36 becomes 123.6, then 124, then
        // 12.4.
        val roundDownFuel = (data.fuel * 10).roundToLong() / 10.0

        // The gas fare uses the current round-trip flag, while the highway display below is always
        // set to the one-way fare.
        _gasTotalFare = calculateGasFare(gasPriceValue, roundDownFuel, data.distance)
        gasTotalFare.set(_gasTotalFare.toString())

        _highwayEditFare = data.highwayTotalFare
        highwayEditFare.set(_highwayEditFare.toString())

        _highwayDisplayFare = data.highwayTotalFare
        highwayDisplayFare.set(_highwayDisplayFare.toString())

        _otherFare = DEFAULT_OTHER_FARE
        otherFare.set(_otherFare.toString())

        // The other fare here is the default of 0.
        _totalFare = calculateTotalFare(_gasTotalFare, data.highwayTotalFare, 0)
        totalFare.set(_totalFare.toString())

        // ObservableInt notifies only on an actual change, so the split is set explicitly on the
        // next line.
        number.set(DEFAULT_NUMBER)

        splitBill.set(calculateSplitBill(_totalFare, DEFAULT_NUMBER))

        _gasPrice = gasPriceValue
        gasPrice.set(_gasPrice.toString())

        // Each price is shown rounded to a whole number, with "-" when it is missing or not a
        // number.
        regularDisplay.set(data.gasPrices.regular.let {
            if (it.isNullOrEmpty()) {
                "-"
            } else {
                it.toDoubleOrNull()?.roundToInt()?.toString() ?: "-"
            }
        })

        dieselDisplay.set(data.gasPrices.diesel.let {
            if (it.isNullOrEmpty()) {
                "-"
            } else {
                it.toDoubleOrNull()?.roundToInt()?.toString() ?: "-"
            }
        })

        highoctaneDisplay.set(data.gasPrices.highoctane.let {
            if (it.isNullOrEmpty()) {
                "-"
            } else {
                it.toDoubleOrNull()?.roundToInt()?.toString() ?: "-"
            }
        })

        _fuel = roundDownFuel
        fuel.set(_fuel.toString())

        // ObservableBoolean notifies only on a change, so this triggers calculateFares only if
        // round trip was on.
        isRoundTrip.set(DEFAULT_ROUND_TRIP)
    }

    private fun calculateGasFare(gasPrice: Int, fuel: Double, distance: Int): Int {
        // distance is given in meters
        val distanceKm = distance / 1000.0
        // For example, 25000 m with a fuel figure of 12.5 and a price of 160 gives 25 / 12.5 × 160
        // = 320, which doubles to 640 for a round trip. Rounding up happens before the doubling.
        val calculateValue = ceil(distanceKm / fuel * gasPrice).toInt()

        return if (isRoundTrip.get()) {
            calculateValue * CALCULATE_VALUE_ROUND_TRIP
        } else {
            calculateValue
        }
    }

    private fun calculateTotalFare(gasTotalFare: Int, highwayDisplayFare: Int, otherFare: Int): Int {
        return gasTotalFare + highwayDisplayFare + otherFare
    }

    private fun calculateSplitBill(totalFare: Int, number: Int): Int {
        // The share is rounded up, so the shares together can exceed the total; 1000 split 3 ways
        // gives 334 each.
        return ceil(totalFare.toDouble() / number.toDouble()).toInt()
    }

    private fun validateGasPriceValue(gasPrice: String?): Boolean {
        gasPrice  ?: return false

        if (gasPrice.isEmpty()) {
            return false
        }

        val priceValue = gasPrice.toIntOrNull() ?: return false

        // Accepts whole numbers from 1 to 99999; null, empty or non-integer text such as "150.5"
        // is rejected.
        return priceValue >= MIN_GAS_PRICE_VALUE && priceValue <= MAX_INTEGER_VALUE
    }

    private fun validateIntegerValue(value: String?): Boolean {
        value  ?: return false

        if (value.isEmpty()) {
            return false
        }

        val priceValue = value.toIntOrNull() ?: return false

        // Accepts whole numbers from 0 to 99999.
        return priceValue >= MIN_INTEGER_VALUE && priceValue <= MAX_INTEGER_VALUE
    }

    private fun validateDecimalValue(value: String?): Boolean {
        value  ?: return false

        if (value.isEmpty()) {
            return false
        }

        val fuelValue = value.toDoubleOrNull() ?: return false

        // Accepts values from 1.0 to 999.9, with both ends included.
        return !(fuelValue < MIN_DECIMAL_VALUE) && !(MAX_DECIMAL_VALUE < fuelValue)
    }

    /**
     * NONE marks that no field is being edited.
     */
    enum class RouteResultSplitBillEditType {
        GASP_RICE,
        HIGHWAY,
        FUEL,
        OTHER,
        NONE
    }
}
