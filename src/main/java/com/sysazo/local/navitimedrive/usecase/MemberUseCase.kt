/*
 * Gives screens one entry point to member state kept by MemberRepository, and holds no state of
 * its own. Most methods forward a single read, save or clear to the repository. The two network
 * calls are subscribed on the io scheduler and then passed to MainThreadObserver.
 * saveMemberInformation spreads a MemberInformation over the per-field save and clear methods, so
 * stored fields follow the latest response. The two cancel methods rebuild PendingIntents for
 * NotificationTimerReceiver with fixed request codes so AlarmManager can match and cancel them.
 */
package com.sysazo.local.navitimedrive.usecase

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sysazo.local.navitimedrive.data.account.AccountInformation
import com.sysazo.local.navitimedrive.data.account.BeginnerDriverInfo
import com.sysazo.local.navitimedrive.data.account.Campaign
import com.sysazo.local.navitimedrive.data.account.MemberInformation
import com.sysazo.local.navitimedrive.data.account.MileageInformation
import com.sysazo.local.navitimedrive.data.account.UserCarInformation
import com.sysazo.local.navitimedrive.data.beginner.BeginnerAccountRegisterResponse
import com.sysazo.local.navitimedrive.data.member.BeginnerMemberLimitAlarm
import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MainThreadObserver
import com.sysazo.local.navitimedrive.reciever.NotificationTimerReceiver
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class MemberUseCase(private val repository: MemberRepository) {
    val systemSysaZoId: String
        get() = repository.systemSysazoId

    /**
     * The call suspends until the repository call returns, with no scheduler switch here.
     */
    suspend fun notifyUserStatusCheck(status: Boolean, callType: StatusCheckIdentifier) {
        return repository.notifyUserStatusCheck(status, callType)
    }

    /**
     * needAll is nullable and passed through as is. The stream is built with Schedulers.io() before being
     * handed to MainThreadObserver.
     */
    fun checkAccountStatus(needAll: Boolean? = false): Single<MemberInformation> {
        return MainThreadObserver.observeOnMainThread(
            repository.checkAccountStatus(needAll).subscribeOn(Schedulers.io()),
            "repository.checkAccountS\u2026dSchedulers.mainThread())"
        )
    }

    fun registerBeginnerAccount(licenseId: String, firstLicensedDate: String): Single<BeginnerAccountRegisterResponse> {
        // Follows the same io-then-MainThreadObserver pattern as checkAccountStatus.
        return MainThreadObserver.observeOnMainThread(
            repository.registerBeginnerAccount(licenseId, firstLicensedDate).subscribeOn(Schedulers.io()),
            "repository.registerBegin\u2026dSchedulers.mainThread())"
        )
    }

    fun saveMileageInformation(mileageInformation: MileageInformation) {
        repository.saveMileageInformation(mileageInformation)
    }

    fun getMileageInformation() = repository.getMileageInformation()

    fun clearMileageInformation() {
        repository.clearMileageInformation()
    }

    fun isMileageUpdateBadgeVisible() = repository.isMileageUpdateBadgeVisible

    fun saveRegisterDate(date: String) {
        repository.saveRegisterDate(date)
    }

    fun getRegisterDate() = repository.getRegisterDate()

    fun clearRegisterDate() {
        repository.clearRegisterDate()
    }

    fun saveMileageUpdateBadgeVisibility(visible: Boolean) {
        repository.saveMileageUpdateBadgeVisibility(visible)
    }

    fun clearCancelDate() {
        repository.clearCancelDate()
    }

    fun saveCancelDate(date: String) {
        repository.saveCancelDate(date)
    }

    fun getCancelDate() = repository.getCancelDate()

    fun saveUpdateDate(date: String) {
        repository.saveUpdateDate(date)
    }

    fun clearUpdateDate() {
        repository.clearUpdateDate()
    }

    fun getUpdateDate() = repository.getUpdateDate()

    fun isMember() = repository.isMember

    fun getCourseType() = repository.courseType

    fun getGpsSeq() = repository.getGpsSeq()

    fun saveGpsSeq(gpsSeq: String) {
        repository.saveGpsSeq(gpsSeq)
    }

    fun clearGpsSeq() {
        repository.clearGpsSeq()
    }

    fun saveUserCarInfo(userCarInformation: UserCarInformation) {
        repository.saveUserCarInformation(userCarInformation)
    }

    fun isNoMember() = repository.isNoMember

    fun isPlusMember() = repository.isPlusMember

    /**
     * Reads paymentType straight from repository.memberInfo rather than through a separate
     * repository method.
     */
    fun getPaymentType() = repository.memberInfo.paymentType

    fun saveAccountInformation(info: AccountInformation) = repository.saveAccountInformation(info)

    fun clearAccountInformation() = repository.clearAccountInformation()

    fun isBeginnerMemberUpdate() = repository.isBeginnerMemberUpdate()

    fun getAccountInformation() = repository.getAccountInformation()

    fun getCampaign() = repository.getCampaign()

    fun saveCampaign(campaign: Campaign) = repository.saveCampaign(campaign)

    fun clearCampaign() = repository.clearCampaign()

    fun isBeginnerMember() = repository.isBeginnerMember

    fun getBeginnerDriverInfo() = repository.beginnerDriverInfo

    @Deprecated(message = "アプリが浸透したら削除予定")
    fun getOldBeginnerDriverInfo() = repository.getOldBeginnerDriverInfo()

    fun saveBeginnerDriverInfo(beginnerDriverInfo: BeginnerDriverInfo?) = repository.saveBeginnerDriverInfo(beginnerDriverInfo)

    /**
     * アプリが浸透したら削除予定
     */
    @Deprecated(message = "アプリが浸透したら削除予定")
    fun saveOldBeginnerDriverInfo(beginnerDriverInfo: BeginnerDriverInfo?) = repository.saveOldBeginnerDriverInfo(beginnerDriverInfo)

    /**
     * Each nullable field is saved when present and cleared when null. For example, a response
     * without cancelDate removes a previously saved cancel date. Beginner driver info is the only
     * field that a missing value does not always clear.
     */
    fun saveMemberInformation(info: MemberInformation) {
        info.mileageInformation?.let {
            saveMileageInformation(it)
        } ?: clearMileageInformation()

        info.registDate?.let {
            saveRegisterDate(it)
        } ?: clearRegisterDate()

        info.cancelDate?.let {
            saveCancelDate(it)
        } ?: clearCancelDate()

        info.updateDate?.let {
            saveUpdateDate(it)
        } ?: clearUpdateDate()

        info.accountInformation?.let {
            saveAccountInformation(it)
        } ?: clearAccountInformation()

        info.isBeneMember?.let {
            saveIsBeneMember(it)
        } ?: clearIsBeneMember()

        info.isDriveLicenseMember?.let {
            saveIsLicenseAppMember(it)
        } ?: clearIsLicenseAppMember()

        //初心者ドライバーは空の情報で上書きしない
        info.beginnerDriverInfo?.takeIf { !it.currentTerm.isNullOrEmpty() }?.let {
            saveBeginnerDriverInfo(it)
        } ?: let {
            // When info is absent, the current and old stored values are both set to null only if
            // isDriveMember is true. A false or null isDriveMember keeps whatever is stored.
            if (info.isDriveMember == true) {
                //対象以外は消す
                saveBeginnerDriverInfo(null)
                saveOldBeginnerDriverInfo(null)
            }
        }
    }

    fun getUserCarInfo() = repository.userCarInformation

    fun cancelBeginnerMemberLimitNotification(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Builds one PendingIntent for each BeginnerMemberLimitAlarm entry, using that entry's
        // requestCode.
        BeginnerMemberLimitAlarm.values().forEach {
            val intent = Intent(context, NotificationTimerReceiver::class.java)
            // PendingIntent matching ignores extras, so this bare intent matches any broadcast to
            // the same receiver with the same request code.
            val pendingIntent = PendingIntent.getBroadcast(
                context, it.requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
            // Cancelling the PendingIntent stops it from being sent. alarmManager.cancel then
            // removes any alarm registered with a matching intent.
            pendingIntent.cancel()
            alarmManager.cancel(pendingIntent)
        }
    }

    fun cancelFirstBootMemberPromoteNotification(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, NotificationTimerReceiver::class.java)
        // Only a PendingIntent for this receiver with request code 20000 is matched and cancelled.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 20000, intent, PendingIntent.FLAG_IMMUTABLE
        )
        pendingIntent.cancel()
        alarmManager.cancel(pendingIntent)
    }

    fun clearUserCarInfo() = repository.clearUserCarInformation()

    fun isCompletedSpChangeBilling() = repository.isCompletedSpChangeBilling

    fun isTokenNotificationChanged() = repository.isTokenNotificationChanged

    fun saveNotificationTokenChanged(isChanged: Boolean) = repository.saveNotificationTokenChanged(isChanged)

    fun saveIsBeginnerMemberUpdate(isUpdate: Boolean) = repository.saveIsBeginnerMemberUpdate(isUpdate)

    /**
     * saveMemberInformation also calls this, and the bene flag save and clear methods below it,
     * when it copies isBeneMember.
     */
    fun saveIsBeneMember(isBeneMember: Boolean) = repository.saveIsBeneMember(isBeneMember)

    fun clearIsBeneMember() = repository.clearIsBeneMember()

    fun isBeneMember() = repository.isBeneMember

    /**
     * saveMemberInformation calls this, or clearIsLicenseAppMember, with isDriveLicenseMember from
     * the response.
     */
    fun saveIsLicenseAppMember(isLicenseAppMember: Boolean) = repository.saveIsLicenseAppMember(isLicenseAppMember)

    fun clearIsLicenseAppMember() = repository.clearIsLicenseAppMember()

    fun isLicenseAppMember() = repository.isLicenseAppMember

    fun isDataManageMember() = repository.isDataManageMember
}
