package app.pref

import android.content.Context
import com.sysazo.local.navitimedrive.data.member.CourseType
import app.util3.getString

class AuthPrefs(val context: Context) {

    fun getAuthValue(key: String): String {
        // A key that was never stored reads as "".
        return getString(context, "pref_key_auth", key, "")
    }

    val courseType: CourseType
        get() = CourseType.find(getAuthValue("x-ntj-user-course-type"))

    /**
     * True for the paid courses: PRO, PRO_BENE and DRIVE_PRO_PLUS. Each of these checks reads the stored course type again.
     */
    val isProCourse: Boolean
        get() = CourseType.find(getAuthValue("x-ntj-user-course-type")) in listOf(CourseType.PRO, CourseType.PRO_BENE, CourseType.DRIVE_PRO_PLUS)

    val isDriveProPlusCourse: Boolean
        get() = CourseType.find(getAuthValue("x-ntj-user-course-type")).jsonKey == CourseType.DRIVE_PRO_PLUS.jsonKey

    /**
     * True once a member course has been stored, that is any course but NO_MEMBER.
     */
    val isAuthenticated: Boolean
        get() = courseType != CourseType.NO_MEMBER

    companion object Defaults
}
