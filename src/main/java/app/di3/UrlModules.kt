/*
 * Exposes the URL bindings as a Kodein module named "UrlModule" whose body is UrlModuleDefinition.
 */
package app.di3

import org.kodein.di.Kodein

object UrlModules {
    val urlModule: Kodein.Module = Kodein.Module("UrlModule", init = UrlModuleDefinition)
}
