/*
 * Assembles an EvvoToUseCase for a Kodein binding from three untagged container entries:
 * AddressRepository, EvvoToRepository and the FileHelper from app.storage2. Each is retrieved
 * directly, in that order, when the lambda runs, so a missing binding shows up at that moment
 * rather than when the module is declared.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.AddressRepository
import com.sysazo.local.navitimedrive.infra.EvvoToRepository
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import app.storage2.FileHelper
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object EvvoToUseCaseProvider : (NoArgBindingKodein<*>) -> EvvoToUseCase by {
    val addressRepository = it.dkodein
        .Instance(TT(object : TypeReference<AddressRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as AddressRepository
    val evvoToRepository = it.dkodein
        .Instance(TT(object : TypeReference<EvvoToRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as EvvoToRepository
    val fileHelper = it.dkodein
        .Instance(TT(object : TypeReference<FileHelper>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as FileHelper

    /**
     * The positional arguments follow the retrieval order above.
     */
    EvvoToUseCase(
        addressRepository,
        evvoToRepository,
        fileHelper
    )
}
