package app.callbacks

import android.content.Context
import android.graphics.BitmapFactory
import android.os.SystemClock

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.activity.root.RootActivity

import imagestore.ImageFileStore
import util.EmitterUtils
import util.IntentFactory

import java.io.FileNotFoundException

/**
 * target と argument の二つを受け取って各種コールバックを処理する
 */
class MultiCallback(val target: Any, val argument: Any) :
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, n7.a_2.a_3<Any?>, MaterialDialog.SingleButtonCallback, io.reactivex.SingleOnSubscribe<Any?> {

    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        val cameraX = target as b0.u_2
        val context = argument as Context
        val executor = cameraX.d
        // The time is taken before the task is queued, so any wait on the executor counts toward
        // the elapsed time passed on.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        executor.execute(b0.r_2(cameraX, context, executor, completer, elapsedRealtime))
        return "CameraX initInternal"
    }

    override fun onClick(dialog: MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) {
        val activity = target as RootActivity
        val onComplete = argument as Function0<*>
        // 200 is the request code the result comes back with. onComplete runs right after launch,
        // not when the result returns.
        activity.startActivityForResult(IntentFactory.createIntent(activity), 200)
        onComplete.invoke()
    }

    @Throws(FileNotFoundException::class)
    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        val store = target as ImageFileStore
        val fileName = argument as String
        val context = store.contextRef.get()
        // With no context, no stream is opened and the emitted value is null. A missing file
        // throws FileNotFoundException.
        EmitterUtils.emitNullable(emitter, BitmapFactory.decodeStream(context?.openFileInput(fileName)))
    }

    override fun execute(): Any? {
        val store = target as l7.j_2
        val payload = argument as f7.q_2
        return store.c.c0(payload)
    }
}
