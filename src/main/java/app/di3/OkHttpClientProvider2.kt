/*
 * Builds an OkHttpClient whose only added interceptor is a GroupDriveInterceptor holding the
 * GroupDriveRequestHeader from the container, with connect and read timeouts of one minute each.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.GroupDriveRequestHeader
import com.sysazo.local.navitimedrive.infra.net.client.GroupDriveInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object OkHttpClientProvider2 : (NoArgSimpleBindingKodein<*>) -> Any by {
    val builder = OkHttpClient.Builder()
    /**
     * The tag is part of the lookup key, so only a GroupDriveRequestHeader bound under
     * "group_drive" satisfies this; an untagged binding would not.
     */
    val requestHeader = it.dkodein.Instance(
        TT(object : TypeReference<GroupDriveRequestHeader>() {}.superType) as org.kodein.di.TypeToken<Any>,
        "group_drive"
    ) as GroupDriveRequestHeader
    builder.addInterceptor(GroupDriveInterceptor(requestHeader))
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .build()
}
