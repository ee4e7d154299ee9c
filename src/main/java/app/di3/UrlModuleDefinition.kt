/*
 * Registers two untagged bindings on a Kodein builder: a singleton built by AppUrlsHandlerBinding
 * and a provider built by AppUrlsProvider8. Each binding declares its bound type from one token's
 * superType and its created type from another. Both bindings accept any context through AnyToken.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.Kodein

object UrlModuleDefinition : (Kodein.Builder) -> Unit {
    override fun invoke(kodeinBuilder: Kodein.Builder) {
        val builder = kodeinBuilder
        // Binds AppUrlsHandler
        val token = AppUrlsHandlerProvider2()
        val supertype = token.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        // The null tag and null override flag register the binding as untagged under the builder's
        // default override rules.
        val atType = builder.Bind(binding, null, null)
        val creator = AppUrlsHandlerBinding
        val scope = builder.scope
        builder.contextType
        val q = org.kodein.di.AnyToken
        val token2 = AppUrlsHandlerProvider3()
        val supertype2 = token2.superType
        val binding2: org.kodein.di.TypeToken<Any> = TT(supertype2) as org.kodein.di.TypeToken<Any>
        // Singleton over the builder's scope with synchronized creation: AppUrlsHandlerBinding
        // runs once per scope and later lookups reuse its instance.
        atType.with(org.kodein.di.bindings.Singleton(scope, q, binding2, null, true, creator))
        val token3 = UrlProviderBindToken()
        val supertype3 = token3.superType
        val binding3: org.kodein.di.TypeToken<Any> = TT(supertype3) as org.kodein.di.TypeToken<Any>
        // Second bound type, taken from UrlProviderBindToken's superType, again untagged.
        val atType2 = builder.Bind(binding3, null, null)
        val creator2 = AppUrlsProvider8
        builder.contextType
        val token4 = AppUrlsProvider14()
        val supertype4 = token4.superType
        val binding4: org.kodein.di.TypeToken<Any> = TT(supertype4) as org.kodein.di.TypeToken<Any>
        // Provider binding: AppUrlsProvider8 runs on every retrieval, so each lookup gets a new
        // instance rather than a shared one.
        atType2.with(org.kodein.di.bindings.Provider(q, binding4, creator2))
    }
}
