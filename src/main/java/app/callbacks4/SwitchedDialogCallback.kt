package app.callbacks4

import android.database.Cursor
import android.text.TextUtils
import app.callbacks6.AfterTollgateLayoutBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker.VehicleRegisterMakerListFragment

/**
 * One class serves several callback interfaces. `kind` selects the dialog behaviour, and the
 * companion keeps one shared instance per kind.
 */
class SwitchedDialogCallback(@JvmField val kind: Int) : PublicTransRouteBuilder.Function<Any?, Any?>, io.reactivex.functions.Predicate<Any?>, Continuation<Any?, Any?>, MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
        when (this.kind) {
            // Kind 3 only dismisses the dialog. Every other kind hands the dialog and action to
            // the help-dialog handler.
            3 -> dialog.dismiss()
            else -> VehicleRegisterMakerListFragment.dismissHelpDialog(dialog, action)
        }
    }

    override fun test(obj: Any?): Boolean {
        val binding = obj as AfterTollgateLayoutBinding
        // True only when both the binding's text and its detail text are non-empty.
        return !TextUtils.isEmpty(binding.text()) && !TextUtils.isEmpty(binding.detail().text())
    }

    override fun apply(obj: Any?): Any? {
        obj as Cursor
        val format: c7.c_2 = PublicTransRouteBuilder.DEFAULT_FORMAT
        // True when the cursor has at least one row, so an empty cursor gives false.
        return obj.count > 0
    }

    override fun then(task: Task<Any?>): Any {
        val ignored = ke.m_2.b
        return -1
    }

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
