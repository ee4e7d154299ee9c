/*
 * Builds the Kodein module "AssetsModule", which binds AssetTextReader without a tag to a provider
 * whose instances come from ContextProviderFunction over the given context.
 */
package app.di3

import android.content.Context
import app.support.AssetTextReader
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.Kodein

fun createAssetsModule(context: Context) = Kodein.Module("AssetsModule") {
    val binder = Bind(TT(object : TypeReference<AssetTextReader>() {}.superType) as org.kodein.di.TypeToken<Any>, null, null)
    val creator = ContextProviderFunction(context)
    contextType
    // In a provider binding the creator runs on every retrieval, so each lookup gets a freshly
    // built result.
    binder.with(org.kodein.di.bindings.Provider(org.kodein.di.AnyToken, TT(ReaderTypeCapture().superType) as org.kodein.di.TypeToken<Any>, creator))
}
