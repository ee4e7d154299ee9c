package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.OpinionApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**意見提案 */
object OpinionApiProvider2: (Any) -> Any? {

    /**
     * Context must be org.kodein.di.bindings.NoArgSimpleBindingKodein<*>; any other type fails the cast with ClassCastException before
     * anything is built.
     */
    override fun invoke(context: Any): OpinionApi {

        val ins: org.kodein.di.bindings.NoArgSimpleBindingKodein<*> = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        val appUrls = ov.o_2.a(
            ins.kodein,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<AppUrls>() {}.superType),
            null,
        ).a(null)

        // The base URL is read once here, and the lambda below returns this captured string.
        val baseUrl = (appUrls.value as AppUrls).baseUrl

        //リトロフィットクライアント生成
        val retrofit = ov.o_2.b(
            ins.kodein,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<String>() {}.superType),
            org.kodein.di.TT(object : org.kodein.di.TypeReference<retrofit2.Retrofit>() {}.superType),
            null,
            { baseUrl },
        ).a(null)

        return (retrofit.value as retrofit2.Retrofit).create(OpinionApi::class.java)
    }

}
