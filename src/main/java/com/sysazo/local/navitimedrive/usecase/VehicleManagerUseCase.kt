/*
 * Wraps VehicleManagerRepository so that screens reach number plate recognition, the car
 * catalogue, the member's cars and the cars stored on this device through one object. It also
 * schedules the reminders for a car's inspection date. Calls that return an Rx Single are
 * subscribed on a fresh thread here, and suspend calls run in the caller's coroutine. The plain
 * getters and setters hand repository values straight back. updateInspectionNotification and
 * cancelInspectionNotification walk the same VehicleInspectionAlarm values and request codes, so
 * alarms scheduled by one are the ones the other cancels.
 */
package com.sysazo.local.navitimedrive.usecase

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTag
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagNativeContentsPageType
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.data.notification.NotificationPriorities
import com.sysazo.local.navitimedrive.data.vehiclemanager.NickNameAndIconOfCarInfo
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateRecognizeResponse
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleImageItem
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleInspectionAlarm
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleRegisterParam
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleRegisteredItem
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleResponseStatus
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarData
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarDataForDetectNumberPlate
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarDataList
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleUserCarDataNumberPlateAvailable
import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleImageEntity
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.data.VehicleInfoEntity
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.data.VehicleRegisterInfoDisplayData
import com.sysazo.local.navitimedrive.reciever.NotificationTimerReceiver
import app.notification.DriveNotification
import app.util3.toCalendar
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import java.util.Calendar
import java.util.Date

/**
 * Holds no state of its own. Every member forwards to this one repository, adding at most a thread
 * choice, a non-null assertion or the alarm logic at the end.
 */
class VehicleManagerUseCase(
    private val vehicleManagerRepository: VehicleManagerRepository
) {
    /**
     * Schedulers.newThread() starts a separate thread for each subscription, so the repository
     * work never runs on the subscriber's thread. Callers that touch views must add their own
     * observeOn.
     */
    fun checkNumberPlateAvailable(): Single<VehicleUserCarDataNumberPlateAvailable> {
        return vehicleManagerRepository
            .checkNumberPlateAvailable()
            .subscribeOn(Schedulers.newThread())
    }

    fun detectNumberPlateImage(param: ByteArray): Single<NumberPlateRecognizeResponse> {
        return vehicleManagerRepository
            .detectNumberPlateImage(param)
            .subscribeOn(Schedulers.newThread())
    }

    fun searchNumberPlateInfo(regno: String): Single<VehicleUserCarDataForDetectNumberPlate> {
        return vehicleManagerRepository
            .searchNumberPlateInfo(regno)
            .subscribeOn(Schedulers.newThread())
    }

    /**
     * The detect day and count getters and savers below forward without checks. This class never
     * compares or increments them, so any per-day counting is done by the caller.
     */
    fun getLastTimeNumberPlateDetectDay(): Date? {
        return vehicleManagerRepository.getLastTimeNumberPlateDetectDay()
    }

    fun getNumberPlateDetectCount(): Int {
        return vehicleManagerRepository.getNumberPlateDetectCount()
    }

    fun saveLastTimeNumberPlateDetectDay(yearMonthDay: Date) {
        vehicleManagerRepository.saveLastTimeNumberPlateDetectDay(yearMonthDay)
    }

    fun saveNumberPlateDetectCount(count: Int) {
        vehicleManagerRepository.saveNumberPlateDetectCount(count)
    }

    fun clearNumberPlateDetectPref() {
        vehicleManagerRepository.clearNumberPlateDetectPref()
    }

    fun getUserCar(): Single<VehicleUserCarData> {
        return vehicleManagerRepository
            .getUserCar()
            .subscribeOn(Schedulers.newThread())
    }

    fun clearUserCarInfo() {
        vehicleManagerRepository.clearUserCarInfo()
    }

    fun getUserCarName(): String {
        return vehicleManagerRepository.getUserCarName()
    }

    fun getUserCarNickName(): String {
        return vehicleManagerRepository.getUserCarNickName()
    }

    fun getUserCarRegulationDivision(): Int? {
        return vehicleManagerRepository.getUserCarRegulationDivision()
    }

    fun getUserCarChargeDivision(): Int? {
        return vehicleManagerRepository.getUserCarChargeDivision()
    }

    fun isRegisteredUserCarData(): Boolean {
        return vehicleManagerRepository.isRegisteredUserCarData()
    }

    fun setRegisteredUserCarData(registered: Boolean) {
        vehicleManagerRepository.setRegisteredUserCarData(registered)
    }

    fun getUserCarHeight(): Int = vehicleManagerRepository.getUserCarHeight()

    fun getUserCarWidth(): Int = vehicleManagerRepository.getUserCarWidth()

    fun getUserCarLength(): Int = vehicleManagerRepository.getUserCarLength()

    /**
     * Reads the division straight from the repository, giving the same value as
     * getUserCarRegulationDivision. For example, division 9 or 14 gives false, while 10 to 13 give
     * true because they are not listed.
     */
    fun isActiveBackRoadUserCar(): Boolean {
        val regulationDivision: Int? = vehicleManagerRepository.getUserCarRegulationDivision()
        // These regulation divisions turn back-road use off; no division keeps it on
        return when (regulationDivision) {
            2, 3, 4, 5, 6, 7, 8, 9, 14 -> false
            else -> true
        }
    }

    fun setSelectedUserCarInfo(item: VehicleRegisteredItem?) {
        vehicleManagerRepository.setSelectedUserCarInfo(item)
    }

    /**
     * Fetches the whole list through getUserCarList on every call and then searches it. If ids
     * repeat, the first item whose mycarId equals carId wins.
     */
    suspend fun getUserCarInfoById(carId: Int?): VehicleRegisteredItem? {
        val vehicles = getUserCarList()
        // Returns null when the list has no items or none of them has this carId.
        return vehicles.items?.firstOrNull {
            it.mycarId == carId
        }
    }

    /**
     * getCarList uses this result to refresh the stored cars, and getUserCarInfoById uses it for
     * its lookups.
     */
    suspend fun getUserCarList(): VehicleUserCarDataList {
        return vehicleManagerRepository.getUserCarList()
    }

    /**
     * True while no car of the member is stored on this device.
     */
    suspend fun getCarAttributesIsEmpty(): Boolean = getVehicleInfoList().isEmpty()

    /**
     * Fetches the member's registered cars from the server and stores them on this device. When
     * the fetch fails or brings no list, the stored cars stay as they are.
     */
    suspend fun getCarList() {
        val items = runCatching { getUserCarList().items }.getOrNull() ?: return
        saveUserCarInfoList(items)
    }

    /**
     * Each catalogue lookup here is subscribed on its own new thread. getVehicleSpecList needs
     * both the maker id and the car name id.
     */
    fun getVehicleMakerList(): Single<List<VehicleMaker>> {
        return vehicleManagerRepository.getVehicleMakerList()
            .subscribeOn(Schedulers.newThread())
    }

    fun getVehicleList(makerId: String): Single<List<Vehicle>> {
        return vehicleManagerRepository.getVehicleList(makerId)
            .subscribeOn(Schedulers.newThread())
    }

    fun getVehicleSpecList(makerId: String, carNameId: String): Single<List<VehicleSpec>> {
        return vehicleManagerRepository.getVehicleSpecList(makerId, carNameId)
            .subscribeOn(Schedulers.newThread())
    }

    suspend fun registerUserCar(param: VehicleRegisterParam): VehicleUserCarData {
        return vehicleManagerRepository.registerUserCar(param)
    }

    suspend fun updateUserCar(param: VehicleRegisterParam): VehicleUserCarData {
        return vehicleManagerRepository.updateUserCar(param)
    }

    suspend fun selectUserCar(mycarId: String): VehicleResponseStatus {
        return vehicleManagerRepository.selectUserCar(mycarId)
    }

    fun saveShowedCarSpecInputPromoteBalloon(shown: Boolean) {
        vehicleManagerRepository.saveShowedCarSpecInputPromoteBalloon(shown)
    }

    fun isShowCarSpecInputPromoteBalloon(): Boolean {
        return vehicleManagerRepository.isShowCarSpecInputPromoteBalloon()
    }

    fun shouldShowSelectRegisteredCarInfoDialogByDowngrade(): Boolean {
        return vehicleManagerRepository.shouldShowSelectRegisteredCarInfoDialogByDowngrade()
    }

    fun saveShowedSelectRegisteredCarInfoDialogByDowngrade(shown: Boolean) {
        vehicleManagerRepository.saveShowedSelectRegisteredCarInfoDialogByDowngrade(shown)
    }

    suspend fun deleteUserCar(id: Int): VehicleResponseStatus {
        return vehicleManagerRepository.deleteUserCar(id)
    }

    @Throws(Exception::class)
    suspend fun getSelectedCarInfoAndCarImage(carId: Int): VehicleRegisterInfoDisplayData {
        return vehicleManagerRepository.getSelectedCarInfoAndCarImage(carId)
    }

    suspend fun getVehicleInfoList(): List<VehicleInfoEntity> {
        return vehicleManagerRepository.getVehicleInfoList()
    }

    /**
     * The !! turns a null repository result into a NullPointerException, so callers must pass ids
     * that are stored or catch the exception. The same holds for the other !! getters below.
     */
    suspend fun getVehicleInfoById(id: Int): VehicleInfoEntity {
        return vehicleManagerRepository.getVehicleInfoById(id)!!
    }

    suspend fun getVehicleImageById(id: Int): VehicleImageEntity {
        return vehicleManagerRepository.getVehicleImageById(id)!!
    }

    suspend fun deleteVehicleInfo(deviceId: Int) {
        vehicleManagerRepository.deleteVehicleInfo(deviceId)
    }

    suspend fun getVehicleImageAll(): List<VehicleImageItem> {
        return vehicleManagerRepository.getVehicleImageAll()!!
    }

    suspend fun getVehicleImageByColor(colorId: Int): VehicleImageEntity {
        return vehicleManagerRepository.getVehicleImageByColor(colorId)!!
    }

    suspend fun deleteVehicleImage(colorId: Int) {
        vehicleManagerRepository.deleteVehicleImage(colorId)
    }

    suspend fun deleteVehicleImageAll() {
        vehicleManagerRepository.deleteVehicleImageAll()
    }

    /**
     * saveUserCarInfo stores one server response, and saveUserCarInfoList stores a whole list such
     * as the one getCarList fetches.
     */
    suspend fun saveUserCarInfo(vehicleUserCarData: VehicleUserCarData) {
        vehicleManagerRepository.saveVehicleInfo(vehicleUserCarData)
    }

    suspend fun saveUserCarInfoList(vehicleUserCarDataList: List<VehicleRegisteredItem>) {
        vehicleManagerRepository.saveVehicleInfoList(vehicleUserCarDataList)
    }

    /**
     * Nullable image items are passed through as they are, and the repository decides what a null
     * does.
     */
    suspend fun saveVehicleImage(vehicleImageItem: VehicleImageItem?) {
        vehicleManagerRepository.saveVehicleImage(vehicleImageItem)
    }

    suspend fun updateVehicleImage(vehicleImageItem: VehicleImageItem?) {
        vehicleManagerRepository.updateVehicleImage(vehicleImageItem)
    }

    suspend fun getVehicleInfoNickNameById(carId: Int): String {
        return vehicleManagerRepository.getVehicleInfoNickNameById(carId)!!
    }

    @Throws(Exception::class)
    suspend fun getAllNickNameAndIconOfCarInfo(): List<NickNameAndIconOfCarInfo> {
        return vehicleManagerRepository.getAllNickNameAndIconOfCarInfo()
    }

    suspend fun checkIfMyCarNameExists(nickName: String): Boolean {
        return vehicleManagerRepository.checkIfMyCarNameExists(nickName)
    }

    /**
     * Schedules one reminder per VehicleInspectionAlarm value, at inspectionDate shifted by that
     * value's day count. Any reminder whose time has already passed is skipped.
     */
    fun updateInspectionNotification(inspectionDate: Date, context: Context) {
        // Cancelling first removes reminders left from an earlier inspection date, so changing the
        // date leaves no stale alarms.
        cancelInspectionNotification(context)
        // now is read once, so every alarm type is compared against the same instant.
        val now = Calendar.getInstance()
        VehicleInspectionAlarm.values().forEach { alarmType ->
            val clock: Calendar = inspectionDate.toCalendar()
            // Example: with an inspection date of 1 June and a day value of 7, the reminder is set
            // for 8 June. A negative day value moves it before the date.
            clock.add(Calendar.DATE, alarmType.day)

            // After the date has gone by, only the types whose shifted time is still ahead get
            // scheduled.
            if (clock.before(now)) return@forEach

            // Only AFTER_1_WEEK uses a message without a format argument. Every other type fills
            // its message with the inspection date formatted by DATE_SPLIT_JAPANESE.
            val message = if (alarmType == VehicleInspectionAlarm.AFTER_1_WEEK) {
                context.getString(alarmType.messageResId)
            } else {
                context.getString(
                    alarmType.messageResId,
                    DateFormat.DATE_SPLIT_JAPANESE.toString(inspectionDate)
                )
            }

            // All types share notifyId 1100 and channel EXPIRATION_DATE_LIMIT. The request code is
            // what keeps the scheduled alarms apart, and cancelInspectionNotification relies on
            // that same code.
            DriveNotification(
                channel = DriveNotificationChannel.EXPIRATION_DATE_LIMIT,
                notifyId = 1100,
                title = context.getString(alarmType.titleResId),
                message = message,
                deviceTagUrl = createVehicleRegisterInfoDeviceTag(),
                notifyPriority = NotificationPriorities.MAX
            ).scheduleNotification(context, clock.time, alarmType.requestCode)
        }
    }

    /**
     * For each alarm type, rebuilds a broadcast PendingIntent to NotificationTimerReceiver with
     * that type's request code. Android matches it to a scheduled one only when the request code
     * agrees and the Intent is equal under Intent.filterEquals, so this depends on
     * scheduleNotification building its intent the same way.
     */
    fun cancelInspectionNotification(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        VehicleInspectionAlarm.values().forEach {
            val intent = Intent(context, NotificationTimerReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                it.requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            // Cancelling the PendingIntent drops the token, and alarmManager.cancel removes any
            // alarm registered with a matching PendingIntent. Both run even when nothing was
            // scheduled.
            pendingIntent.cancel()
            alarmManager.cancel(pendingIntent)
        }
    }

    private fun createVehicleRegisterInfoDeviceTag(): String {
        return "device:${DeviceTag.NATIVE_CONTENTS.tag}?${DeviceTagParameter.PAGE.parameter}=${DeviceTagNativeContentsPageType.VEHICLE_REGISTER_INFO.type}"
    }
}
