/*
 * Shows Material Snackbars on an activity's content view or on a given view, with an optional
 * action button; in every overload a null receiver does nothing.
 */
package app.util3

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.sysazo.local.navitimedrive.R

/**
 * A null activity does nothing. The default duration is Snackbar.LENGTH_SHORT; duration is
 * a plain Int, so WrongConstant is suppressed.
 */
@SuppressLint("WrongConstant")
fun Activity?.snack(textRes: Int, duration: Int = Snackbar.LENGTH_SHORT) {
	if (this == null) {
		return
	}
	// The content view is assumed to be present; the !! throws a NullPointerException otherwise.
	val view = findViewById<View>(android.R.id.content)!!
	Snackbar.make(view, textRes, duration).show()
}

@SuppressLint("WrongConstant")
fun Activity?.snack(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
	if (this == null) {
		return
	}
	Snackbar.make(findViewById<View>(android.R.id.content)!!, message, duration).show()
}

@SuppressLint("WrongConstant")
fun View?.snack(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
	// When only a message and duration are passed, Kotlin picks this overload over the action
	// variant below, because that one would need default arguments.
	if (this != null) {
		Snackbar.make(this, message, duration).show()
	}
}

@SuppressLint("WrongConstant")
fun View?.snack(
	message: String,
	duration: Int = Snackbar.LENGTH_SHORT,
	actionText: Int? = null,
	actionColor: Int = R.color.secondary,
	onClickListener: View.OnClickListener? = null,
) {
	if (this != null) {
		val snackbar = Snackbar.make(this, message, duration)
		// The action is added only when both the text and the listener are given; either one alone
		// shows a plain Snackbar.
		if (actionText != null && onClickListener != null) {
			snackbar.setAction(actionText, onClickListener)
			// actionColor is a color resource id, resolved with the Snackbar's context. The
			// action's text color is set by treating the Snackbar view's first child as a
			// SnackbarContentLayout; a different layout makes these casts throw.
			val color = androidx.core.content.ContextCompat.getColor(snackbar.context, actionColor)
			((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
		}
		snackbar.show()
	}
}

@SuppressLint("WrongConstant")
fun View?.snack(
	textRes: Int,
	duration: Int = Snackbar.LENGTH_SHORT,
	actionText: Int? = null,
	actionColor: Int = R.color.secondary,
	onClickListener: View.OnClickListener? = null,
) {
	if (this != null) {
		val snackbar = Snackbar.make(this, textRes, duration)
		// Same as the String variant above, except that the message is taken as a string resource
		// id.
		if (actionText != null && onClickListener != null) {
			snackbar.setAction(actionText, onClickListener)
			val color = androidx.core.content.ContextCompat.getColor(snackbar.context, actionColor)
			((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
		}
		snackbar.show()
	}
}
