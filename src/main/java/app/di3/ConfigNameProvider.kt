/*
 * Always returns the constant "config", which SharedPreferencesProvider2 passes as its lookup
 * argument.
 */
package app.di3

class ConfigNameProvider : () -> Any {
    override fun invoke(): Any = "config"
}
