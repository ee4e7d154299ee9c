/*
 * Backs the group-drive edit screen, pre-filling its bindable fields from the passed group info
 * and sending the edited values to the use case. setUpView runs in init and fills the fields,
 * preferring a goal spot held in the settings holder over the server-side goal. The user-name
 * field's callback drives the change button and the error message. The holder is cleared on
 * success, on request error and in onCleared, and the navigator is dropped in onCleared so later
 * callbacks reach no screen.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.edit

import io.reactivex.rxkotlin.subscribeBy
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRequestError
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfoResult
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class GroupDriveEditViewModel(
    navigator: GroupDriveEditNavigator?,
    private val groupDriveUseCase: GroupDriveUseCase,
    private val groupDriveGoalSettingHolder: GroupDriveGoalSettingHolder,
    private val groupInfo: GroupInfo,
    private val uuId: String
) : ToolbarViewModel(navigator) {

    /**
     * Kept as a nullable var so onCleared can drop the screen reference; every navigator call uses
     * ?. and becomes a no-op afterwards.
     */
    private var navigator: GroupDriveEditNavigator? = navigator
    /**
     * Holds the single in-flight update request; it is disposed before each new request and in
     * onCleared.
     */
    private var editDisposable: Disposable? = null

    val isLeader = ObservableBoolean()
    val enableChangeButton = ObservableBoolean(false)
    val visibleErrorMessage = ObservableBoolean(false)
    val isGroupUpdateLoading = ObservableBoolean(false)
    val userName = ObservableField<String>(groupDriveUseCase.getSavedGroupUserName()).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(userNameObservableField: Observable?, id: Int) {
                (userNameObservableField as? ObservableField<*>)?.let {
                    // A null value returns early, leaving the button and error flags as they were;
                    // a blank name disables the change button and shows the error.
                    val name = it.get() as String? ?: return
                    enableChangeButton.set(name.isNotBlank())
                    visibleErrorMessage.set(name.isBlank())
                }
            }
        })
        // The callback fires only on later changes, so the error flag is set here once from the
        // saved name.
        val name = get()
        visibleErrorMessage.set(name.isNullOrBlank())
    }
    val goalSpot = ObservableField<Spot>()
    val groupName = ObservableField<String>()
    val groupSummary = ObservableField<String>()

    init {
        setUpView()
    }

    // 入力された項目をリセットするか確認する
    fun isChangedInputText(): Boolean {
        // Compares each editable field with the fetched group info; the user name is matched
        // against this user's entry in memberList, found by uuId.
        val isNotChangeInputText = groupInfo.goalSpotName == goalSpot.get()?.name
                && groupInfo.explanation == groupSummary.get()
                && groupInfo.groupName == groupName.get()
                && (groupInfo.memberList.firstOrNull { it.memberId == uuId }?.memberName == userName.get())
        if (isNotChangeInputText) {
            return false
        }
        // Only when something differs does this ask the screen to confirm discarding the input,
        // and true is returned.
        navigator?.showConfirmInputTextDelete()
        return true
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(editDisposable)
        groupDriveGoalSettingHolder.clearSetting()
    }

    fun onClickChangeButton() {
        isGroupUpdateLoading.set(true)
        // Disposing first keeps a repeated tap from leaving an earlier request's callbacks
        // running.
        DisposableUtil.dispose(editDisposable)
        val name = userName.get() ?: return
        val gpName = groupName.get()
        val summary = groupSummary.get()
        val gCode = groupInfo.groupCode
        val item = goalSpot.get()
        // With no goal spot, the name, code and coordinates are all sent as empty strings.
        val sName = item?.name.orEmpty()
        val sId = item?.code.orEmpty()
        val sLat = item?.coord?.lat?.toString().orEmpty()
        val sLon = item?.coord?.lon?.toString().orEmpty()
        val imageUrl = null
        val id = uuId
        val version = "7.55.2"
        val isDeletedImg = false
        // With subscribeBy, the first lambda handles errors and the second handles the
        // GroupInfoResult.
        editDisposable = groupDriveUseCase.updateGroupInfo(gCode, name, gpName, summary, sName, sId, sLat, sLon, isDeletedImg, id, version, imageUrl).subscribeBy(
            {
                isGroupUpdateLoading.set(false)
                groupDriveGoalSettingHolder.clearSetting()
                navigator?.showSnack(R.string.group_drive_edit_update_error_message)
            }, { result: GroupInfoResult ->
                result.groupInfo?.let { info ->
                    isGroupUpdateLoading.set(false)
                    groupDriveGoalSettingHolder.clearSetting()
                    groupDriveUseCase.setGroupUserName(userName.get() ?: "")
                    navigator?.showGroupDriveDetail(info.groupCode)
                } ?: run {
                    // These error codes carry a message meant to be shown to the user
                    when (result.code) {
                        GroupDriveRequestError.E011.code,
                        GroupDriveRequestError.E012.code,
                        GroupDriveRequestError.E014.code,
                        GroupDriveRequestError.E015.code -> {
                            // If convertMessage yields null, no message is shown, but loading
                            // still ends below.
                            result.convertMessage(result.message)?.let { errorMessage ->
                                navigator?.showSnackText(errorMessage)
                            }
                        }
                        else -> {
                            navigator?.showSnack(R.string.group_drive_edit_update_error_message)
                        }
                    }
                    isGroupUpdateLoading.set(false)
                }
            })
    }

    fun onClickGoalSetting() {
        // The flag tells the holder that a spot picked on the search screen is for this group, and
        // setUpView reads that spot back.
        groupDriveGoalSettingHolder.setGroupDriveSpotSetting(true)
        navigator?.showFreeWordTop()
    }

    fun setUpView() {
        isLeader.set(groupInfo.leaderUuId == uuId)
        val spot = groupDriveGoalSettingHolder.getSpot()
        // A spot from the holder takes precedence over the goal stored in the group info.
        if (spot != null) {
            goalSpot.set(spot)
        } else {
            // A missing latitude or longitude becomes 0.
            val coord = Coord(
                lat = groupInfo.goalLat?.toInt() ?: 0,
                lon = groupInfo.goalLon?.toInt() ?: 0
            )
            val sp = Spot(code = groupInfo.goalSpotCode, name = groupInfo.goalSpotName, coord = coord)
            goalSpot.set(sp)
        }
        groupName.set(groupInfo.groupName)
        groupSummary.set(groupInfo.explanation)
        // Null when this uuId is not in memberList, which clears the name field.
        val name = groupInfo.memberList.firstOrNull { it.memberId == uuId }?.memberName
        userName.set(name)
    }
}
