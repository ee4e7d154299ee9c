package com.sysazo.local.navitimedrive

import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentDriveLogPermissionRequiredBindingImpl
import app.databinding.FragmentSettingDataBindingImpl
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A member's drive log: saving can't be switched on in the data settings before the member accepted the drive
 * log; accepted from the Other tab's drive log row, the data settings show saving on, as the server keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriveLogScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    /** Opens the settings' data screen from the Other tab; gives its drive log row's check box. */
    private fun dataSettings(): Pair<FragmentSettingDataBindingImpl, CheckBox> {
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_setting))
        // The settings' last but one row: the data settings.
        steps.settingRows().let { it[it.size - 2] }.performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_data, steps.destination())
        val binding = DataBindingUtil.findBinding<FragmentSettingDataBindingImpl>(steps.currentView())!!
        return binding to binding.checkBox3
    }

    @Test
    fun driveLogSavingIsOnOnceAccepted() {
        steps.start()
        steps.becomePaidMember()
        val (settings, saving) = dataSettings()
        settings.mboundView10.performClick()
        val error = steps.activity.getString(R.string.change_setting_error)
        val deadline = System.currentTimeMillis() + 20_000
        while (error !in steps.shownTexts(steps.activity.window.decorView) && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(50)
        }
        assertTrue(error in steps.shownTexts(steps.activity.window.decorView))
        assertFalse(saving.isChecked)
        steps.back()
        steps.back()

        steps.openFromOtherList(steps.activity.getString(R.string.other_top_drive_log))
        assertEquals(R.id.fragment_drive_log_permission_web_view, steps.destination())
        DataBindingUtil.findBinding<FragmentDriveLogPermissionRequiredBindingImpl>(steps.currentView())!!.loginButton.performClick()
        steps.settle()
        // Where location information is off, the user lets the drive log turn it on.
        (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.getActionButton(DialogAction.POSITIVE)?.performClick()
        steps.waitForScreen(R.id.fragment_web_view)
        steps.back()
        steps.back()
        assertTrue(dataSettings().second.isChecked)
    }
}
