package app.di3

import android.content.Context
import app.pref.ContextHolderS
import app.session.ApiSessionRepository
import com.sysazo.local.navitimedrive.infra.GroupDriveRepository
import com.sysazo.local.navitimedrive.infra.net.api.GroupDriveApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

class GroupDriveRepositoryProvider2(val context: Context) : (rv.r_2) -> GroupDriveRepository {
  override fun invoke(r: rv.r_2): GroupDriveRepository {
    // The context comes from this provider's constructor, not from r, and is passed first.
    val context: Context = this.context
    val api = r.b().a(ov.l0_2.a(GroupDriveApiProvider2().superType), null) as GroupDriveApi
    val contextHolder = r.b().a(ov.l0_2.a(MapHolderProvider().superType), null) as ContextHolderS
    val apiSessionRepository = r.b().a(ov.l0_2.a(ActivityHolderFactory().superType), null) as ApiSessionRepository
    // Each binding is cast to the type GroupDriveRepository expects; a mismatch throws before
    // construction.
    val urls = r.b().a(ov.l0_2.a(AppUrlsProvider10().superType), null) as AppUrls
    return GroupDriveRepository(context, api, contextHolder, apiSessionRepository, urls)
  }
}
