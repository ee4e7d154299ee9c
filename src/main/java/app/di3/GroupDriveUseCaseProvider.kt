package app.di3

import com.sysazo.local.navitimedrive.infra.GroupDriveRepository
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import injection.TypeCapture
import injection.TypeKeys
import bindings.ProviderScope

object GroupDriveUseCaseProvider : (ProviderScope) -> Any? by {
    /**
     * The only dependency is GroupDriveRepository, resolved without a tag; the cast throws on any
     * other type.
     */
    val repository = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<GroupDriveRepository>() {}.superType), null) as GroupDriveRepository
    GroupDriveUseCase(repository)
}
