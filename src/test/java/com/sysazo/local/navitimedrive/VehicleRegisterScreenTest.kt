package com.sysazo.local.navitimedrive

import android.Manifest
import android.app.DatePickerDialog
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ItemVehicleRegisterEditCardBinding
import app.databinding.FragmentVehicleRegisterEditTopBinding
import app.databinding.FragmentVehicleRegisterInfoBindingImpl
import app.databinding.FragmentVehicleRegisterTopBinding
import app.databinding.FragmentVehicleRegisterTopBindingImpl
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.mlkit.common.internal.MlKitInitProvider
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker.VehicleRegisterMakerListAdapter
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListAdapter
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype.VehicleRegisterTypeListAdapter
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.VehicleRegisterWordFilterAdapter
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        // The spec's seats and its load (in kg, in the max capacity box).
        assertTrue(texts.toString(), steps.activity.getString(R.string.member_count, 3) in texts && "2000" in texts)
    }

    /** The maker list's search box opens the word filter: the word typed leaves the maker whose name holds it, picked for its cars. */
    @Test
    fun makerPickedFromTheWordFilterListsItsCars() {
        steps.start()
        steps.becomePaidMember()
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_vehicle_register))
        steps.waitForScreen(R.id.fragment_vehicle_register_top)
        steps.tap(steps.activity.getString(R.string.vehicle_register_top_from_list))
        steps.waitForList<VehicleRegisterMakerListAdapter>("見本モーター")

        steps.tap(steps.activity.getString(R.string.vehicle_register_maker_list_search_hint))
        steps.waitForScreen(R.id.fragment_vehicle_register_word_filter)
        val box = steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }
        // A word that no maker holds: the no-match row says so, and its scan link reads on one line under it.
        box.setText("該当なしの語")
        steps.waitForTexts(steps.activity.getString(R.string.vehicle_register_word_filter_scan_standard_vehicle))
        val (noMatch, scan) = listOf(R.string.vehicle_register_word_filter_no_item_standard_vehicle, R.string.vehicle_register_word_filter_scan_standard_vehicle)
            .map { shown(steps.activity.getString(it)) }
        assertTrue("${noMatch.bottom} ${scan.top}", top(scan) >= top(noMatch) + noMatch.height)
        assertEquals(1, scan.lineCount)
        box.setText("見本")
        val makers = steps.waitForList<VehicleRegisterWordFilterAdapter>("見本モーター")
        assertFalse(steps.shownTexts(makers).toString(), "スタンドイン自動車" in steps.shownTexts(makers))
        steps.rowOf(makers, "見本モーター").performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_type_list)
        steps.waitForList<VehicleRegisterTypeListAdapter>("トラックE")
    }

    /**
     * A passenger car registered under the nickname the user gives it, with the inspection's month the user picks: a
     * height out of range is refused first (the edit screen says so and stays); registered, the info screen shows the
     * car's name with its maker's and that month, its Edit button is reached by scrolling (made a large car there, the
     * info offers the Plus course), and the Other tab's vehicle row shows the nickname.
     */
    /**
     * The registered-car dialog that the start-up's car sync opens for a member downgraded from a paid course (its
     * call to the main view): its title and message head the page, above the list and Set at its foot.
     */
    @Test
    fun theRegisteredCarDialogHasItsTitleAndMessageAtItsHead() {
        steps.start()
        steps.activity.hideMap()
        steps.settle()
        val page = ShadowDialog.getLatestDialog().window!!.decorView
        val (title, message, set) = listOf(R.id.toolbar_view, R.id.message, R.id.dialog_select_register_car_info_binding_7)
            .map { page.findViewById<TextView>(it) }
        assertEquals(steps.activity.getString(R.string.select_register_car_info_dialog_title), title.text.toString())
        // Set shows once the member's cars are fetched.
        val deadline = System.currentTimeMillis() + 20_000
        while (!set.isShown && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(50)
        }
        assertTrue(message.text.isNotEmpty() && title.bottom <= message.top && message.bottom < set.top)
        assertTrue(set.isShown && set.bottom <= page.height)
    }

    @Test
    fun registeredCarIsShownOnItsInfoScreenAndByItsNicknameInTheOtherTab() {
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
        // The user names the car on its card and picks the inspection's month, December 2027.
        steps.viewsOf(steps.currentView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemVehicleRegisterEditCardBinding }
            .inputText.setText("通勤の車")
        steps.tap(steps.activity.getString(R.string.vehicle_car_verify_date))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2027, 11, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        steps.waitForTexts("2027年12月")
        // A height of 999 mm is out of the range that the edit screen takes.
        val height = boxOf(steps.activity.getString(R.string.vehicle_car_height))
        height.setText("999")
        val register = DataBindingUtil.findBinding<FragmentVehicleRegisterEditTopBinding>(steps.currentView())!!.actionButton
        // Asked for the inspection's expiration date (at each tap), the user registers without it.
        val registerWithoutExpirationDate = {
            assertTrue(register.performClick())
            steps.settle()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.NEGATIVE).performClick()
            steps.settle()
        }
        registerWithoutExpirationDate()
        val refusal = steps.activity.getString(R.string.vehicle_register_edit_top_car_height_error, 1000, 4100)
        assertTrue(refusal in steps.shownTexts(steps.activity.window.decorView))
        assertEquals(R.id.fragment_vehicle_register_edit_top, steps.destination())

        height.setText("1500")
        // The hazardous goods' choice, under its title: the user says the car carries them.
        val exist = shown(steps.activity.getString(R.string.exist))
        assertTrue(top(exist) >= top(shown(steps.activity.getString(R.string.vehicle_danger_letter))))
        exist.performClick()
        registerWithoutExpirationDate()
        steps.waitForScreen(R.id.fragment_vehicle_register_info)
        val info = steps.waitForTexts("コンパクトA(スタンドイン自動車)")
        assertTrue(info.toString(), "2027年12月" in info && "通勤の車" in info && steps.activity.getString(R.string.exist) in info)
        // No load: a passenger car carries none (its seats are no load); its seats show in their own row.
        val load = info[info.indexOf(steps.activity.getString(R.string.vehicle_type_max_capacity)) + 1]
        assertEquals(info.toString(), steps.activity.getString(R.string.no_data), load)
        assertEquals(info.toString(), steps.activity.getString(R.string.member_count, 5), info[info.indexOf(steps.activity.getString(R.string.vehicle_teiin)) + 1])
        // The car spec banner's message shows only with the banner, which a passenger car doesn't get.
        assertTrue(info.toString(), info.none { it.endsWith("null") })
        // The Edit button at the info screen's foot, below the window's height, is scrolled to and opens the edit screen.
        val screen = steps.currentView()
        val edit = DataBindingUtil.findBinding<FragmentVehicleRegisterInfoBindingImpl>(screen)!!.mboundView3
        edit.requestRectangleOnScreen(Rect(0, 0, edit.width, edit.height), true)
        val (editAt, screenAt) = listOf(edit, screen).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertTrue("$editAt", editAt + edit.height <= screenAt + screen.height)
        // Its face is the outlined button's fill, not the theme's tint, so that its text in the main colour reads.
        val face = Bitmap.createBitmap(edit.width, edit.height, Bitmap.Config.ARGB_8888).also { edit.draw(Canvas(it)) }
        val fill = steps.activity.getColor(R.color.route_search_top_from_my_route_button_solid_color)
        assertEquals(fill, face.getPixel(edit.width / 16, edit.height / 2))
        assertNotEquals(fill, edit.currentTextColor)
        edit.performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_edit_top)
        // Made a large car there (a premium member's), the car's info offers the Plus course under its notice, and
        // the offer's button, with its word, opens the member page.
        steps.tap(steps.activity.getString(R.string.vehicle_regulation_division))
        val classes = ShadowDialog.getLatestDialog() as MaterialDialog
        steps.rowShowing(classes.recyclerView, steps.activity.getString(R.string.route_setting_regulation_division_large)).performClick()
        steps.settle()
        if (classes.isShowing) classes.getActionButton(DialogAction.POSITIVE).performClick()
        DataBindingUtil.findBinding<FragmentVehicleRegisterEditTopBinding>(steps.currentView())!!.actionButton.performClick()
        steps.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).takeIf { it.isShowing }?.getActionButton(DialogAction.NEGATIVE)?.performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_info)
        val offer = steps.activity.getString(R.string.vehicle_register_plus_course_promote_button)
        steps.waitForTexts(offer)
        val notice = steps.viewsOf(steps.screen()).first { it.isShown && it is TextView && it.text.startsWith("こちらの項目") }
        assertTrue(top(shown(offer)) >= top(notice) + notice.height)
        steps.tap(offer)
        assertEquals(R.id.fragment_member, steps.destination())
        steps.back()

        steps.openOtherTab(restart = false)
        val row = steps.rowShowing(steps.waitForList<OtherTopAdapter>(), steps.activity.getString(R.string.other_top_vehicle_info))
        assertTrue(steps.shownTexts(row).toString(), "通勤の車" in steps.shownTexts(row))
    }

    /**
     * A Plus member with two cars (the second added with the info screen's add button) taps the first car's icon in
     * the info screen's icon row, beside the add button: the info screen shows that car.
     */
    @Test
    fun aTapOnTheOtherCarsIconShowsThatCar() {
        openVehicleRegisterTop()
        steps.tap(steps.activity.getString(R.string.vehicle_register_top_from_list))
        registerFromLists("スタンドイン自動車", "コンパクトA")
        steps.becomePaidMember(CourseType.DRIVE_PRO_PLUS)
        DataBindingUtil.findBinding<FragmentVehicleRegisterInfoBindingImpl>(steps.currentView())!!.mboundView4.performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_top)
        steps.tap(steps.activity.getString(R.string.vehicle_register_top_from_list))
        registerFromLists("見本モーター", "軽カーD")
        steps.waitForTexts("軽カーD(見本モーター)")
        val row = DataBindingUtil.findBinding<FragmentVehicleRegisterInfoBindingImpl>(steps.currentView())!!.container
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        steps.settle()
        // The user's tap at the middle of the first icon, through the window.
        val icon = row.getChildAt(0)
        val at = IntArray(2).also(icon::getLocationInWindow)
        val (x, y) = at[0] + icon.width / 2f to at[1] + icon.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            steps.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        steps.waitForTexts("コンパクトA(スタンドイン自動車)")
        assertEquals(R.id.fragment_vehicle_register_info, steps.destination())
        // The stand-in server keeps the member's cars for the tests after this one, which start with none.
        runBlocking { with(steps.activity.kodein.direct.instance<VehicleManagerUseCase>()) { getUserCarList().items!!.forEach { deleteUserCar(it.mycarId!!) } } }
    }

    /** Picks [car] of [maker] from the vehicle register's lists and registers it: its info screen. */
    private fun registerFromLists(maker: String, car: String) {
        steps.rowOf(steps.waitForList<VehicleRegisterMakerListAdapter>(maker), maker).performClick()
        steps.rowOf(steps.waitForList<VehicleRegisterTypeListAdapter>(car), car).performClick()
        steps.rowOf(steps.waitForList<VehicleRegisterSpecListAdapter>(car), car).performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_edit_top)
        steps.settle()
        DataBindingUtil.findBinding<FragmentVehicleRegisterEditTopBinding>(steps.currentView())!!.actionButton.performClick()
        steps.settle()
        (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.getActionButton(DialogAction.NEGATIVE)?.performClick()
        steps.waitForScreen(R.id.fragment_vehicle_register_info)
    }

    /** The shown text view of the screen that reads [text]. */
    private fun shown(text: String): TextView =
        steps.viewsOf(steps.screen()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

    private fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]

    /** The edit screen's input box in the row labelled [label]. */
    private fun boxOf(label: String): EditText {
        var row: View = steps.viewsOf(steps.currentView()).first { it is TextView && it !is EditText && it.isShown && it.text.toString() == label }
        while (steps.viewsOf(row).none { it is EditText }) row = row.parent as View
        return steps.viewsOf(row).filterIsInstance<EditText>().first()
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
     * A mini vehicle's certificate is read by its QR code: the top's camera row asks for the camera; refused, the top
     * stays and says why it needs it; allowed, the QR reader opens on its two code types. ML Kit starts from its init
     * provider, which Android creates as the program's process starts (Robolectric creates none of the manifest's
     * providers: the test does, as the start does Picasso's).
     */
    @Test
    fun qrReaderOpensForAMiniVehicleOnceTheCameraIsAllowed() {
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.sysazo.local.navitimedrive.mlkitinitprovider")
        openVehicleRegisterTop()
        // The top's second kind button: a mini vehicle, whose camera row reads the certificate's QR code.
        (DataBindingUtil.findBinding<FragmentVehicleRegisterTopBinding>(steps.currentView()) as FragmentVehicleRegisterTopBindingImpl).mboundView6.performClick()
        val scan = steps.activity.getString(R.string.vehicle_register_top_scan_my_car_qr_title)
        steps.tap(scan)
        answerCameraRequest(PackageManager.PERMISSION_DENIED)
        assertEquals(R.id.fragment_vehicle_register_top, steps.destination())
        assertTrue(steps.activity.getString(R.string.permission_dialog_camera_reason_text) in steps.shownTexts(steps.activity.window.decorView))

        steps.tap(scan)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        answerCameraRequest(PackageManager.PERMISSION_GRANTED)
        steps.waitForScreen(R.id.fragment_my_car_qr_detect_light)
        val texts = steps.waitForTexts(steps.activity.getString(R.string.vehicle_qr_type_six))
        assertTrue(texts.toString(), steps.activity.getString(R.string.vehicle_qr_type_three) in texts)
    }

    /**
     * Answers the program's request for the camera (the permission screen that its headless fragment starts) as the
     * user does: [result] for each permission asked.
     */
    private fun answerCameraRequest(result: Int) {
        val request = shadowOf(steps.activity).nextStartedActivityForResult.intent
        val asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertTrue(asked.toList().toString(), Manifest.permission.CAMERA in asked)
        shadowOf(steps.activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { result }))
        steps.settle()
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
