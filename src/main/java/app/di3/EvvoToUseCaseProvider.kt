package app.di3

import com.sysazo.local.navitimedrive.infra.AddressRepository
import com.sysazo.local.navitimedrive.infra.EvvoToRepository
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import app.storage2.FileHelper
import injection.TypeCapture
import injection.TypeKeys
import bindings.ProviderScope

object EvvoToUseCaseProvider : (ProviderScope) -> Any? by {
    /**
     * Three lookups without tags, in constructor order: the address repository, the recorder
     * repository, then the file helper.
     */
    val addressRepository = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<AddressRepository>() {}.superType), null) as AddressRepository
    val evvoToRepository = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<EvvoToRepository>() {}.superType), null) as EvvoToRepository
    val fileHelper = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<FileHelper>() {}.superType), null) as FileHelper

    /**
     * The two repositories have different types, so swapping their positions fails to compile.
     */
    EvvoToUseCase(
        addressRepository,
        evvoToRepository,
        fileHelper
    )
}
