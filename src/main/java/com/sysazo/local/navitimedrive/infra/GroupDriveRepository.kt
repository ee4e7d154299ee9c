/*
 * Manages a group drive session against GroupDriveApi: it builds request bodies, keeps the group
 * code and user name in the "group_drive_v7" preference store, and keeps the in-memory group, own
 * member id and drive status. startGroupDrive resets everything through stopGroupDrive, subscribes
 * to map-state events that update myGroupDriveStatus and arrivalTime, and starts a Timer whose
 * TermConnectionTask polls group info and uploads the own position on every tick. Each poll result
 * is compared with currentGroupInfo to trigger a goal-change reroute, toast joined and left
 * members, reschedule the period-limit notification, and redraw other members' markers.
 * stopGroupDrive cancels the timer, notification, preferences, markers and pending requests.
 */
package com.sysazo.local.navitimedrive.infra

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTag
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagNativeContentsPageType
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRequestError
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRouteStatus
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfoResult
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.data.notification.NotificationPriorities
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.api.GroupDriveApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.reciever.NotificationTimerReceiver
import app.dialog2.RemoteConfigReader
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.ApiSessionRepository
import mapstate.ArrivalStateHandler
import mapstate.CurrentStateHandler
import mapstate.GoalChangeHandler
import mapstate.LeaderStateHandler
import mapstate.MemberStateHandler
import mapstate.NearbyStateHandler
import mapstate.RouteStateHandler
import map.callout.GroupDriveMemberMarker
import app.notification.DriveNotification
import overlay.GroupDriveMemberLayer
import app.pref.ContextHolderS as GroupDrivePref
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import app.util3.DisposableUtil
import app.util3.clearPreferences
import app.util3.getString
import app.util3.putString
import app.util3.toCalendar
import app.util3.toast
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * groupDriveMapStateController supplies the map state manager, the current position and the
 * disposable slots that startGroupDrive refills with map-state subscriptions.
 */
class GroupDriveRepository(
    private val context: Context,
    private val groupDriveApi: GroupDriveApi,
    private val groupDrivePref: GroupDrivePref,
    private val groupDriveMapStateController: ApiSessionRepository,
    private val appUrls: AppUrls
) {

    /**
     * Sent unchanged as the first argument of every GroupDriveApi call in this class, so it has to
     * be assigned before any request is built.
     */
    var apiKey = ""

    // 現在参加しているグループ情報
    private var currentGroupInfo: GroupInfo? = null
    /**
     * Written only by the onChangeState callback that the map-state handlers receive in
     * startGroupDrive; its value is uploaded as driveStatus by updateMyLocationInfo, and
     * stopGroupDrive does not reset it.
     */
    private var myGroupDriveStatus = GroupDriveRouteStatus.BEFORE
    /**
     * Holds the last date a map-state handler reported, formatted with TIME_SPLIT_COLON; a later
     * report with a null date keeps the old value, and it is uploaded with each location update.
     */
    private var arrivalTime: String? = null
    /**
     * Set by startGroupDrive; it excludes the own entry from the member markers and locates the
     * own name in saveTemporaryGroupInfo, and updateMyLocationInfo does nothing while it is null.
     */
    private var uuId: String? = null

    // 自分のグループ情報リクエスト中フラグ
    private var isRequestingGroupInfo = false
    /**
     * Each flag is set just before its request subscribes and cleared on every terminal event, so
     * a timer tick that arrives while a response is still pending is skipped rather than stacked.
     */
    private var isRequestingGroupRouteInfo = false
    private var isRequestingLocationInfo = false

    /**
     * Created in startGroupDrive and cancelled and nulled in stopGroupDrive; its TimerTask runs on
     * the Timer's own background thread, not the main thread.
     */
    private var termTimer: Timer? = null
    /**
     * Incremented on every timer tick and reset to zero by stopGroupDrive.
     */
    private var termCount = 0
    /**
     * Read once from remote config when the repository is constructed.
     */
    private val termConnectCount =
        RemoteConfigReader.getLong(RemoteConfigKey.GROUP_DRIVE_TERM_CONNECT_COUNT)

    /**
     * Each slot keeps the latest subscription of one request kind; it is disposed before the
     * request is reissued and again in stopGroupDrive.
     */
    private var groupInfoDisposable: Disposable? = null
    private var groupRouteInfoDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null
    private var updateMyRouteDisposable: Disposable? = null
    private var restoreDisposable: Disposable? = null

    /**
     * Cancelling only finds the scheduled alarm when the intent's component and request code match
     * those used when scheduling; setGroupLimitNotification passes the same request code, 30000,
     * to scheduleNotification.
     */
    private fun cancelGroupLimitNotification(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, NotificationTimerReceiver::class.java)
        val requestCode = 30000
        // FLAG_IMMUTABLE is needed because recent Android versions reject a PendingIntent without
        // a mutability flag; without FLAG_NO_CREATE this creates a PendingIntent if none exists,
        // and cancelling that is harmless.
        val sender = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
        sender.cancel()
        alarmManager.cancel(sender)
    }

    /**
     * Finds members present in newInfo whose memberId is absent from oldInfo; for example old
     * members A and B against new A, B and C toast the name of C, and two new members are joined
     * with a comma.
     */
    private fun checkAddedGroupMemberInfo(oldInfo: GroupInfo, newInfo: GroupInfo) {
        val addedMemberList = buildList<String?> {
            newInfo.memberList.forEach { newMember ->
                val match = oldInfo.memberList.firstOrNull { oldMember ->
                    newMember.memberId == oldMember.memberId
                }
                if (match == null) add(newMember.memberName)
            }
        }.ifEmpty { null }
        addedMemberList?.let {
            val newMemberNames = it.joinToString(",")
            val message = context.getString(
                R.string.group_drive_added_new_member,
                newMemberNames
            )
            context.toast(message)
        }
    }

    /**
     * Only runs while navigating. It must be called before currentGroupInfo is replaced, because
     * isSameGroupGoal compares against the stored group; otherwise the new goal would always match
     * itself.
     */
    private fun checkGroupGoalChanged(newInfo: GroupInfo) {
        if (!groupDriveMapStateController.mapStateManager.isNavigating()) return
        // Both sides go through toInt before comparing; a stored group without a goal makes
        // isSameGroupGoal return false, and the null checks below then end the method.
        if (isSameGroupGoal(newInfo.goalLat?.toInt(), newInfo.goalLon?.toInt())) return

        // 目的地が変更された場合、ルート再探索する
        val goalSpotName = newInfo.goalSpotName
        val goalSpotCode = newInfo.goalSpotCode
        val goalLat = newInfo.goalLat?.toInt()
        val goalLon = newInfo.goalLon?.toInt()
        // Any missing goal field cancels the reroute, leaving the current route in place.
        if (goalSpotName == null || goalSpotCode == null || goalLat == null || goalLon == null) return
        // A reroute also needs a known current position and an active route section; without
        // either nothing changes.
        val location = groupDriveMapStateController.currentPosition()?.location ?: return
        val section = groupDriveMapStateController.mapStateManager.currentRoute?.routeSection ?: return

        // The origin is moved to the car's present location so the new search starts from where
        // the car is, not from the original route start; the code is replaced only when the
        // CURRENT type name is non-null.
        val originSpot = section.originSpot
        SpotSearchType.CURRENT.typeName?.let { originSpot.code = it }
        originSpot.setSpot(NTRouteSpotLocation(location))

        // The destination spot of the live route section is changed in place, and the same section
        // object is then handed to startChangeGoalRerouteRouteSearch.
        val destinationSpot = section.destinationSpot
        destinationSpot.code = goalSpotName
        destinationSpot.description = goalSpotCode
        destinationSpot.setSpot(NTRouteSpotLocation(NTGeoLocation(goalLat, goalLon)))

        groupDriveMapStateController.mapStateManager.startChangeGoalRerouteRouteSearch(section)
    }

    /**
     * Equal period times, including both being null, leave the existing notification alone; a new
     * null period time also schedules nothing.
     */
    private fun checkGroupLimit(oldInfo: GroupInfo?, newInfo: GroupInfo) {
        // 有効期限が変更された場合のみ制限を更新する
        if (oldInfo?.periodTime == newInfo.periodTime) return

        newInfo.periodTime?.let { periodTime ->
            DateFormat.DATETIME_ISO8601.toDate(periodTime)?.let {
                // 期限切れ時は、通知を行わない
                if (Calendar.getInstance().timeInMillis > it.toCalendar().timeInMillis) {
                    return
                }

                setGroupLimitNotification(context, it)
            }
        }
    }

    /**
     * Mirror of checkAddedGroupMemberInfo: old members whose memberId no longer appears in newInfo
     * are toasted as having left.
     */
    private fun checkLeavedGroupMemberInfo(oldInfo: GroupInfo, newInfo: GroupInfo) {
        val leavedMemberList = buildList<String?> {
            oldInfo.memberList.forEach { oldMember ->
                val match = newInfo.memberList.firstOrNull { newMember ->
                    oldMember.memberId == newMember.memberId
                }
                if (match == null) add(oldMember.memberName)
            }
        }.ifEmpty { null }
        leavedMemberList?.let {
            val leaveMemberNames = it.joinToString(",")
            val message = context.getString(
                R.string.group_drive_leaved_member,
                leaveMemberNames
            )
            context.toast(message)
        }
    }

    /**
     * appVer, osType and serviceProvider are always present; every other entry appears only when
     * its argument is non-null. For example, createGroup sends appVer, osType, serviceProvider,
     * name, serviceType, uuid and contentUrl, and extend = true becomes the string "true".
     */
    private fun createBody(
        groupCode: String? = null,
        groupName: String? = null,
        explanation: String? = null,
        spotName: String? = null,
        spotCode: String? = null,
        lat: String? = null,
        lon: String? = null,
        userName: String? = null,
        extend: Boolean? = null,
        serviceType: String? = null,
        uuid: String? = null,
        appVer: String,
        contentUrl: String? = null
    ): Map<String, String> = buildMap<String, String> {
        set(KEY_APP_VER, appVer)
        set(KEY_OS_TYPE, DEFAULT_VALUE_OS_TYPE)
        set(KEY_SERVICE_PROVIDER, DEFAULT_VALUE_SERVICE_PROVIDER)
        set(KEY_GROUP_CODE, groupCode)
        set(KEY_GROUP_NAME, groupName)
        set(KEY_GROUP_EXPLANATION, explanation)
        set(KEY_SPOT_NAME, spotName)
        set(KEY_SPOT_CODE, spotCode)
        set(KEY_LAT, lat)
        set(KEY_LON, lon)
        set(KEY_USER_NAME, userName)
        set(KEY_EXTEND, extend?.toString())
        set(KEY_SERVICE_TYPE, serviceType)
        set(KEY_UUID, uuid)
        set(KEY_CONTENT_URL, contentUrl)
    }

    // null の値はリクエストボディに含めない
    private fun MutableMap<String, String>.set(key: String, value: String?) {
        // Skipping nulls keeps unused parameters out of the body altogether instead of sending
        // them as keys.
        if (value == null) return
        put(key, value)
    }

    private fun createHGroupLimitDeviceTag(): String {
        val tag = DeviceTag.NATIVE_CONTENTS.tag
        val parameter = DeviceTagParameter.PAGE.parameter
        val type = DeviceTagNativeContentsPageType.GROUP_DRIVE_DETAIL.type
        return "device:$tag?$parameter=$type"
    }

    /**
     * Returns false only for the six listed error codes, and callers stop the group drive in that
     * case; any other code, including null, returns true and the session keeps running.
     */
    private fun enableTermConnectGroupStatus(code: String?): Boolean {
        return when (code) {
            GroupDriveRequestError.E011.code,
            GroupDriveRequestError.E012.code,
            GroupDriveRequestError.E013.code,
            GroupDriveRequestError.E014.code,
            GroupDriveRequestError.E015.code,
            GroupDriveRequestError.E019.code -> false
            else -> true
        }
    }

    /**
     * The group code is always saved, but the user name only when a member with the current uuId
     * exists and has a non-null name; this relies on uuId having been set first, as
     * startGroupDrive does.
     */
    private fun saveTemporaryGroupInfo(groupInfo: GroupInfo) {
        saveGroupCode(groupInfo.groupCode)
        groupInfo.memberList.find {
            it.memberId == uuId
        }?.let {
            it.memberName?.let { name ->
                saveGroupUserName(name)
            }
        }
    }

    /**
     * Does nothing outside a group. It is called from the timer thread, and the result is observed
     * on the main thread because the success path shows toasts and changes map markers.
     */
    private fun searchCurrentGroupInfo() {
        currentGroupInfo?.let { groupInfo ->
            if (isRequestingGroupInfo) return                   // 通信中の場合、リクエスト抑制
            DisposableUtil.dispose(groupInfoDisposable)             // 既存リクエストの破棄

            val version = "7.55.2"
            val url = appUrls.baseUrl
            val observable = getGroupInfo(
                groupInfo.groupCode,
                version,
                getSavedGroupUserName(),
                url
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            // The flag is raised before subscribing and lowered in onError and at the end of
            // onSuccess, so a later tick can issue the next request.
            isRequestingGroupInfo = true
            groupInfoDisposable =
                observable.subscribeBy(
                    onError = {
                        isRequestingGroupInfo = false
                    },
                    onSuccess = {
                        it.groupInfo?.let { newInfo ->
                            checkGroupGoalChanged(newInfo)
                            // The diffs use the snapshot captured at the top of the method, then
                            // currentGroupInfo is replaced so the next poll compares against this
                            // response.
                            checkAddedGroupMemberInfo(groupInfo, newInfo)
                            checkLeavedGroupMemberInfo(groupInfo, newInfo)
                            checkGroupLimit(groupInfo, newInfo)
                            currentGroupInfo = newInfo

                            // 自分以外の他車の位置を更新
                            val memberList = newInfo.memberList.filter {
                                it.memberId != uuId
                            }
                            val mapStateManager = groupDriveMapStateController.mapStateManager
                            mapStateManager.clearGroupDriveMembers()
                            memberList.forEach { memberInfo ->
                                val layer = mapStateManager.currentState.layerProvider
                                    .getGroupDriveLayer() as GroupDriveMemberLayer
                                val marker = GroupDriveMemberMarker(
                                    layer.mMapContext,
                                    memberInfo,
                                    layer.myLocationMarker.userLocationSize.toFloat()
                                )
                                layer.memberMarkers.put(memberInfo.memberId, marker)
                                layer.memberMarkerLayer.addMarker(marker)
                            }
                        } ?: run {
                            // stopGroupDrive also disposes this subscription and clears the flag;
                            // the flag reset that follows repeats that.
                            if (!enableTermConnectGroupStatus(it.code)) stopGroupDrive()
                            it.convertMessage(it.message)?.let { message ->
                                context.toast(message)
                            }
                        }
                        isRequestingGroupInfo = false
                    }
                )
        }
    }

    private fun searchCurrentGroupRouteInfo() {}

    /**
     * Cancelling first keeps at most one pending limit notification. The notify time is the limit
     * minus 3,600,000 ms, so a limit at 18:00 notifies at 17:00; 30000 is the request code
     * cancelGroupLimitNotification rebuilds.
     */
    private fun setGroupLimitNotification(context: Context, date: Date) {
        cancelGroupLimitNotification(context)

        // 通知日時は、設定された時刻の1時間前の時刻に設定
        val calendar = date.toCalendar()
        calendar.timeInMillis -= DEFAULT_BEFORE_LIMIT_TIME
        DriveNotification(
            DriveNotificationChannel.GROUP_DRIVE_LIMIT,
            700,
            context.getString(R.string.group_drive_limit_notification_title),
            context.getString(R.string.group_drive_limit_notification_message),
            createHGroupLimitDeviceTag(),
            NotificationPriorities.MAX
        ).scheduleNotification(context, calendar.time, 30000)
    }

    /**
     * Clears the whole group_drive_v7 store, including the saved group code and user name read by
     * restoreGroupDrive.
     */
    fun clearGroupDriveSetting() {
        groupDrivePref.context.clearPreferences("group_drive_v7")
    }

    /**
     * Returns an unsubscribed Single; the caller chooses the schedulers. The body has no group
     * code and always carries serviceType DRIVE.
     */
    fun createGroup(
        userName: String,
        uuId: String,
        appVer: String,
        contentUrl: String
    ): Single<GroupInfoResult> =
        groupDriveApi.createGroup(
            this.apiKey,
            createBody(
                userName = userName,
                serviceType = DEFAULT_VALUE_SERVICE_TYPE,
                uuid = uuId,
                appVer = appVer,
                contentUrl = contentUrl
            )
        )

    /**
     * deleteGroup and leaveGroup pass their arguments straight to the API instead of going through
     * createBody, and neither touches local session state.
     */
    fun deleteGroup(
        groupCode: String,
        appVer: String
    ): Completable =
        groupDriveApi.deleteGroup(
            apiKey,
            groupCode,
            appVer
        )

    /**
     * searchCurrentGroupInfo passes appUrls.baseUrl as contentUrl and the saved user name as name.
     */
    fun getGroupInfo(
        groupCode: String,
        appVer: String,
        userName: String,
        contentUrl: String
    ): Single<GroupInfoResult> =
        groupDriveApi.getGroupInfo(
            apiKey = apiKey,
            groupCode = groupCode,
            appVer = appVer,
            contentUrl = contentUrl,
            name = userName
        )

    /**
     * Both getters fall back to an empty string when the key is absent, for example after
     * clearGroupDriveSetting.
     */
    fun getSavedGroupCode(): String =
        groupDrivePref.context.getString("group_drive_v7", "group_drive_group_code", "")

    fun getSavedGroupUserName(): String =
        groupDrivePref.context.getString("group_drive_v7", "group_drive_group_user_name", "")

    /**
     * Returns false when no group is stored or a stored coordinate is null; for example a stored
     * null goalLat gives false even when goalLat is also null, because null == true is false.
     */
    fun isSameGroupGoal(goalLat: Int?, goalLon: Int?): Boolean {
        val groupInfo = currentGroupInfo ?: return false
        val latSame = groupInfo.goalLat?.let { it.toInt() == goalLat } == true
        if (!latSame) return false
        val lonSame = groupInfo.goalLon?.let { it.toInt() == goalLon } == true
        return lonSame
    }

    /**
     * A null baseUrl is left out of the body by createBody.
     */
    fun joinGroup(
        groupCode: String,
        userName: String,
        uuid: String,
        appVer: String,
        baseUrl: String?
    ): Single<GroupInfoResult> =
        groupDriveApi.joinGroup(
            apiKey,
            createBody(
                groupCode = groupCode,
                userName = userName,
                uuid = uuid,
                appVer = appVer,
                contentUrl = baseUrl
            )
        )

    fun leaveGroup(
        groupCode: String,
        uuId: String,
        appVer: String
    ): Completable =
        groupDriveApi.leaveGroup(
            apiKey,
            groupCode,
            uuId,
            appVer
        )

    /**
     * Rejoins with the saved code and name. A transport error only shows the default error toast
     * and leaves state as is; an error result stops the session for the listed codes.
     */
    fun restoreGroupDrive(uuId: String) {
        DisposableUtil.dispose(restoreDisposable)     // 既存リクエストの破棄
        val observable = joinGroup(
            groupCode = getSavedGroupCode(),
            userName = getSavedGroupUserName(),
            uuid = uuId,
            appVer = "7.55.2",
            baseUrl = appUrls.baseUrl
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        restoreDisposable =
            observable.subscribeBy(
                onError = {
                    context.toast(R.string.group_drive_error_message_default)
                },
                onSuccess = {
                    it.groupInfo?.let { groupInfo ->
                        startGroupDrive(groupInfo, uuId)
                    } ?: run {
                        if (!enableTermConnectGroupStatus(it.code)) stopGroupDrive()
                        it.convertMessage(it.message)?.let { message ->
                            context.toast(message)
                        }
                    }
                }
            )
    }

    /**
     * Writes to the same store and key that getSavedGroupCode reads.
     */
    fun saveGroupCode(groupCode: String) {
        groupDrivePref.context.putString("group_drive_v7", "group_drive_group_code", groupCode)
    }

    /**
     * Writes to the same store and key that getSavedGroupUserName reads.
     */
    fun saveGroupUserName(userName: String) {
        groupDrivePref.context.putString("group_drive_v7", "group_drive_group_user_name", userName)
    }

    /**
     * stopGroupDrive runs first and wipes the preferences, timer, markers and requests, so the
     * later saveTemporaryGroupInfo writes fresh values; uuId is set before that save because the
     * save looks up the own member by it.
     */
    fun startGroupDrive(
        groupInfo: GroupInfo,
        uuId: String
    ) {
        stopGroupDrive()
        this.uuId = uuId
        currentGroupInfo = groupInfo
        val controller = groupDriveMapStateController
        val isLeader = groupInfo.leaderUuId == uuId
        // Shared by all state handlers except the leader handler; a null date leaves the previous
        // arrivalTime in place.
        val onChangeState: (GroupDriveRouteStatus, Date?) -> Unit = { status, date ->
            myGroupDriveStatus = status
            date?.let {
                arrivalTime = DateFormat.TIME_SPLIT_COLON.toString(it)
            }
        }

        // 地図の状態変化を購読し、自分の走行状態に反映する
        DisposableUtil.dispose(controller.goalChangeDisposable)
        controller.goalChangeDisposable = controller.mapStateManager.goalChangeEvent
            .subscribeBy(onNext = GoalChangeHandler(onChangeState)) as Disposable
        DisposableUtil.dispose(controller.currentStateDisposable)
        controller.currentStateDisposable = controller.mapStateManager.currentStateEvent
            .subscribeBy(onNext = CurrentStateHandler(onChangeState)) as Disposable
        DisposableUtil.dispose(controller.nearbyStateDisposable)
        controller.nearbyStateDisposable = controller.mapStateManager.nearbyStateEvent
            .subscribeBy(onNext = NearbyStateHandler(onChangeState)) as Disposable
        DisposableUtil.dispose(controller.memberStateDisposable)
        controller.memberStateDisposable = controller.mapStateManager.memberStateEvent
            .subscribeBy(onNext = MemberStateHandler(onChangeState)) as Disposable
        DisposableUtil.dispose(controller.routeStateDisposable)
        controller.routeStateDisposable = controller.mapStateManager.routeStateEvent
            .subscribeBy(onNext = RouteStateHandler(controller, onChangeState)) as Disposable
        DisposableUtil.dispose(controller.arrivalStateDisposable)
        controller.arrivalStateDisposable = controller.mapStateManager.arrivalStateEvent
            .subscribeBy(onNext = ArrivalStateHandler(onChangeState)) as Disposable
        DisposableUtil.dispose(controller.leaderStateDisposable)
        controller.leaderStateDisposable = controller.mapStateManager.leaderStateEvent
            .subscribeBy(onNext = LeaderStateHandler(isLeader, controller)) as Disposable

        // Auto drive is turned on here; stopGroupDrive turns it off again.
        controller.mapStateManager.currentState.settingController.setAutoDriveSetting(true)

        saveTemporaryGroupInfo(groupInfo)

        val periodTime = groupInfo.periodTime ?: return
        // A period time that does not parse skips only the notification.
        DateFormat.DATETIME_ISO8601.toDate(periodTime)?.let { date ->
            setGroupLimitNotification(context, date)
        }

        // The remote-config value is used as both the initial delay and the period in
        // milliseconds; Timer.schedule measures each delay from the previous run's actual start.
        val interval = RemoteConfigReader.getLong(RemoteConfigKey.GROUP_DRIVE_INTERVAL_TIME)
        termTimer = Timer().also {
            it.schedule(
                TermConnectionTask(),
                interval,
                interval
            )
        }
    }

    /**
     * Safe to call repeatedly, since every step tolerates an already stopped state. It makes no
     * server call, and it leaves uuId, myGroupDriveStatus and arrivalTime as they are.
     */
    fun stopGroupDrive() {
        termTimer?.cancel()
        termTimer = null
        termCount = 0

        // Clearing the preferences here means a later restoreGroupDrive has no saved code to
        // rejoin.
        clearGroupDriveSetting()
        currentGroupInfo = null
        groupDriveMapStateController.mapStateManager.clearGroupDriveMembers()
        groupDriveMapStateController.mapStateManager.currentState.settingController.setAutoDriveSetting(false)

        // 通知の破棄
        cancelGroupLimitNotification(context)

        // 進行中のリクエストの破棄
        DisposableUtil.dispose(restoreDisposable)
        DisposableUtil.dispose(restoreDisposable)
        DisposableUtil.dispose(locationDisposable)
        DisposableUtil.dispose(groupInfoDisposable)
        DisposableUtil.dispose(groupRouteInfoDisposable)
        DisposableUtil.dispose(updateMyRouteDisposable)
        isRequestingGroupInfo = false
        isRequestingLocationInfo = false
    }

    /**
     * extend is a non-null Boolean, so it is always sent as "true" or "false", while the nullable
     * fields are omitted when null.
     */
    fun updateGroupInfo(
        groupCode: String,
        userName: String,
        groupName: String?,
        explanation: String?,
        spotName: String?,
        spotCode: String?,
        lat: String?,
        lon: String?,
        extend: Boolean,
        uuid: String,
        appVer: String,
        baseUrl: String?
    ): Single<GroupInfoResult> =
        groupDriveApi.updateGroupInfo(
            apiKey,
            createBody(
                groupCode = groupCode,
                groupName = groupName,
                explanation = explanation,
                spotName = spotName,
                spotCode = spotCode,
                lat = lat,
                lon = lon,
                userName = userName,
                extend = extend,
                uuid = uuid,
                appVer = appVer,
                contentUrl = baseUrl
            )
        )

    /**
     * Arguments go to the API in this fixed positional order; arrivalTime may be null before any
     * handler has reported a date.
     */
    private fun updateGroupMemberInfo(
        groupCode: String,
        userName: String,
        arrivalTime: String?,
        lat: String,
        lon: String,
        direction: String,
        driveStatus: String,
        uuid: String,
        appVer: String
    ): Completable =
        groupDriveApi.updateGroupMemberInfo(
            apiKey,
            groupCode,
            userName,
            arrivalTime,
            lat,
            lon,
            direction,
            driveStatus,
            uuid,
            appVer
        )

    /**
     * Needs both a current group and a uuId. The position and direction are read fresh on every
     * call, so each upload reflects the car's location at that tick.
     */
    private fun updateMyLocationInfo() {
        currentGroupInfo?.let { groupInfo ->
            uuId?.let { uuId ->
                if (isRequestingLocationInfo) return    // 通信中の場合、リクエスト抑制
                DisposableUtil.dispose(locationDisposable)  // 既存リクエストの破棄
                val observable = updateGroupMemberInfo(
                    groupCode = groupInfo.groupCode,
                    userName = getSavedGroupUserName(),
                    arrivalTime = arrivalTime,
                    lat = groupDriveMapStateController.currentPosition()?.location?.latitudeMillSec.toString(),
                    lon = groupDriveMapStateController.currentPosition()?.location?.longitudeMillSec.toString(),
                    direction = groupDriveMapStateController.currentPosition()?.positionSource?.positioning?.direction.toString(),
                    driveStatus = myGroupDriveStatus.value,
                    uuid = uuId,
                    appVer = "7.55.2"
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                isRequestingLocationInfo = true
                locationDisposable =
                    observable.subscribeBy(
                        onError = {
                            isRequestingLocationInfo = false
                        },
                        onComplete = {
                            isRequestingLocationInfo = false
                        }
                    )
            }
        }
    }

    private fun updateMyRouteInfo(routeBinary: ByteArray) {}

    /**
     * Declared inner so that run can reach the repository's state; each tick first polls group
     * info and then uploads the own location, and both calls return early when there is no group.
     */
    inner class TermConnectionTask : TimerTask() {
        override fun run() {
            termCount++

            searchCurrentGroupInfo()
            updateMyLocationInfo()
        }
    }

    companion object {
        private const val DEFAULT_VALUE_OS_TYPE = "android"
        private const val DEFAULT_VALUE_SERVICE_PROVIDER = "ntj"
        private const val DEFAULT_VALUE_SERVICE_TYPE = "DRIVE"

        // 通知に関するフィールド
        // 有効期限の1時間前に通知
        private const val DEFAULT_BEFORE_LIMIT_TIME = 60 * 60 * 1000

        private const val KEY_APP_VER = "appVer"
        private const val KEY_CONTENT_URL = "contentUrl"
        private const val KEY_EXTEND = "extend"
        private const val KEY_GROUP_CODE = "groupCode"
        private const val KEY_GROUP_EXPLANATION = "explanation"
        private const val KEY_GROUP_NAME = "groupName"
        private const val KEY_LAT = "lat"
        private const val KEY_LON = "lon"
        private const val KEY_OS_TYPE = "osType"
        private const val KEY_SERVICE_PROVIDER = "serviceProvider"
        private const val KEY_SERVICE_TYPE = "serviceType"
        private const val KEY_SPOT_CODE = "spotCode"
        private const val KEY_SPOT_NAME = "spotName"
        /**
         * The user name goes over the wire under the key "name".
         */
        private const val KEY_USER_NAME = "name"
        private const val KEY_UUID = "uuid"
    }
}
