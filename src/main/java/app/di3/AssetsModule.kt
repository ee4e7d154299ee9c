package app.di3

import android.content.Context
import app.support.AssetTextReader
import bindings.ProviderBinding
import injection.CommonTypes
import injection.TypeCapture
import injection.TypeKeys
import org.kodein.di.Kodein

fun createAssetsModule(context: Context) = Kodein.e_2("AssetsModule") {
    val binder = e(TypeKeys.keyOf(object : TypeCapture<AssetTextReader>() {}.superType), null)
    // The creator keeps the context passed to createAssetsModule; readers do not use a context
    // resolved from the injector.
    val creator = AssetTextReaderCreator(context)
    a()
    binder.a(ProviderBinding(CommonTypes.ANY, TypeKeys.keyOf(ReaderTypeCapture().superType), creator))
}
