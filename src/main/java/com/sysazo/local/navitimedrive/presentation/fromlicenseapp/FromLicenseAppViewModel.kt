/*
 * Runs the license-app induction panel as a small state machine, with observable resource ids and
 * flags that the layout binds to. showFromLicenseAppPanel stores the id and opens the panel. The
 * panel button then acts by state: FIRST checks the ticket through LicenseAppUseCase, START asks
 * the callback to complete membership, MEMBER closes, and ERROR checks again. A successful check
 * calls the callback's updateSettings and moves to START. While a check runs, isLoading blocks
 * both cancel and the panel button.
 */
package com.sysazo.local.navitimedrive.presentation.fromlicenseapp

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.usecase.LicenseAppUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class FromLicenseAppViewModel(
    val memberUseCase: MemberUseCase,
    val useCase: LicenseAppUseCase,
) : ViewModel() {
    companion object {
        @JvmStatic
        fun <T> acceptResponse(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptError(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }


    interface FromLicenseAppCallback {
        fun updateSettings()
        fun becomeLicenseAppMember()
    }

    /**
     * Set by the attached fragment and cleared when its view is destroyed; calls through it are
     * skipped while it is null.
     */
    var callback: FromLicenseAppCallback? = null

    private var licenseAppId: String? = null

    /**
     * At most one ticket check is kept; a new check, hide and onCleared each dispose the previous
     * one.
     */
    private var licenseAppMemberCheckDisposable: Disposable? = null

    /**
     * Starts hidden; only show and hide change it.
     */
    val isVisible = ObservableBoolean(false)
    val panelTitleResId = ObservableInt(R.string.from_license_app_induction_title_first)
    val panelDescriptionResId = ObservableInt(R.string.from_license_app_induction_description_first)
    val panelImageResId = ObservableInt(R.drawable.from_license_app_popup_image_first)
    val panelButtonTextResId = ObservableInt(R.string.from_license_app_induction_button_first)

    val isLoading = ObservableBoolean(false)
    val closeButtonEnable = ObservableBoolean(true)

    private var state: State = State.FIRST

    /**
     * Closing also cancels a running check and resets to FIRST, so the next show starts from the
     * first page unless the user is already a member.
     */
    private fun hide() {
        isVisible.set(false)
        DisposableUtil.dispose(licenseAppMemberCheckDisposable)
        switchState(State.FIRST)
    }

    private fun show() {
        // A member goes straight to MEMBER; otherwise the current state is kept.
        if (memberUseCase.isMember()) {
            switchState(State.MEMBER)
        }
        isVisible.set(true)
    }

    private fun switchState(state: State) {
        when (state) {
            State.FIRST -> {
                panelTitleResId.set(R.string.from_license_app_induction_title_first)
                panelDescriptionResId.set(R.string.from_license_app_induction_description_first)
                panelImageResId.set(R.drawable.from_license_app_popup_image_first)
                panelButtonTextResId.set(R.string.from_license_app_induction_button_first)
                closeButtonEnable.set(true)
            }
            State.START -> {
                panelTitleResId.set(R.string.from_license_app_induction_title_start)
                panelDescriptionResId.set(R.string.from_license_app_induction_description_start)
                panelImageResId.set(R.drawable.from_license_app_popup_image_start)
                panelButtonTextResId.set(R.string.from_license_app_induction_button_start)
                // START is the only state that disables the close button, which leaves the panel
                // button as the way forward after the ticket has been used.
                closeButtonEnable.set(false)
            }
            State.MEMBER -> {
                panelTitleResId.set(R.string.from_license_app_induction_title_member)
                panelDescriptionResId.set(R.string.from_license_app_induction_description_member)
                panelImageResId.set(R.drawable.from_license_app_popup_image_member)
                panelButtonTextResId.set(R.string.from_license_app_induction_button_member)
                closeButtonEnable.set(true)
            }
            State.ERROR -> {
                panelTitleResId.set(R.string.from_license_app_induction_title_error)
                panelDescriptionResId.set(R.string.from_license_app_induction_description_error)
                panelImageResId.set(R.drawable.from_license_app_popup_image_error)
                panelButtonTextResId.set(R.string.from_license_app_induction_button_error)
                closeButtonEnable.set(true)
            }
        }
        // Stored after the fields are set, so onClickPanelButton dispatches on the page that is
        // currently shown.
        this.state = state
    }

    fun showFromLicenseAppPanel(licenseAppId: String?) {
        this.licenseAppId = licenseAppId
        show()
    }

    fun onClickCancel() {
        // Ignored while a ticket check is in flight.
        if (isLoading.get()) {
            return
        }
        hide()
    }

    fun onClickPanelButton() {
        if (isLoading.get()) {
            return
        }
        when (state) {
            State.FIRST -> {
                useTicket()
            }
            State.START -> {
                becomeLicenseAppMember()
            }
            State.MEMBER -> {
                hide()
            }
            State.ERROR -> {
                retry()
            }
        }
    }

    // チケット使用
    private fun useTicket() {
        // Without an id nothing happens: no loading flag and no state change.
        val licenseAppId = licenseAppId ?: return
        isLoading.set(true)
        DisposableUtil.dispose(licenseAppMemberCheckDisposable)
        licenseAppMemberCheckDisposable = useCase.checkLicenseAppMember(licenseAppId).subscribe(
            {
                isLoading.set(false)
                // A response counts as success only when its success field is non-null; otherwise
                // it goes to ERROR, just as a failed call does. Settings are written before the
                // switch to START.
                if (it.success != null) {
                    callback?.updateSettings()
                    switchState(State.START)
                } else {
                    switchState(State.ERROR)
                }
            }, {
                isLoading.set(false)
                switchState(State.ERROR)
            }
        )
    }

    private fun becomeLicenseAppMember() {
        callback?.becomeLicenseAppMember()
    }

    /**
     * Retrying runs the same check with the stored id.
     */
    private fun retry() {
        useTicket()
    }

    override fun onCleared() {
        DisposableUtil.dispose(licenseAppMemberCheckDisposable)
    }

    /**
     * Calls the callback's updateSettings directly, without any ticket check.
     */
    fun updateSettings() {
        callback?.updateSettings()
    }

    enum class State {
        FIRST, START, ERROR, MEMBER
    }
}
