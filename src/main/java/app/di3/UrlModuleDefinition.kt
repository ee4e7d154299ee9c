package app.di3

import app.bindings.BindingForAll
import app.bindings.ConstantBinding
import app.di2.AnyTypes
import app.di2.Binding
import app.di2.KodeinTypes
import org.kodein.di.Kodein

object UrlModuleDefinition : (Kodein.b_2) -> Unit {
    override fun invoke(kodeinBuilder: Kodein.b_2) {
        val builder = kodeinBuilder
        // Binds AppUrlsHandler
        val token = AppUrlsHandlerProvider2()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val atType = builder.e(binding, null)
        val creator = AppUrlsHandlerBinding
        val scope = builder.b()
        builder.a()
        val q = AnyTypes.anyType
        val token2 = AppUrlsHandlerProvider3()
        val supertype2 = token2.getSuperType()
        val binding2: Binding = KodeinTypes.bindingSpec(supertype2)
        // The AppUrlsHandler binding takes the scope object and AppUrlsHandlerBinding as its
        // creator.
        atType.a(BindingForAll(scope, q, binding2, null, true, creator))
        // The second binding is a constant from AppUrlsProvider8. It takes no scope object, but it
        // shares q with the first binding.
        val token3 = UrlProviderBindToken()
        val supertype3 = token3.getSuperType()
        val binding3: Binding = KodeinTypes.bindingSpec(supertype3)
        val atType2 = builder.e(binding3, null)
        val creator2 = AppUrlsProvider8
        builder.a()
        val token4 = AppUrlsProvider14()
        val supertype4 = token4.getSuperType()
        val binding4: Binding = KodeinTypes.bindingSpec(supertype4)
        atType2.a(ConstantBinding(q, binding4, creator2))
    }
}
