/*
 * Sets up the whole process when the app starts: Firebase analytics and remote config, the
 * navigation library, analytics reporters, Adjust tracking and a set of foreground modules loaded
 * by class name. onCreate runs these steps in an order that matters. naviContext must exist before
 * its components receive naviInitializer, and the KLoP context must be set before saved settings,
 * agreement and family policy are read. The Kodein graph is built lazily, on the first injected
 * read. Registered as a process lifecycle observer, the class passes process start and stop on to
 * the background navigation component.
 */
package com.sysazo.local.navitimedrive

import analytics.ActivityLifecycleTracker
import analytics2.AdjustTrackingListener
import analytics2.AnalyticsTracker
import analytics.ReporterRegistry
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.sysazo.navi.manager.CalsaFenManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lanretix.android.klop2.service.KLoP2ForegroundService
import ads.appopen.AppOpenAdLoader
import com.sysazo.local.navitimedrive.data.AppLanguage
import com.sysazo.navi.NaviApplication
import com.sysazo.navi.NaviContext
import app.navi.init.NaviInitializer
import app.navigation.listener.ErrorListener
import app.positioning2.GuideVoiceLanguage
import app.storage.uuid.DeviceUuidManager
import android.app.PendingIntent
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.data.setting.BackgroundNavigation
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.MemberRepository
import naviconfig.CalsaFenSetting
import app.di3.apiModule
import app.di3.NetModuleFactory
import app.di3.createPreferenceModule
import app.di3.RepositoryModules
import app.di3.UrlConstModules
import app.di3.UrlModules
import app.di3.createApplicationModule
import app.di3.createDeviceModule
import app.di3.roomModule
import io.reactivex.plugins.RxJavaPlugins
import guidance.GuidanceHelper
import app.norvalix.service.ForegroundServiceController as KLoPModuleManager
import modules.ForegroundModule
import kloppreference.KLoPPreferences
import app.notification.NotificationChannelSetup
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import app.pref.LastLocationStore
import analytics.event.EventDispatcher
import analytics.event.AppInitializer as Reporter
import app.support.ActionConsumer
import app.support.LogErrorAction
import search.api.SearchSourceProvider as LifecycleReporter

class DriveApplication : NaviApplication(), KodeinAware, LifecycleObserver {

    var launchIntent: Intent? = null

    /**
     * Resolved through the kodein delegate on first read, which is also when the lazy module graph
     * is built.
     */
    val appOpenAdLoader: AppOpenAdLoader by instance()

    /** The engine setup that the program's start hands the navigation library's components; a car session's end hands it to the engine again. */
    lateinit var naviInitializer: NaviInitializer

    /**
     * Modules are built on first access to kodein, so injected properties such as appOpenAdLoader
     * resolve only when first read.
     */
    override val kodein = Kodein.lazy {
        import(UrlModules.urlModule)
        import(UrlConstModules.urlConstModule)
        import(NetModuleFactory.createNetModule(applicationContext))
        import(apiModule)
        import(createApplicationModule(applicationContext))
        import(roomModule(applicationContext))
        import(RepositoryModules.createRepositoryModule(applicationContext, applicationContext.filesDir.parent))
        import(createPreferenceModule(applicationContext))
        import(createDeviceModule(applicationContext))
    }

    /**
     * Runs once per process before any activity, so every static holder assigned here is ready by
     * the time screens start.
     */
    override fun onCreate() {
        super.onCreate()

        // 言語設定のinit
        AppLanguage.createPreference(applicationContext)

        // 例外通知用
        RxJavaPlugins.setErrorHandler(ActionConsumer(LogErrorAction as (Any?) -> Unit, 0))

        // 通知チャンネルの構築
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26 (O); on older devices notifications
            // need no channel, so this step is skipped.
            NotificationChannelSetup.createChannels(this)
        }

        // Firebaseの初期化
        FirebaseApp.initializeApp(this)

        // FireBase Analytics処理
        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsTracker.firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        AnalyticsTracker.resources = resources

        // Remote Config
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Default builder settings are applied, so the library's standard minimum fetch interval
        // stays in force.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The XML defaults answer config reads until a fetched config is activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Values cached less than 3600 seconds ago are reused instead of refetched; activate runs
        // only on success, so a failed fetch leaves the previously active values in place.
        remoteConfig.fetch(3600L).addOnSuccessListener { remoteConfig.activate() }

        GuidanceHelper.locationStore = LastLocationStore(this)

        // 案内ライブラリの初期化: NaviContextの各コンポーネントにNaviInitializerを渡す
        naviContext = NaviContext(this, object : ErrorListener {
            override fun onSuccess() {}
            // Navigation library errors go to the same logging action used for uncaught Rx errors;
            // success needs no handling.
            override fun onError(error: Error) = LogErrorAction(error)
        })
        // These local delegates also resolve from kodein, so the lazy graph is built here at the
        // latest.
        val appUrls: AppUrls by instance()
        val requestHeader: RequestHeader by instance()
        val naviSettingRepository: NavigationSettingRepository by instance()
        // Read once at startup, so the CalsaFenSetting below keeps this value even if the setting
        // is changed later.
        val backgroundNavigation = naviSettingRepository.getBackgroundNavigation()
        val memberRepository: MemberRepository by instance()
        // Any language other than Japanese gets the US English guidance voice. Background
        // navigation is on unless the setting is OFF, and its notification taps open RootActivity.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        naviInitializer = NaviInitializer(
            NaviInitializer.LangUuidSetup(
                if (AppLanguage.isJa()) GuideVoiceLanguage.JA_JP else GuideVoiceLanguage.EN_US,
                DeviceUuidManager.getUniversallyUniqueId(this, getString(R.string.identification))
            ),
            NaviInitializer.UrlInitializer(appUrls.baseUrl) { requestHeader.buildHeaders(this) },
            NaviInitializer.SettingsBundle(
                CalsaFenSetting(
                    backgroundNavigation != BackgroundNavigation.OFF,
                    backgroundNavigation.time,
                    BACKGROUND_NAVI_NOTIFY_ID,
                    getString(DriveNotificationChannel.BACKGROUND_NAVI.id),
                    getString(R.string.setting_navigation_background_navigation_title),
                    R.drawable.ic_stat_notify,
                    PendingIntent.getActivity(this, 0, Intent(this, RootActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
                )
            ),
            // NaviController copies these into started/paused; both open the automatic follow-road start (isReady):
            // navigation for members (StartUpViewModel turns it on/off when the course changes), and the follow setting
            memberRepository.isMember,
            naviSettingRepository.enableFollowNavigation()
        )
        // Every registered component receives the same initializer; if naviContext or its
        // component map is null, nothing is initialised.
        naviContext?.components?.values?.forEach { it.onRouteSelected(naviInitializer) }
        // The background navigation follows the program into the background and back.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // レポーターの登録
        val reporters = arrayOf<Reporter>(EventDispatcher())
        // Each reporter is attached and added to the shared registry; only those that also
        // implement LifecycleReporter get an activity resume listener.
        for (reporter in reporters) {
            reporter.attachApplication(this)
            ReporterRegistry.reporters.add(reporter)
            (reporter as? LifecycleReporter)?.let {
                registerActivityLifecycleCallbacks(it.createResumeListener())
            }
        }

        // Adjustのトラッキングリスナーのセットアップ
        val listener = AdjustTrackingListener()
        // The same listener receives success and failure callbacks for both events and sessions.
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
        config.setOnEventTrackingSucceededListener(listener)
        config.setOnEventTrackingFailedListener(listener)
        config.setOnSessionTrackingSucceededListener(listener)
        config.setOnSessionTrackingFailedListener(listener)
        Adjust.onCreate(config)
        // Registered after Adjust.onCreate so that activity callbacks reach an already configured
        // tracker.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        // KLOPサービスの初期化
        packageName
        // Modules are created only while the shared list is empty, so running this again in the
        // same process adds no duplicates.
        if (KLoPModuleManager.modules.size == 0) {
            for (className in KLoPModuleManager.moduleInterfaceNames) {
                if (className != null) {
                    try {
                        // Each class needs a no-argument constructor and must implement
                        // ForegroundModule. A missing class is skipped silently, while any other
                        // failure, a failed cast included, is logged and skipped.
                        val module = Class.forName(className).newInstance() as ForegroundModule
                        KLoPModuleManager.modules.add(module)
                        KLoPModuleManager.loadedClassNames.add(className)
                    } catch (e: ClassNotFoundException) {
                    } catch (e: Exception) {
                        Log.w("DriveApplication", "Failed to load foreground module $className", e)
                    }
                }
            }
        }
        // The counter is incremented before it is assigned, so the first module gets 10001, the
        // second 10002, and so on.
        var jobModuleNumber = 10000
        for (module in KLoPModuleManager.modules) {
            module.init(this, false, null)
            jobModuleNumber++
            module.setJobModuleNumber(jobModuleNumber)
        }
        // Because running is set to false just before the check, the saved settings are loaded and
        // applied on every start.
        KLoPModuleManager.running = false
        // Set before applySettings and before the family policy read below, which dereferences it
        // with !!.
        KLoPModuleManager.context = this
        KLoP2ForegroundService.cachedNotification = null
        if (!KLoPModuleManager.running) {
            KLoPModuleManager.applySettings(KLoPModuleManager.loadSettings())
        }

        // いずれかのモジュールで同意済みなら全モジュールを同意済みにする
        val userAgreed = KLoPModuleManager.modules.any { it.getUserAgreement() }
        // Agreement is shared: if any module reports agreement, every module is marked as agreed,
        // and the overall flag is then passed to the manager.
        if (userAgreed) {
            for (module in KLoPModuleManager.modules) {
                module.setUserAgreement(true)
            }
        }
        KLoPModuleManager.updateUserAgreement(userAgreed)

        // 保存済みのファミリーポリシーを各モジュールに反映
        if (KLoPPreferences.instance == null) {
            // Creates the shared preferences singleton only if none exists yet.
            KLoPPreferences.instance = KLoPPreferences()
        }
        // The stored policy defaults to 0 when absent. Only values 0 to 2 are written back
        // (synchronously, via commit) and pushed to the modules.
        val familyPolicy = KLoPModuleManager.context!!.getSharedPreferences("klop2lib", Context.MODE_PRIVATE).getInt("family_policy", 0)
        if (familyPolicy >= 0 && 2 >= familyPolicy) {
            val context = KLoPModuleManager.context
            if (context != null) {
                if (KLoPPreferences.instance == null) {
                    KLoPPreferences.instance = KLoPPreferences()
                }
                val editor = context.getSharedPreferences("klop2lib", Context.MODE_PRIVATE).edit()
                editor.putInt("family_policy", familyPolicy)
                editor.commit()
                // Module results are merged starting from 2. A 0 from any module fixes the result
                // at 0, and other non-2 results overwrite it in order. For example, results 2, 1
                // and 3 give 2, then 1, then 3, while 1 and 0 give 0.
                var result = 2
                for (module in KLoPModuleManager.modules) {
                    val policyResult = module.setFamilyPolicy(familyPolicy)
                    if (policyResult == 0) {
                        result = 0
                        continue
                    }
                    if (result != 0 && policyResult != 2) {
                        result = policyResult
                    }
                }
            }
        }
    }

    /** The program went to the background: a guidance that runs goes on in the background navigation's service. */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        // Nothing happens if no engine or service exists yet.
        val service = naviContext?.engine?.service ?: return
        // Only called while guidance is running and not paused; a paused or idle session is left
        // untouched.
        if (service.isDuringNavigation && !service.isPauseNavigation) backgroundNavigator()?.onNavigationEnd()
    }

    /** The program came back: the background navigation's service is let go. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // Fires on every process start, the first launch included; nothing happens when no
        // background component is registered.
        backgroundNavigator()?.onNavigationStart()
    }

    /**
     * Null when no component is stored under backgroundKey or when it is not a CalsaFenManager.
     */
    private fun backgroundNavigator() = naviContext?.components?.get(NaviContext.backgroundKey) as? CalsaFenManager

    companion object {
        /** バックグラウンドナビのフォアグラウンドサービスの通知ID */
        private const val BACKGROUND_NAVI_NOTIFY_ID = 7002
    }
}
