/*
 * Wraps GroupDriveRepository for group-drive membership. The calls that create, join, read,
 * update, leave or delete a group do their repository work on the io scheduler and deliver results
 * on the Android main thread. Settings calls and drive start and stop calls pass straight through.
 * The saved group code doubles as the joined flag, and restoreGroupDrive checks it before
 * restoring.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfoResult
import com.sysazo.local.navitimedrive.infra.GroupDriveRepository

import io.reactivex.Single

class GroupDriveUseCase(
    private val groupDriveRepository: GroupDriveRepository
) {

    fun getSavedGroupCode(): String =
        groupDriveRepository.getSavedGroupCode()

    fun getSavedGroupUserName(): String =
        groupDriveRepository.getSavedGroupUserName()

    /**
     * joinGroup, getGroupInfo, updateGroupInfo and createGroup append the same
     * .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()) steps. Keep them identical when changing one.
     */
    fun joinGroup(
        groupCode: String,
        userName: String,
        uuId: String,
        appVer: String,
        contentUrl: String
    ): Single<GroupInfoResult> = groupDriveRepository.joinGroup(
        groupCode,
        userName,
        uuId,
        appVer,
        contentUrl
    )
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * The repository takes appVer before userName here, unlike joinGroup; arguments are forwarded
     * in the order declared.
     */
    fun getGroupInfo(
        groupCode: String,
        appVer: String,
        userName: String,
        contentUrl: String
    ): Single<GroupInfoResult> = groupDriveRepository.getGroupInfo(
        groupCode,
        appVer,
        userName,
        contentUrl
    )
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * Nullable position fields are forwarded unchanged, so the repository decides what a null
     * means; removeParticipato is passed as given.
     */
    fun updateGroupInfo(
        groupCode: String,
        userName: String,
        spotName: String?,
        latitude: String?,
        longitude: String?,
        nodeId: String?,
        lastTime: String?,
        distance: String?,
        removeParticipato: Boolean,
        uuid: String,
        appVer: String,
        androidAdIdSha1: String?
    ): Single<GroupInfoResult> = groupDriveRepository.updateGroupInfo(
        groupCode,
        userName,
        spotName,
        latitude,
        longitude,
        nodeId,
        lastTime,
        distance,
        removeParticipato,
        uuid,
        appVer,
        androidAdIdSha1
    )
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * leaveGroup and deleteGroup return io.reactivex.Completable, so they use .n instead of .l after the same .i
     * step.
     */
    fun leaveGroup(groupCode: String, uuid: String, appVer: String): io.reactivex.Completable =
        groupDriveRepository.leaveGroup(groupCode, uuid, appVer)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * Observers get only completion or an error, on the main thread, as with leaveGroup.
     */
    fun deleteGroup(groupCode: String, appVer: String): io.reactivex.Completable =
        groupDriveRepository.deleteGroup(groupCode, appVer)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    fun clearGroupDriveSetting() =
        groupDriveRepository.clearGroupDriveSetting()

    fun startGroupDrive(groupInfo: GroupInfo, uuId: String) =
        groupDriveRepository.startGroupDrive(groupInfo, uuId)

    /**
     * Without a saved group code there is nothing to restore, so the repository is not called.
     */
    fun restoreGroupDrive(uuId: String) {
        if (!isJoinedGroup()) return
        groupDriveRepository.restoreGroupDrive(uuId)
    }

    fun setGroupUserName(userName: String) =
        groupDriveRepository.saveGroupUserName(userName)

    /**
     * Writes the repository's apiKey property through a property reference, the same as assigning
     * it directly.
     */
    fun setApiKey(apiKey: String) =
        groupDriveRepository::apiKey.set(apiKey)

    /**
     * Passes through with no joined check, unlike restoreGroupDrive.
     */
    fun stopGroupDrive() =
        groupDriveRepository.stopGroupDrive()

    fun createGroup(
        userName: String,
        uuId: String,
        appVer: String,
        contentUrl: String
    ): Single<GroupInfoResult> {
        // Uses the same scheduler chain as joinGroup, but no group code is passed in.
        return groupDriveRepository.createGroup(
            userName,
            uuId,
            appVer,
            contentUrl
        )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    /**
     * Any non-empty saved group code counts as joined; this reads the repository directly rather
     * than through getSavedGroupCode.
     */
    fun isJoinedGroup(): Boolean =
        groupDriveRepository.getSavedGroupCode().isNotEmpty()

    /**
     * A null location sends null for both latitude and longitude, leaving the result to the
     * repository.
     */
    fun isSameGroupGoal(location: NTRouteSpotLocation?): Boolean =
        groupDriveRepository.isSameGroupGoal(
            location?.latitudeMillSec,
            location?.longitudeMillSec
        )
}
