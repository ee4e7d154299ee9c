package app.di3

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.Kodein

object UrlConstModules {

    /**
     * Named module "UrlConstModule", whose only entry is keyed by the String type.
     */
    val urlConstModule = Kodein.Module(
        "UrlConstModule",
        {
            c(null).a(TT(object : TypeReference<String>() {}.superType) as org.kodein.di.TypeToken<Any>)
        }
    )
}
