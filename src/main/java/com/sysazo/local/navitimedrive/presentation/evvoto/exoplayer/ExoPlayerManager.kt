/*
 * Plays a video in a PlayerView and supplies scrub thumbnails for a PreviewTimeBar. The player
 * takes its media from ExoPlayerMediaSourceBuilder, so play should set the URI before
 * createPlayers builds the player. Preview frames come from a separate MediaMetadataRetriever.
 * releasePlayers frees both the player and the retriever, and createPlayers reopens the retriever
 * on the last path and mode. While the user scrubs, loadPreview pauses playback; stopPreview seeks
 * and resumes, and the listener hides the preview once playback is ready again.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exoplayer

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.ImageView
import com.github.rubensousa.previewseekbar.PreviewLoader
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.sysazo.local.navitimedrive.infra.net.glide.GlideApp

class ExoPlayerManager(
        private val playerView: PlayerView,
        private val previewTimeBar: PreviewTimeBar,
        private val imageView: ImageView
) : PreviewLoader {

    private var player: SimpleExoPlayer? = null

    private val mediaSourceBuilder = ExoPlayerMediaSourceBuilder(playerView.context)

    /**
     * Fires on every state change, but it acts only when the player is READY and set to play, so a
     * paused seek leaves the preview visible.
     */
    private val eventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_READY && playWhenReady) {
                // Hide the preview once playback is ready again
                previewTimeBar.hidePreview()
            }
        }
    }

    /**
     * This is a var because a released retriever cannot be reused, so setRetrieverSource swaps in
     * a new instance.
     */
    private var retriever = MediaMetadataRetriever()

    /**
     * While this is true the current retriever is released and must be replaced before it takes a
     * new data source.
     */
    private var retrieverReleased = false

    /**
     * Together with retrieverLocal, this remembers the last source so that createPlayers can
     * reopen it after releasePlayers.
     */
    private var retrieverPath: String? = null

    private var retrieverLocal = false

    /**
     * Holds the whole second of the last preview. A value of -1 means none, so the first request
     * after creation or release always loads a frame.
     */
    private var backPos: Long = -1

    private fun createFullPlayer(): SimpleExoPlayer {
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)
        val loadControl = DefaultLoadControl()

        return SimpleExoPlayer.Builder(playerView.context, DefaultRenderersFactory(playerView.context)).setTrackSelector(trackSelector).setLoadControl(loadControl).build().apply {
            playWhenReady = true
            // Both flags are true, so the player resets its position and state when it is
            // prepared.
            prepare(mediaSourceBuilder.getMediaSource(false), true, true)
            addListener(eventListener)
        }
    }

    fun createPlayers() {
        player?.release()
        player = createFullPlayer()
        playerView.player = player
        // The retriever is reopened only if releasePlayers freed it. A live retriever is left
        // alone.
        if (retrieverReleased) {
            retrieverPath?.let { setRetrieverSource(it, retrieverLocal) }
        }
    }

    override fun loadPreview(currentPosition: Long, max: Long) {
        player?.playWhenReady = false
        // The position is cut to whole seconds, so frames are fetched at most once per second of
        // scrubbing. For example, 12345 ms becomes 12, and 12 × 1000000 = 12000000 µs is what
        // getFrameAtTime expects.
        val position = currentPosition / 1000
        if (backPos == position) {
            return
        }
        backPos = position
        // OPTION_NEXT_SYNC takes the sync frame at or after that time.
        val bmp = retriever.getFrameAtTime(position * 1000000, MediaMetadataRetriever.OPTION_NEXT_SYNC)
        player?.playWhenReady = false
        GlideApp.with(imageView).load(bmp).into(imageView)
    }

    /**
     * After this call, createPlayers must run before playback or previews work again.
     */
    fun releasePlayers() {
        player?.release()
        player = null
        if (!retrieverReleased) {
            retriever.release()
            retrieverReleased = true
        }
        backPos = -1
    }

    fun setRetrieverDataSource(path: String) = setRetrieverSource(path, false)

    fun stopPreview(position: Long) {
        player?.run {
            seekTo(position)
            playWhenReady = true
        }
    }

    fun play(uri: Uri) = mediaSourceBuilder.setUri(uri)

    fun setRetrieverLocalDataSource(path: String) = setRetrieverSource(path, true)

    /**
     * Setting the path and mode first lets createPlayers replay this call later.
     */
    private fun setRetrieverSource(path: String, local: Boolean) {
        retrieverPath = path
        retrieverLocal = local
        if (retrieverReleased) {
            retriever = MediaMetadataRetriever()
            retrieverReleased = false
        }
        // A local path uses the file overload. Any other path uses the overload with an empty
        // header map, which the retriever treats as a network source.
        if (local) retriever.setDataSource(path) else retriever.setDataSource(path, emptyMap<String, String>())
    }
}
