package com.sysazo.local.navitimedrive.presentation.setting.data

import io.reactivex.rxkotlin.subscribeBy
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

/**
 * Backs the data settings screen: the ObservableBoolean fields mirror stored flags, and click
 * handlers either write a flag through DataSettingUseCase or hand a confirmation or member page to
 * the navigator first.
 */
class SettingDataViewModel(
    private var navigator: SettingDataNavigator?,
    private val dataSettingUseCase: DataSettingUseCase,
    private val applicationSettingUseCase: ApplicationSettingUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val navigationSettingUseCase: NavigationSettingUseCase,
    private val evvoToUseCase: EvvoToUseCase,
    memberUseCase: MemberUseCase,
    private val freeWordUseCase: FreeWordUseCase
) : ToolbarViewModel(navigator) {

    val isReservedSwept = ObservableBoolean()
    val isLocationInformation = ObservableBoolean()
    val isSaveDriveLog = ObservableBoolean()
    val isPositioningLog = ObservableBoolean()

    /**
     * Holds most subscriptions so that onCleared can drop them together; the drive-log request is
     * held on its own in driveLogDisposable.
     */
    private val disposables = CompositeDisposable()
    private var permissionDisposable: Disposable? = null
    private var driveLogDisposable: Disposable? = null

    /**
     * Starts at Success and becomes Loading only while setSaveDriveLog waits for its server
     * request.
     */
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.Success)

    /**
     * Read once when the view model is built, so a membership change while the screen is open does
     * not change any of the gates below.
     */
    val isMember: Boolean = memberUseCase.isMember()

    /**
     * The positioning-log and location flags are read synchronously from local settings, while the
     * swept and drive-log flags arrive through the subscriptions started in updateDisplaySettings.
     */
    init {
        updateDisplaySettings()
        isPositioningLog.set(dataSettingUseCase.isPositioningLogEnabled())
        isLocationInformation.set(dataSettingUseCase.isLocationInformationEnabled())
    }

    public override fun onCleared() {
        super.onCleared()
        DisposableUtil.clear(disposables)
        DisposableUtil.dispose(permissionDisposable)
        DisposableUtil.dispose(driveLogDisposable)
        // Callbacks that finish after clearing reach the navigator only through safe calls, so
        // with it null they no longer touch the screen.
        navigator = null
    }

    fun onClickDriveLog() {
        if (!isMember) {
            navigator?.showMemberPage(MemberPageInductionType.DRIVE_LOG)
            return
        }
        // Turning saving on goes straight to the server request, but turning it off first shows a
        // message whose callback, changeOffDriveResult, sends the request.
        val nextValue = !isSaveDriveLog.get()
        if (nextValue) {
            setSaveDriveLog(true)
        } else {
            navigator?.showOffDriveResultMessage { changeOffDriveResult() }
        }
    }

    fun onClickPositioningLog() {
        // The confirmation direction is the reverse of the drive log: switching off is immediate,
        // and switching on needs the message first.
        if (isPositioningLog.get()) {
            setPositioningLog(false)
        } else {
            navigator?.showOnPositioningLogMessage { changeOnPositioningLog() }
        }
    }

    fun onClickLocationInformation() {
        if (isLocationInformation.get()) {
            navigator?.showOffLocationInformationMessage { changeOffLocationInformation() }
        } else {
            setLocationInformation(true)
        }
    }

    fun onClickEditHome() {
        if (isMember) {
            navigator?.showHomeSetting()
        } else {
            navigator?.showMemberPage(MemberPageInductionType.MYHOME)
        }
    }

    fun onClickEditWorkplace() {
        if (isMember) {
            navigator?.showWorkplaceSetting()
        } else {
            navigator?.showMemberPage(MemberPageInductionType.MYOFFICE)
        }
    }

    fun onClickSpotHistory() {
        if (isMember) {
            navigator?.showSpotHistory()
        } else {
            navigator?.showMemberPage(MemberPageInductionType.SPOT_HISTORY)
        }
    }

    fun onClickReservedSwept() {
        if (!isMember) {
            navigator?.showMemberItemAnnounce()
            return
        }

        // The flag is changed only when the swept database reports active; if it is inactive the
        // click does nothing.
        disposables.add(
            dataSettingUseCase.isSweptDatabaseActive().subscribeBy(
                onSuccess = { isActive: Boolean ->
                    if (isActive) {
                        // The old value is captured before the write, so the flag ends at its
                        // inverse: false writes true and then shows true.
                        val old = isReservedSwept.get()
                        disposables.add(dataSettingUseCase.setSweptPathEnabled(!old).subscribe { isReservedSwept.set(!old) })
                    }
                })
        )
    }

    fun onClickDeleteSwept() {
        navigator?.showDeleteSweptDialog()
    }

    fun deleteSwept(): Boolean {
        // Returns the result of CompositeDisposable.add, which is false once the composite has
        // been disposed.
        return disposables.add(dataSettingUseCase.destroySweptPass().subscribe())
    }

    fun onClickInitialize() {
        navigator?.showInitializeDialog()
    }

    /**
     * Each use case resets its own settings, and the displayed flags are then reloaded from
     * storage.
     */
    fun clearSettings() {
        disposables.addAll(
            applicationSettingUseCase.clearSettings().subscribe(),
            routeSettingUseCase.clearSettings().subscribe(),
            mapSettingUseCase.clearSettings().subscribe(),
            navigationSettingUseCase.clearSettings().subscribe(),
            dataSettingUseCase.clearSettings().subscribe(),
            freeWordUseCase.clearSettings().subscribe(),
            evvoToUseCase.clearSettings().subscribe()
        )

        updateDisplaySettings()
    }

    private fun setSaveDriveLog(isEnable: Boolean) {
        searchStatus.set(SearchStatus.Loading)
        // Non-members can only send a request that turns saving off
        val isSave = if (isMember) isEnable else false
        // The first lambda handles a failed request and the second handles a server reply, which
        // still has to be checked for success.
        driveLogDisposable = dataSettingUseCase.updateDriveLogUserInfo(isSave).subscribeBy(
            {
                searchStatus.set(SearchStatus.Failed)
                navigator?.snack(R.string.change_setting_error)
            },
            { result ->
                when (result.updateResult) {
                    // The server's answer is compared as a string against the enum values; a reply
                    // matching neither leaves searchStatus at Loading.
                    DriveLogUpdateResult.SUCCESS.value -> {
                        // The local flag is stored only after the server has accepted the change,
                        // so it does not get ahead of the server.
                        disposables.add(dataSettingUseCase.setDriveLogEnabled(isEnable).subscribe {
                            isSaveDriveLog.set(isSave)
                            searchStatus.set(SearchStatus.Success)
                        })
                    }
                    DriveLogUpdateResult.ERROR.value -> {
                        searchStatus.set(SearchStatus.Failed)
                        navigator?.snack(R.string.change_setting_error)
                    }
                }
            }
        )
    }

    private fun changeOffDriveResult() {
        setSaveDriveLog(false)
    }

    private fun changeOnPositioningLog() {
        setPositioningLog(true)
    }

    private fun changeOffLocationInformation() {
        setLocationInformation(false)
        // Switching location information off also stops drive-log saving, because saving depends
        // on it, but only when saving is currently on.
        if (isSaveDriveLog.get()) setSaveDriveLog(false)
    }

    private fun setLocationInformation(isEnable: Boolean) {
        // The displayed flag changes only in the completion callback, so a failed write leaves the
        // switch where it was.
        disposables.add(dataSettingUseCase.setLocationInformationEnabled(isEnable).subscribe {
            isLocationInformation.set(isEnable)
        })
    }

    private fun setPositioningLog(isEnable: Boolean) {
        disposables.add(dataSettingUseCase.setPositioningLogEnabled(isEnable).subscribe {
            isPositioningLog.set(isEnable)
        })
    }

    private fun updateDisplaySettings() {
        disposables.addAll(
            dataSettingUseCase.isSweptPathEnabled().subscribeBy(
                { isReservedSwept.set(false) },
                { isReservedSwept.set(it) }
            ),
            dataSettingUseCase.getDriveLogUserInfo().subscribeBy(
                { navigator?.snack(R.string.setting_data_save_drive_result_error) },
                { driveLogUserInfo ->
                    if (driveLogUserInfo.enabled == true) {
                        isSaveDriveLog.set(true)
                        // Saving the drive log requires location information, so a server-side
                        // enabled state also turns it on in local storage.
                        isLocationInformation.set(true)
                        disposables.add(dataSettingUseCase.setLocationInformationEnabled(true).subscribe())
                    }
                }
            )
        )
    }

    /**
     * The value strings are the ones matched against result.updateResult in setSaveDriveLog.
     */
    enum class DriveLogUpdateResult(val value: String) {
        SUCCESS("success"), ERROR("error")
    }
}
