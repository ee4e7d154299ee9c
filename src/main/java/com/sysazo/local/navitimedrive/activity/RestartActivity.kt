/*
 * Restarts the app in two steps. It kills the process whose pid arrives in the KEY_MAIN_PID extra,
 * then starts MainTaskRootActivity in a new task, passing on the restart tag, and finally kills
 * its own process.
 */
package com.sysazo.local.navitimedrive.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class RestartActivity : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        val intent = intent

        // The pid defaults to -1 when the extra is absent.
        android.os.Process.killProcess(intent.getIntExtra(KEY_MAIN_PID, -1))

        val context = applicationContext

        val startMainIntent = Intent(Intent.ACTION_MAIN)
                .setClassName(context.packageName, MainTaskRootActivity::class.java.name)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Forwards the tag, which is null if the caller gave none.
        startMainIntent.putExtra(KEY_DEVICE_TAG_APP_RESTARTED, intent.getStringExtra(KEY_DEVICE_TAG_APP_RESTARTED))

        context.startActivity(startMainIntent)
        finish()

        // Ends this process too, after MainTaskRootActivity has been requested.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    companion object
    {
        internal const val KEY_MAIN_PID = "RestartActivity.main_pid"

        internal const val KEY_DEVICE_TAG_APP_RESTARTED = "deviceTagAppRestarted"
    }
}
