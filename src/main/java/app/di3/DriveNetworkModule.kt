/*
 * Builds the Moshi JSON parser used for network data, with a custom adapter factory made from the
 * module's context and Kotlin reflection adapters behind it.
 */
package app.di3

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.adapter.DriveCustomAdapterFactory

class DriveNetworkModule(
    private val context: Context,
) : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        val parserBuilder = Moshi.Builder().apply {
            add(DriveCustomAdapterFactory.instance(context))
        }
        // addLast gives the reflection factory the lowest priority, so the custom factory is asked
        // first for any type both could handle.
        parserBuilder.addLast(KotlinJsonAdapterFactory())
        return parserBuilder.build()
    }
}
