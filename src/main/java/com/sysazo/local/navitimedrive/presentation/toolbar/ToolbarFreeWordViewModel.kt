/*
 * Holds the toolbar's free-word text, reports each changed word to an optional callback, and turns
 * an Enter key release into a search request that carries the current guidance location. The
 * listener registered in init and the clear method keep beforeInput in step with the field, so
 * each new word is reported once. Because the navigator and the callback may be null, calls to
 * them can do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.toolbar

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.Coord
import app.map2.MapStateController

/**
 * フリーワードの ViewModel
 *
 * @property navigator フリーワードのイベント
 * @property isFocusEditTextFirst 最初に EditText にフォーカスするか
 * @property initWord フリーワードの初期値
 */
open class ToolbarFreeWordViewModel(
    private val navigator: ToolbarFreeWordNavigator?,
    wordCallback: ToolbarFreeWordCallback?,
    mapStateController: MapStateController,
    val isFocusEditTextFirst: Boolean = true,
    initWord: String = INIT_WORD
) : ToolbarViewModel(navigator) {
    val freeword = ObservableField(initWord)

    /**
     * Last word passed to the callback; it starts equal to initWord, so the initial value is never
     * reported.
     */
    var beforeInput = initWord

    init {
        freeword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val word = freeword.get() ?: return // word が存在しない場合はここで終わる
                if (word == beforeInput) {
                    return // word が前回と変わらない
                }
                // Set before the callback runs, so clearing "abc" reports "" once, and beforeInput
                // is already "" when onFreeWordClear assigns it.
                beforeInput = word
                wordCallback?.inputWord(word)
            }
        })
    }

    /**
     * マイクを押下
     */
    fun onClickMic() = navigator?.onClickMic()

    /**
     * フリーワードをクリア
     */
    fun onFreeWordClear() {
        freeword.set("")
        beforeInput = ""
        navigator?.onFreeWordClear()
    }

    /**
     * フリーワードの検索のキーリスナー
     */
    val keyListener = View.OnKeyListener { _, keyCode, event ->
        var consumeEvent = false
        // Only the Enter release is handled; the Enter key-down and all other keys return false
        // and pass through.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            // 空白のワードなら検索せずにフリーワードをクリアします
            val word = freeword.get()
            if (word.isNullOrBlank()) {
                freeword.set("")
                // キーのイベントを消費しない
                consumeEvent
            } else {
                // With no guidance info or position, coord is null and the search still runs
                // without a location.
                val location = mapStateController.getGuidanceInfo()?.positionSource?.location
                val coord = location?.let { Coord(it.latitudeMillSec, it.longitudeMillSec) }
                navigator?.searchFreeWord(word, coord)
                // キーのイベントを消費する
                !consumeEvent
            }
        } else {
            consumeEvent
        }
    }

    companion object {
        /**
         * フリーワードの初期値
         */
        private const val INIT_WORD = ""

        /**
         * EditText にキーリスナーを設定する static メソッド
         */
        @JvmStatic
        fun setOnKeyListener(editText: EditText, listener: View.OnKeyListener?) {
            // @JvmStatic lets Java code call this without the companion instance.
            editText.setOnKeyListener(listener)
        }
    }

    /**
     * フリーワードの入力ワードのイベントを受け取る
     */
    interface ToolbarFreeWordCallback {
        /**
         * ワードが入力された時のイベント
         *
         * @param word 入力されたワード
         */
        fun inputWord(word: String?)
    }
}
