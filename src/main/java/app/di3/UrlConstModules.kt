package app.di3

import com.sysazo.local.navitimedrive.infra.net.url.AppConstUrlTags
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpotReportUrls
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

object UrlConstModules {

    /**
     * Named module "UrlConstModule", whose only entry is keyed by the String type: the spot report
     * page's URL under the SPOT_REPORT tag, on the base URL of the server chosen when it is asked.
     */
    val urlConstModule = Kodein.Module(
        "UrlConstModule",
        init = {
            Bind(TT(object : TypeReference<String>() {}.superType) as org.kodein.di.TypeToken<Any>, AppConstUrlTags.SPOT_REPORT, null) with provider { instance<AppUrls>().baseUrl + SpotReportUrls.SPOT_REPORT.path }
        }
    )
}
