/*
 * Startup gate activity that decides where a launch goes, then hands off to RootActivity or stops.
 * onCreate exits at once if the car app is running. Otherwise it builds an AdSettingsViewModel
 * with this activity as its listener, then reads the stored force-update version. From that it
 * either shows a blocking update dialog, loads an app-open ad, or opens the root screen. When an
 * ad is loaded, the application's shared appOpenAdLoader (its isLoading flag and listener) carries
 * control back to openRootActivity once loading finishes.
 */
package com.sysazo.local.navitimedrive.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.sysazo.auto.CarAppReceiver
import com.sysazo.auto.DriveCarAppService
import com.sysazo.local.navitimedrive.DriveApplication
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import ads.appopen.AppOpenAdLoader
import app.dialog2.RemoteConfigReader
import app.dialog2.VersionComparator
import di.activityModule
import di.commonModule
import app.auto.map.NavigationController
import app.pref.AppPreferences as AppSettingPref
import app.pref.GoogleAdPref
import settings.AdSettingsViewModel
import settings.MainViewModel
import app.util3.applySyviNexColors
import util.PrefUtils
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.android.retainedKodein
import org.kodein.di.generic.instance
import java.util.Date

/**
 * Implements the MainViewModel callbacks. The view model reaches them through its listener, which
 * is this activity.
 */
class MainTaskRootActivity : AppCompatActivity(), KodeinAware, MainViewModel
{
	private val memberUseCase: MemberUseCase by instance()

	private val _parentKodein by closestKodein()

	lateinit var viewModel: AdSettingsViewModel

	lateinit var carAppReceiver: CarAppReceiver

	// Because the container is retained, it survives configuration changes. It extends the closest
	// parent container and adds the common and activity modules.
	override val kodein: Kodein by retainedKodein {
		extend(_parentKodein)
		import(commonModule)
		import(activityModule(this@MainTaskRootActivity))
	}

	override fun loadAppOpenAd()
	{
		val appOpenAdLoader = (application as? DriveApplication)?.appOpenAdLoader
		// Without a DriveApplication or its loader, no ad is tried and startup goes straight to
		// the root screen.
		if (appOpenAdLoader == null)
		{
			openRootActivity()
			return
		}

		// 読み込み済みの場合はトップ画面起動
		// The earlier call's listener is dropped, so the pending load's finish opens no second root
		// screen.
		if (appOpenAdLoader.isLoading)
		{
			appOpenAdLoader.listener = null
			openRootActivity()
			return
		}

		// Set after the isLoading check, so only the load started here reports its finish to
		// this activity.
		appOpenAdLoader.listener = object : AppOpenAdLoader.AdLoadListener
		{
			override fun onFinished()
			{
				openRootActivity()
			}
		}
		// Marking the load as in progress sends any repeat call made during this load into the
		// branch above.
		appOpenAdLoader.isLoading = true

		val request = AdRequest.Builder().build()
		// The root screen opens here only if the loader ends up calling onFinished on the listener
		// set above.
		AppOpenAd.load(appOpenAdLoader.context, "YOUR_APP_OPEN_AD_UNIT_ID", request, appOpenAdLoader)
	}

	override fun openRootActivity()
	{
		// 車載アプリ起動中は終了
		if (DriveCarAppService.isCarAppRunning(this))
		{
			finish()
			return
		}

		val intent = Intent(this, RootActivity::class.java)
		intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
		startActivity(intent)
		finish()
	}

	override fun showUpdateDialog()
	{
		val builder = MaterialDialog.Builder(this)
		builder.applySyviNexColors()
		builder.title(R.string.update_dialog_title)
		builder.content(R.string.update_dialog_message)
		builder.positiveText(R.string.update_dialog_action)
		// The dialog cannot be cancelled, so tapping this is its only way out. It opens the store
		// page for this package and closes the activity.
		builder.onPositive { _, _ ->
			startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
			finish()
		}
		builder.cancelable(false)
		builder.canceledOnTouchOutside(false)
		builder.build().show()
	}

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		NavigationController.sDebugEnabled = true

		// 車載アプリ起動中は終了
		if (DriveCarAppService.isCarAppRunning(this))
		{
			finish()
			return
		}

		viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory
		{
			// If the cast or construction fails, runCatching yields null and requireNotNull throws
			// with the message below.
			override fun <T : ViewModel> create(modelClass: Class<T>): T = requireNotNull(runCatching {
				val appSettingPref: AppSettingPref by instance()
				val googleAdPref: GoogleAdPref by instance()
				modelClass.cast(
						AdSettingsViewModel(
								listener = this@MainTaskRootActivity,
								appSettingPref = appSettingPref,
								googleAdPref = googleAdPref,
								memberUseCase = memberUseCase,
								// アプリインストール初回時間取得
								startDatePref = try
								{
									// firstInstallTime is in epoch milliseconds. If the lookup
									// fails, startDatePref is null, the block at 178 is skipped
									// and no ad is loaded.
									Date(this@MainTaskRootActivity.packageManager.getPackageInfo(this@MainTaskRootActivity.packageName, PackageManager.GET_META_DATA).firstInstallTime)
								} catch (e: PackageManager.NameNotFoundException)
								{
									null
								}
						)
				)
			}.getOrNull()) { "casted object was null, check the Target type." }
		}).get(AdSettingsViewModel::class.java)

		// An ACTION_STARTUP event closes this activity. The receiver is unregistered in onDestroy.
		carAppReceiver = CarAppReceiver(this, object : CarAppReceiver.ActionListener
		{
			override fun onAction(event: String)
			{
				when (event)
				{
					"ACTION_STARTUP" -> finish()
				}
			}
		})

		// アプリバージョンアップ確認処理 強制アップデート
		val forceUpdateVer = PrefUtils.getString(viewModel.appSettingPref.context, "app_info_v7", "PREF_KEY_FORCE_UPDATE_VER", "")
		if (forceUpdateVer.isEmpty())
		{
			// 非会員かつリモートコンフィグで有効で、インストールからの経過時間と
			// 最終の広告表示からの経過時間がそれぞれ設定値を超えている場合に広告を読み込む
			var loadAd = false
			val nowTime = ResultUtils.currentTimeMillis()
			viewModel.startDatePref?.also { startTime ->
				// 最終広告表示からの時間(秒)
				val lastAdTimeSec = (ResultUtils.currentTimeMillis() - PrefUtils.getLong(viewModel.googleAdPref.context, "google_ad", "app_open_ad_last_time", 0L)) / 1000
				// インストールからの時間(秒)
				val startTimeComparison = (nowTime - startTime.time) / 1000
				// An ad loads only for a non-member, with the ad enabled, when both elapsed times
				// strictly exceed their thresholds. For example, installed 172800 s ago with a
				// threshold of 86400 passes; a stored last time of 0 makes lastAdTimeSec very
				// large, so that test passes too.
				loadAd = !(viewModel.memberUseCase.isMember() || !RemoteConfigReader.getBoolean(RemoteConfigKey.ENABLE_APP_OPEN_AD) || startTimeComparison <= RemoteConfigReader.getLong(RemoteConfigKey.START_DATE_TIME_FROM_INSTALL_APP_OPEN_AD) || lastAdTimeSec <= RemoteConfigReader.getLong(RemoteConfigKey.INTERVAL_APP_OPEN_AD))
			}
			if (loadAd)
			{
				viewModel.listener?.loadAppOpenAd()
			} else
			{
				// トップ画面起動
				viewModel.listener?.openRootActivity()
			}

		} else
		{
			// アップデートしていない場合警告画面を表示し更新を促す
			val needsUpdate = VersionComparator.isVersionLessThan("7.55.2", forceUpdateVer)

			if (needsUpdate)
			{
				viewModel.listener?.showUpdateDialog()
			} else
			{
				// 強制アップデートバージョンをクリア
				PrefUtils.putString(viewModel.appSettingPref.context, "app_info_v7", "PREF_KEY_FORCE_UPDATE_VER", "")
				// トップ画面起動
				viewModel.listener?.openRootActivity()
			}
		}
	}

	override fun onDestroy()
	{
		super.onDestroy()
		// Undoes the flag set at the start of onCreate.
		NavigationController.sDebugEnabled = false
		// onCreate can return before the receiver is assigned, so this guard avoids an
		// uninitialized-property error.
		if (::carAppReceiver.isInitialized)
		{
			carAppReceiver.localBroadcastManager.unregisterReceiver(carAppReceiver)
		}
	}
}
