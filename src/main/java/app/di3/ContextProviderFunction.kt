/*
 * Captures an Android Context and builds a fresh AssetTextReader from it on every call, ignoring
 * the binding scope argument.
 */
package app.di3

import android.content.Context
import app.support.AssetTextReader
import org.kodein.di.bindings.NoArgBindingKodein

class ContextProviderFunction(
        val context: Context
) : (NoArgBindingKodein<Any?>) -> AssetTextReader {

    override fun invoke(scope: NoArgBindingKodein<Any?>): AssetTextReader {
        return AssetTextReader(context)
    }
}
