package com.sysazo.local.navitimedrive

import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.VehicleRegisterEditTopBinding
import app.databinding.VehicleRegisterEditTopBinding6
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker.VehicleRegisterMakerListAdapter
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListAdapter
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype.VehicleRegisterTypeListAdapter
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
 * The vehicle registration of a member without a car: from the Other tab's vehicle row through the maker, car
 * name and spec lists that the stand-in server answers (a truck, whose toll class the user picks next), to the edit
 * screen showing the car chosen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VehicleRegisterScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun carChosenFromTheListsIsShownOnTheEditScreen() {
        steps.start()
        // A paid member: the Other tab offers the vehicle row to members only (the stand-in answers a free member).
        steps.becomePaidMember()
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_vehicle_register))
        steps.waitForScreen(R.id.fragment_vehicle_register_top)

        steps.tap(steps.activity.getString(R.string.vehicle_register_top_from_list))
        steps.waitForScreen(R.id.fragment_vehicle_register_maker_list)
        steps.rowOf(steps.waitForList<VehicleRegisterMakerListAdapter>("見本モーター"), "見本モーター").performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_type_list)
        steps.rowOf(steps.waitForList<VehicleRegisterTypeListAdapter>("トラックE"), "トラックE").performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_spec_list)
        steps.rowOf(steps.waitForList<VehicleRegisterSpecListAdapter>("トラックE"), "トラックE").performClick()
        // A freight car's spec asks its charge division (the toll class) first.
        steps.waitForScreen(R.id.fragment_vehicle_register_charge_division)
        steps.tap(steps.activity.getString(R.string.vehicle_middle))
        steps.waitForScreen(R.id.fragment_vehicle_register_edit_top)

        val texts = steps.waitForTexts("トラックE")
        assertTrue(texts.toString(), "見本モーター" in texts)
        assertTrue(texts.toString(), steps.activity.getString(R.string.vehicle_middle) in texts)
    }

    /** A passenger car registered under the nickname the user gives it is then shown by that name in the Other tab's vehicle row. */
    @Test
    fun registeredCarsNicknameIsShownInTheOtherTabsVehicleRow() {
        steps.start()
        steps.becomePaidMember()
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_vehicle_register))
        steps.waitForScreen(R.id.fragment_vehicle_register_top)
        steps.tap(steps.activity.getString(R.string.vehicle_register_top_from_list))
        steps.rowOf(steps.waitForList<VehicleRegisterMakerListAdapter>("スタンドイン自動車"), "スタンドイン自動車").performClick()
        steps.rowOf(steps.waitForList<VehicleRegisterTypeListAdapter>("コンパクトA"), "コンパクトA").performClick()
        steps.rowOf(steps.waitForList<VehicleRegisterSpecListAdapter>("コンパクトA"), "コンパクトA").performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_edit_top)
        steps.settle()
        // The user names the car on its card, then taps the register button at the foot of the edit screen.
        steps.viewsOf(steps.currentView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? VehicleRegisterEditTopBinding }
            .inputText.setText("通勤の車")
        assertTrue(DataBindingUtil.findBinding<VehicleRegisterEditTopBinding6>(steps.currentView())!!.actionButton.performClick())
        steps.settle()
        // Asked for the inspection's expiration date, the user registers without it.
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.NEGATIVE).performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_info)

        steps.openOtherTab(restart = false)
        val row = steps.rowShowing(steps.waitForList<OtherTopAdapter>(), steps.activity.getString(R.string.other_top_vehicle_info))
        assertTrue(steps.shownTexts(row).toString(), "通勤の車" in steps.shownTexts(row))
    }

    /** Opens the vehicle registration's top from the Other tab as a paid member. */
    private fun openVehicleRegisterTop() {
        steps.start()
        steps.becomePaidMember()
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_vehicle_register))
        steps.waitForScreen(R.id.fragment_vehicle_register_top)
    }

    /**
     * A number plate entered by hand: left incomplete, the confirm screen keeps it and says so; complete but of no
     * car the server knows, the search's error dialog shows.
     */
    @Test
    fun unknownNumberPlateShowsTheSearchsErrorDialog() {
        openVehicleRegisterTop()
        steps.tap(steps.activity.getString(R.string.vehicle_register_top_enter_number))
        steps.waitForScreen(R.id.fragment_number_plate_confirm)
        val boxes = steps.viewsOf(steps.currentView()).filterIsInstance<EditText>()
        val register = steps.viewsOf(steps.currentView()).filterIsInstance<Button>().first { it.isShown }
        boxes[0].setText("品川")
        register.performClick()
        steps.settle()
        assertEquals(R.id.fragment_number_plate_confirm, steps.destination())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        listOf("300", "あ", "1234").forEachIndexed { i, text -> boxes[i + 1].setText(text) }
        register.performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < deadline) steps.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        assertTrue(steps.shownTexts(dialog!!.window!!.decorView).toString(),
            steps.activity.getString(R.string.vehicle_register_number_plate_detect_error_common_title) in steps.shownTexts(dialog.window!!.decorView))
    }
}
