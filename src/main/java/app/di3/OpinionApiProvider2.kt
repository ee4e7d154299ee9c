package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.OpinionApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**意見提案 */
object OpinionApiProvider2: (Any) -> Any? {

    /**
     * Context must be rv.r_2; any other type fails the cast with ClassCastException before
     * anything is built.
     */
    override fun invoke(context: Any): OpinionApi {

        val ins: rv.r_2<*> = context as rv.r_2<*>

        val appUrls = ov.o_2.a(
            ins.kodein,
            ov.l0_2.a(object : ov.g0_2<AppUrls>() {}.superType),
            null,
        ).a(null)

        // The base URL is read once here, and the lambda below returns this captured string.
        val baseUrl = (appUrls.value as AppUrls).baseUrl

        //リトロフィットクライアント生成
        val retrofit = ov.o_2.b(
            ins.kodein,
            ov.l0_2.a(object : ov.g0_2<String>() {}.superType),
            ov.l0_2.a(object : ov.g0_2<vv.z_2>() {}.superType),
            null,
            { baseUrl },
        ).a(null)

        return (retrofit.value as vv.z_2).b(OpinionApi::class.java)
    }

}
