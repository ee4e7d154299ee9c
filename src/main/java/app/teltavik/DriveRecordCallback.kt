package app.teltavik

import android.content.Context
import mapweb.ChangeListener as HeaderSource
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.sysazo.local.navitimedrive.infra.EvvoToRepository
import java.util.Date

// Shared by two callbacks: the pair passed in decides which member is used.
class DriveRecordCallback(val receiver: Any, val argument: Any) : HeaderSource, SingleOnSubscribe<Any?> {
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        // Requires receiver to be a EvvoToRepository and argument a Date, else
        // ClassCastException.
        EvvoToRepository.emitRecords(receiver as EvvoToRepository, argument as Date, emitter)
    }

    override fun getHeaders(): Map<String, String> {
        // Requires an TeltaVikView receiver and a Context argument, as TeltaVikView
        // passes.
        return (receiver as TeltaVikView).requestHeader.mapRequestHeader(argument as Context)
    }
}
