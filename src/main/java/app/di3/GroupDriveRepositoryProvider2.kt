/*
 * Assembles a GroupDriveRepository from the captured Android Context plus four collaborators
 * fetched straight from the Kodein container when invoke runs. Each collaborator is looked up by a
 * type token with no tag and cast to the type the constructor expects.
 */
package app.di3

import android.content.Context
import app.pref.ContextHolderS
import app.session.ApiSessionRepository
import com.sysazo.local.navitimedrive.infra.GroupDriveRepository
import com.sysazo.local.navitimedrive.infra.net.api.GroupDriveApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

class GroupDriveRepositoryProvider2(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> GroupDriveRepository {
  override fun invoke(r: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): GroupDriveRepository {
    // This local shadows the property of the same name, and both hold the same Context.
    val context: Context = this.context
    // The lookups run in order. If one finds no binding or fails its cast, it throws before the
    // next one runs and before anything is constructed.
    val api = r.dkodein.Instance(org.kodein.di.TT(GroupDriveApiProvider2().superType) as org.kodein.di.TypeToken<Any>, null) as GroupDriveApi
    val contextHolder = r.dkodein.Instance(org.kodein.di.TT(MapHolderProvider().superType) as org.kodein.di.TypeToken<Any>, null) as ContextHolderS
    val apiSessionRepository = r.dkodein.Instance(org.kodein.di.TT(ActivityHolderFactory().superType) as org.kodein.di.TypeToken<Any>, null) as ApiSessionRepository
    val urls = r.dkodein.Instance(org.kodein.di.TT(AppUrlsProvider10().superType) as org.kodein.di.TypeToken<Any>, null) as AppUrls
    // The argument order must match the GroupDriveRepository constructor: context, api, holder,
    // session repository, urls.
    return GroupDriveRepository(context, api, contextHolder, apiSessionRepository, urls)
  }
}
