/*
 * Creates a SyviNexManager tied to one RootActivity, combining it with four untagged container
 * entries: FileHelper, SyviNexSettings, MapSettingUseCase and SyviNexUseCase. The activity comes
 * from the constructor rather than from Kodein, so each provider object serves a single activity.
 * Every invocation of the lambda looks the four entries up again and builds a new manager.
 */
package app.di3

import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import app.pref.SyviNexSettings
import app.storage2.FileHelper
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

class SyviNexManagerProvider(private val activity: RootActivity) : (NoArgBindingKodein<*>) -> Any by {
    val fileHelper = it.dkodein
        .Instance(TT(object : TypeReference<FileHelper>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as FileHelper
    val syviNexSettings = it.dkodein
        .Instance(TT(object : TypeReference<SyviNexSettings>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as SyviNexSettings
    val mapSettingUseCase = it.dkodein
        .Instance(TT(object : TypeReference<MapSettingUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as MapSettingUseCase
    val syviNexUseCase = it.dkodein
        .Instance(TT(object : TypeReference<SyviNexUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as SyviNexUseCase
    /**
     * The activity goes first, then the dependencies in the order they were retrieved.
     */
    SyviNexManager(
        activity,
        fileHelper,
        syviNexSettings,
        mapSettingUseCase,
        syviNexUseCase
    )
}
