/*
 * Keeps the vehicle-manager data in three places: a remote API, a preference store under the name
 * "CONFIG_VEHICLE_MANAGER_V7", and a local database with one vehicle-info table and one
 * vehicle-image table, both keyed by mycarId. Bitmaps go into the image table as PNG bytes and are
 * decoded back with BitmapFactory when read. Rows read from the two tables are combined into
 * display objects. A vehicle chosen with setSelectedUserCarInfo is held only in memory, and the
 * getUserCar* getters read their values from it. Remote calls either return RxJava Singles or are
 * suspend functions that return the response directly.
 */
package com.sysazo.local.navitimedrive.infra

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.vehiclemanager.NickNameAndIconOfCarInfo
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateRecognizeResponse
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleImage
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleImageItem
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleRegisterParam
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleRegisteredItem
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleResponseStatus
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarData
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarDataForDetectNumberPlate
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarDataList
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarDataNumberPlateAvailable
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleImageEntity
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleInfoEntity
import com.sysazo.local.navitimedrive.infra.net.api.VehicleManagerApi
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.data.VehicleRegisterInfoDisplayData
import app.pref.ContextHolder
import java.io.ByteArrayOutputStream
import java.util.Date
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.squareup.moshi.Moshi
import app.util3.getBoolean
import app.util3.getInt
import app.util3.getString
import app.util3.putBoolean
import app.util3.putInt
import app.util3.putString
import app.util3.removePreference

/**
 * vehicleManagerPref supplies only the Context that every app.util3 preference helper call below
 * receives.
 */
class VehicleManagerRepository(
    private val vehicleManagerApi: VehicleManagerApi,
    private val vehicleManagerPref: ContextHolder,
    private val vehicleInfoDatabase: VehicleInfoDatabase,
    private val moshi: Moshi
) {

    companion object {
        @JvmStatic
        fun <T, R> mapVehicleMakerList(mapper: (T) -> R, value: T): R = mapper(value)

        /**
         * Returned by the Int getUserCar* getters when no vehicle is selected or the field is
         * null; the same -1 appears as the literal default in saveVehicleInfo and as the "unset"
         * value filtered out by the division getters.
         */
        private const val INVALID = -1
    }

    /**
     * Held only in memory, so it is lost with this instance; stays null until
     * setSelectedUserCarInfo is called and after clearUserCarInfo.
     */
    private var selectedVehicleInfo: VehicleRegisteredItem? = null
    /**
     * PNG is lossless, so the quality argument 100 has no effect; a null bitmap writes nothing,
     * and the result is then an empty array that later decodes to no image.
     */
    private fun toByteArrayFromBitmap(vehicleIcon: Bitmap?): ByteArray {
        val stream = ByteArrayOutputStream()
        vehicleIcon?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val imageBytes = stream.toByteArray()
        return imageBytes
    }

    suspend fun checkIfMyCarNameExists(carName: String): Boolean {
        // Runs a read-only query and returns whether contains finds carName in the stored
        // my-car-name result; nothing is changed.
        return vehicleInfoDatabase.vehicleInfo().getVehicleInfoMyCarName().contains(carName)
    }

    fun clearUserCarInfo() {
        selectedVehicleInfo = null
    }

    /**
     * Removes both keys, so after this the detect count reads back as 0 and the last-detect day as
     * its default, until the save methods write them again.
     */
    fun clearNumberPlateDetectPref() {
        removePreference(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_NUMBER_PLATE_DETECT_COUNT"
        )
        removePreference(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_LAST_TIME_NUMBER_PLATE_DETECT_DAY"
        )
    }

    /**
     * The image bytes are sent unchanged as the request body, labelled application/octet-stream.
     */
    fun detectNumberPlateImage(byteArray: ByteArray): Single<NumberPlateRecognizeResponse> =
        vehicleManagerApi.detectNumberPlateImage(
            byteArray.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        )

    // Registered vehicles and their icons are paired by position, so both lists must have the same size.
    suspend fun getAllNickNameAndIconOfCarInfo(): List<NickNameAndIconOfCarInfo> {
        // Info rows come from getVehicleInfoList; a null image result is treated as an empty list.
        val regiteredList = getVehicleInfoList()
        val iconList = vehicleInfoDatabase.vehicleImage().selectAll()?.toList() ?: listOf()
        // A count mismatch between the two tables throws a plain Exception with no message, so
        // callers must catch it. For example, deleting an info row without its image row makes
        // every later call fail.
        if (regiteredList.size != iconList.size) {
            throw Exception()
        }

        // Rows are paired only by their position in each query result and mycarId is never
        // compared, so both queries must return rows in the same vehicle order.
        val regiteredIt = regiteredList.iterator()
        val iconIt = iconList.iterator()
        // Both sizes are equal at this point, so minOf just gives that size as the initial
        // capacity.
        val carInfoList = ArrayList<NickNameAndIconOfCarInfo>(
            minOf(
                regiteredList.size,
                iconList.size
            )
        )

        // Both iterators are advanced together, one item from each list per pass.
        while (regiteredIt.hasNext() && iconIt.hasNext()) {
            val regiteredCarInfo = regiteredIt.next()
            val carImage = iconIt.next()

            // A null nickName falls back to "登録車種". defaultIconRes looks for the VehicleImage
            // constant whose ordinal equals userCardColor, so a value of 2 picks the third
            // constant, and a null or out-of-range value picks FIRST.
            val carInfo = NickNameAndIconOfCarInfo(
                myCarId = regiteredCarInfo.mycarId,
                nickName = regiteredCarInfo.nickName ?: "登録車種",
                carIcon = BitmapFactory.decodeByteArray(
                    carImage.vehicleIcon,
                    0,
                    carImage.vehicleIcon?.size ?: 0
                ),
                defaultIconRes = VehicleImage.values()
                    .find { it.ordinal == carImage.userCardColor }?.drawableResId
                    ?: VehicleImage.FIRST.drawableResId,
                initialSelected = regiteredCarInfo.displayFlg
            )
            carInfoList.add(carInfo)
        }

        return carInfoList
    }

    fun getLastTimeNumberPlateDetectDay(): Date? {
        // The string is parsed with DateFormat.DATE, the same format that
        // saveLastTimeNumberPlateDetectDay writes.
        return DateFormat.DATE.toDate(
            getString(
                vehicleManagerPref.context,
                "CONFIG_VEHICLE_MANAGER_V7",
                "PREF_KEY_LAST_TIME_NUMBER_PLATE_DETECT_DAY",
                ""
            )
        )
    }

    fun getNumberPlateDetectCount(): Int {
        // Returns 0 when nothing has been saved yet or after clearNumberPlateDetectPref.
        return getInt(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_NUMBER_PLATE_DETECT_COUNT",
            0
        )
    }

    fun getQrGuideVisible(): Boolean {
        // Defaults to true, so the guide shows until setQrGuideVisible(false) is stored.
        return getBoolean(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_QR_GUIDE_VISIBLE",
            true
        )
    }

    suspend fun getSelectedCarInfoAndCarImage(mycarId: Int): VehicleRegisterInfoDisplayData {
        val vehicleInfo = getVehicleInfoById(mycarId)
        val vehicleIcon = vehicleInfoDatabase.vehicleImage().selectById(mycarId)
        // Throws a plain Exception if either the info row or the image row for mycarId is missing.
        if (vehicleInfo == null || vehicleIcon == null) {
            throw Exception()
        }
        // Mapping rules: a null nickName becomes "登録車種", and a null mycarName stays null. The
        // regulation resource is the RegulationDivision whose id matches, or null if none does.
        // The charge resource is the first entry from ChargeDivision.get that is not BIKE. The
        // default icon and card colour both come from the VehicleImage constant whose ordinal
        // equals userCardColor, with FIRST as the fallback.
        return VehicleRegisterInfoDisplayData(
            mycarId = vehicleInfo.mycarId,
            hoyuId = vehicleInfo.hoyuId,
            nickName = vehicleInfo.nickName ?: "登録車種",
            maker = vehicleInfo.makerName,
            // An empty user-given name falls back to the catalogue car name
            name = vehicleInfo.mycarName?.let {
                // Only an empty string is replaced by carName; a null mycarName skips the let
                // block entirely.
                it.ifEmpty {
                    vehicleInfo.carName
                }
            },
            fuelType = vehicleInfo.fuel,
            carFuel = vehicleInfo.carFuel,
            regulationDivision = vehicleInfo.regulationDivision.toString(),
            regulationDivisionResId = RegulationDivision.values()
                .find { it.id == vehicleInfo.regulationDivision }?.nameResId,
            chargeDivision = vehicleInfo.chargeDivision.toString(),
            chargeDivisionResId = ChargeDivision.get(vehicleInfo.chargeDivision)
                .firstOrNull { it != ChargeDivision.BIKE }?.displayResId,
            grade = vehicleInfo.grade,
            typeName = vehicleInfo.typeName,
            maxCapacity = vehicleInfo.maxCapacity,
            teiin = vehicleInfo.teiin,
            engineCc = vehicleInfo.engineCc,
            drive = vehicleInfo.drive,
            height = vehicleInfo.carHeight,
            width = vehicleInfo.carWidth,
            length = vehicleInfo.carLength,
            carTotalWeight = vehicleInfo.carTotalWeight,
            expirationDate = vehicleInfo.expirationDate,
            carVerifyDate = vehicleInfo.carVerifyDate,
            carNumber = vehicleInfo.carNumber,
            traveledDistance = vehicleInfo.traveledDistance,
            dangerLetter = vehicleInfo.dangerLetter,
            color = vehicleInfo.color,
            displayFlg = vehicleInfo.displayFlg,
            userCardColor = vehicleIcon.userCardColor,
            vehicleIcon = BitmapFactory.decodeByteArray(
                vehicleIcon.vehicleIcon,
                0,
                vehicleIcon.vehicleIcon?.size ?: 0
            ),
            myLocationIconId = vehicleIcon.myLocationIconId,
            defaultIconRes = VehicleImage.values()
                .find { it.ordinal == vehicleIcon.userCardColor }?.drawableResId
                ?: VehicleImage.FIRST.drawableResId,
            cardColorRes = VehicleImage.values()
                .find { it.ordinal == vehicleIcon.userCardColor }?.colorRes
                ?: VehicleImage.FIRST.colorRes
        )
    }

    suspend fun getVehicleImageAll(): List<VehicleImageItem>? {
        // A null DAO result is passed on as null rather than as an empty list.
        val getAll = vehicleInfoDatabase.vehicleImage().getAll()
        return getAll?.map {
            // Each stored PNG blob is decoded into a Bitmap; an empty or null blob gives no image.
            VehicleImageItem(
                mycarId = it.mycarId,
                userCardColor = it.userCardColor,
                vehicleIcon = BitmapFactory.decodeByteArray(
                    it.vehicleIcon,
                    0,
                    it.vehicleIcon?.size ?: 0
                ),
                myLocationIconId = it.myLocationIconId,
            )
        }
    }

    /**
     * Defaults to false until setRegisteredUserCarData(true) is stored.
     */
    fun isRegisteredUserCarData(): Boolean = getBoolean(
        vehicleManagerPref.context,
        "CONFIG_VEHICLE_MANAGER_V7",
        "PREF_KEY_EXIST_USER_CAR_DATA",
        false
    )

    fun isShowCarSpecInputPromoteBalloon(): Boolean {
        // Defaults to true; saveShowedCarSpecInputPromoteBalloon stores the negation of its
        // argument, so passing true hides the balloon.
        return getBoolean(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_CAR_SPEC_INPUT_PROMOTE_BALLOON_VISIBLE",
            true
        )
    }

    /**
     * A null item still inserts a row, with null fields and an empty icon byte array.
     */
    suspend fun saveVehicleImage(item: VehicleImageItem?) {
        val image = toByteArrayFromBitmap(item?.vehicleIcon)
        vehicleInfoDatabase.vehicleImage().insert(
            VehicleImageEntity(
                item?.mycarId,
                item?.userCardColor,
                image,
                item?.myLocationIconId
            )
        )
    }

    suspend fun saveVehicleInfo(item: VehicleUserCarData) {

        // Each field comes from newItem if it is set. chargeDivision, regulationDivision and
        // maxCapacity next fall back to oldItem and then to -1; for example, a null newItem with
        // an oldItem chargeDivision of 3 stores 3. Other numeric fields fall back to -1, carFuel
        // to 14.6 and displayFlg to false.
        val registeredInfo = item.newItem.run {
            VehicleInfoEntity(
                this?.mycarId,
                this?.hoyuId,
                this?.chargeDivision ?: item.oldItem?.chargeDivision ?: -1,
                this?.chargeDivisionName,
                this?.regulationDivision ?: item.oldItem?.regulationDivision
                ?: -1,
                this?.regulationDivisionName,
                this?.carHeight ?: -1,
                this?.carWidth ?: -1,
                this?.carLength ?: -1,
                this?.carTotalWeight ?: -1,
                this?.maxCapacity ?: item.oldItem?.maxCapacity() ?: -1,
                this?.carFuel ?: 14.6,
                this?.expirationDate,
                this?.carNameId,
                this?.carName,
                this?.mycarName,
                this?.makerId,
                this?.makerName,
                this?.grade,
                this?.typeName,
                this?.drive,
                this?.fuel,
                this?.teiin,
                this?.engineCc ?: -1,
                this?.carSize ?: -1,
                this?.carNumber,
                this?.carVerifyDate,
                this?.traveledDistance,
                this?.dangerLetter,
                this?.color,
                this?.nickName,
                this?.displayFlg ?: false
            )
        }
        // Writes the single merged entity into the vehicle-info table.
        vehicleInfoDatabase.vehicleInfo().insert(registeredInfo)
    }

    fun saveLastTimeNumberPlateDetectDay(date: Date) {
        // The date is formatted with DateFormat.DATE so that getLastTimeNumberPlateDetectDay can
        // parse it back.
        putString(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_LAST_TIME_NUMBER_PLATE_DETECT_DAY",
            DateFormat.DATE.toString(date)
        )
    }

    fun saveNumberPlateDetectCount(count: Int) {
        // Stores the count exactly as given; the caller must do any incrementing or resetting, and
        // clearNumberPlateDetectPref removes the key.
        putInt(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_NUMBER_PLATE_DETECT_COUNT",
            count
        )
    }

    fun saveShowedCarSpecInputPromoteBalloon(completed: Boolean) {
        // Stored inverted: completed=true saves false under the VISIBLE key that
        // isShowCarSpecInputPromoteBalloon reads.
        putBoolean(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_CAR_SPEC_INPUT_PROMOTE_BALLOON_VISIBLE",
            !completed
        )
    }

    fun saveShowedSelectRegisteredCarInfoDialogByDowngrade(completed: Boolean) {
        // Also inverted: completed=true saves false, which
        // shouldShowSelectRegisteredCarInfoDialogByDowngrade then reads back.
        putBoolean(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_SELECT_REGISTERED_CAR_INFO_DIALOG_BY_DOWNGRADE",
            !completed
        )
    }

    suspend fun saveVehicleInfoList(list: List<VehicleRegisteredItem>) {
        // The whole table is cleared first, so afterwards it holds exactly the given list; an
        // empty list leaves it empty.
        deleteVehicleInfoAll()
        // Copies every field one-to-one; unlike saveVehicleInfo, no -1 or other defaults are
        // filled in here.
        vehicleInfoDatabase.vehicleInfo().insertAll(list.map {
            VehicleInfoEntity(
                it.mycarId,
                it.hoyuId,
                it.chargeDivision,
                it.chargeDivisionName,
                it.regulationDivision,
                it.regulationDivisionName,
                it.carHeight,
                it.carWidth,
                it.carLength,
                it.carTotalWeight,
                it.maxCapacity,
                it.carFuel,
                it.expirationDate,
                it.carNameId,
                it.carName,
                it.mycarName,
                it.makerId,
                it.makerName,
                it.grade,
                it.typeName,
                it.drive,
                it.fuel,
                it.teiin,
                it.engineCc,
                it.carSize,
                it.carNumber,
                it.carVerifyDate,
                it.traveledDistance,
                it.dangerLetter,
                it.color,
                it.nickName,
                it.displayFlg
            )
        })
    }

    fun setQrGuideVisible(completed: Boolean) {
        // Stored as given, with no inversion, so the argument is the visibility itself.
        putBoolean(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_QR_GUIDE_VISIBLE",
            completed
        )
    }

    fun setRegisteredUserCarData(completed: Boolean) {
        // Stored as given, with no inversion; isRegisteredUserCarData reads the same key.
        putBoolean(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_EXIST_USER_CAR_DATA",
            completed
        )
    }

    fun shouldShowSelectRegisteredCarInfoDialogByDowngrade(): Boolean {
        // Defaults to false, so the dialog shows only after
        // saveShowedSelectRegisteredCarInfoDialogByDowngrade(false) has been stored.
        return getBoolean(
            vehicleManagerPref.context,
            "CONFIG_VEHICLE_MANAGER_V7",
            "PREF_KEY_SELECT_REGISTERED_CAR_INFO_DIALOG_BY_DOWNGRADE",
            false
        )
    }

    suspend fun updateVehicleImage(item: VehicleImageItem?) {
        // Builds the entity with the same PNG conversion as saveVehicleImage, then passes it to
        // the DAO's update instead of insert.
        val image = toByteArrayFromBitmap(item?.vehicleIcon)
        vehicleInfoDatabase.vehicleImage().update(
            VehicleImageEntity(
                item?.mycarId,
                item?.userCardColor,
                image,
                item?.myLocationIconId
            )
        )
    }

    suspend fun deleteVehicleImage(mycarId: Int) {
        // Removes only the image row; the matching info row must be deleted too to keep the two
        // tables the same size.
        vehicleInfoDatabase.vehicleImage().delete(mycarId)
    }

    suspend fun deleteVehicleInfo(mycarId: Int) {
        vehicleInfoDatabase.vehicleInfo().delete(mycarId)
    }

    suspend fun deleteVehicleImageAll() {
        // Clears only the image table; the info table is left unchanged.
        vehicleInfoDatabase.vehicleImage().deleteAll()
    }

    suspend fun deleteVehicleInfoAll() {
        vehicleInfoDatabase.vehicleInfo().deleteAll()
    }

    suspend fun getVehicleInfoNickNameById(mycarId: Int): String? {
        return vehicleInfoDatabase.vehicleInfo().getVehicleInfoNickNameById(mycarId)
    }

    suspend fun getVehicleInfoById(mycarId: Int): VehicleInfoEntity? {
        return vehicleInfoDatabase.vehicleInfo().getVehicleInfoById(mycarId)
    }

    suspend fun getVehicleInfoList(): List<VehicleInfoEntity> {
        return vehicleInfoDatabase.vehicleInfo().getAll()
    }

    suspend fun getVehicleImageById(mycarId: Int): VehicleImageEntity? {
        return vehicleInfoDatabase.vehicleImage().selectById(mycarId)
    }

    suspend fun getVehicleImageByColor(userCardColor: Int): VehicleImageEntity? {
        return vehicleInfoDatabase.vehicleImage().selectByColor(userCardColor)
    }

    fun setSelectedUserCarInfo(info: VehicleRegisteredItem?) {
        // Passing null has the same effect as clearUserCarInfo.
        selectedVehicleInfo = info
    }

    /**
     * Gives an empty string when no vehicle is selected or the name is null.
     */
    fun getUserCarName(): String = selectedVehicleInfo?.mycarName.orEmpty()

    fun getUserCarNickName(): String = selectedVehicleInfo?.nickName.orEmpty()

    fun getUserCarHeight(): Int = selectedVehicleInfo?.carHeight ?: INVALID

    fun getUserCarWidth(): Int = selectedVehicleInfo?.carWidth ?: INVALID

    fun getUserCarLength(): Int = selectedVehicleInfo?.carLength ?: INVALID

    /**
     * Gives null both when no vehicle is selected and when the stored value is the -1 sentinel.
     */
    fun getUserCarChargeDivision(): Int? = selectedVehicleInfo?.chargeDivision.takeIf { it != -1 }

    fun getUserCarRegulationDivision(): Int? =
        selectedVehicleInfo?.regulationDivision.takeIf { it != -1 }

    fun getUserCarCarryingCapacity(): Int = selectedVehicleInfo?.maxCapacity ?: INVALID

    fun getUserCarGrossWeight(): Int = selectedVehicleInfo?.carTotalWeight ?: INVALID

    /**
     * The value is converted to Float and -1 is mapped to null; for example, -1.0 gives null and
     * 14.6 gives 14.6f.
     */
    fun getUserCarFuel(): Float? = selectedVehicleInfo?.carFuel?.toFloat().takeIf { it != -1f }

    /**
     * Unlike the other getters, a missing selection simply gives null here.
     */
    fun getUserCarDangerLetter(): String? = selectedVehicleInfo?.dangerLetter

    suspend fun selectUserCar(userCarId: String): VehicleResponseStatus {
        // Sends the ID to the API and returns the response status directly; nothing is cached
        // locally.
        return vehicleManagerApi.selectUserCar(userCarId)
    }

    fun checkNumberPlateAvailable(): Single<VehicleUserCarDataNumberPlateAvailable> {
        return vehicleManagerApi.checkNumberPlateAvailable()
    }

    suspend fun deleteUserCar(mycarId: Int): VehicleResponseStatus {
        // Deletes on the server only; the local rows are removed separately with deleteVehicleInfo
        // and deleteVehicleImage.
        return vehicleManagerApi.deleteUserCar(mycarId)
    }

    suspend fun getUserCarList(): VehicleUserCarDataList {
        return vehicleManagerApi.getUserCarList()
    }

    fun getUserCar(): Single<VehicleUserCarData> {
        return vehicleManagerApi.getUserCar()
    }

    suspend fun registerUserCar(param: VehicleRegisterParam): VehicleUserCarData {
        // Fields are passed by position, so their order must match the parameter order of
        // VehicleManagerApi.registerUserCar.
        return vehicleManagerApi.registerUserCar(
            param.mycarName,
            param.hoyuId,
            param.chargeDivision,
            param.regulationDivision,
            param.makerName,
            param.modelName,
            param.bodyTypeName,
            param.carHeight,
            param.carWidth,
            param.carLength,
            param.carDisplacement,
            param.carFuelName,
            param.carFuelMode,
            param.carFuel,
            param.expirationDate,
            param.carVerifyDate,
            param.carNumber,
            param.carClassification,
            param.carUse,
            param.carPurpose,
            param.carType,
            param.teiin,
            param.maxCapacity,
            param.carTotalWeight,
            param.axleNumber,
            param.traveledDistance,
            param.dangerLetter,
            param.color,
            param.nickName,
            param.displayFlg
        )
    }

    suspend fun updateUserCar(param: VehicleRegisterParam): VehicleUserCarData {
        // Starts with mycarId to name the record being updated; like registerUserCar, the argument
        // order must follow the API method's parameters.
        return vehicleManagerApi.updateUserCar(
            param.mycarId,
            param.mycarName,
            param.hoyuId,
            param.chargeDivision,
            param.regulationDivision,
            param.modelName,
            param.makerName,
            param.bodyTypeName,
            param.carHeight,
            param.carWidth,
            param.carLength,
            param.carDisplacement,
            param.carFuelName,
            param.carFuelMode,
            param.carFuel,
            param.expirationDate,
            param.carVerifyDate,
            param.carNumber,
            param.carClassification,
            param.carUse,
            param.carPurpose,
            param.carType,
            param.teiin,
            param.maxCapacity,
            param.carTotalWeight,
            param.axleNumber,
            param.traveledDistance,
            param.dangerLetter,
            param.color,
            param.nickName,
            param.displayFlg
        )
    }

    fun searchNumberPlateInfo(registrationNumber: String): Single<VehicleUserCarDataForDetectNumberPlate> {
        // Returns a Single that emits the lookup result for the given registration number.
        return vehicleManagerApi.searchNumberPlateInfo(registrationNumber)
    }

    /**
     * The response wrapper is unwrapped so that subscribers get only its items list.
     */
    fun getVehicleMakerList(): Single<List<VehicleMaker>> =
        vehicleManagerApi.getVehicleMakerList().map { it.items }


    fun getVehicleList(makerId: String): Single<List<Vehicle>> =
        vehicleManagerApi.getVehicleList(makerId).map { it.items }


    fun getVehicleSpecList(makerId: String, carNameId: String): Single<List<VehicleSpec>> =
        vehicleManagerApi.getVehicleSpecList(makerId, carNameId).map { it.items }
}
