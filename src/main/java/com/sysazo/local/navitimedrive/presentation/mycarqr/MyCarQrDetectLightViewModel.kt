/*
 * Collects vehicle data from a series of scanned QR codes and turns it into a VehicleSpec for the
 * vehicle edit screen. Each detected barcode is split on slashes, and its second field picks which
 * code it is. The parsed fields go into one of three param holders, each with a matching
 * observable flag. Once every code the current QrMode requires has been read, the class stops
 * detection and asks MyCarQrUseCase for the car spec by type designation, classification and type
 * name. It merges the reply with the scanned values and hands the result to the navigator; calling
 * init or switching mode discards the codes collected so far.
 */
package com.sysazo.local.navitimedrive.presentation.mycarqr

import io.reactivex.rxkotlin.subscribeBy
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.mlkit.vision.barcode.common.Barcode
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.vehiclemanager.QrMode
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MyCarQrUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class MyCarQrDetectLightViewModel(
    private val editingMyCarId: String?,
    flashVisible: Boolean?,
    private val useCase: MyCarQrUseCase,
    navigator: MyCarQrDetectLightNavigator?
) : ToolbarViewModel(navigator) {

    /**
     * The first four values are matched against the second slash-separated field of a scanned code
     * to decide how the remaining fields are parsed.
     */
    companion object {
        private const val QR_CODE_2_SUPPORT_VERSION = 22
        private const val QR_CODE_3_SUPPORT_VERSION = 31
        private const val QR_CODE_3_SUPPORT_VERSION_32 = 32
        private const val QR_CODE_6_SUPPORT_VERSION = 71
        private const val DEFAULT_VALUE_REGULATION_DIVISION = 11
        private const val DEFAULT_VALUE_CHARGE_DIVISION = 1
        private const val DEFAULT_DIVISION_NAME = "軽自動車"
        /**
         * Adding one to this index gives field 4, which is read as the expiration date of a code
         * of the third kind.
         */
        private const val TYPE_CLASS_INDEX_IN_CODE_3 = 3
    }

    data class QRCode2Param(val numberPlate: String)
    data class QRCode3Param(
        val typeDesignation: String,
        val classification: String,
        val typeName: String,
        val expirationDate: String?,
        val carVerifyDate: String?
    )

    data class QRCode6Param(
        val carClassification: String,
        val carUse: String,
        val carPurpose: String,
        val teiin1: String,
        val maxCapacity1: String,
        val carTotalWeight1: String,
        val traveledDistance: String
    )

    /**
     * Each holder is filled only by onBarcodeDetected and is reset together with its isReadQrCode
     * flag in clearDetectedQr, so a set flag always means its holder is non-null.
     */
    private var qRCode2Param: QRCode2Param? = null
    private var qRCode3Param: QRCode3Param? = null
    private var qRCode6Param: QRCode6Param? = null
    private var carSpecDisposable: Disposable? = null

    /**
     * This is a var so that onCleared can drop it; every call site goes through ?. and does
     * nothing afterwards.
     */
    internal var navigator = navigator

    val isReadQrCode2 = ObservableBoolean(false)
    val isReadQrCode3 = ObservableBoolean(false)
    val isReadQrCode6 = ObservableBoolean(false)
    /**
     * The mode defaults to SIX_QR, which needs all three codes before the spec lookup runs.
     */
    val currentQrType = ObservableField(QrMode.SIX_QR)
    val isLoading = ObservableBoolean(false)
    val isFlash = ObservableBoolean(false)
    /**
     * When no value is passed in, the flash button stays hidden.
     */
    val isFlashVisible = ObservableBoolean(flashVisible ?: false)

    private fun clearDetectedQr() {
        isReadQrCode2.set(false)
        isReadQrCode3.set(false)
        isReadQrCode6.set(false)
        qRCode2Param = null
        qRCode3Param = null
        qRCode6Param = null
    }

    /**
     * The server's spec wins, and each scanned value is used only where the server left a gap.
     * Text fields count as missing when they are null or empty. maxCapacity and carTotalWeight
     * count as missing when they are zero or below, while teiin and traveledDistance count as
     * missing only when null, so a server value of 0 for those two is kept.
     */
    private fun createVehicleSpecAddedDetectedQrData(spec: VehicleSpec): VehicleSpec {
        val id = editingMyCarId?.toInt()

        // QR読取用データ
        val carNumber = when {
            spec.carNumber.isNullOrEmpty() -> qRCode2Param?.numberPlate
            else -> spec.carNumber
        }

        val expirationDate = when {
            spec.expirationDate.isNullOrEmpty() -> qRCode3Param?.expirationDate
            else -> spec.expirationDate
        }

        val typeName = when {
            spec.typeName.isNullOrEmpty() -> qRCode3Param?.typeName
            else -> spec.typeName
        }

        val carClassification = when {
            spec.carClassification.isNullOrEmpty() -> qRCode6Param?.carClassification
            else -> spec.carClassification
        }

        val carUse = when {
            spec.carUse.isNullOrEmpty() -> qRCode6Param?.carUse
            else -> spec.carUse
        }

        val carPurpose = when {
            spec.carPurpose.isNullOrEmpty() -> qRCode6Param?.carPurpose
            else -> spec.carPurpose
        }

        val carVerifyDate = when {
            spec.carVerifyDate.isNullOrEmpty() -> qRCode3Param?.carVerifyDate
            else -> spec.carVerifyDate
        }

        // A scanned number that does not parse falls back to 0, for example teiin1 "abc" gives 0,
        // while "5" gives 5.
        val teiin1 = when (val value = spec.teiin) {
            null -> qRCode6Param?.teiin1?.toIntOrNull() ?: 0
            else -> value
        }

        // For example, a server maxCapacity of 0 with a scanned "350" gives 350.
        val maxCapacity = when {
            spec.maxCapacity <= 0 -> qRCode6Param?.maxCapacity1?.toIntOrNull() ?: 0
            else -> spec.maxCapacity
        }

        val totalWeight = when {
            spec.carTotalWeight <= 0 -> qRCode6Param?.carTotalWeight1?.toIntOrNull() ?: 0
            else -> spec.carTotalWeight
        }

        val traveledDistance = when (val value = spec.traveledDistance) {
            null -> qRCode6Param?.traveledDistance?.toIntOrNull() ?: 0
            else -> value
        }

        return spec.copy(
            myCarId = id,
            typeName = typeName,

            carNumber = carNumber,
            expirationDate = expirationDate,
            carClassification = carClassification,
            carUse = carUse,
            carPurpose = carPurpose,
            carVerifyDate = carVerifyDate,
            teiin = teiin1,
            traveledDistance = traveledDistance,
            carTotalWeight = totalWeight,
            maxCapacity = maxCapacity
        )
    }

    /**
     * Builds a spec purely from the scanned codes and is used when the server returned no items.
     * Missing codes leave the text fields null and the numbers 0. The regulation and charge
     * divisions are filled with fixed defaults, and hoyuId takes the id the server generated.
     */
    internal fun createVehicleSpecFromQrCode(generatedId: String?): VehicleSpec {
        val id = editingMyCarId?.toInt()
        val expirationDate = qRCode3Param?.expirationDate
        val carVerifyDate = qRCode3Param?.carVerifyDate
        val carClassification = qRCode6Param?.carClassification
        val carUse = qRCode6Param?.carUse
        val carPurpose = qRCode6Param?.carPurpose
        val teiin1 = qRCode6Param?.teiin1?.toIntOrNull() ?: 0
        val maxCapacity = qRCode6Param?.maxCapacity1?.toIntOrNull() ?: 0
        val totalWeight = qRCode6Param?.carTotalWeight1?.toIntOrNull() ?: 0
        val traveledDistance = qRCode6Param?.traveledDistance?.toIntOrNull() ?: 0
        val carNumber = qRCode2Param?.numberPlate

        return VehicleSpec(
            myCarId = id,
            expirationDate = expirationDate,
            carVerifyDate = carVerifyDate,
            carNumber = carNumber,
            carClassification = carClassification,
            carUse = carUse,
            carPurpose = carPurpose,

            typeName = qRCode3Param?.typeName,
            teiin = teiin1,

            maxCapacity = maxCapacity,
            carTotalWeight = totalWeight,
            traveledDistance = traveledDistance,

            regulationDivision = DEFAULT_VALUE_REGULATION_DIVISION,
            regulationDivisionName = DEFAULT_DIVISION_NAME,
            chargeDivisionNameResId = R.string.vehicle_mini,
            chargeDivision = DEFAULT_VALUE_CHARGE_DIVISION,
            chargeDivisionName = DEFAULT_DIVISION_NAME,

            hoyuId = generatedId
        )
    }

    /**
     * A null or unknown mode never completes. In THREE_QR mode, the sixth code is not needed.
     */
    private fun isCompleteQrDetect(): Boolean {
        return when (currentQrType.get()) {
            QrMode.THREE_QR -> isReadQrCode2.get() && isReadQrCode3.get()
            QrMode.SIX_QR -> isReadQrCode2.get() && isReadQrCode3.get() && isReadQrCode6.get()
            else -> false
        }
    }

    /**
     * Runs after every barcode but only acts once the current mode's set is complete. It then
     * stops detection and sets isLoading, which makes onBarcodeDetected ignore further barcodes
     * until the request ends.
     */
    private fun searchVehicleInfoIfNeed() {
        if (!isCompleteQrDetect()) {
            return
        }
        navigator?.stopBarcodeDetect()
        isLoading.set(true)
        // Drops any earlier request first, so only one lookup reply reaches the navigator.
        DisposableUtil.disposeIfDisposed(carSpecDisposable)
        // This cannot fail here, because both complete states require isReadQrCode3, which is set
        // only together with qRCode3Param.
        val param = requireNotNull(qRCode3Param)
        carSpecDisposable = useCase.getCarSpec(
                param.typeDesignation,
                param.classification,
                param.typeName
            ).subscribeBy(
            {
                // On error, loading ends and the page reports the failure and closes.
                isLoading.set(false)
                // 車情報取得に失敗しましたと下にバーを出して、前の画面に戻る
                navigator?.snack(R.string.vehicle_register_spec_error_message)
                navigator?.closePage()
            },
            { result ->
                isLoading.set(false)
                when {
                    // No matching spec, but the server issued an id: after the alert, the edit
                    // screen opens with QR-only data carrying that id.
                    result.items.isEmpty() && !result.generatedId.isNullOrEmpty() -> {
                        navigator?.showAlertNothingCarInfo {
                            navigator?.showVehicleEdit(createVehicleSpecFromQrCode(result.generatedId))
                        }
                    }
                    // Only the first matching spec is used and merged with the scanned values.
                    result.items.isNotEmpty() -> {
                        val initialValue = createVehicleSpecAddedDetectedQrData(result.items.first())
                        navigator?.showVehicleEdit(initialValue)
                    }
                    else -> {
                        // 車情報取得に失敗しましたと下にバーを出して、前の画面に戻る
                        navigator?.snack(R.string.vehicle_register_spec_error_message)
                        navigator?.closePage()
                    }
                }
            }
        )
    }

    /**
     * Only a value of exactly four digits is accepted: "1234" passes, while "123" or an empty
     * string makes carVerifyDate null.
     */
    private fun isEnableCarVerifyDate(date: String): Boolean {
        return date.matches(Regex("\\d{4}"))
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the navigator here means a reply that arrives after clearing cannot drive the
        // UI.
        navigator = null
        DisposableUtil.disposeIfDisposed(carSpecDisposable)
    }

    fun init() {
        clearDetectedQr()
    }

    /**
     * Example: "x/22/ABC" splits into ["x","22","ABC"], version 22 matches, and numberPlate
     * becomes "ABC". A code that is rescanned simply overwrites its earlier holder.
     */
    fun onBarcodeDetected(barcode: Barcode) {
        // Scans are ignored while a spec request is in flight.
        if (isLoading.get()) return
        barcode.rawValue?.let {

            val splitValues = it.split(Regex("/"))
            try {
            // A missing or non-numeric version matches no branch, so nothing is stored, though the
            // completeness check still runs.
            when (splitValues.getOrNull(1)?.toIntOrNull()) {
                QR_CODE_2_SUPPORT_VERSION -> {
                    qRCode2Param = QRCode2Param(
                        numberPlate = splitValues[2]
                    )
                    isReadQrCode2.set(true)
                }
                QR_CODE_3_SUPPORT_VERSION,
                QR_CODE_3_SUPPORT_VERSION_32 -> {
                    // Field 3 is split into a five-character prefix and the remainder, so
                    // "ABCDE123" gives typeDesignation "ABCDE" and classification "123".
                    qRCode3Param = QRCode3Param(
                        typeDesignation = splitValues[3].substring(0..4),
                        classification = splitValues[3].substring(5 until splitValues[3].length),
                        expirationDate = DateFormat.convertOtherFormatDateString(
                            "20${splitValues[TYPE_CLASS_INDEX_IN_CODE_3 + 1]}",
                            DateFormat.DATE,
                            DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN
                        ),
                        typeName = splitValues[6],
                        carVerifyDate = splitValues[5].takeIf { isEnableCarVerifyDate(it) }

                    )
                    isReadQrCode3.set(true)
                }
                QR_CODE_6_SUPPORT_VERSION -> {
                    // A sixth code scanned in any mode other than SIX_QR is dropped, and the
                    // method returns without checking completeness.
                    when (currentQrType.get()) {
                        QrMode.SIX_QR -> {
                            // The code needs at least 14 fields, or the index read fails before
                            // the holder is assigned.
                            qRCode6Param = QRCode6Param(
                                carClassification = splitValues[2],
                                carUse = splitValues[3],
                                carPurpose = splitValues[4],
                                teiin1 = splitValues[6],
                                maxCapacity1 = splitValues[8],
                                carTotalWeight1 = splitValues[10],
                                traveledDistance = splitValues[13]
                            )
                            isReadQrCode6.set(true)
                        }
                        else -> return
                    }
                }
            }
            } catch (e: IndexOutOfBoundsException) {
                // A short code or a short field 3 throws before any holder or flag changes, so
                // earlier reads stay intact and no lookup starts. StringIndexOutOfBoundsException
                // from substring is a subclass of this exception, so it is caught as well.
                return
            }
            // This is reached after each successfully stored code.
            searchVehicleInfoIfNeed()
        }
    }

    /**
     * The flag is flipped first, and the navigator then receives the new state.
     */
    fun onClickFlash() {
        isFlash.set(!isFlash.get())
        navigator?.switchFlash(isFlash.get())
    }

    /**
     * This resets only the flag and does not tell the navigator to change the flash.
     */
    fun clearFlashState() {
        isFlash.set(false)
    }

    /**
     * Reads collected under the old mode are discarded so they cannot complete the new mode's set.
     */
    fun switchMode(qrCodeMode: QrMode?) {
        clearDetectedQr()
        currentQrType.set(qrCodeMode)
    }

    fun onClickClose() {
        navigator?.backPage()
    }

    fun onClickHelp() {
        navigator?.showHelp()
    }

}
