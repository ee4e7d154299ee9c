/*
 * Handles a dialog button click and a Single subscription, and each of them reads target and
 * argument as a different pair of types.
 */
package app.callbacks

import android.graphics.BitmapFactory

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.activity.root.RootActivity

import app.storage2.FileHelper as ImageFileStore
import util.createNotificationSettingsIntent

import java.io.FileNotFoundException

/**
 * target と argument の二つを受け取って各種コールバックを処理する
 */
class MultiCallback(val target: Any, val argument: Any) :
    MaterialDialog.SingleButtonCallback, io.reactivex.SingleOnSubscribe<Any?> {

    override fun onClick(dialog: MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) {
        val activity = target as RootActivity
        val onComplete = argument as Function0<*>
        // Opens the notification settings screen, then calls the completion function at once
        // without waiting for a result.
        activity.startActivityForResult(createNotificationSettingsIntent(activity), 200)
        onComplete.invoke()
    }

    @Throws(FileNotFoundException::class)
    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        val store = target as ImageFileStore
        val fileName = argument as String
        // If the weakly held context has been cleared, no file is opened and the decoder gets a
        // null stream; otherwise use closes the file stream after decoding.
        val context = store.contextRef.get()
        emitter.onSuccess(context?.openFileInput(fileName).use { BitmapFactory.decodeStream(it) })
    }
}
