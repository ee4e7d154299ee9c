package provider

/**
 * A [Provider] that calls [function] on every [get].
 */
class FunctionProvider<T>(private val function: () -> T) : Provider<T> {
    override fun get(): T = function()
}
