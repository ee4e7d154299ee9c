/*
 * Creates a GroupDriveUseCase for a Kodein binding, handing it the untagged GroupDriveRepository
 * that is looked up directly each time the lambda runs.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.GroupDriveRepository
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object GroupDriveUseCaseProvider : (NoArgBindingKodein<*>) -> GroupDriveUseCase by {
    val repository = it.dkodein
        .Instance(TT(object : TypeReference<GroupDriveRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as GroupDriveRepository
    GroupDriveUseCase(repository)
}
