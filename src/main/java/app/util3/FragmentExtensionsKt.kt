/*
 * Fragment helpers for the soft keyboard, outside intents and argument and orientation lookups.
 * Every helper that starts an outside activity catches ActivityNotFoundException. On that failure,
 * most report it through snack with a string id. startIntentWithUri instead returns false.
 * Keyboard helpers act only on the view that currently holds focus in the host activity.
 */
package app.util3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.resource.StringIds
import com.google.android.material.snackbar.Snackbar

/**
 * Hide keyboard.
 */
fun Fragment.hideKeyboard() {
    // With no activity or no focused view, nothing happens; focus is cleared first, then the
    // keyboard is hidden using that same view's window token.
    val focusedView = activity?.currentFocus
    focusedView?.let {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        it.clearFocus()
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Show keyboard.
 */
fun Fragment.showKeyboard() {
    // Like hideKeyboard, this does nothing without a focused view; requestFocus makes that view
    // the input target before showSoftInput with flags 0.
    val focusedView = activity?.currentFocus
    focusedView?.let {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        it.requestFocus()
        inputMethodManager.showSoftInput(it, 0)
    }
}

/**
 * Open url by browser.
 */
fun Fragment.openUrl(url: String) {
    try {
        // FLAG_ACTIVITY_NEW_TASK opens the browser in its own task; if no app handles the URL, the
        // catch shows an error on the fragment view.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    } catch (e: ActivityNotFoundException) {
        view.snack(StringIds.open_browser_error_message)
    }
}

/**
 * Share text by applications.
 */
fun Fragment.shareText(extraText: String) {
    try {
        startActivity(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, extraText)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    } catch (e: ActivityNotFoundException) {
        view.snack(StringIds.share_error_message)
    }
}

/**
 * Open the panorama view of the map at the coordinate.
 *
 * @param lat Latitude.
 * @param lon Longitude.
 * @param dir Heading.
 */
fun Fragment.openMap(lat: String, lon: String, dir: String) {
    // The strings are inserted unchanged: lat "35.0", lon "139.0", dir "90" give
    // viewpoint=35.0,139.0&heading=90, with a fixed pitch of 15.
    val format = "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=%s,%s&heading=%s&pitch=15"
    val uri = Uri.parse(String.format(format, lat, lon, dir))
    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Unlike the other helpers, the error goes through the activity rather than the fragment
        // view, and is skipped when the fragment has no activity.
        activity?.let {
            it.snack(StringIds.start_error, Snackbar.LENGTH_SHORT)
        }
    }
}

/**
 * 音声認識を開始する.
 */
fun Fragment.startVoiceRecognition() {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    intent.putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
    )
    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(StringIds.contents_voice_result_default_text))
    try {
        // The recognition result comes back to this fragment's onActivityResult with request code
        // 100, which the receiving code must match.
        startActivityForResult(intent, 100)
    } catch (e: ActivityNotFoundException) {
        view.snack(StringIds.contents_voice_no_any_recognize_app)
    }
}

/**
 * Intentでアプリケーションへ遷移する.
 * @return 遷移したらtrueを返す.
 */
fun Fragment.startIntentWithUri(uri: Uri, flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        setFlags(flags)
    }
    try {
        // With no activity nothing starts, yet true is still returned; false comes only from
        // ActivityNotFoundException.
        activity?.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        return false
    }
    return true
}

/**
 * Return NonNull Bundle.
 */
fun Fragment.getArgumentsOrEmpty(): Bundle {
    // The fallback Bundle is not stored as the fragment's arguments, so values put into it are not
    // kept.
    return arguments ?: Bundle()
}

/**
 * @return True if current devise is landscape.
 */
fun Fragment.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
