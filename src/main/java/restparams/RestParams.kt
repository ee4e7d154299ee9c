package restparams

import kotlin.reflect.KProperty

/**
 * Each subclass builds the parameter map exposed through params.
 */
sealed class RestParams {
    abstract val params: HashMap<String, String>

    // Lets the request parameters be used as a property delegate
    operator fun getValue(thisRef: Any?, property: KProperty<*>): HashMap<String, String> = params
}
