/*
 * Exposes the app's data-setting switches (drive log, location information, positioning log, swept
 * path) by pairing each flag saved in DataSettingRepository with the live map or logging side it
 * controls. Reads for the drive log and swept path also consult MemberRepository, so non-members
 * get false. Writes are wrapped in Completable.create, so the save and its side effects run only
 * when the returned Completable is subscribed, on the subscribing thread. Drive-log user info
 * calls go to the repository with IO-thread subscription and main-thread delivery.
 */
package com.sysazo.local.navitimedrive.usecase

import android.content.Context
import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfo
import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfoRegisterResult
import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfoUpdateResult
import com.sysazo.local.navitimedrive.infra.DataSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.map.manager.swept.AbsSweptPassDataProvider
import io.reactivex.Single
import app.map2.MapStateController
import app.logging.LoggingManager
import app.norvalix.service.ForegroundServiceController
import app.map.overlay.SweptRouteOverlay
import app.util3.dispose as onCompleteSafety
import app.storage.SweptPassStore as SweptPassDatabase

class DataSettingUseCase(
    private val memberRepository: MemberRepository,
    private val repository: DataSettingRepository,
    private val mapStateController: MapStateController
) {

    /**
     * A saved true is ignored for non-members: the repository flag is read only when isMember
     * holds, otherwise false is returned.
     */
    fun isDriveLogEnabled(): Boolean =
        if (memberRepository.isMember) repository.isDriveLogEnabled else false

    fun isLocationInformationEnabled(): Boolean = repository.isLocationInformationEnabled

    fun setLocationInformationEnabled(enabled: Boolean): io.reactivex.Completable = io.reactivex.Completable.create { emitter ->
        repository.saveLocationInformationEnabled(enabled)
        // The consent flag is saved first, then the collection agreement and the location API are
        // switched to match it; if applyCollectionAgreement throws, Completable.create reports the
        // error to the subscriber and the location API is left unchanged.
        applyCollectionAgreement(enabled)
        if (enabled) {
            mapStateController.currentState.naviApis.locationApi.enable()
        } else {
            mapStateController.currentState.naviApis.locationApi.disable()
        }
        emitter.onCompleteSafety()
    }

    /**
     * The location information consent is also the user's agreement to the collection modules (AlogLib's
     * network-quality log) and to their foreground service, which runs only while foreground_allowed is saved.
     */
    private fun applyCollectionAgreement(agreed: Boolean) {
        // Without a context from ForegroundServiceController, the preference, module agreements
        // and logging are left untouched, while the caller still saves the repository flag and
        // toggles the location API.
        val context = ForegroundServiceController.context ?: return
        // Written with apply(), which updates the in-memory preferences at once and writes to disk
        // in the background; the static foregroundAllowed flag is then set to the same value.
        context.getSharedPreferences("klop2lib", Context.MODE_PRIVATE).edit().putBoolean("foreground_allowed", agreed).apply()
        ForegroundServiceController.foregroundAllowed = agreed
        if (agreed) {
            LoggingManager.getInstance().enable(context, true)
            ForegroundServiceController.setUserAgreementAll()
        } else {
            // Withdrawal clears agreement on each registered module one by one before the overall
            // agreement is updated to false; the agreed branch instead uses setUserAgreementAll.
            ForegroundServiceController.modules.forEach { it.setUserAgreement(false) }
            ForegroundServiceController.updateUserAgreement(false)
        }
    }

    fun isPositioningLogEnabled(): Boolean = repository.isPositioningLogEnabled

    /**
     * Deferred like the other setters; enabling starts positioning logging through the controller,
     * and disabling stops it through the current state's valroRioApi.
     */
    fun setPositioningLogEnabled(enabled: Boolean): io.reactivex.Completable = io.reactivex.Completable.create { emitter ->
        repository.savePositioningLogEnabled(enabled)
        if (enabled) {
            mapStateController.logPositioning()
        } else {
            mapStateController.currentState.naviApis.valroRioApi.stopLog()
        }
        emitter.onCompleteSafety()
    }

    /**
     * Single.just evaluates membership and the saved flag when this method is called, not when the
     * Single is subscribed, so a Single kept for later carries the value from call time;
     * isSweptDatabaseActive below behaves the same way.
     */
    fun isSweptPathEnabled(): Single<Boolean> =
        Single.just(if (memberRepository.isMember) repository.isSweptReservedEnabled else false)

    /**
     * The overlay cast throws if notificationSettings is not a SweptRouteOverlay; inside
     * Completable.create that exception reaches the subscriber as an error, after the flag has
     * already been saved.
     */
    fun setSweptPathEnabled(isEnable: Boolean): io.reactivex.Completable = io.reactivex.Completable.create { emitter ->
        repository.saveSweptReservedEnabled(isEnable)
        (mapStateController.currentState.mapApis.notificationSettings as SweptRouteOverlay).highlighted = isEnable
        emitter.onCompleteSafety()
    }

    fun isSweptDatabaseActive(): Single<Boolean> =
        Single.just(mapStateController.isSweptDatabaseActive())

    /**
     * Clears swept passes in two stages: first the in-memory pass layer, then the stored rows
     * through the content provider.
     */
    fun destroySweptPass(): io.reactivex.Completable = io.reactivex.Completable.create { emitter ->
        val contentProvider = mapStateController.currentState
            .mapApis
            .notificationSettings as SweptRouteOverlay
        val store = contentProvider.passLayer
        // Clearing locations, setting forceRebuild and notifying all happen under the store's
        // lock, so other code that locks the same store sees the three changes together.
        synchronized(store) {
            store.locations.clear()
            store.forceRebuild = true
            store.notifyChanged()
        }
        // Delete the stored swept passes through the content provider
        val context = store.context
        // The delete is serialized on the SweptPassStore class object, so callers of this block do
        // not run deletes at the same time.
        synchronized(SweptPassDatabase::class.java) {
            val uri = AbsSweptPassDataProvider.getContentUri()
            // A null URI leaves the stored rows in place; only the in-memory layer has been
            // cleared.
            if (uri != null) {
                try {
                    context.contentResolver.delete(uri, null, null)
                } catch (e: Exception) {
                    // failures are reported to the subscriber
                    emitter.onError(e)
                    // Returning here keeps completion from being signalled after onError.
                    return@create
                }
            }
        }
        // Completes even when the stored delete was skipped.
        emitter.onCompleteSafety()
    }

    /**
     * subscribeOn(io) runs the repository work on an IO thread and observeOn(mainThread) delivers
     * the result on the Android main thread; the register and update calls below use the same
     * pairing.
     */
    fun getDriveLogUserInfo(): Single<DriveLogUserInfo> =
        repository.driveLogUserInfo
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    fun registerDriveLogAcceptDate(acceptDate: String): Single<DriveLogUserInfoRegisterResult> =
        repository.registerDriveLogAcceptDate(acceptDate)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    fun updateDriveLogUserInfo(isDriveLogEnabled: Boolean): Single<DriveLogUserInfoUpdateResult> =
        repository.updateDriveLogUserInfo(isDriveLogEnabled)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * Runs at once on the calling thread, unlike the Completable setters, which wait for
     * subscription.
     */
    fun clearDriveLog() {
        repository.clearDriveLog()
    }

    fun setDriveLogEnabled(isDriveLogEnabled: Boolean): io.reactivex.Completable = io.reactivex.Completable.create { emitter ->
        repository.saveDriveLogEnabled(isDriveLogEnabled)
        emitter.onCompleteSafety()
    }

    /**
     * Deferred until subscription, like the setters above.
     */
    fun clearSettings(): io.reactivex.Completable = io.reactivex.Completable.create { emitter ->
        repository.clear()
        emitter.onCompleteSafety()
    }

    fun isDriveLogPermissionRequired(): Boolean = repository.isDriveLogPermissionRequired

    fun setDriveLogPermissionRequired(value: Boolean): io.reactivex.Completable = io.reactivex.Completable.create { emitter ->
        repository.saveDriveLogPermissionRequired(value)
        emitter.onCompleteSafety()
    }
}
