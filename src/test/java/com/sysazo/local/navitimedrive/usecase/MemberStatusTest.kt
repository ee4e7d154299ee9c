/*
 * Builds MemberUseCase by hand over a MemberRepository made from the app's preference stores and
 * the API client from ProgramNet, then reads the course before and after a status check. The
 * course comes from stored auth headers, so it changes only after the check's answer has passed
 * through the program's interceptor. The cookie provider is set up first because the request path
 * stores into it.
 */
package com.sysazo.local.navitimedrive.usecase

import android.app.Application
import app.pref.AccountPrefs
import app.pref.AppPreferences
import app.pref.AuthPrefs
import app.pref.UserSettingPref
import com.sysazo.cookie.CookieDatabaseProvider
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Member status: the status check through MemberUseCase and the AccountApi client, whose answer's auth headers the
 * program's interceptor stores, so that the member course is read back from them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberStatusTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @Test
    fun statusCheckStoresTheFreeCourse() {
        Robolectric.setupContentProvider(CookieDatabaseProvider::class.java, "com.sysazo.local.navitimedrive.provider.cookie")
        val context = RuntimeEnvironment.getApplication()
        val members = MemberUseCase(
            MemberRepository(
                AccountPrefs(context), UserSettingPref(context), AppPreferences(context), AuthPrefs(context),
                ProgramNet.kodein(context).direct.instance()
            )
        )
        // Before any check no auth headers are stored, so the course reads as NO_MEMBER.
        assertEquals(CourseType.NO_MEMBER, members.getCourseType())

        // The check is turned into an Observable so that ProgramNet's await can run the main
        // looper until the answer arrives.
        val info = members.checkAccountStatus().toObservable().await().getOrThrow()
        assertFalse(info.isDriveMember!!)
        assertEquals(CourseType.DATA_MANAGE, members.getCourseType())
    }
}
