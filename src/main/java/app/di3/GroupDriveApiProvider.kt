/*
 * Builds the GroupDriveApi client from the Retrofit fetched with tag "group_drive", passing the
 * group-drive base URL from AppUrls as its argument.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.GroupDriveApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.DKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit

val GroupDriveApiProvider: (DKodein) -> GroupDriveApi = {
    val baseUrl: AppUrls by it.kodein.instance<AppUrls>()
    val retrofit: Retrofit by it.kodein.instance<String, Retrofit>(tag = "group_drive", arg = baseUrl.groupDriveBaseUrl)
    retrofit.create(GroupDriveApi::class.java)
}
