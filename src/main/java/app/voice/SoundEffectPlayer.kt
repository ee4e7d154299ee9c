/*
 * Plays one sound resource at a time through a single shared MediaPlayer, releasing the previous
 * player before creating the next.
 */
package app.voice

import android.content.Context
import android.media.MediaPlayer

object SoundEffectPlayer {

    var player :MediaPlayer? = null

    fun play(context: Context, resId :Int, callback: OnReadyCallback? = null) {
        player?.apply {
            stop()
            reset()
            release()
        }
        player = null

        player = MediaPlayer.create(context, resId)
        player?.setOnCompletionListener(MediaCompletionListener(callback))
        player?.start()
    }
}
