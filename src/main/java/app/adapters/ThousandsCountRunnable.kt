/*
 * Runnable that shows count with locale grouping separators, for example 1234567 as 1,234,567 in
 * an English locale, through setTextIfChanged.
 */
package app.adapters

import android.widget.TextView

class ThousandsCountRunnable internal constructor(
    private val textView: TextView,
    private val count: Int
) : Runnable {

    override fun run() {
        textView.setTextIfChanged(String.format("%,d", count))
    }
}
