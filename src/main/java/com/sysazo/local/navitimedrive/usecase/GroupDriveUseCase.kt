package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfoResult
import com.sysazo.local.navitimedrive.infra.GroupDriveRepository

import lt.u_2

class GroupDriveUseCase(
    private val groupDriveRepository: GroupDriveRepository
) {

    fun getSavedGroupCode(): String =
        groupDriveRepository.getSavedGroupCode()

    fun getSavedGroupUserName(): String =
        groupDriveRepository.getSavedGroupUserName()

    /**
     * joinGroup, getGroupInfo, updateGroupInfo and createGroup append the same
     * .i(mt.a_2.a()).l(ju.a_2.c) steps. Keep them identical when changing one.
     */
    fun joinGroup(
        groupCode: String,
        userName: String,
        uuId: String,
        appVer: String,
        contentUrl: String
    ): u_2<GroupInfoResult> = groupDriveRepository.joinGroup(
        groupCode,
        userName,
        uuId,
        appVer,
        contentUrl
    )
        .i(mt.a_2.a())
        .l(ju.a_2.c)

    fun getGroupInfo(
        groupCode: String,
        appVer: String,
        userName: String,
        contentUrl: String
    ): u_2<GroupInfoResult> = groupDriveRepository.getGroupInfo(
        groupCode,
        appVer,
        userName,
        contentUrl
    )
        .i(mt.a_2.a())
        .l(ju.a_2.c)

    /**
     * All nullable fields are forwarded unchanged. Dropping any of them is left to the repository.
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
    ): u_2<GroupInfoResult> = groupDriveRepository.updateGroupInfo(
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
        .i(mt.a_2.a())
        .l(ju.a_2.c)

    /**
     * leaveGroup and deleteGroup return lt.a_2, so they use .n instead of .l after the same .i
     * step.
     */
    fun leaveGroup(groupCode: String, uuid: String, appVer: String): lt.a_2 =
        groupDriveRepository.leaveGroup(groupCode, uuid, appVer)
            .i(mt.a_2.a())
            .n(ju.a_2.c)

    fun deleteGroup(groupCode: String, appVer: String): lt.a_2 =
        groupDriveRepository.deleteGroup(groupCode, appVer)
            .i(mt.a_2.a())
            .n(ju.a_2.c)

    fun clearGroupDriveSetting() =
        groupDriveRepository.clearGroupDriveSetting()

    /**
     * Unlike restoreGroupDrive, this method does not check for a saved group code first.
     */
    fun startGroupDrive(groupInfo: GroupInfo, uuId: String) =
        groupDriveRepository.startGroupDrive(groupInfo, uuId)

    /**
     * With no saved group code, restoring is skipped and the repository is not called.
     */
    fun restoreGroupDrive(uuId: String) {
        if (!isJoinedGroup()) return
        groupDriveRepository.restoreGroupDrive(uuId)
    }

    fun setGroupUserName(userName: String) =
        groupDriveRepository.saveGroupUserName(userName)

    fun setApiKey(apiKey: String) =
        groupDriveRepository.setApiKey(apiKey)

    fun stopGroupDrive() =
        groupDriveRepository.stopGroupDrive()

    fun createGroup(
        userName: String,
        uuId: String,
        appVer: String,
        contentUrl: String
    ): u_2<GroupInfoResult> {
        return groupDriveRepository.createGroup(
            userName,
            uuId,
            appVer,
            contentUrl
        )
            .i(mt.a_2.a())
            .l(ju.a_2.c)
    }

    /**
     * An empty saved code is the only "not joined" state.
     */
    fun isJoinedGroup(): Boolean =
        groupDriveRepository.getSavedGroupCode().isNotEmpty()

    /**
     * A null location is not short-circuited. The repository receives null for both latitude and
     * longitude.
     */
    fun isSameGroupGoal(location: NTRouteSpotLocation?): Boolean =
        groupDriveRepository.isSameGroupGoal(
            location?.latitudeMillSec,
            location?.longitudeMillSec
        )
}
