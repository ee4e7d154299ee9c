package app.di3

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.sysazo.local.navitimedrive.infra.DriveInAppMessagingRepository

object DriveInAppMessagingRepositoryProvider3 : (NoArgSimpleBindingKodein<*>) -> DriveInAppMessagingRepository {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): DriveInAppMessagingRepository {
        // The FirebaseInAppMessaging comes from FirebaseApp rather than the scope. The cast throws if
        // another type is returned.
        return DriveInAppMessagingRepository(FirebaseInAppMessaging.getInstance())
    }
}
