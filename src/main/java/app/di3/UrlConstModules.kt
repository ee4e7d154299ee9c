package app.di3

import injection.TypeCapture
import injection.TypeKeys
import org.kodein.di.Kodein

object UrlConstModules {

    /**
     * Named module "UrlConstModule", whose only entry is keyed by the String type.
     */
    val urlConstModule = Kodein.e_2(
        "UrlConstModule",
        {
            c(null).a(TypeKeys.keyOf(object : TypeCapture<String>() {}.superType))
        }
    )
}
