/*
 * Builds the ExoPlayer MediaSource for the last URI passed to setUri. setUri infers the stream
 * type from the URI, and getMediaSource picks the DASH, SmoothStreaming, HLS or progressive
 * factory from that type. Every factory fetches through DefaultDataSourceFactory with an HTTP
 * fallback that uses a fixed user agent. The bandwidth meter is attached only when the caller asks
 * for it, and any other type throws IllegalStateException.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

class ExoPlayerMediaSourceBuilder(
        private val context: Context
) {
    private val bandwidthMeter = DefaultBandwidthMeter()
    /**
     * Handler() binds to the looper of the constructing thread, so this class must be built on a
     * thread that has one.
     */
    private val mainHandler = Handler()

    // 表示するビデオのタイプ(DASH, SUITESMOOTH, HLS)
    private var streamType = 0
    /**
     * The URI stays null until setUri runs. Only the DASH branch tolerates that, by using
     * Uri.EMPTY; the other branches use !! and throw.
     */
    private var uri: Uri? = null

    private fun getDataSourceFactory(useBandwidthMeter: Boolean): DataSource.Factory {
        val bandwidthMeter = if (useBandwidthMeter) bandwidthMeter else null
        // DefaultDataSourceFactory serves local file, asset and content URIs itself and hands
        // http(s) URIs to the HTTP factory.
        return DefaultDataSourceFactory(context, bandwidthMeter, getHttpDataSourceFactory(useBandwidthMeter))
    }

    private fun getHttpDataSourceFactory(useBandwidthMeter: Boolean): DataSource.Factory {
        val bandwidthMeter = if (useBandwidthMeter) bandwidthMeter else null
        val userAgent = Util.getUserAgent(context, "ExoPlayerDemo")

        return DefaultHttpDataSourceFactory(userAgent, bandwidthMeter)
    }

    fun getMediaSource(useBandwidthMeter: Boolean): MediaSource {
        return when (streamType) {
            // For DASH and SmoothStreaming, the chunk data source may carry the meter, while the
            // manifest source is always built without one.
            C.TYPE_DASH -> DashMediaSource.Factory(DefaultDashChunkSource.Factory(getDataSourceFactory(useBandwidthMeter)), DefaultDataSourceFactory(context, null, getHttpDataSourceFactory(useBandwidthMeter))).createMediaSource(uri ?: Uri.EMPTY)
            C.TYPE_SS -> SsMediaSource.Factory(DefaultSsChunkSource.Factory(getDataSourceFactory(useBandwidthMeter)), DefaultDataSourceFactory(context, null, getHttpDataSourceFactory(useBandwidthMeter))).createMediaSource(uri!!)
            C.TYPE_HLS -> HlsMediaSource.Factory(getDataSourceFactory(useBandwidthMeter)).createMediaSource(uri!!)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(getDataSourceFactory(useBandwidthMeter), DefaultExtractorsFactory()).createMediaSource(uri!!)
            else -> throw IllegalStateException("Unsupported type: " + streamType)
        }
    }

    fun setUri(uri: Uri) {
        this.uri = uri
        // inferContentType reads the path extension. For example, ".m3u8" gives HLS, ".mpd" gives
        // DASH, and an unknown extension gives TYPE_OTHER, which is played progressively.
        streamType = Util.inferContentType(uri)
    }
}
