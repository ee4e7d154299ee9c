/*
 * Backs the drive recorder settings screen. Four observable fields are read once from the use
 * cases at construction and bound to the layout. Each click handler checks the current state, then
 * either asks the navigator for a dialog, snackbar or page, or flips a field and saves the new
 * value. Quality and manual time are saved only from the callbacks the navigator invokes after a
 * choice. The navigator is cleared in onCleared so the view model no longer holds the fragment.
 */
package com.sysazo.local.navitimedrive.presentation.setting.evvoto

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.recording.EvvoToCameraState as DriveRecorderCameraState
import app.recording.ManualTimeInput
import app.recording.RecordQualityInput
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.CameraModeStateUseCase
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

class SettingEvvoToViewModel(
    private val useCase: EvvoToUseCase,
    private val memberUseCase: MemberUseCase,
    private val cameraModeStateUseCase: CameraModeStateUseCase,
    private var navigator: SettingEvvoToNavigator?
) : ToolbarViewModel(navigator) {

    val recordQuality = ObservableField(useCase.run { RecordQualityInput.lookup.fromValue(getRecordQuality()) })
    val manualTime = ObservableField(useCase.run { ManualTimeInput.lookup.fromValue(getManualLimitDuration()) })
    /**
     * Shows as enabled only for members whose saved flag is on, so a non-member sees it off even
     * if true is stored.
     */
    val isAutoExport = ObservableBoolean(memberUseCase.isMember() && useCase.isAutoGalleryExportEnabled())
    val isVisibleAppEvvoTo = ObservableBoolean(useCase.isVisibleAppEvvoTo())

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    fun onClickRecordManualTime() {
        // The pickers are blocked while the in-app recorder is hidden, and a snackbar explains
        // why.
        if (!isVisibleAppEvvoTo.get()) {
            navigator?.showSnack(R.string.setting_drive_recorder_visible_setting_disable_alert_message)
            return
        }

        // A null field means no dialog is shown.
        val manualTime = manualTime.get() ?: return
        navigator?.showManualTime(manualTime) {
            this.manualTime.set(it)
            useCase.saveManualLimitDuration(it.value)
        }
    }

    fun onClickRecordQuality() {
        if (!isVisibleAppEvvoTo.get()) {
            navigator?.showSnack(R.string.setting_drive_recorder_visible_setting_disable_alert_message)
            return
        }

        val recordQuality = recordQuality.get() ?: return
        navigator?.showRecordQuality(recordQuality) {
            this.recordQuality.set(it)
            useCase.saveRecordQuality(it.value)
        }
    }

    fun onClickRecordVisibleSetting() {
        // Visibility cannot change while any of the three recording modes is active.
        if (isRecording()) {
            navigator?.showAlertStopRecording()
            return
        }
        // Flips the field, then saves the new state.
        isVisibleAppEvvoTo.apply { set(!get()) }.also {
            useCase.saveVisibleAppEvvoTo(it.get())
        }
    }

    fun onClickRecordAutoExport() {
        // Membership is checked before visibility, so a non-member is sent to the member page
        // whatever the visibility state.
        if (!memberUseCase.isMember()) {
            navigator?.showMemberPage(MemberPageInductionType.DRIVE_RECORDER)
            return
        }
        if (!isVisibleAppEvvoTo.get()) {
            navigator?.showSnack(R.string.setting_drive_recorder_visible_setting_disable_alert_message)
            return
        }
        isAutoExport.apply { set(!get()) }.also {
            useCase.saveAutoGalleryExportEnabled(it.get())
        }
    }

    private fun isRecording(): Boolean {
        // Every other camera state counts as not recording.
        return when (cameraModeStateUseCase.getCameraModeState()) {
            DriveRecorderCameraState.DRIVE_REC_CONSTANT, DriveRecorderCameraState.DRIVE_REC_MANUAL, DriveRecorderCameraState.DRIVE_REC_LOOP -> true
            else -> false
        }
    }

}
