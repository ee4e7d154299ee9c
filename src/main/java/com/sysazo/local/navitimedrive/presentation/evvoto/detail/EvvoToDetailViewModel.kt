/*
 * Runs the detail screen for one recorded movie. It builds and tears down an ExoPlayer for
 * param.movieUri, connects the preview seek bar to an ExoPlayerManager, and sets up the shared map
 * for this screen, then restores it afterwards. Button handlers for export, delete, resize, back
 * and the member page go through evvoToUseCase and the navigator. Position, window and
 * play-when-ready are saved by releasePlayer, so the next initializePlayer resumes from the same
 * point. exoPlayerManager and previewTimeBar are lateinit and must be assigned before the player
 * or preview methods run.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.detail

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel

import com.github.rubensousa.previewseekbar.PreviewView
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToExportData
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.evvoto.exoplayer.ExoPlayerManager
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

import app.map.overlay.RouteMarkerLayer
import app.map.overlay.SweptRouteOverlay

import app.map.types.TrackingMode

import io.reactivex.disposables.Disposable

import app.map2.MapStateController

import app.util3.DisposableUtil

import map.callout.MapIconType

import kotlin.math.max

/**
 * Every Player.EventListener callback below is empty. Subclasses react to the player only through
 * setPlayerPosition, initializedPlayer and releasedPlayer, which do nothing in this class.
 */
open class EvvoToDetailViewModel(
    application: Application,
    private var navigator: EvvoToDetailNavigator?,
    val mapStateController: MapStateController,
    private val evvoToUseCase: EvvoToUseCase,
    memberUseCase: MemberUseCase,
    private val param: EvvoToDetailParam
) : AndroidViewModel(application), Player.EventListener, PreviewView.OnPreviewChangeListener {
    companion object {
        @JvmStatic
        fun <T> onInitEvent(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    lateinit var exoPlayerManager: ExoPlayerManager
    lateinit var previewTimeBar: PreviewTimeBar

    /**
     * Stays false until changeConfiguration is first called. onClickResizePlayer reads it to
     * choose between PORT and LAND.
     */
    private var isPortrait = false
    /**
     * These three fields form the resume state. With the initial values 0, true and 0, the first
     * player starts at the beginning of window 0 and plays automatically.
     */
    private var startPosition = 0L
    private var playWhenReady = true
    private var startWindow = 0

    val isPlayerLarge = ObservableBoolean(false)
    val exoPlayer = ObservableField<SimpleExoPlayer>()
    val playerState = ObservableField(EvvoToPlayerState.PORT)
    val searchStatus = ObservableField(SearchStatus.Loading)
    /**
     * Read once at construction, so a later change in membership is not reflected here.
     */
    val isMember = ObservableBoolean(memberUseCase.isMember())

    private var deleteMovieDisposable: Disposable? = null
    private var galleryExportDisposable: Disposable? = null

    open fun setPlayerPosition(progress: Int) {
        // プレイヤーのタイムバーのポジションを設定する
    }

    open fun initializedPlayer() {
        // プレイヤーがセットされた時に呼ばれる
    }

    open fun releasedPlayer() {
        // プレイヤーが破棄された時に呼ばれる
    }

    /**
     * コンポーネントからのイベント
     */
    fun changeConfiguration(isPortrait: Boolean) {
        // Kept so that a later resize can pick the correct orientation. FULL takes priority over
        // orientation: a large player in landscape gives FULL, and a small one gives LAND.
        this.isPortrait = isPortrait
        playerState.set(
            when {
                isPlayerLarge.get() -> EvvoToPlayerState.FULL
                isPortrait -> EvvoToPlayerState.PORT
                else -> EvvoToPlayerState.LAND
            }
        )
    }

    fun onClickGalleryExport() {
        // While an export is still running (the disposable is non-null and not disposed), taps are
        // ignored, so only one export runs at a time. The dispose below therefore only clears a
        // finished subscription. Export errors are swallowed by the empty error handler.
        if (galleryExportDisposable != null && galleryExportDisposable?.isDisposed?.not() == true) {
            return
        }
        DisposableUtil.dispose(galleryExportDisposable)
        // The when is an expression without else, so a new EvvoToDetailParam subtype needs
        // its own branch here.
        galleryExportDisposable = evvoToUseCase.exportToGalleryFromExternalStorage(
            EvvoToExportData(
                param.movieUri,
                when (param) {
                    is EvvoToDetailParam.LOOP -> EvvoToType.LOOP
                    is EvvoToDetailParam.Impact -> EvvoToType.IMPACT
                    is EvvoToDetailParam.Manual -> EvvoToType.MANUAL
                })
        )
            .subscribe(
                { navigator?.showCompleteGalleryExportDialog() },
                { }
            )
    }

    fun onClickResizePlayer() {
        // Toggling twice returns to the same state. For example, in portrait the first tap gives
        // FULL and the next tap gives PORT.
        isPlayerLarge.set(isPlayerLarge.get().not())
        playerState.set(
            when {
                isPlayerLarge.get() -> EvvoToPlayerState.FULL
                isPortrait -> EvvoToPlayerState.PORT
                else -> EvvoToPlayerState.LAND
            }
        )
    }

    fun onClickBackPage() = navigator?.backPage()

    fun onClickDeleteFile() {
        // The deletion starts only inside the confirmation callback, and any earlier delete
        // subscription is disposed first. On success the screen shows a snack and goes back. On
        // error nothing is shown.
        navigator?.showConfirmDeleteMovie {
            DisposableUtil.dispose(deleteMovieDisposable)
            deleteMovieDisposable = evvoToUseCase.deleteMovie(param.movieUri)
                .subscribe(
                    {
                        navigator?.snack(R.string.drive_recorder_delete_complete_message)
                        navigator?.backPage()
                    },
                    { }
                )
        }
    }

    fun onClickMemberInduction() {
        navigator?.showMemberPage(MemberPageInductionType.DRIVE_RECORDER_MAP)
    }

    /**
     * プレイヤー関連
     */
    fun initializePlayer() {
        // A fresh player is built on every call. playbackPlayer is the path that skips this when a
        // player already exists.
        exoPlayer.set(SimpleExoPlayer.Builder(
            getApplication<Application>(),
            DefaultRenderersFactory(getApplication<Application>()))
            .setTrackSelector(DefaultTrackSelector())
            .setLoadControl(DefaultLoadControl())
            .build())
        exoPlayer.get()?.playWhenReady = playWhenReady
        // The saved window and position are applied before prepare. Because prepare is called with
        // resetPosition false and resetState true, this seek is kept while the old state is reset.
        exoPlayer.get()?.seekTo(startWindow, startPosition)
        exoPlayer.get()?.prepare(
            ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(getApplication<Application>()),
                DefaultExtractorsFactory()
            ).createMediaSource(param.movieUri),
            false,
            true
        )
        // Registered here and removed again in releasePlayer before release.
        exoPlayer.get()?.addListener(this)
        // exoPlayerManager is given the same uri separately from the ExoPlayer built above.
        exoPlayerManager.play(param.movieUri)

        initializedPlayer()
    }

    fun playbackPlayer() {
        // A player is created only when none exists, but createPlayers is called every time.
        if (exoPlayer.get() == null) {
            initializePlayer()
        }
        exoPlayerManager.createPlayers()
    }

    fun releasePlayer() {
        exoPlayer.get()?.let {
            // A negative currentPosition is clamped to 0, so the next seekTo never receives a
            // negative position.
            startPosition = max(0L, it.currentPosition)
            startWindow = it.currentWindowIndex
            playWhenReady = it.playWhenReady
            it.removeListener(this)
            it.release()
            exoPlayer.set(null)

            // releasedPlayer runs only when a player actually existed.
            // exoPlayerManager.releasePlayers runs in every case.
            releasedPlayer()
        }
        exoPlayerManager.releasePlayers()
    }

    fun setPreviewTimeBarListener() {
        // Requires previewTimeBar and exoPlayerManager to be assigned already. The manager serves
        // as both the preview loader and the target of onStopPreview.
        previewTimeBar.addOnPreviewChangeListener(this)
        previewTimeBar.setPreviewLoader(exoPlayerManager)
    }

    fun initMapCondition() {
        with(mapStateController) {
            // Removes user input tracking, detaches the map input listener and resets the current
            // state before the display options are switched off.
            removeUserInputTrackApi()
            detachMapInputListener()
            currentState.resetState()
            setMapRulerVisible(false)
            setTrafficInfoVisible(false)
            setCompassVisible(false)
            setMapScale(true)
            // The swept-route icon is hidden and tracking is set to NONE, so the map does not
            // follow the current location while a recording is shown.
            currentState.mapApis.sweptRouteOverlay.sweptIcon.setVisible(false)
            currentState.setTrackingMode(TrackingMode.NONE)
            setVisibleMapStyleChangeButton(false)
            setVisibleEvvoToButton(false)
            setVisibleMyLocationButton(false)
        }
    }

    fun restoreMapCondition() {
        // Restores map style visibility, unscales the map, shows the ruler, returns to the initial
        // center and re-shows the three buttons that initMapCondition hid.
        mapStateController.restoreMapCondition(
            isStyleVisible = true
        )
        mapStateController.setMapScale(false)
        mapStateController.setMapRulerVisible(true)
        mapStateController.flyToInitialLocationCenter()
        mapStateController.currentState.mapApis.routeMarkerLayer
            .removeMarkersByType(MapIconType.DRIVE_RECORDER_IMPACT)
        mapStateController.setVisibleMapStyleChangeButton(true)
        mapStateController.setVisibleEvvoToButton(true)
        mapStateController.setVisibleMyLocationButton(true)
    }

    override fun onStartPreview(previewView: PreviewView?, progress: Int) = setPlayerPosition(progress)
    override fun onPreview(previewView: PreviewView?, progress: Int, fromUser: Boolean) = setPlayerPosition(progress)
    /**
     * All three preview events forward progress to setPlayerPosition. Only stopping the preview
     * also passes the progress, as a Long, to exoPlayerManager.stopPreview.
     */
    override fun onStopPreview(previewView: PreviewView?, progress: Int) {
        setPlayerPosition(progress)
        exoPlayerManager.stopPreview(progress.toLong())
    }

    /**
     * These callbacks return Unit, so player events such as errors or state changes have no effect
     * in this class.
     */
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) = Unit
    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) = Unit
    override fun onLoadingChanged(isLoading: Boolean) = Unit
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = Unit
    override fun onRepeatModeChanged(repeatMode: Int) = Unit
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
    override fun onPlayerError(error: ExoPlaybackException) = Unit
    override fun onPositionDiscontinuity(reason: Int) = Unit
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit
    override fun onSeekProcessed() = Unit

    override fun onCleared() {
        super.onCleared()
        // With navigator set to null, any callback still pending becomes a no-op through the ?.
        // calls. Both use-case subscriptions are disposed as well.
        navigator = null
        DisposableUtil.dispose(deleteMovieDisposable)
        DisposableUtil.dispose(galleryExportDisposable)
    }
}
