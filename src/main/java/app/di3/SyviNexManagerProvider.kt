package app.di3

import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import app.pref.SyviNexSettings
import app.storage2.FileHelper
import injection.TypeCapture
import injection.TypeKeys
import bindings.ProviderScope

/**
 * Keeps the RootActivity passed in at construction, so every manager this provider creates shares
 * that one activity.
 */
class SyviNexManagerProvider(private val activity: RootActivity) : (ProviderScope) -> Any? by {
    val fileHelper = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<FileHelper>() {}.superType), null) as FileHelper
    val syviNexSettings = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<SyviNexSettings>() {}.superType), null) as SyviNexSettings
    val mapSettingUseCase = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<MapSettingUseCase>() {}.superType), null) as MapSettingUseCase
    val syviNexUseCase = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<SyviNexUseCase>() {}.superType), null) as SyviNexUseCase
    /**
     * All four dependencies are resolved by type without a tag before this call, so a missing
     * binding throws before any manager is built.
     */
    SyviNexManager(
        activity,
        fileHelper,
        syviNexSettings,
        mapSettingUseCase,
        syviNexUseCase
    )
}
