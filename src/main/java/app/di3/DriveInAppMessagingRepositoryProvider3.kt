package app.di3

import app.bindings.SingletonScope
import app.datastore.ServiceInstance
import app.messaging.NetworkService
import com.sysazo.local.navitimedrive.infra.DriveInAppMessagingRepository

object DriveInAppMessagingRepositoryProvider3 : (SingletonScope) -> DriveInAppMessagingRepository {
    override fun invoke(scope: SingletonScope): DriveInAppMessagingRepository {
        // The NetworkService comes from ServiceInstance rather than the scope. The cast throws if
        // another type is returned.
        return DriveInAppMessagingRepository(ServiceInstance.getInstance().service(NetworkService::class.java) as NetworkService)
    }
}
