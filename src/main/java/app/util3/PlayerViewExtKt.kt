/*
 * Extensions on PlayerView that attach a player only when one is given and switch the resize mode
 * between fit and zoom.
 */
@file:JvmName("PlayerViewExtKt")

package app.util3

import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.SimpleExoPlayer

fun PlayerView.setPlayer(player: SimpleExoPlayer?) {

    player ?: return

    this.setPlayer(player)
}

fun PlayerView.setResizeModeFit(value: Boolean) {
    resizeMode = if (value) 0 else 4 // 0: fit, 4: zoom
}
