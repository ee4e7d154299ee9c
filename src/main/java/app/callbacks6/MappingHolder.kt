package app.callbacks6

import io.reactivex.Maybe
import rpc.ResultItem

/**
 * Keeps the last result item handed over (SwitchConsumer's other kinds set it), for [fetch] to give
 * out; empty until one arrives.
 */
class MappingHolder {
    var value: Maybe<ResultItem> = Maybe.empty()

    fun fetch(): Maybe<ResultItem> = value
}
