package app.di3

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.datastore.ServiceInstance
import app.messaging.NetworkService
import com.sysazo.local.navitimedrive.infra.DriveInAppMessagingRepository

object DriveInAppMessagingRepositoryProvider3 : (NoArgSimpleBindingKodein<*>) -> DriveInAppMessagingRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): DriveInAppMessagingRepository {
        // The NetworkService comes from ServiceInstance rather than the scope. The cast throws if
        // another type is returned.
        return DriveInAppMessagingRepository(ServiceInstance.getInstance().service(NetworkService::class.java) as NetworkService)
    }
}
