package app.di3

import android.content.Context
import app.pref.ContextHolderS
import app.session.ApiSessionRepository
import com.sysazo.local.navitimedrive.infra.GroupDriveRepository
import com.sysazo.local.navitimedrive.infra.net.api.GroupDriveApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

class GroupDriveRepositoryProvider2(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> GroupDriveRepository {
  override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): GroupDriveRepository {
    // The context comes from this provider's constructor, not from r, and is passed first.
    val context: Context = this.context
    val api = r.b().a(org.kodein.di.TT(GroupDriveApiProvider2().superType), null) as GroupDriveApi
    val contextHolder = r.b().a(org.kodein.di.TT(MapHolderProvider().superType), null) as ContextHolderS
    val apiSessionRepository = r.b().a(org.kodein.di.TT(ActivityHolderFactory().superType), null) as ApiSessionRepository
    // Each binding is cast to the type GroupDriveRepository expects; a mismatch throws before
    // construction.
    val urls = r.b().a(org.kodein.di.TT(AppUrlsProvider10().superType), null) as AppUrls
    return GroupDriveRepository(context, api, contextHolder, apiSessionRepository, urls)
  }
}
