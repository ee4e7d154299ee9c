package com.sysazo.local.navitimedrive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.TrafficMapBinding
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screens whose data the stand-in server serves: a facility's tenants, the traffic map's areas and cameras.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServedDataScreensTest {

    companion object {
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
    fun aMembersTrafficMapOpensOnItsArea() {
        // The last location the device knew (the map keeps it in these preferences): Shibuya, Tokyo.
        RuntimeEnvironment.getApplication().getSharedPreferences("last_location_preferences_v7", Context.MODE_PRIVATE).edit()
            .putInt("last_location_latitude_index", (35.658 * 3_600_000).toInt())
            .putInt("last_location_longitude_index", (139.7016 * 3_600_000).toInt())
            .putLong("last_location_time_stamp_index", System.currentTimeMillis())
            .commit()
        steps.start()
        steps.becomePaidMember()
        steps.tapTab(2)
        assertEquals(R.id.fragment_traffic_map, steps.destination())
        // The data package downloaded, the current area (Tokyo) shows its congestion's time and its map (drawn on
        // the area's background colour of the package: the stand-in has no tile images).
        val updated = steps.screen().findViewById<TextView>(R.id.traffic_parts_updated)
        val deadline = System.currentTimeMillis() + 20_000
        while (!updated.text.matches(Regex("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}")) && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(50)
        }
        assertEquals(R.id.fragment_traffic_map, steps.destination())
        assertTrue(updated.text.toString(), updated.text.matches(Regex("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}")))
        val map = steps.viewsOf(steps.screen()).first { it is TrafficMapTileView }
        val drawn = Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888).also { map.draw(Canvas(it)) }
        assertEquals(0xFFEEEEEE.toInt(), drawn.getPixel(map.width * 3 / 4, map.height * 3 / 4))
        // The time slider's last position is the map's last time, 12 hours after the current one.
        val slider = steps.viewsOf(steps.screen()).first { it is SeekBar } as SeekBar
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US)
        val now = format.parse(updated.text.toString())!!
        slider.progress = slider.max
        steps.settle()
        assertEquals(format.format(Date(now.time + 12 * 3_600_000L)), updated.text.toString())
        // The map's live cameras (traffic/map/livecamera/get) of its area: Tokyo's, under the area's tag.
        val model = DataBindingUtil.findBinding<TrafficMapBinding>(map)!!.viewModel!!
        while (model.liveCameraIcons.get() == null && System.currentTimeMillis() < deadline + 20_000) steps.settle()
        assertEquals(listOf("lc0001", "lc0002", "lc0007", "lc0008"), model.liveCameraIcons.get()!!.map { it.id })
    }
}
