/*
 * Backs the group drive detail screen. On creation it fetches the group named by the initial code,
 * then copies the result into bindable fields and a sorted member list for the adapter. Leader and
 * member actions each start a use-case call (extend limit, leave, delete, refresh) or act on the
 * map and navigator (member focus, route search, goal spot). Each request kind keeps its own
 * Disposable, which is disposed before a new call and again in onCleared. currentGroupInfo,
 * written only by setGroupInfo, is the shared state that the map, goal, route and extend actions
 * read.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.detail

import io.reactivex.rxkotlin.subscribeBy
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.map.animation.AnimationOptions
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRequestError
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo
import com.sysazo.local.navitimedrive.data.groupdrive.GroupMemberInfo
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.routesearch.result.GroupDrive
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import io.reactivex.disposables.Disposable
import app.map.region2.RegionInset as MapRegionMargin
import app.map.region2.MapPadding
import app.map.region2.MapRegionOption
import app.map2.MapStateController
import app.util3.DisposableUtil

/**
 * A null or empty initialGroupCode still builds the ViewModel, but the first fetch then fails at
 * once. Implementing LoadingRetryCallback lets the error layout's retry button run the fetch
 * again.
 */
class GroupDriveDetailViewModel(
    navigator: GroupDriveDetailNavigator?,
    private val groupDriveUseCase: GroupDriveUseCase,
    private val mapStateController: MapStateController,
    private val appUrls: AppUrls,
    private val uuId: String,
    initialGroupCode: String?,
    isGroupCreated: Boolean
) : ToolbarViewModel(navigator), LoadingRetryCallback {

    companion object {
        /**
         * Inset applied equally to all four sides of the region when framing every member's
         * position.
         */
        private const val SHOW_MAP_MARGIN = 120f

        /**
         * Used both to block invites and to derive enableMemberCount; for example, with 7 members
         * enableMemberCount becomes 3 and invites stay allowed.
         */
        private const val MAX_GROUP_MEMBER_COUNT = 10
    }

    /**
     * Shadows the constructor parameter so onCleared can null it; results that arrive after
     * clearing then reach no UI.
     */
    private var navigator: GroupDriveDetailNavigator? = navigator

    /**
     * Stays null until the first fetch that returns a group, so actions that read it return early
     * or fall back until then.
     */
    var currentGroupInfo: GroupInfo? = null

    /**
     * One Disposable per request kind, so starting a request cancels only the earlier request of
     * the same kind.
     */
    private var groupDriveDisposable: Disposable? = null
    private var deleteDisposable: Disposable? = null
    private var leaveDisposable: Disposable? = null
    private var groupExtendDisposable: Disposable? = null

    val adapter: GroupDriveDetailMemberAdapter = GroupDriveDetailMemberAdapter(
        object : GroupDriveDetailMemberAdapter.GroupDriveDetailMemberListCallback {
            override fun onClickMember(memberInfo: GroupMemberInfo) {
                // Members are skipped unless both coordinates are present and convert to Int; the
                // map then moves to that point over a 500 ms animation.
                memberInfo.latitude?.toInt()?.let { latitude ->
                    memberInfo.longitude?.toInt()?.let { longitude ->
                        mapStateController.move(
                            NTGeoLocation(latitude, longitude),
                            AnimationOptions(duration = 500, easing = 1)
                        )

                        // The qualified this is needed inside the anonymous object to reach the
                        // ViewModel's nullable navigator field rather than the constructor
                        // parameter.
                        this@GroupDriveDetailViewModel.navigator?.showMemberPosition()
                    }
                }
            }
        }
    )

    /**
     * Seeded from the constructor and read by leave, delete, copy, retry and refresh; setGroupInfo
     * never changes it.
     */
    val groupCode: ObservableField<String> = ObservableField(initialGroupCode)

    val userName: ObservableField<String> = ObservableField()

    val goalSpot: ObservableField<String> = ObservableField()

    val memberCount: ObservableInt = ObservableInt()

    /**
     * Free member slots: MAX_GROUP_MEMBER_COUNT minus the current member count.
     */
    val enableMemberCount: ObservableInt = ObservableInt()

    val groupLimit: ObservableField<String> = ObservableField()

    val groupName: ObservableField<String> = ObservableField()

    val groupSummary: ObservableField<String> = ObservableField()

    val isGroupLeader: ObservableBoolean = ObservableBoolean()

    val isSettingGoalSpot: ObservableBoolean = ObservableBoolean()

    val errorType: ObservableField<SearchErrorType> =
        ObservableField(SearchErrorType.COMMON_ERROR)

    /**
     * Starts as Loading because init triggers the fetch immediately.
     */
    val searchStatus: ObservableField<SearchStatus> =
        ObservableField(SearchStatus.Loading)

    /**
     * Also serves as the guard that makes swipeRefresh ignore a pull while a fetch is running.
     */
    val isSwipeRefreshing: ObservableBoolean = ObservableBoolean(false)

    val isGroupDeleteLoading: ObservableBoolean = ObservableBoolean(false)

    val isGroupLeaveLoading: ObservableBoolean = ObservableBoolean(false)

    val isGroupExtendLoading: ObservableBoolean = ObservableBoolean(false)

    /**
     * Filled only from a non-empty invite text in a fetch result; while it is empty,
     * onClickAddMember shows an error toast instead.
     */
    private var inviteMessage: String = ""
    /**
     * Reached only from the dialog that onClickExtensionGroupLimit shows to the leader. It sends
     * the current group back through updateGroupInfo and, when the reply carries a group,
     * refreshes every field from that reply.
     */
    private fun extendGroupLimit() {
        val groupInfo = currentGroupInfo ?: run {
            navigator?.showToast(R.string.group_drive_detail_group_limit_extend_error_message)
            return
        }

        isGroupExtendLoading.set(true)

        // Cancels any extend request still in flight so that only the latest reply updates the
        // fields.
        DisposableUtil.dispose(groupExtendDisposable)
        groupExtendDisposable = groupDriveUseCase
            .updateGroupInfo(
                groupCode = groupInfo.groupCode,
                userName = userName.get() ?: return,
                spotName = groupName.get(),
                latitude = groupSummary.get(),
                longitude = groupInfo.goalSpotName ?: "",
                nodeId = groupInfo.goalSpotCode ?: "",
                lastTime = groupInfo.goalLat ?: "",
                distance = groupInfo.goalLon ?: "",
                removeParticipato = true,
                uuid = uuId,
                appVer = "7.55.2",
                null
            )
            .subscribeBy(
                {
                    // Stream error path: the spinner is reset and a generic error toast is shown.
                    isGroupExtendLoading.set(false)
                    navigator?.showToast(R.string.group_drive_detail_group_limit_extend_error_message)
                },
                {
                    // The reply can succeed at stream level yet carry no group; that case is
                    // handled as a failure below.
                    val groupDetail = it.groupInfo

                    if (groupDetail != null) {
                        setGroupInfo(groupDetail)
                    }
                    if (groupDetail != null && navigator != null) {
                        navigator?.showToast(R.string.group_drive_detail_group_limit_extend_success_message)
                        isGroupExtendLoading.set(false)
                    } else {
                        // Only codes E017 and E018 show the server's converted message text; every
                        // other code gets the generic extend error toast.
                        if (it.code == GroupDriveRequestError.E017.code || it.code == GroupDriveRequestError.E018.code) {
                            val errorMessage: String? = it.convertMessage(it.message)
                            errorMessage?.let { m ->
                                navigator?.showToastText(m)
                            }
                        } else {
                            navigator?.showToast(R.string.group_drive_detail_group_limit_extend_error_message)
                        }
                        isGroupExtendLoading.set(false)
                    }
                }
            )
    }

    /**
     * Member-side action taken from the leave dialog. On success it ends the local group drive
     * before the navigator closes the screen.
     */
    private fun leaveGroup() {
        val groupCode = groupCode.get() ?: return

        isGroupLeaveLoading.set(true)

        DisposableUtil.dispose(leaveDisposable)
        leaveDisposable = groupDriveUseCase
            .leaveGroup(groupCode, uuId, "7.55.2")
            .subscribeBy(
                {
                    isGroupLeaveLoading.set(false)
                    navigator?.showToast(R.string.group_drive_detail_group_leave_error_message)
                },
                {
                    isGroupLeaveLoading.set(false)

                    // Ends the use case's running group drive now that the server has removed this
                    // user.
                    groupDriveUseCase.stopGroupDrive()

                    navigator?.showToast(R.string.group_drive_detail_group_leave_success_message)
                    navigator?.leaveGroup()
                }
            )
    }

    /**
     * The created dialog appears only when a code exists. The fetch then starts right away, so the
     * fields fill asynchronously after construction.
     */
    init {
        if (isGroupCreated) {
            groupCode.get()?.let { navigator?.showGroupCreatedDialog(it) }
        }
        searchGroupDetailInfo(initialGroupCode)
    }

    /**
     * A null or empty code fails immediately with COMMON_ERROR and makes no request. Otherwise
     * contentUrl is the base URL with its path removed; for example, a base made of scheme, host
     * and path /v1 leaves only the scheme and host.
     */
    private fun searchGroupDetailInfo(groupCode: String?) {
        if (groupCode.isNullOrEmpty()) {
            isSwipeRefreshing.set(false)
            searchStatus.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.COMMON_ERROR)
        } else {
            val leaderUserName = groupDriveUseCase.getSavedGroupUserName()
            val baseUrl = appUrls.baseUrl
            val uri = Uri.parse(baseUrl).buildUpon().build()
            // If the parsed base URL has no path, no request is sent and only the refresh flag is
            // cleared; searchStatus keeps its current value.
            val path = uri.path ?: run {
                isSwipeRefreshing.set(false)
                return
            }
            val optionPath = appUrls.baseUrl.replace(path, "")

            // Disposes the previous fetch so that a retry or refresh replaces it instead of racing
            // it.
            DisposableUtil.dispose(groupDriveDisposable)
            groupDriveDisposable = groupDriveUseCase
                .getGroupInfo(
                    groupCode = groupCode,
                    appVer = "7.55.2",
                    userName = leaderUserName,
                    contentUrl = optionPath
                )
                .subscribeBy(
                    {
                        // 失敗ケース
                        isSwipeRefreshing.set(false)
                        // Stream errors are reported as NETWORK_ERROR, unlike a reply without a
                        // group, which becomes NO_RESULT below.
                        searchStatus.set(SearchStatus.Failed)
                        errorType.set(SearchErrorType.NETWORK_ERROR)
                    },
                    {
                        // An empty invite text is ignored, so an earlier non-empty message is
                        // kept.
                        val groupInfo = it.groupInfo
                        if (groupInfo != null) {
                            setGroupInfo(groupInfo)
                            groupInfo.inviteMessage?.let { invite ->
                                if (invite.isNotEmpty()) {
                                    inviteMessage = invite
                                }
                            }
                            isSwipeRefreshing.set(false)
                            searchStatus.set(SearchStatus.Success)
                        }
                        // The toolbar menu depends on whether this device's uuId matches the
                        // leader's. A reply without a group shows the server's converted message,
                        // if any, and marks the search as NO_RESULT.
                        if (groupInfo != null && navigator != null) {
                            navigator?.addToolbarMenu(if (uuId == groupInfo.leaderUuId) R.menu.menu_group_drive_detail_leader else R.menu.menu_group_drive_detail_member)
                        } else {
                            val errorMessage: String? = it.convertMessage(it.message)
                            errorMessage?.let { m ->
                                navigator?.showToastText(m)
                            }

                            // 失敗ケース
                            isSwipeRefreshing.set(false)
                            searchStatus.set(SearchStatus.Failed)
                            errorType.set(SearchErrorType.NO_RESULT)
                        }
                    }
                )
        }
    }

    /**
     * Copies the group into the observables, then orders the members for the adapter. Our own name
     * comes from the member whose memberId equals uuId, or is empty if no member matches.
     */
    private fun setGroupInfo(it: GroupInfo) {
        val me = it.memberList.firstOrNull { member -> member.memberId == uuId }

        userName.set(me?.memberName.orEmpty())

        goalSpot.set(it.goalSpotName)

        // A null or empty goal name counts as no goal set.
        isSettingGoalSpot.set(!it.goalSpotName.isNullOrEmpty())

        memberCount.set(it.memberList.size)
        enableMemberCount.set(MAX_GROUP_MEMBER_COUNT - it.memberList.size)

        // The limit is shown only when the period parses as ISO 8601; otherwise groupLimit keeps
        // its previous text.
        it.periodTime?.let { period ->
            DateFormat.convertOtherFormatDateString(
                dateString = period,
                beforeFormat = DateFormat.DATETIME_ISO8601,
                afterFormat = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH
            )?.let { convertDate ->
                groupLimit.set(convertDate)
            }
        }

        groupName.set(it.groupName)

        groupSummary.set(it.explanation)

        isGroupLeader.set(uuId == it.leaderUuId)

        // Stored before the member sort; the sort's early returns leave the adapter's previous
        // list but do not undo this assignment.
        currentGroupInfo = it

        val sortMemberList = mutableListOf<GroupMemberInfo>()
        // Leader view: the leader first, then everyone else. Member view: self, then the leader,
        // then the others; for example, A (leader), B and C (self) become C, A, B. If the leader
        // flag or our own entry is missing, the method returns before the adapter is updated.
        if (uuId == it.leaderUuId) {
            // rootユーザーの場合自分を上位にする
            sortMemberList.add(it.memberList.firstOrNull { member -> member.isLeader } ?: return)
            sortMemberList.addAll(it.memberList.filterNot { member -> member.isLeader })
        } else {
            // 新規ユーザーの場合ログインユーザー→リーダーユーザーの順で表示する
            sortMemberList
                .add(it.memberList.firstOrNull { member -> member.memberId == uuId } ?: return)
            sortMemberList
                .add(it.memberList.firstOrNull { member -> member.isLeader } ?: return)
            sortMemberList
                .addAll(it.memberList.filterNot { member -> member.memberId == uuId || member.isLeader })
        }

        adapter.addAllMemberList(sortMemberList)
    }

    /**
     * Leader-side counterpart of leaveGroup: deletes the group by code, ends the local group drive
     * and closes through navigator.deleteGroup.
     */
    fun deleteGroup() {
        val groupCode = groupCode.get() ?: return

        isGroupDeleteLoading.set(true)

        DisposableUtil.dispose(deleteDisposable)
        deleteDisposable = groupDriveUseCase
            .deleteGroup(groupCode, "7.55.2")
            .subscribeBy(
                {
                    isGroupDeleteLoading.set(false)
                    navigator?.showToast(R.string.group_drive_detail_group_delete_error_message)
                },
                {
                    isGroupDeleteLoading.set(false)

                    groupDriveUseCase.stopGroupDrive()

                    navigator?.showToast(R.string.group_drive_detail_group_delete_success_message)
                    navigator?.deleteGroup()
                }
            )
    }

    /**
     * The navigator is dropped first so that no UI is touched while all four subscriptions are
     * disposed.
     */
    override fun onCleared() {
        super.onCleared()

        navigator = null

        DisposableUtil.dispose(groupDriveDisposable)
        DisposableUtil.dispose(deleteDisposable)
        DisposableUtil.dispose(leaveDisposable)
        DisposableUtil.dispose(groupExtendDisposable)
    }

    fun onClickAddMember() {
        // The capacity check comes first; with 10 members the first error shows even when an
        // invite message exists.
        if (memberCount.get() >= MAX_GROUP_MEMBER_COUNT) {
            navigator?.showToast(R.string.group_drive_detail_add_member_invite_message_error_1)
            return
        }
        if (inviteMessage.isNotEmpty()) {
            navigator?.addMember(inviteMessage)
        } else {
            navigator?.showToast(R.string.group_drive_detail_add_member_invite_message_error_2)
        }
    }

    /**
     * Collects only members that have both coordinates and frames them all, with SHOW_MAP_MARGIN
     * as the inset on every side.
     */
    fun onClickAllMemberLocation() {
        val coordList = mutableListOf<Coord>()
        currentGroupInfo?.memberList?.forEach { member ->
            member.latitude?.toInt()?.let { latitude ->
                member.longitude?.toInt()?.let { longitude ->
                    coordList.add(Coord(latitude, longitude))
                }
            }
        }
        val option = MapRegionOption(
            margin = MapRegionMargin(SHOW_MAP_MARGIN, SHOW_MAP_MARGIN, SHOW_MAP_MARGIN, SHOW_MAP_MARGIN),
            padding = MapPadding()
        )
        mapStateController.setRegionForRoute(coordList, option, true)
        navigator?.showAllMemberPosition()
    }

    fun onClickCopyInviteCode() {
        groupCode.get()?.let { code ->
            navigator?.copyGroupCode(code)
        }
    }

    /**
     * The same button serves both roles: the leader gets the extend dialog and others the leave
     * dialog. Each action runs only from the dialog's callback.
     */
    fun onClickExtensionGroupLimit() {
        if (isGroupLeader.get()) {
            navigator?.showExtendLimitDialog {
                extendGroupLimit()
            }
        } else {
            navigator?.showLeaveDialog {
                leaveGroup()
            }
        }
    }

    /**
     * Missing goal coordinates fall back to 0 in the spot passed to the detail view.
     */
    fun onClickGoalSpot() {
        val info = currentGroupInfo ?: return
        navigator?.showSpotDetail(
            Spot(
                code = info.goalSpotCode,
                name = info.goalSpotName,
                coord = Coord(
                    info.goalLat?.toInt() ?: 0,
                    info.goalLon?.toInt() ?: 0
                )
            )
        )
    }

    /**
     * Shows the loading state again, then refetches with the current group code.
     */
    override fun onClickLoadingErrorButton() {
        searchStatus.set(SearchStatus.Loading)

        searchGroupDetailInfo(groupCode.get())
    }

    /**
     * Requires guidance info from the map state and both goal coordinates, and shows the same
     * toast if any is missing. The origin is the current position in millisecond coordinates; the
     * goal is the group's goal spot, whose name falls back to Unknown.
     */
    fun onClickRouteSearch() {
        val location = mapStateController.getGuidanceInfo() ?: run {
            navigator?.showToast(R.string.route_search_failure_cause_my_location)
            return
        }
        currentGroupInfo?.goalLat?.toInt() ?: run {
            navigator?.showToast(R.string.route_search_failure_cause_my_location)
            return
        }
        currentGroupInfo?.goalLon?.toInt() ?: run {
            navigator?.showToast(R.string.route_search_failure_cause_my_location)
            return
        }

        navigator?.showRouteResult(
            GroupDrive(
                origin = RouteResultLocation(
                    name = RouteSpotName.Current.name,
                    latMillSec = location.positionSource.location.latitudeMillSec,
                    lonMillSec = location.positionSource.location.longitudeMillSec,
                    null,
                    code = null,
                    type = SpotSearchType.CURRENT
                ),
                goal = RouteResultLocation(
                    name = currentGroupInfo?.goalSpotName ?: RouteSpotName.Unknown.name,
                    latMillSec = currentGroupInfo?.goalLat?.toInt() ?: return,
                    lonMillSec = currentGroupInfo?.goalLon?.toInt() ?: return,
                    null,
                    code = currentGroupInfo?.goalSpotCode
                )
            )
        )
    }

    /**
     * Every outcome of searchGroupDetailInfo clears the flag, so the next pull is accepted once
     * the current fetch finishes.
     */
    fun swipeRefresh() {
        if (isSwipeRefreshing.get()) {
            return
        }

        isSwipeRefreshing.set(true)
        searchGroupDetailInfo(groupCode.get())
    }
}
