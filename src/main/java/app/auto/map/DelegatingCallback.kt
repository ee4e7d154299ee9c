/*
 * One object that implements four callback interfaces. Each override casts receiver and payload to
 * the types that its callback needs and forwards the work. For a single-choice list, receiver is a
 * list of filter types and payload a function. For headers, receiver is a CarMapController and
 * payload a lazy RequestHeader. The completable and button callbacks delegate to static functions
 * on EvvoToRepository and RouteResultFragment. An instance works only for the callback its
 * arguments were built for, because the other overrides' casts would throw ClassCastException.
 */
package app.auto.map

import android.view.View
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.evvoto.ImpactRecordData
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.infra.EvvoToRepository
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragment
import mapweb.ChangeListener

/**
 * Shared callback implementation; the meaning of [receiver] and [payload] depends on which callback is invoked.
 */
class DelegatingCallback(val receiver:Any, val payload:Any) :
    MaterialDialog.ListCallbackSingleChoice,
    ChangeListener,
    MaterialDialog.SingleButtonCallback,
    CompletableOnSubscribe
{
    override fun onSelection(
        dialog: MaterialDialog,
        view: View,
        index: Int,
        sequence: CharSequence?
    ): Boolean {
        @Suppress("UNCHECKED_CAST")
        val onPositive= payload as (GasPriceMapMemberPriceFilterType) -> Unit
        @Suppress("UNCHECKED_CAST")
        val selectionList=receiver as List<GasPriceMapMemberPriceFilterType>
        // An index outside the list falls back to CASH; for example, index 3 on a two-item list
        // invokes onPositive with CASH.
        onPositive.invoke(selectionList.getOrNull(index) ?: GasPriceMapMemberPriceFilterType.CASH)
        return true
    }

    override fun getHeaders(): Map<String, String> {
        val controller = receiver as CarMapController
        @Suppress("UNCHECKED_CAST")
        val requestHeader = payload as Lazy<RequestHeader>
        // The lazy header object is created on first access and reused after that; the headers are
        // built from the controller's car context.
        return requestHeader.value.mapRequestHeader(controller.carContext)
    }

    override fun subscribe(emitter: CompletableEmitter) {
        EvvoToRepository.emitImpactRecord(receiver as EvvoToRepository, payload as ImpactRecordData, emitter)
    }

    override fun onClick(dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
        RouteResultFragment.onSpotDialogAction(receiver as RouteResultFragment, payload as Spot, dialog, action)
    }

}
