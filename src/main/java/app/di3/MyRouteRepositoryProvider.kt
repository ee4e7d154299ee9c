/*
 * Creator for MyRouteRepository: the key given at construction becomes fireDirectory, MyRouteApi
 * and ContextHolderX come from the Kodein scope, and each call builds a new repository.
 */
package app.di3

import app.pref.ContextHolderX
import com.sysazo.local.navitimedrive.infra.MyRouteRepository
import com.sysazo.local.navitimedrive.infra.net.api.MyRouteApi
import org.kodein.di.DKodeinAware
import org.kodein.di.generic.instance

/**
 * [MyRouteRepository]の作成を行う
 */
class MyRouteRepositoryProvider(val key: String) : (DKodeinAware)-> MyRouteRepository {

    override fun invoke(scope: DKodeinAware): MyRouteRepository {
        return MyRouteRepository(fireDirectory = key,
            api = scope.instance<MyRouteApi>(),
            pref = scope.instance<ContextHolderX>())
    }
}
