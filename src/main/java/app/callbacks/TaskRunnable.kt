package app.callbacks

import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataListReader
import androidx.emoji2.text.MetadataRepo

import app.navigation.model.GuidanceMode as DisplayMode
import drive.DriveMapViewModel as GuidanceDisplayController

/**
 * type に応じて target の処理を実行する Runnable
 */
class TaskRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> (target as androidx.camera.core.n_2).b()
            1 -> {
                val loader = target as FontRequestEmojiCompatConfig.FontRequestMetadataLoader
                // A null h means nobody waits for the result, so fonts are not fetched at all.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.e
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any result code other than 0 ends in the catch below, which reports
                    // onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each a call is paired with a b call in a finally block, so both stay
                    // balanced even when building the repo throws.
                    val metadataRepo = try {
                        w1.j_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = r1.e_2.a.b(loader.a, arrayOf(fontInfo), 0)
                        val buffer = r1.l_2.e(loader.a, fontInfo.a)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            w1.j_2.a_2.a("EmojiCompat.MetadataRepo.create")
                            MetadataRepo(typeface, MetadataListReader.read(buffer))
                        } finally {
                            w1.j_2.a_2.b()
                        }
                    } finally {
                        w1.j_2.a_2.b()
                    }
                    // h is read again under the lock. A null h skips the callback.
                    synchronized(loader.d) {
                        loader.h?.onLoaded(metadataRepo)
                    }
                    // loader.b() runs on both the success path and the failure path.
                    loader.b()
                } catch (e: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.onFailed(e)
                    }
                    loader.b()
                }
            }
            else -> {
                val controller = target as GuidanceDisplayController
                // The display switches to GUIDE only when the highway guide list is on and the
                // current mode is MAP. Only then is the listener notified.
                if (controller.naviSettingPref.isHighwayGuideListShown()) {
                    val displayMode = controller.mapState
                    if (displayMode.get() == DisplayMode.MAP) {
                        displayMode.set(DisplayMode.GUIDE)
                        controller.mapActive = true
                        controller.listener?.clearHighwayView()
                        return
                    }
                }
                // Any case that does not switch clears the auto-switch flag.
                controller.mapActive = false
            }
        }
    }
}
