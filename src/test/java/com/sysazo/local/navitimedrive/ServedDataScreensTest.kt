package com.sysazo.local.navitimedrive

import android.graphics.Bitmap
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.databinding.TrafficMapTileViewBinding
import com.google.android.material.tabs.TabLayout
import com.sysazo.customwidget.trafficmap.TrafficMapTileView
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screens whose data the stand-in server serves: a facility's tenants, the traffic map's congestion, cameras, road
 * texts and service areas.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServedDataScreensTest {

    companion object {
        private const val SMOOTH = 0xFF00A0E0.toInt()
        private const val BUSY = 0xFFF0A000.toInt()
        private const val JAM = 0xFFE00000.toInt()
        /** The placeholder art of a service area's icon (traffic_map_sapa). */
        private const val SAPA_ICON = 0xFFF44803.toInt()

        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun aFacilitysTenantListShowsItsShops() {
        steps.openSpotDetail("施設", "施設 駅前店")
        steps.tap(steps.activity.getString(R.string.label_spot_tenant_list))
        assertEquals(R.id.fragment_tenant_list, steps.destination())
        // Its three shops (コンビニ, スーパー, カフェ) are the list's rows, under the row heads of the kana table.
        val shops = steps.shownTexts(steps.waitForList<TenantListAdapter>("スーパー 本店"))
        assertTrue(shops.toString(), shops.containsAll(listOf("か", "コンビニ 駅前店", "カフェ 中央店", "さ")))
    }

    @Test
    fun aMembersTrafficMapDrawsItsAreasCongestion() {
        val map = openTrafficMapInTokyo()
        // Its expressways in their congestion colours (the package's color.json): the jam that the traffic information
        // reports on the Tomei's inbound lanes, the rest smooth or, in the rush hours, busy.
        val drawn = drawn(map)
        assertTrue(pixelOf(drawn, JAM) != null)
        assertTrue(pixelOf(drawn, SMOOTH) != null || pixelOf(drawn, BUSY) != null)
        // It opens at the middle of its roads (the area's base point), so they cross the map's middle half.
        val middle = (drawn.width / 4 until drawn.width * 3 / 4).flatMap { x -> (drawn.height / 4 until drawn.height * 3 / 4).map { drawn.getPixel(x, it) } }
        assertTrue(middle.any { it == SMOOTH || it == BUSY || it == JAM })
        // The map's live cameras (traffic/map/livecamera/get) of its area: Tokyo's, under the area's tag.
        val model = DataBindingUtil.findBinding<TrafficMapTileViewBinding>(map)!!.viewModel!!
        val deadline = System.currentTimeMillis() + 20_000
        while (model.liveCameraIcons.get() == null && System.currentTimeMillis() < deadline) steps.settle()
        assertEquals(listOf("lc0001", "lc0002", "lc0007", "lc0008"), model.liveCameraIcons.get()!!.map { it.id })
        // The time slider's last position is the map's last time, 12 hours after the current one.
        val updated = steps.screen().findViewById<TextView>(R.id.traffic_parts_updated)
        val slider = steps.viewsOf(steps.screen()).first { it is SeekBar } as SeekBar
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
        val now = format.parse(updated.text.toString())!!
        slider.progress = slider.max
        steps.settle()
        assertEquals(format.format(Date(now.time + 12 * 3_600_000L)), updated.text.toString())
    }

    @Test
    fun aRoadTappedOnTheTrafficMapOpensItsTrafficTexts() {
        val map = openTrafficMapInTokyo()
        tap(map, pixelOf(drawn(map), JAM)!!)
        // the traffic information on that road in the area: the jam from Yokohama-Machida IC to Tokyo IC
        waitForTextWith("横浜町田")
        // The road's pages stand beside their close icon, not under it.
        val close = steps.viewsOf(steps.screen()).first { it.isShown && it.contentDescription == steps.activity.getString(R.string.close) }
        val pager = steps.viewsOf(close.parent as View).first { it is ViewPager }
        assertTrue("${pager.right} > ${close.left}", pager.right <= close.left)
    }

    @Test
    fun aServiceAreaTappedOnTheTrafficMapOpensItsSheet() {
        val map = openTrafficMapInTokyo()
        // the middle of the rightmost service area's icon
        val drawn = drawn(map)
        val edge = pixelOf(drawn, SAPA_ICON)!!
        val icon = (0 until drawn.width).flatMap { x -> (0 until drawn.height).map { y -> Point(x, y) } }
            .filter { drawn.getPixel(it.x, it.y) == SAPA_ICON && it.x > edge.x - 20 && Math.abs(it.y - edge.y) < 20 }
        tap(map, Point(icon.sumOf { it.x } / icon.size - 2, icon.sumOf { it.y } / icon.size - 2))
        steps.settle()
        // Where it lies on a road within the tap's reach, the map asks which one is meant.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            val sapa = steps.activity.getString(R.string.traffic_map_action_select_dialog_item_suffix,
                steps.activity.getString(R.string.traffic_map_selected_info_type_sapa))
            var row = steps.viewsOf(dialog.window!!.decorView).first { it is TextView && it.text.toString() == sapa }
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
        }
        waitForTextWith("PA")
        // Its parking rows name the car each status is for, and its inbound and outbound tabs stand on a light bar.
        waitForTextWith(steps.activity.getString(R.string.sapa_status_car))
        assertTrue(steps.shownTexts(steps.screen()).contains(steps.activity.getString(R.string.sapa_status_large_car)))
        val tabs = steps.viewsOf(steps.screen()).first { it is TabLayout && it.isShown } as TabLayout
        assertEquals(2, tabs.tabCount)
        assertTrue(Color.luminance(drawn(tabs).getPixel(1, 1)) > 0.7f)
        // Each tab reads its direction whole.
        val labels = (0 until 2).map { steps.viewsOf(tabs.getTabAt(it)!!.view).filterIsInstance<TextView>().single() }
        assertEquals(listOf("Inbound", "Outbound"), labels.map { it.text.toString() })
        assertTrue(labels.none { it.layout.getEllipsisCount(0) > 0 })
    }

    /**
     * A paid member's traffic map, opened where the member last was (Tokyo), once its data package is downloaded and
     * its area's congestion has come (its time shows).
     */
    private fun openTrafficMapInTokyo(): View {
        steps.start()
        steps.becomePaidMember()
        steps.activity.getSharedPreferences("last_location_preferences_v7", Context.MODE_PRIVATE).edit()
            .putInt("last_location_latitude_index", (35.6895 * 3_600_000).toInt())
            .putInt("last_location_longitude_index", (139.6917 * 3_600_000).toInt()).commit()
        steps.tapTab(2)
        assertEquals(R.id.fragment_traffic_map, steps.destination())
        val updated = steps.screen().findViewById<TextView>(R.id.traffic_parts_updated)
        val deadline = System.currentTimeMillis() + 20_000
        while (!updated.text.matches(Regex("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}")) && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(50)
        }
        assertTrue(updated.text.toString(), updated.text.matches(Regex("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}")))
        val map = steps.viewsOf(steps.screen()).first { it is TrafficMapTileView }
        // the area's service areas come from the data package's tables after the congestion
        while (pixelOf(drawn(map), SAPA_ICON) == null && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(50)
        }
        return map
    }

    private fun drawn(map: View) = Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888).also { map.draw(Canvas(it)) }

    /** The rightmost pixel of a colour. */
    private fun pixelOf(bitmap: Bitmap, color: Int): Point? {
        for (x in bitmap.width - 1 downTo 0) for (y in 0 until bitmap.height) if (bitmap.getPixel(x, y) == color) return Point(x, y)
        return null
    }

    private fun tap(view: View, at: Point) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x + 2f, at.y + 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x + 2f, at.y + 2f, 0))
    }

    /** The shown texts of the screen that hold [part], once there is one. */
    private fun waitForTextWith(part: String): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            steps.settle()
            val texts = steps.shownTexts(steps.screen())
            if (texts.any { part in it }) return texts.filter { part in it }
            assertTrue("no text with \"$part\" in $texts", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }
}
