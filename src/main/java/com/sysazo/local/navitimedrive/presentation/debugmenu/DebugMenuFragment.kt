/*
 * Debug menu screen that builds its view model by hand from preferences, the device UUID and
 * injected use cases, and passes itself in as the DebugMenuNavigator so the view model can call
 * back for dialogs, toasts, web views and restarts. onCreate has to run before onCreateView,
 * because the binding reads the viewModel field set there. Most setting dialogs hand the chosen
 * value to a decide lambda, and the span dialog then restarts the app. toSysazoApp builds a
 * park-and-ride URI from the current guidance position and the first history entry.
 */
package com.sysazo.local.navitimedrive.presentation.debugmenu

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.launcher.SysazoApp as ExternalApp
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.intent.TotalNaviIntentActionConfig
import com.sysazo.local.navitimedrive.infra.net.AppUrlsHandler
import com.sysazo.local.navitimedrive.infra.net.url.AppUrlDefinition
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.AccessColorType
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import app.pref.AccountPrefs
import app.pref.AppSettingsHolder
import app.pref.DebugSettings
import org.kodein.di.generic.instance
import app.databinding.FragmentDebugMenuBinding
import app.storage.uuid.DeviceUuidManager
import app.map2.MapStateController
import app.resource.StringIds
import app.util3.navigate
import app.util3.openUrl
import app.util3.restartApp
import app.util3.showDialog as showDefaultDialog
import app.util3.startIntentWithUri
import app.util3.toast
import java.util.Calendar
import java.util.Date

class DebugMenuFragment : DiFragment(), DebugMenuNavigator {
  /**
   * onSpanEntered parses with toLong, which throws NumberFormatException for empty or non-numeric
   * text, so in that case neither decide nor the restart is reached.
   */
  companion object {
    /** The body of showChatGuideSpanDialog's input callback (ChatGuideSpanDialogCallback). */
    @JvmStatic
    fun onSpanEntered(decide: (Long) -> Unit, fragment: DebugMenuFragment, dialog: MaterialDialog, text: CharSequence) {
      decide(text.toString().toLong())
      fragment.restartApp()
    }
  }

  /**
   * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: DebugMenuViewModel

  /**
   * These Kodein delegates resolve lazily, so each dependency is looked up on first access rather
   * than when the fragment is constructed.
   */
  private val appUrlsHandler: AppUrlsHandler by instance()
  private val vehicleUseCase: VehicleManagerUseCase by instance()
  private val groupDriveUseCase: GroupDriveUseCase by instance()
  private val detourRouteAdUseCase: DetourRouteAdUseCase by instance()
  private val mapStateController: MapStateController by instance()
  private val myDataUseCase: MyDataUseCase by instance()
  private val navigationSummaryUseCase: NavigationSummaryUseCase by instance()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(
      this,
      object : ViewModelProvider.Factory {
        // Any exception thrown while building, including a ClassCastException from cast when
        // another class is requested, is turned into null by runCatching. requireNotNull then
        // throws IllegalArgumentException with the message below, so the original cause is not
        // shown.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          requireNotNull(
            runCatching {
              val accountPrefs = AccountPrefs(requireContext())
              val debugSettings = DebugSettings(requireContext())
              // The device UUID is looked up under the key held in the StringIds.identification
              // resource.
              val uuidStore = requireContext().let { context ->
                DeviceUuidManager.getUniversallyUniqueId(context, context.getString(StringIds.identification))
              }
              val appSettingsHolder = AppSettingsHolder(requireContext())
              val urlsHandler = appUrlsHandler
              val groupDriveUseCase = this@DebugMenuFragment.groupDriveUseCase
              val detourRouteAdUseCase = this@DebugMenuFragment.detourRouteAdUseCase
              val mapStateUseCase = mapStateController
              val navigationSummaryUseCase = this@DebugMenuFragment.navigationSummaryUseCase
              // Passing this fragment as the navigator is what lets the view model call the
              // override methods below.
              modelClass.cast(
                DebugMenuViewModel(
                  accountPrefs,
                  debugSettings,
                  appSettingsHolder,
                  uuidStore,
                  this@DebugMenuFragment,
                  urlsHandler,
                  groupDriveUseCase,
                  detourRouteAdUseCase,
                  mapStateUseCase,
                  navigationSummaryUseCase
                )
              )
            }.getOrNull()
          ) { "casted object was null, check the Target type." }
      }
    )[DebugMenuViewModel::class.java]
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = FragmentDebugMenuBinding.inflate(inflater, container, false)
    .also {
      // The model is set before executePendingBindings so the bindings are evaluated against it
      // immediately instead of on the next frame.
      it.setModel(viewModel)
      // A smallest width of 600dp or more counts as a tablet
      it.labelText.text =
        when (requireContext().resources.configuration.smallestScreenWidthDp > 599) {
          true -> "タブレット端末です"
          false -> "タブレット端末じゃない"
        }
      it.valueText.text = "端末横幅：${requireContext().resources.configuration.smallestScreenWidthDp}dp"
      it.executePendingBindings()
    }
    .run { root }

  /**
   * Schedules the inspection notification one minute ahead so a local push can be tested quickly;
   * Calendar.add carries over hours and days, so 23:59 becomes 00:00 of the next day.
   */
  override fun localPush() {
    val instance: Calendar = Calendar.getInstance()
    instance.add(Calendar.MINUTE, 1)
    val inspectionDate: Date = instance.time
    vehicleUseCase.updateInspectionNotification(inspectionDate, requireContext())
  }

  /**
   * The toast is skipped when the fragment has no context, and the restart is skipped when it has
   * no activity.
   */
  override fun restartApp() {
    if(context != null)
    Toast.makeText(context, "再起動します", Toast.LENGTH_SHORT).show()
    activity?.restartApp()
  }

  /**
   * Items are AccessColorType names in enum order, so currentIndex must be an ordinal; decide
   * receives the tapped name as text.
   */
  override fun showAccessColorDialog(currentIndex: Int, decide: (String) -> Unit) {
    showDefaultDialog(false) {
      items(
        AccessColorType.values()
          .map { it.name }
      )
      itemsCallbackSingleChoice(currentIndex) { _, _, _, text ->
        decide(text.toString())
        false
      }
      positiveText(R.string.ok)
      negativeText(R.string.cancel)
    }
  }

  override fun showChatGuideSpanDialog(current: Long, decide: (Long) -> Unit) {
    showDefaultDialog(false) {
      title("おしゃべりガイドレコメンドスパン（秒）")
      inputType(InputType.TYPE_CLASS_NUMBER)
      // Empty input is allowed, but empty or non-numeric text returns from the callback early,
      // leaving the value unchanged and the app running.
      input("秒で指定", current.toString(), true) { _, text ->
        decide(text.toString().toLongOrNull() ?: return@input)
        restartApp()
      }
      neutralText("リセット(4分)")
      // The reset button stores 240 seconds, matching the four minutes on its label, and restarts.
      onNeutral { _, _ ->
        decide(240)
        restartApp()
      }
    }
  }

  override fun showExternalLink(url: String) {
    openUrl(url)
  }

  override fun showMemberPage() {
    val action = DebugMenuFragmentDirections
      .toWebView()
      .setUrl("https://dev.app.example/android_drv/account/spmode/extendtop/webview")
    navigate(action)
  }

  override fun showSelectUrlDialog(currentIndex: Int, decide: (AppUrlDefinition) -> Unit) {
    showDefaultDialog(false) {
      // Items are AppUrlDefinition keys in declaration order, and the tapped text is mapped back
      // to its definition through AppUrlDefinition.get.
      AppUrlDefinition.values().map { it.key }.let {
        items(it)
        itemsCallbackSingleChoice(currentIndex) { _, _, _, text ->
          decide(AppUrlDefinition.get(text.toString()))
          false
        }
        positiveText(R.string.ok)
        negativeText(R.string.cancel)
      }
    }
  }

  override fun showToast(message: String) {
    activity?.toast(message)
  }

  override fun showTotalRouteSummary(message: String) {
    MaterialDialog
      .Builder(requireContext())
      .title("保存したデータ")
      .content(message)
      .positiveText("削除")
      .onPositive { _, _ -> viewModel.deleteTotalRouteSummary(requireContext()) }
      .negativeText(R.string.close)
      .show()
  }

  override fun showWebView(url: String) {
    val action = DebugMenuFragmentDirections
      .toWebView()
      .setUrl(url)
    navigate(action)
  }

  override fun toSysazoApp() {
    // Returns silently when there is no guidance info or location, and when the history list is
    // empty or its first entry lacks a name, latitude, longitude or spot id.
    val naviPosition = mapStateController.getGuidanceInfo() ?: return
    val currentLatitude: Int = naviPosition.location?.latitudeMillSec ?: return
    val currentLongitude = mapStateController.getGuidanceInfo()?.location?.longitudeMillSec ?: return
    val destinationName = myDataUseCase.getHistoryList().firstOrNull()?.name ?: return
    val latitude = myDataUseCase.getHistoryList().first().lat ?: return
    val longitude = myDataUseCase.getHistoryList().first().lon ?: return
    val spotId = myDataUseCase.getHistoryList().first().spotId ?: return
    // The start point is the fixed current-location label with the guidance coordinates in
    // milliseconds, and the goal is the newest history entry.
    val success: Boolean = startIntentWithUri(
      TotalNaviIntentActionConfig.createParkAndRideUri(
        sName = "現在地",
        startLat = currentLatitude,
        startLon = currentLongitude,
        gName = destinationName,
        goalLat = latitude,
        goalLon = longitude,
        goalSpotId = spotId
      )
    )
    // When the park-and-ride URI cannot be started, the ExternalApp.SYSAZO view intent is opened
    // instead.
    if (!success) startActivity(ExternalApp.SYSAZO.createViewIntent())
  }
}
