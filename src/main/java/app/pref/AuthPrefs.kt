package app.pref

import android.content.Context
import com.sysazo.local.navitimedrive.data.member.CourseType
import app.util3.getString3

class AuthPrefs(val context: Context) {

    fun getAuthValue(key: String): String {
        // A key that was never stored reads as "".
        return getString3(context, "pref_key_auth", key, "")
    }

    val courseType: CourseType
        get() = CourseType.find(getAuthValue("x-ntj-user-course-type"))

    /**
     * Compares jsonKey values. Each of these checks reads the stored course type again.
     */
    val isProCourse: Boolean
        get() = CourseType.find(getAuthValue("x-ntj-user-course-type")).jsonKey == CourseType.PRO.jsonKey

    val isDriveProPlusCourse: Boolean
        get() = CourseType.find(getAuthValue("x-ntj-user-course-type")).jsonKey == CourseType.DRIVE_PRO_PLUS.jsonKey

    /**
     * True once a member course has been stored, that is any course but NO_MEMBER.
     */
    val isAuthenticated: Boolean
        get() = courseType != CourseType.NO_MEMBER

    companion object Defaults
}
