/*
 * Backs a confirmation screen for the four parts of a number plate: each part is an observable
 * field seeded from NumberPlateInfo, paired with an error flag that a property-changed callback
 * keeps in step with blankness. onClickRegister checks that every part is non-blank and within its
 * length limit. It then either hands the formatted plate string straight back to the vehicle edit
 * screen (EDIT input) or sends it to VehicleManagerUseCase.searchNumberPlateInfo. The search
 * result is routed through the navigator to the edit top screen or to one of several error
 * dialogs. One field holds the search subscription; it is replaced on each request and disposed in
 * onCleared, which also drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.confirm

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import analytics2.AnalyticsTracker
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.numberplate.NumberPlateInputType
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.NumberPlateDetectErrorType
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import io.reactivex.disposables.Disposable

class NumberPlateConfirmViewModel(
    private val editingMyCarId: String?,
    navigator: NumberPlateConfirmNavigator?,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    numberPlateInfo: NumberPlateInfo,
    val numberPlateInputType: NumberPlateInputType,
) : ToolbarViewModel(navigator), LoadingRetryCallback {

    private var searchDisposable: Disposable? = null
    /**
     * Mutable so onCleared can null it; every call site uses ?., so callbacks arriving after
     * clearing do nothing.
     */
    internal var navigator: NumberPlateConfirmNavigator? = navigator

    val areaName: ObservableField<String?> = ObservableField(numberPlateInfo.area)
    /**
     * The flag starts from the seed value and the callback recomputes it on each change; the same
     * pattern repeats for the other three parts.
     */
    val isErrorAreaName = ObservableBoolean(numberPlateInfo.area.isNullOrBlank()).also { isError ->
        areaName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null value returns early, so the flag keeps its previous state; only empty or
                // blank strings set it to true.
                val areaName = (sender as? ObservableField<String?>)?.get() ?: return
                isError.set(areaName.isNullOrBlank())
            }
        })
    }

    val classifiedNumber: ObservableField<String?> = ObservableField(numberPlateInfo.classifiedNumber)
    val isErrorClassifiedNumber =
        ObservableBoolean(numberPlateInfo.classifiedNumber.isNullOrBlank()).also { isError ->
            classifiedNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val classifiedNumber = (sender as? ObservableField<String?>)?.get() ?: return
                    isError.set(classifiedNumber.isNullOrBlank())
                }
            })
        }

    val useType: ObservableField<String?> = ObservableField(numberPlateInfo.useType)
    val isErrorUseType = ObservableBoolean(numberPlateInfo.useType.isNullOrBlank()).also { isError ->
        useType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val useType = (sender as? ObservableField<String?>)?.get() ?: return
                isError.set(useType.isNullOrBlank())

            }
        })
    }

    val targetNumber: ObservableField<String?> = ObservableField(numberPlateInfo.number)
    val isErrorTargetNumber = ObservableBoolean(numberPlateInfo.number.isNullOrBlank()).also { isError ->
        targetNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val targetNumber = (sender as? ObservableField<String?>)?.get() ?: return
                isError.set(targetNumber.isNullOrBlank())
            }
        })
    }

    val isEditNumberPlate = ObservableBoolean(numberPlateInputType == NumberPlateInputType.EDIT)
    val errorType = ObservableField(SearchErrorType.NETWORK_ERROR)
    val searchStatus = ObservableField(SearchStatus.Success)
    /**
     * True from the start only for SCAN input; onClickRegister sets it to true for every type on
     * the first tap.
     */
    val shouldCheckError: ObservableBoolean =
        ObservableBoolean(numberPlateInputType == NumberPlateInputType.SCAN)

    /**
     * Looks each character up in CODES_SRC and appends the character at the same index of
     * CODES_DEST, or the original character when it is not found. Output length always equals
     * input length, e.g. "a1" becomes "ａ１".
     */
    private fun convertFullWidthFromHalfWidth(input: String): String {
        val sb = StringBuilder()

        input.toCharArray().forEach {
            val index = CODES_SRC.indexOf(it)
            if (index == -1) {
                sb.append(it)
            } else {
                sb.append(CODES_DEST[index])
            }
        }
        return sb.toString()
    }

    /**
     * Builds the server query: area left-aligned, classified number and target number
     * right-aligned, all padded with U+3000 to fixed widths and joined as area, classified number,
     * use type, target number.
     */
    private fun createSearchParameter(): String {
        val area: String = areaName.get() ?: ""
        val classifiedNumber: String = classifiedNumber.get() ?: ""
        val useType: String = useType.get() ?: ""
        val targetNumber: String = targetNumber.get() ?: ""

        val sb = StringBuilder()

        //陸運支局の全角スペース埋め
        convertFullWidthFromHalfWidth(area).also {
            // Pads the area to four characters, e.g. a two-character area gets two U+3000 after
            // it; an empty or over-long area contributes nothing.
            when (it.length) {
                1 -> sb.append(TextFormatter.concat(it, "\u3000\u3000\u3000"))
                2 -> sb.append(TextFormatter.concat(it, "\u3000\u3000"))
                3 -> sb.append(TextFormatter.concat(it, "\u3000"))
                4 -> sb.append(it)
                else -> sb.append("")
            }
        }

        val sb2 = StringBuilder()

        // 分類番号の全角スペース埋め
        val convertFullWidthClassifiedNumber = convertFullWidthFromHalfWidth(classifiedNumber)
        // Right-aligns to width 3, e.g. "33" becomes "３３" and gets one U+3000 in front; length 0
        // or above 3 adds nothing.
        when (convertFullWidthClassifiedNumber.length) {
            1 -> sb2.append(TextFormatter.concat("\u3000\u3000", convertFullWidthClassifiedNumber))
            2 -> sb2.append(TextFormatter.concat("\u3000", convertFullWidthClassifiedNumber))
            3 -> sb2.append(convertFullWidthClassifiedNumber)
            else -> sb2.append("")
        }

        // The use type is appended as is, with no conversion or padding.
        sb2.append(useType)

        // 対象番号の全角スペース埋め
        convertFullWidthFromHalfWidth(targetNumber).also {
            // Right-aligns to width 4, e.g. "12" becomes two U+3000 followed by "１２".
            when (it.length) {
                1 -> sb2.append(TextFormatter.concat("\u3000\u3000\u3000", it))
                2 -> sb2.append(TextFormatter.concat("\u3000\u3000", it))
                3 -> sb2.append(TextFormatter.concat("\u3000", it))
                4 -> sb2.append(it)
                else -> sb.append("")
            }
        }

        // The area part goes first, followed by the classified number, use type and target number.
        sb.append(sb2)

        return sb.toString()
    }

    //検知の回数と日付を保存する
    private fun saveDetectHistory() {
        // Read, increment and write back the stored count, then record the current time as the
        // last detection day.
        val count = vehicleManagerUseCase.getNumberPlateDetectCount()
        vehicleManagerUseCase.saveNumberPlateDetectCount(count + 1)
        vehicleManagerUseCase.saveLastTimeNumberPlateDetectDay(Calendar.getInstance().time)
    }

    private fun searchCarInfoFromNumberPlate() {
        // Loading is set before the request; both result lambdas set Success again.
        searchStatus.set(SearchStatus.Loading)
        // Disposing the previous subscription first means only the newest request can deliver a
        // result.
        DisposableUtil.dispose(searchDisposable)
        searchDisposable = vehicleManagerUseCase.searchNumberPlateInfo(createSearchParameter())
            .subscribeBy(
                { _ ->
                    searchStatus.set(SearchStatus.Success)
                    // In subscribeBy's positional order this first lambda is the error handler:
                    // any failed request shows the common error and closes the page when the
                    // dialog is dismissed.
                    navigator?.showDetectErrorTextDialog(
                        NumberPlateDetectErrorType.CommonError().title,
                        NumberPlateDetectErrorType.CommonError().message
                    ) {
                        navigator?.closePage()
                    }
                },
                {
                    // A response is routed in priority order: newItem present, then errorStatus
                    // present, then neither.
                    searchStatus.set(SearchStatus.Success)

                    it.newItem?.let { numberPlateCarData ->
                        //サーバ照合に成功したとき
                        saveDetectHistory()
                        // A null editingMyCarId leaves myCarId null. A non-numeric id makes
                        // toInt throw.
                        val vehicleSpec = numberPlateCarData.vehicleSpec().copy(myCarId = editingMyCarId?.toInt())
                        // Only SCAN and MANUAL input pass true; any other input type passes false.
                        val showOpenModelDialog =
                            (numberPlateInputType == NumberPlateInputType.SCAN || numberPlateInputType == NumberPlateInputType.MANUAL)
                        navigator?.showMyCarEditTop(vehicleSpec, showOpenModelDialog)
                    } ?: it.errorStatus?.let { errorStatus ->
                        // サーバ照合に失敗したとき
                        showDetectErrorDialog(errorStatus.code)
                    } ?: run {
                        // その他のエラー
                        navigator?.showDetectErrorTextDialog(
                            NumberPlateDetectErrorType.CommonError().title,
                            NumberPlateDetectErrorType.CommonError().message
                        ) {
                            navigator?.closePage()
                        }
                    }
                }
            )
        // Sent on every call when the request is started, whatever its outcome.
        AnalyticsTracker.tracker.sendEvent("車種登録v7", "ナンバープレート検索")

    }

    /**
     * Matches the server error code against each detect error type's code in turn; an unmatched
     * code falls to the common error dialog.
     */
    private fun showDetectErrorDialog(errorCode: String?) {
        when {
            errorCode == NumberPlateDetectErrorType.CarInfoNothing().errorCode -> {
                navigator?.showDetectErrorTextDialog(
                    NumberPlateDetectErrorType.CarInfoNothing().title,
                    NumberPlateDetectErrorType.CarInfoNothing().message
                ) {
                    // Closes back to the vehicle register top screen rather than just this page.
                    navigator?.closePage(R.id.fragment_vehicle_register_top)
                }
            }
            errorCode == NumberPlateDetectErrorType.OutsideServiceTime().errorCode -> {
                navigator?.showDetectErrorWithImageDialog(
                    NumberPlateDetectErrorType.OutsideServiceTime().title,
                    NumberPlateDetectErrorType.OutsideServiceTime().message,
                    NumberPlateDetectErrorType.OutsideServiceTime().image,
                ) {
                    navigator?.closePage()
                }
            }
            // The empty callback leaves the page open, so the user can correct the plate and
            // retry.
            errorCode == NumberPlateDetectErrorType.InvalidNumberInfo().errorCode -> {
                navigator?.showDetectErrorTextDialog(
                    NumberPlateDetectErrorType.InvalidNumberInfo().title,
                    NumberPlateDetectErrorType.InvalidNumberInfo().message
                ) {}
            }
            // メンテナンス中など
            errorCode == NumberPlateDetectErrorType.Maintenance().errorCode -> {
                navigator?.showDetectErrorTextDialog(
                    NumberPlateDetectErrorType.Maintenance().title,
                    NumberPlateDetectErrorType.Maintenance().message
                ) {
                    navigator?.closePage()
                }
            }
            else -> {
                // Like InvalidNumberInfo, this keeps the page open after the dialog.
                navigator?.showDetectErrorTextDialog(
                    NumberPlateDetectErrorType.CommonError().title,
                    NumberPlateDetectErrorType.CommonError().message
                ) {}
            }
        }
    }

    /**
     * The limits 4, 3, 1 and 4 match the widths createSearchParameter pads to. Conversion keeps
     * lengths, so input that passes here always hits a padding branch that appends text.
     */
    private fun validateInputText(): Boolean {
        val areaName = areaName.get()
        if (areaName.isNullOrBlank() || areaName.length > MAX_LENGTH_AREA_TEXT) return false

        val classifiedNumber = classifiedNumber.get()
        if (classifiedNumber.isNullOrBlank() || classifiedNumber.length > MAX_LENGTH_CLASSIFIED_NUMBER_TEXT) return false

        val useType = useType.get()
        if (useType.isNullOrBlank() || useType.length > MAX_LENGTH_USE_TYPE_TEXT) return false

        val targetNumber = targetNumber.get()
        if (targetNumber.isNullOrBlank() || targetNumber.length > MAX_LENGTH_TARGET_NUMBER_TEXT) return false

        return true
    }

    /**
     * Drops the navigator and disposes any in-flight search so a late result cannot reach a
     * destroyed screen.
     */
    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(searchDisposable)
    }

    fun onClickRegister() {
        // Set before validating, so it becomes true on the first tap even when validation fails.
        shouldCheckError.set(true)
        if (!validateInputText()) {
            navigator?.showSnackBar(R.string.vehicle_confirm_number_plate_register_button_error)
            return
        }
        // EDIT input skips the server search and passes the formatted string straight back to the
        // edit screen.
        if (isEditNumberPlate.get()) {
            backToVehicleEdit()
        } else {
            searchCarInfoFromNumberPlate()
        }
    }

    private fun backToVehicleEdit() {
        navigator?.backToMyCarEditTop(createSearchParameter())
    }

    /**
     * Retry re-runs the search with the current fields, without validation or the EDIT branch.
     */
    override fun onClickLoadingErrorButton() {
        searchCarInfoFromNumberPlate()
    }

    companion object {
        //全角にする
        private const val CODES_DEST =
            "ａｂｃｄｅｆｇｈｉｊｋｌｍｎｏｐｑｒｓｔｕｖｗｘｙｚ" +
                "ＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ１２３４５６７８９０" +
                "－＝［］￥；'，．／｀~！＠＃＄％＾＆＊（）＿＋｛｝｜：”＜＞？゛゜アイウエオカキクケコサシスセソ" +
                "タチツテトナニヌネノハヒフヘホマミムメモヤユヨラリルレロワヲン"

        //半角
        private const val CODES_SRC =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890" +
                "-=[]\\;',./`~!@#\$%^&*()_+{}|:\"<>?ﾞﾟｱｲｳｴｵｶｷｸｹｺｻｼｽｾｿﾀﾁﾂﾃﾄﾅﾆﾇﾈﾉﾊﾋﾌﾍﾎﾏﾐﾑﾒﾓﾔﾕﾖﾗﾘﾙﾚﾛﾜｦﾝ"

        /**
         * Upper bounds used only by validateInputText; each part must also be non-blank.
         */
        private const val MAX_LENGTH_AREA_TEXT = 4
        private const val MAX_LENGTH_CLASSIFIED_NUMBER_TEXT = 3
        private const val MAX_LENGTH_USE_TYPE_TEXT = 1
        private const val MAX_LENGTH_TARGET_NUMBER_TEXT = 4
    }
}
