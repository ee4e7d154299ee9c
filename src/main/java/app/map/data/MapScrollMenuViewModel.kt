/*
 * Holds the observable state behind the map's scroll menu: the latest map position, an address
 * looked up for it, a loading flag and three balloon entries. onPositionChanged stores each new
 * position and leaves my-location mode, and onCoordChanged switches that mode on. Flipping
 * myLocationChecked runs or cancels the AddressUseCase lookup that fills addressText.
 * myLocationVisible restyles the my-location balloon.
 */
package app.map.data

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.callbacks2.ClickDispatcher
import app.click.SpotAddressClickListener
import app.click.SpotClickListener
import com.sysazo.local.navitimedrive.R
import app.gasprice.res.StringIds
import app.geo.LocationFix
import app.navi.callback.MapNavigationView
import app.util3.disposeIfNonNull
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class MapScrollMenuViewModel(
  internal val soldaVio: MapNavigationView?,
  addressUseCase: AddressUseCase
) : MapViewModelBase() {

  val showScaleMenuLabel = R.anim.show_scale_map_scroll_menu
  val hideScaleMenuLabel = R.anim.hide_scale_map_scroll_menu

  val mapPosition = ObservableField<LocationFix>()

  val addressText = ObservableField<String?>()

  /**
   * Holds the one live lookup subscription. It is replaced on each lookup and is not cleared when
   * a lookup ends.
   */
  private var addressJob: Disposable? = null
  /**
   * When switched on, this looks up the address of the current map position. When switched off, it
   * cancels a pending lookup, ends loading and leaves addressText as it is.
   */
  val myLocationChecked = ObservableBoolean(false).apply {
    // The callback reads addressLoading, which is declared further down, so myLocationChecked must
    // not be set before construction finishes.
    addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (sender is ObservableBoolean) {
          if (!sender.get()) {
            addressJob.disposeIfNonNull()
            addressLoading.set(false)
          } else {
            // apply returns the location itself, so the elvis fallback runs only when there is no
            // map position or it has no location, and then it clears the text and loading.
            mapPosition.get()?.location?.apply {
              addressText.set(null)
              addressLoading.set(true)
              addressJob.disposeIfNonNull()
              // subscribeBy takes the error handler first, so a failed lookup also clears the text
              // and ends loading. Only the first result item is used, and an empty list is treated
              // like a failure.
              addressJob = addressUseCase.getAddress(this@apply).subscribeBy({ initAddressInfo() },
                  onNext = { result ->
                    val item = result.items.getOrNull(0)
                    if (item == null) {
                      initAddressInfo()
                    } else {
                      addressText.set(item.name)
                      addressLoading.set(false)
                    }
                  })
            } ?: initAddressInfo()
          }
        }
      }
    })
  }

  val myLocationMenu = BalloonViewModel(
      R.drawable.vector_my_spot_off_16dp,
      StringIds.map_scrolled_menu_my_spot,
      SpotClickListener(this, 1)
  )

  /**
   * Showing the marker hides and disables its balloon and sets the on icon. Hiding the marker
   * restores the balloon with the off icon.
   */
  val myLocationVisible = ObservableBoolean(false).apply {
    addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (sender is ObservableBoolean) {
          val visible = sender.get()
          myLocationMenu.balloonEnabled.set(!visible)
          myLocationMenu.balloonVisible.set(!visible)
          myLocationMenu.balloonIcon.set(
              if (visible) R.drawable.vector_my_spot_on_16dp else R.drawable.vector_my_spot_off_16dp)
        }
      }
    })
  }

  val aroundSearchMenu = BalloonViewModel(
      R.drawable.vector_around_map_16dp,
      StringIds.map_scrolled_menu_around_search,
      ClickDispatcher(this, 4)
  )
  val streetViewMenu = BalloonViewModel(
      R.drawable.vector_streetview_16dp,
      StringIds.map_scrolled_menu_street_view,
      SpotAddressClickListener(this, 1)
  )

  private fun initAddressInfo() {
    addressText.set(null)
    addressLoading.set(false)
  }

  /** 住所取得中 */
  val addressLoading = ObservableBoolean(false)

  /** Whether the scroll menu panel is open; its header toggles it and opening a spot closes it. */
  val expanded = ObservableBoolean(false)

  /** Whether the toll display is shown with the scroll menu; the map's setting turns it on and off. */
  val isTollVisible = ObservableBoolean(false)

  override fun onPositionChanged(position: LocationFix, soldaVioCallBack: MapNavigationView) {
    // Only the location is compared, so a fix at the same place does not even replace mapPosition.
    if (mapPosition.get()?.location == position.location) {
      /** 変更なし */
      return
    }
    mapPosition.set(position)
    // Example: with the mode on, panning stores the new position. The false value then cancels the
    // lookup but keeps the last address, and hiding the marker re-enables the balloon.
    if (myLocationChecked.get()) {
      /** マップの移動があったら現在地モードを解除 */
      myLocationChecked.set(false)
      myLocationVisible.set(false)
    }
  }

  override fun onCoordChanged(coord: Coord) {
    if (!myLocationChecked.get()) {
      myLocationChecked.set(true)
    }
  }
}
