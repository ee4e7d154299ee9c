/*
 * A TextSwitcher whose two child TextViews are built from the same XML attributes. It picks slide
 * directions from whether text is appearing, being cleared or changing, and it also offers an
 * explicit direction, a stored hint and a setter that skips animation.
 */
package com.sysazo.local.navitimedrive.presentation.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.annotation.StringRes

import com.sysazo.local.navitimedrive.R

class CustomTextSwitcher @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null

) : TextSwitcher(context, attrs) {

    /**
     * Stays null until setHint is called, and the factory reads it when it creates a child view.
     */
    private var hint: Int? = null

    init {
        // setFactory creates both children during construction while hint is still null, so
        // setHint must also update the existing views.
        setFactory {
            val textView = TextView(context, attrs)
            this.hint?.let { textView.setHint(it) }
            textView
        }
    }

    fun setHint(@StringRes hint: Int) {
        this.hint = hint
        (currentView as TextView).setHint(hint)
        (nextView as TextView).setHint(hint)
    }

    override fun setText(text: CharSequence) {
        // If nothing is shown yet, the new text slides in from the top, and any running animation
        // is cleared first.
        if (TextUtils.isEmpty(getText())) {
            clearAnimation()
            setInAnimation(context, R.anim.text_switcher_from_top)
            setOutAnimation(context, R.anim.text_switcher_to_bottom)

        } else {
            // Clearing the text reverses the motion so the old text leaves upward, while replacing
            // non-empty text with other text keeps the top-to-bottom slide.
            if (TextUtils.isEmpty(text)) {
                setInAnimation(context, R.anim.text_switcher_from_bottom)
                setOutAnimation(context, R.anim.text_switcher_to_top)

            } else {
                setInAnimation(context, R.anim.text_switcher_from_top)
                setOutAnimation(context, R.anim.text_switcher_to_bottom)
            }
        }
        super.setText(text)
    }

    /**
     * The caller picks the direction, and unlike the override it ignores whether the current or
     * new text is empty.
     */
    fun setText(text: CharSequence, isFromTop: Boolean) {
        if (isFromTop) {
            setInAnimation(context, R.anim.text_switcher_from_top)
            setOutAnimation(context, R.anim.text_switcher_to_bottom)

        } else {
            setInAnimation(context, R.anim.text_switcher_from_bottom)
            setOutAnimation(context, R.anim.text_switcher_to_top)
        }
        super.setText(text)
    }

    /**
     * After an animated set, the current view already holds the new text.
     */
    fun getText(): CharSequence {
        return (currentView as TextView).text
    }

    /**
     * アニメーションなしで現在のビューにテキストを設定する.
     */
    fun setInitialText(s: String) {
        (currentView as TextView).text = s
    }
}
