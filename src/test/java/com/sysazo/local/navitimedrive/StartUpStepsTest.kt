package com.sysazo.local.navitimedrive

import android.Manifest
import app.util3.putInt
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start-up steps that RootActivity shows for StartUpViewModel. The stand-in server answers a free member.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartUpStepsTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    /** Every third start, once the license is agreed, a free member is shown the member induction page; back returns to the map
     * and the start-up goes on with its next step, the location permission. */
    @Test
    fun everyThirdStartShowsTheMemberPromotion() {
        putInt(RuntimeEnvironment.getApplication(), "app_info_v7", "appli_boot_count", 3)
        steps.start()
        steps.waitForScreen(R.id.fragment_first_boot_member_induction_web_view)
        steps.back()
        assertEquals(R.id.fragment_show_map, steps.destination())
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(steps.activity).lastRequestedPermission.requestedPermissions)
    }
}
