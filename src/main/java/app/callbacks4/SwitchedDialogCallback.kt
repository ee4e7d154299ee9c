/*
 * Shared dialog button callback that dismisses the dialog whatever its kind, and also a Play
 * services task continuation that ignores the task.
 */
package app.callbacks4

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class SwitchedDialogCallback(@JvmField val kind: Int) : Continuation<Any?, Any?>, MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
        when (this.kind) {
            3 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }

    /**
     * Returns -1 for every task, whether it succeeded or failed.
     */
    override fun then(task: Task<Any?>): Any {
        return -1
    }

    /**
     * Five prebuilt instances with kinds 0 through 4, so callers can share one object instead of
     * creating a new one per dialog.
     */
    public companion object {
        @JvmField
        val DISMISS_INSTANCE = SwitchedDialogCallback(0)
        @JvmField
        val INSTANCE_1 = SwitchedDialogCallback(1)
        @JvmField
        val INSTANCE_2 = SwitchedDialogCallback(2)
        @JvmField
        val INSTANCE_3 = SwitchedDialogCallback(3)
        @JvmField
        val INSTANCE_4 = SwitchedDialogCallback(4)
    }
}
