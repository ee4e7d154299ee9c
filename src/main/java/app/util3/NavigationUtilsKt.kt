/*
 * Activity helpers for the navigation host: looking up its NavController, navigating through
 * NavigationHelper, and relaunching the app through RestartActivity.
 */
package app.util3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions
import androidx.navigation.NavController
import app.navigation.NavigationHelper
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.RestartActivity

val Activity.findNavController : NavController
    get() {
        return try {
            (this as AppCompatActivity)
                    .supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
                    .let { it as NavHostFragment }
                    .navController ?: throw IllegalStateException("NavController is not available before onCreate()")
        } catch (e: Throwable) {
            // Only IllegalStateException is logged. Every throwable is rethrown to the caller,
            // including a failed cast when the activity or the fragment is of another type.
            if (e is IllegalStateException) {
                Log.e("NavController", "did not find navController by the specified View ID.")
            }
            throw e
        }
    }

/**
 * Starts RestartActivity in a new task with no animation and passes this process's id. Nothing
 * happens when applicationContext is null.
 */
fun Activity.restartApp() {
    applicationContext?.let { context ->
        val intent = Intent()
        intent.setClassName(context.packageName, RestartActivity::class.java.name)
        // NEW_TASK is required when an activity is started from an application context rather than
        // from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("RestartActivity.main_pid", Process.myPid())
        context.startActivity(intent)
    }
}

fun Activity.navigate(
        @IdRes destId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null
) {
    // Throws whatever findNavController throws before NavigationHelper is reached.
    NavigationHelper.navigate(findNavController, destId, args, navOptions)
}
