/*
 * Persists the drive-recorder feature's settings and its three kinds of recordings: impact, loop
 * and manual. Settings are read and written synchronously through two preference holders, which
 * are the only state shared across calls. Recording operations return RxJava Single or Completable
 * values that do no database work until they are subscribed. Each recording kind converts between
 * a data class and an entity class, and the entity id is never passed back to callers. The
 * companion functions repeat several of these bodies with the repository passed in explicitly, and
 * clear() resets settings without touching stored recordings.
 */
package com.sysazo.local.navitimedrive.infra

import android.database.sqlite.SQLiteFullException
import androidx.core.content.edit
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType as EvvoToMode
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import com.sysazo.local.navitimedrive.data.evvoto.ImpactRecordData
import com.sysazo.local.navitimedrive.data.evvoto.LoopRecordData
import com.sysazo.local.navitimedrive.data.evvoto.ManualRecordData
import com.sysazo.local.navitimedrive.infra.database.evvoto.EvvoToDatabase
import com.sysazo.local.navitimedrive.infra.database.evvoto.data.ImpactRecordDataEntity
import com.sysazo.local.navitimedrive.infra.database.evvoto.data.LoopRecordDataEntity
import com.sysazo.local.navitimedrive.infra.database.evvoto.data.ManualRecordDataEntity
import app.pref.EvvoToSettings as EvvoToAppSettingPref
import app.pref.PollingSettings as EvvoToPref
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Flowable
import app.util3.clearPreferences
import app.util3.dispose
import app.util3.error
import app.util3.putBooleanDirect
import app.util3.putBoolean as putBooleanWithConfig
import app.util3.putIntDirect
import app.util3.success
import java.util.Date

class EvvoToRepository(
    private val db: EvvoToDatabase,
    private val evvoToPref: EvvoToPref,
    private val evvoToAppSettingPref: EvvoToAppSettingPref
) {
    companion object {
        /** The body of [deleteAllLoopRecordData]'s Single: deletes every loop recording, as that method does. */
        @JvmStatic
        fun invokeDeleteAllLoop(repository: EvvoToRepository, emitter: io.reactivex.SingleEmitter<Unit>) {
            repository.db.loopRecordDataDao().deleteAll()
            emitter.success(Unit)
        }

        /** The body of [deleteAllImpactRecordData]'s Single: deletes every impact recording, as that method does. */
        @JvmStatic
        fun subscribeEvvoTo(repository: EvvoToRepository, emitter: io.reactivex.SingleEmitter<Any?>) {
            repository.db.impactRecordDataDao().deleteAll()
            emitter.onSuccess(Unit)
        }

        /**
         * Applies mapper to value and returns the result unchanged, with no repository or database
         * access.
         */
        @JvmStatic
        fun <T, R> invokeMapper(mapper: (T) -> R, value: T): R = mapper(value)

        /** The body of [deleteImpactRecordData]'s Single for a list of dates: deletes those impact recordings, as that method does. */
        @JvmStatic
        fun emitDriveRecords(repository: EvvoToRepository, dates: List<*>, emitter: io.reactivex.SingleEmitter<Any?>) {
            // Each element is cast to Long, so a list holding any other type throws
            // ClassCastException before the DAO is called.
            repository.db.impactRecordDataDao().delete(dates.map { it as Long })
            emitter.onSuccess(Unit)
        }

        /** The body of [getImpactRecordData]'s Single: emits the stored impact recording of [date]. */
        @JvmStatic
        fun emitRecords(repository: EvvoToRepository, date: Date, emitter: io.reactivex.SingleEmitter<Any?>) {
            // The DAO result is emitted as-is, typed Any?, with no conversion to ImpactRecordData,
            // unlike getImpactRecordData.
            emitter.onSuccess(repository.db.impactRecordDataDao().selectFromDate(date))
        }

        /** The body of [saveImpactRecordData]'s Completable: stores [data], as that method does. */
        @JvmStatic
        fun emitImpactRecord(repository: EvvoToRepository, data: ImpactRecordData, emitter: io.reactivex.CompletableEmitter) {
            // Only SQLiteFullException is caught and turned into an error with a fixed message;
            // any other exception thrown by insert propagates out of this function.
            try {
                repository.db.impactRecordDataDao().insert(
                    ImpactRecordDataEntity(
                        date = data.date,
                        address = data.address,
                        coord = data.coord,
                        posList = data.posList,
                    )
                )
                emitter.dispose()
            } catch (e: SQLiteFullException) {
                emitter.error(Throwable("database or disk is full"))
            }
        }

        /** The body of [updateImpactRecordData]'s Completable: replaces the posList of the recording of [date]. */
        @JvmStatic
        fun invokeUpdateImpact(repository: EvvoToRepository, date: Date, posList: List<DriveRecordPosData>, emitter: io.reactivex.CompletableEmitter) {
            // The stored row is read first so that its id, date, address and coord can be carried
            // into the replacement entity; only posList changes.
            val data = repository.db.impactRecordDataDao().selectFromDate(date)
            // Passing the existing id is what makes update target the same row rather than a new
            // one.
            repository.db.impactRecordDataDao().update(
                ImpactRecordDataEntity(
                    id = data.id,
                    date = data.date,
                    address = data.address,
                    coord = data.coord,
                    posList = posList,
                )
            )
            emitter.dispose()
        }
    }

    /* ドライブレコーダーの設定関係 */

    fun observeIsVisibleAppEvvoTo(): Flowable<Boolean> {
        return evvoToAppSettingPref.observeEvvoToVisible()
    }

    fun isVisibleAppEvvoTo(): Boolean {
        return evvoToAppSettingPref.isEvvoToVisible()
    }

    fun saveVisibleAppEvvoTo(isVisible: Boolean) {
        // The first argument is the same config name that clear() empties, so this flag is reset
        // whenever clear() runs.
        evvoToAppSettingPref.preferences.putBooleanWithConfig(
            "drive_recorder_app_config_v7",
            "pref_key_visible_app_drive_recorder",
            isVisible
        )
    }

    fun saveRecordingType(type: EvvoToMode) {
        // The mode is stored by ordinal, so this value is an index into EvvoToMode.values()
        // when read back.
        evvoToPref.preferences.putIntDirect("pref_key_recording_type", type.ordinal)
    }

    fun getRecordingType(): EvvoToMode {
        // An absent key yields 0, the first mode. For example, a saved ordinal of 2 reads back as
        // values()[2]. Any stored int outside the values() range throws
        // ArrayIndexOutOfBoundsException, so the enum's constant order must not change once values
        // are saved.
        return EvvoToMode.values()[evvoToPref.preferences.getInt("pref_key_recording_type", 0)]
    }

    fun isImpactDetectionEnabled(): Boolean {
        return evvoToPref.preferences.getBoolean("pref_key_impact_detection", false)
    }

    fun saveImpactDetectionEnabled(enabled: Boolean) {
        // Every call, with true or false, also sets the force-off flag to false. After this,
        // isForceOffImpactDetection returns false until saveForceOffImpactDetection(true) is
        // called.
        evvoToPref.preferences.putBooleanDirect("pref_key_impact_detection", enabled)
        // 強制OFF設定の更新
        evvoToPref.preferences.putBooleanDirect("pref_key_is_force_off_imapct_detection", false)
    }

    fun getImpactDetectionLevel(): Double {
        // The double is stored as its raw long bits
        return Double.fromBits(
            evvoToPref.preferences.getLong(
                "pref_key_impact_detection_level",
                EvvoToPref.DEFAULT_IMPACT_DETECTION_LEVEL.toRawBits()
            )
        )
    }

    fun saveImpactDetectionLevel(level: Double) {
        // The value must be written with toRawBits to match getImpactDetectionLevel's fromBits.
        // For example, 1.5 saved here reads back as exactly 1.5, while a long written any other
        // way would read back as an unrelated double. androidx edit { } applies the change
        // asynchronously by default.
        evvoToPref.preferences.edit {
            putLong("pref_key_impact_detection_level", level.toRawBits())
        }
    }

    fun isAutoGalleryExportEnabled(): Boolean {
        // The key string is shared with saveAutoGalleryExportEnabled and must stay spelled
        // identically in both, or stored values are lost.
        return evvoToPref.preferences.getBoolean("pref_key_auto_gallary_export_enabled", false)
    }

    fun saveAutoGalleryExportEnabled(enabled: Boolean) {
        evvoToPref.preferences.putBooleanDirect("pref_key_auto_gallary_export_enabled", enabled)
    }

    fun getManualLimitDuration(): Int {
        // Until saveManualLimitDuration runs, this returns the DEFAULT_MANUAL_TIME value.
        return evvoToPref.preferences.getInt(
            "extension_drive_recorder_time_int",
            EvvoToPref.DEFAULT_MANUAL_TIME.value
        )
    }

    fun saveManualLimitDuration(duration: Int) {
        evvoToPref.preferences.putIntDirect("extension_drive_recorder_time_int", duration)
    }

    fun getRecordQuality(): Int {
        // Until saveRecordQuality runs, this returns the DEFAULT_RECORD_QUALITY value.
        return evvoToPref.preferences.getInt(
            "extension_drive_recorder_quality_int",
            EvvoToPref.DEFAULT_RECORD_QUALITY.value
        )
    }

    fun saveRecordQuality(quality: Int) {
        evvoToPref.preferences.putIntDirect("extension_drive_recorder_quality_int", quality)
    }

    fun isForceOffImpactDetection(): Boolean {
        // The key string matches the one saveImpactDetectionEnabled resets, so both methods act on
        // the same flag.
        return evvoToPref.preferences.getBoolean("pref_key_is_force_off_imapct_detection", false)
    }

    fun saveForceOffImpactDetection(forceOff: Boolean) {
        evvoToPref.preferences.putBooleanDirect("pref_key_is_force_off_imapct_detection", forceOff)
    }

    /**
     * This empties every key in evvoToPref, but only the "drive_recorder_app_config_v7"
     * entry in the app-setting preferences.
     */
    fun clear() {
        // Removes every key in this preference file, including the recording type, impact
        // settings, durations and quality. The database is untouched.
        evvoToPref.preferences.edit {
            clear()
        }
        evvoToAppSettingPref.preferences.clearPreferences("drive_recorder_app_config_v7")
    }

    /* データ操作系 */
    // 衝撃検知録画データ操作
    fun saveImpactRecordData(data: ImpactRecordData): Completable {
        // The insert runs only when the Completable is subscribed, on the subscribing thread
        // unless a scheduler is applied.
        return Completable.create { emitter ->
            try {
                // No id is passed, so the entity's default id is used. Only SQLiteFullException is
                // caught; Completable.create routes any other thrown exception to onError.
                db.impactRecordDataDao().insert(
                    ImpactRecordDataEntity(
                        date = data.date,
                        address = data.address,
                        coord = data.coord,
                        posList = data.posList,
                    )
                )
                emitter.dispose()
            } catch (e: SQLiteFullException) {
                emitter.error(Throwable("database or disk is full"))
            }
        }
    }

    fun getImpactRecordData(date: Date): Single<ImpactRecordData> {
        // The DAO query runs at subscription. The map then copies date, address, coord and posList
        // into ImpactRecordData and drops the entity id.
        return Single.create<ImpactRecordDataEntity> { emitter ->
            emitter.success(db.impactRecordDataDao().selectFromDate(date))
        }.map { entity ->
            ImpactRecordData(
                date = entity.date,
                address = entity.address,
                coord = entity.coord,
                posList = entity.posList,
            )
        }
    }

    fun updateImpactRecordData(date: Date, posList: List<DriveRecordPosData>): Completable {
        // The body is delegated to the companion's invokeUpdateImpact, which reads then rewrites
        // the row for date.
        return Completable.create { emitter -> invokeUpdateImpact(this, date, posList, emitter) }
    }

    fun deleteImpactRecordData(date: Date): Single<Unit> {
        // Deletes by Date. Unit is emitted after the DAO call returns, and an exception from
        // delete reaches onError instead.
        return Single.create { emitter ->
            db.impactRecordDataDao().delete(date)
            emitter.success(Unit)
        }
    }

    fun deleteImpactRecordData(dates: List<Long>): Single<Unit> {
        // Recordings are identified by Long values rather than Date objects, and the list is
        // passed to the DAO unchanged.
        return Single.create { emitter ->
            db.impactRecordDataDao().delete(dates)
            emitter.success(Unit)
        }
    }

    fun deleteAllImpactRecordData(): Single<Unit> {
        // Deletes every impact recording. Loop and manual recordings are left in place.
        return Single.create { emitter ->
            db.impactRecordDataDao().deleteAll()
            emitter.success(Unit)
        }
    }

    // ループ録画データ操作
    fun saveLoopRecordData(data: LoopRecordData): Completable {
        // Loop recordings have no coord, so the entity carries only date, address and posList. As
        // with impact data, only SQLiteFullException is converted into an error with the fixed
        // message.
        return Completable.create { emitter ->
            try {
                db.loopRecordDataDao().insert(
                    LoopRecordDataEntity(
                        date = data.date,
                        address = data.address,
                        posList = data.posList,
                    )
                )
                emitter.dispose()
            } catch (e: SQLiteFullException) {
                emitter.error(Throwable("database or disk is full"))
            }
        }
    }

    fun getLoopRecordData(date: Date): Single<LoopRecordData> {
        // The query runs at subscription, and the mapping drops the entity id.
        return Single.create<LoopRecordDataEntity> { emitter ->
            emitter.success(db.loopRecordDataDao().selectFromDate(date))
        }.map { entity ->
            LoopRecordData(
                date = entity.date,
                address = entity.address,
                posList = entity.posList
            )
        }
    }

    fun deleteLoopRecordData(date: Date): Single<Unit> {
        // Deletes the loop recording of date, then emits Unit.
        return Single.create { emitter ->
            db.loopRecordDataDao().delete(date)
            emitter.success(Unit)
        }
    }

    fun deleteLoopRecordData(dates: List<Long>): Single<Unit> {
        // Uses the same Long-based identification as deleteImpactRecordData(dates).
        return Single.create { emitter ->
            db.loopRecordDataDao().delete(dates)
            emitter.success(Unit)
        }
    }

    fun deleteAllLoopRecordData(): Single<Unit> {
        // Same operation as the companion's invokeDeleteAllLoop, built inline here.
        return Single.create { emitter ->
            db.loopRecordDataDao().deleteAll()
            emitter.success(Unit)
        }
    }

    // 手動録画データ操作
    fun saveManualRecordData(data: ManualRecordData): Completable {
        // Manual recordings, like loop ones, store no coord. Only a full database is caught here.
        return Completable.create { emitter ->
            try {
                db.manualRecordDataDao().insert(
                    ManualRecordDataEntity(
                        date = data.date,
                        address = data.address,
                        posList = data.posList,
                    ))
                emitter.dispose()
            } catch (e: SQLiteFullException) {
                emitter.error(Throwable("database or disk is full"))
            }
        }
    }

    fun getManualRecordData(date: Date): Single<ManualRecordData> {
        // Each subscription runs the DAO query again, so two subscribers cause two reads.
        return Single.create<ManualRecordDataEntity> { emitter ->
            emitter.success(db.manualRecordDataDao().selectFromDate(date))
        }.map { entity ->
            ManualRecordData(
                date = entity.date,
                address = entity.address,
                posList = entity.posList
            )
        }
    }

    fun deleteManualRecordData(date: Date): Single<Unit> {
        // Deletes the manual recording of date, then emits Unit.
        return Single.create { emitter ->
            db.manualRecordDataDao().delete(date)
            emitter.success(Unit)
        }
    }

    fun deleteManualRecordData(dates: List<Long>): Single<Unit> {
        // The list goes to the DAO as given, with no check for empty or duplicate values.
        return Single.create { emitter ->
            db.manualRecordDataDao().delete(dates)
            emitter.success(Unit)
        }
    }

    fun deleteAllManualRecordData(): Single<Unit> {
        // Removes all manual recordings only; settings and other recording kinds are unaffected.
        return Single.create { emitter ->
            db.manualRecordDataDao().deleteAll()
            emitter.success(Unit)
        }
    }
}
