/*
 * Wires MyDataUseCase by pulling seven dependencies straight from the Kodein container and passing
 * them to its constructor. Each lookup uses a type token taken from a helper class's superType,
 * with no tag, and the cast names the type the constructor needs. A lookup that finds no binding
 * or a value of the wrong type throws, so no MyDataUseCase is built.
 */
package app.di3

import app.map2.MapStateController
import app.pref.LastLocationStore
import app.storage2.FileHelper
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import com.sysazo.local.navitimedrive.infra.StateRepository
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

object MyDataUseCaseProvider : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> MyDataUseCase {

    override fun invoke(r: org.kodein.di.bindings.NoArgBindingKodein<*>): MyDataUseCase {
        // Direct retrieval through dkodein resolves each dependency immediately, in the order
        // written, rather than lazily.
        val lanraZoHistoryRepository = r.dkodein.Instance(
            org.kodein.di.TT(LanraZoHistoryRepositoryProvider().superType) as org.kodein.di.TypeToken<Any>, null) as LanraZoHistoryRepository
        val stateRepository = r.dkodein.Instance(
            org.kodein.di.TT(StateRepositoryProvider().superType) as org.kodein.di.TypeToken<Any>, null) as StateRepository
        // The token class name differs from the cast type. The cast to LastLocationStore is what
        // the constructor relies on, and it fails at runtime if the binding holds another type.
        val lastLocationStore = r.dkodein.Instance(
            org.kodein.di.TT(SettingsHolderProvider().superType) as org.kodein.di.TypeToken<Any>, null) as LastLocationStore
        val mapStateController = r.dkodein.Instance(
            org.kodein.di.TT(SettingsLookup().superType) as org.kodein.di.TypeToken<Any>, null) as MapStateController
        val applicationSettingUseCase = r.dkodein.Instance(
            org.kodein.di.TT(ApplicationSettingUseCaseFactory().superType) as org.kodein.di.TypeToken<Any>, null) as ApplicationSettingUseCase
        val mapSettingUseCase = r.dkodein.Instance(
            org.kodein.di.TT(MapSettingUseCaseFactory().superType) as org.kodein.di.TypeToken<Any>, null) as MapSettingUseCase
        val fileHelper = r.dkodein.Instance(
            org.kodein.di.TT(FileHelperTypeReference().superType) as org.kodein.di.TypeToken<Any>, null) as FileHelper
        // The argument order follows the MyDataUseCase constructor, and it matches the order of
        // the lookups above.
        return MyDataUseCase(lanraZoHistoryRepository, stateRepository, lastLocationStore, mapStateController, applicationSettingUseCase, mapSettingUseCase, fileHelper)
    }
}
