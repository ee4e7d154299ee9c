/*
 * Bundles three callback roles in one class, and payload and context mean something different in
 * each. As a single-choice list callback, it maps the chosen index to a fuel price filter and
 * passes it to a function held in context. As a button callback, it opens a URL in the web view or
 * hands off to RouteResultFragment. As a Single source, it registers a LanraZo with the server and
 * forwards the outcome to the emitter. Each role casts the untyped fields, so the creator must
 * supply the types that role expects or a ClassCastException follows.
 */
package app.callbacks2

import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragment
import com.sysazo.local.navitimedrive.presentation.webview.WebViewFragmentArgs
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Unified handler for various dialog callbacks.
 */
class DialogActionHandler(
    private val payload: Any?,
    private val context: Any?,
    private val kind: Int
) : MaterialDialog.SingleButtonCallback, MaterialDialog.ListCallbackSingleChoice, SingleOnSubscribe<Any?> {

    // kind only affects onClick: 0 opens the URL in the web view, any other value forwards to the route result screen

    override fun onSelection(dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val options = payload as List<GasPriceMapFuelPriceFilterType>
        val handler = context as (GasPriceMapFuelPriceFilterType) -> Unit
        // An index outside the list falls back to REGULAR rather than failing; for example, which
        // = -1 or which = 5 on a three-item list yields REGULAR.
        val selectedItem = options.getOrNull(which) ?: GasPriceMapFuelPriceFilterType.REGULAR
        handler(selectedItem)
        return true
    }

    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        when (kind) {
            0 -> {
                val url = payload as String
                val activity = context as RootActivity
                // The URL goes through the Safe Args builder, so the web view fragment reads it
                // back from its arguments.
                val bundle = WebViewFragmentArgs.Builder().setUrl(url).build().toBundle()
                activity.navController.navigate(R.id.fragment_web_view, bundle, null)
            }
            else -> RouteResultFragment.onPositiveDialogClick(
                payload as () -> Unit,
                context as RouteResultFragment,
                dialog,
                action
            )
        }
    }

    /**
     * h needs payload as MyDataUseCase and context as LanraZo.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        (payload as MyDataUseCase).registerLanraZoToServer(context as LanraZo).subscribe(emitter::onSuccess, emitter::onError)
    }
}
