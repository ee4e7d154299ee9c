/*
 * Base view model for a toolbar word filter. Each change to inputWord is trimmed and split into
 * words. If any words remain, they go to the subclass's filter; otherwise resetFilter is called.
 * Subclasses also supply the back and mic click handling.
 */
package com.sysazo.local.navitimedrive.presentation.widget.wordfilter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

abstract class ToolbarWordFilterViewModel : ViewModel() {

    val inputWord = ObservableField(INIT_WORD)
    var beforeInput = INIT_WORD

    init {
        inputWord.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val word = inputWord.get() ?: return
                // Callbacks for text equal to the last handled value are skipped, so filter is not
                // rerun for the same input.
                if (word == beforeInput) return
                beforeInput = word
                val filterWordList = createFilterWordList(word)
                if (filterWordList.isNotEmpty()) {
                    filter(filterWordList)
                } else {
                    resetFilter()
                }
            }
        })
    }

    // Splits on half-width and full-width spaces
    private fun createFilterWordList(inputWord: String) =
            inputWord.trim().split(Regex(" |　"))
                    .filter { it.isNotBlank() }

    abstract fun filter(filterWordList: List<String>)

    open fun isFocusFirst(): Boolean = true

    abstract fun resetFilter()

    abstract fun onClickBack()

    abstract fun onClickMic()

    companion object {
        private const val INIT_WORD = ""
    }
}
