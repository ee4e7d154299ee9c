package com.sysazo.local.navitimedrive

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.SyviNexColorBinding3
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val tenants = steps.viewsOf(steps.currentView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SyviNexColorBinding3 }
        tenants.endContainer.performClick()
        steps.settle()
        assertEquals(R.id.fragment_tenant_list, steps.destination())
        // Its three shops (コンビニ, スーパー, カフェ) are listed under their rows of the kana table.
        steps.waitForTexts("さ")
        steps.waitForTexts("か")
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
