package com.sysazo.local.navitimedrive

import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Screens whose data the stand-in server serves: a facility's tenants, the traffic map's areas.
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
        steps.start()
        steps.becomePaidMember()
        steps.tapTab(2)
        assertEquals(R.id.fragment_traffic_map, steps.destination())
        repeat(20) { steps.settle(); Thread.sleep(50) }
        assertEquals(R.id.fragment_traffic_map, steps.destination())
        assertFalse(steps.activity.getString(R.string.traffic_map_error_download) in steps.shownTexts(steps.activity.window.decorView))
    }
}
