/*
 * Keeps the free-word box text in an observable field and passes changes and user actions on to a
 * navigator and an input callback. The input callback hears each new value once: beforeInput keeps
 * the last value sent, so setting the same text again sends nothing. Enter key releases, icon and
 * mic taps and clearing all go to the navigator. onCleared drops the navigator, so these calls do
 * nothing afterwards.
 */
package com.sysazo.local.navitimedrive.presentation.widget.freewordbox

import android.view.KeyEvent
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class FreeWordBoxViewModel(
        private var navigator: FreeWordBoxNavigator?,
        inputCallback: FreeWordBoxInputCallback?,
        val iconType: FreeWordBoxIconType? = null,
        val isFocusEditTextFirst: Boolean = true
) : ViewModel() {
    var beforeInput = INIT_WORD
    val freeword = ObservableField(INIT_WORD)

    init {
        freeword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null value is ignored and leaves beforeInput as it was.
                val input = freeword.get() ?: return

                // 前回同じ値だったら何もしない
                if (input == beforeInput) return

                beforeInput = input
                inputCallback?.inputWord(input)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
    }

    fun onFreeWordClear() {
        freeword.set(INIT_WORD)
        beforeInput = INIT_WORD
        navigator?.onFreeWordClear()
    }

    val keyListener = View.OnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            val input = freeword.get()
            // Enter on an empty or whitespace-only box, such as "  ", empties the field and
            // returns false. The key is then not consumed and no search starts.
            if (input.isNullOrBlank()) {
                freeword.set(INIT_WORD)
                return@OnKeyListener false
            }
            search(input)
            return@OnKeyListener true
        }
        return@OnKeyListener false
    }

    fun onClickIcon() = navigator?.onClickIcon(iconType)
    fun onClickMic() = navigator?.onClickMic()

    fun search(word: String) {
        navigator?.searchFreeWord(word)
    }

    interface FreeWordBoxInputCallback {
        fun inputWord(freeWord: String?)
    }

    companion object {
        private const val INIT_WORD = ""
    }
}
