package app.di3

import app.support.AssetTextReader
import com.sysazo.local.navitimedrive.infra.AddressRepository
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import org.kodein.di.DKodeinAware
import org.kodein.di.generic.instance

/**
 * [AddressUseCase]の作成する
 */
val AddressUseCaseProvider: (DKodeinAware) -> AddressUseCase = {
    AddressUseCase(
        addressRepo = it.instance<AddressRepository>(),
        assetsController = it.instance<AssetTextReader>()
    )
}
