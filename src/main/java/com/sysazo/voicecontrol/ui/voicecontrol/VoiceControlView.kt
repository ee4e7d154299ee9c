/*
 * Custom layout that wires the inner VoiceRecorderView's buttons to click listeners once inflation
 * finishes, then turns each VoiceControlLayoutElement into visible panel state. setLayout chooses
 * the tips text and, based on the dialog state's ordinal, decides whether tips and previous/next
 * buttons appear. It then hands off to showState, which changes the recorder view on the main
 * thread, either directly or by posting. The recorder reference and the last regular tip are kept
 * between calls, so onFinishInflate must run before any setLayout or listener call.
 */
package com.sysazo.voicecontrol.ui.voicecontrol

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout

import app.dialog.DialogState
import app.dialog.VoiceControlLayoutElement

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.ViewClickRouter

import app.click.MapViewClickListener
import app.click.NaviControlClickListener
import app.click.NaviModeClickListener
import app.click.VoiceCancelClickListener
import app.click.VoiceModeClickListener

import speech.SpeechTextTask

import java.util.Random

open class VoiceControlView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Assigned in onFinishInflate and dereferenced with !! elsewhere, so any use before inflation
     * completes throws a NullPointerException.
     */
    internal var recorderView: VoiceRecorderView? = null
    /**
     * Last non-empty regular tip seen by setLayout. It persists across calls so an element without
     * tips still shows the earlier tip rather than the default string.
     */
    private var currentTips: String? = null

    final override fun onFinishInflate() {
        super.onFinishInflate()
        // Inside the apply block below, unqualified findViewById runs on the recorder view, so
        // every button is looked up in the recorder's own subtree.
        recorderView = findViewById(R.id.voice_recorder_view)
        recorderView!!.apply {
            val cancelButton = findViewById<Button>(R.id.voice_full_cancel_button)
            this.cancelButton = cancelButton
            cancelButton.setOnClickListener(VoiceCancelClickListener(this, 1))
            this.cancelButton.isEnabled = true

            mSelectArea = findViewById(R.id.voice_select_button_area)

            val leftHalfButton = findViewById<View>(R.id.voice_select_left_half_button) as Button
            this.leftHalfButton = leftHalfButton
            leftHalfButton.setOnClickListener(
                NaviControlClickListener(
                    this,
                    2
                )
            )
            leftHalfButton.isEnabled = true

            val rightHalfButton = findViewById<View>(R.id.voice_select_right_half_button) as Button
            this.rightHalfButton = rightHalfButton
            rightHalfButton.setOnClickListener(MapViewClickListener(this, 2))
            rightHalfButton.isEnabled = true

            val upButton = findViewById<View>(R.id.voice_area_select_back_btn)
            upButton.setOnClickListener(NaviModeClickListener(this, 2))
            // previousButton, nextButton, cancelButton and mSelectArea are lateinit on the
            // recorder; they must be assigned here before showState touches them.
            previousButton = upButton

            val downButton = findViewById<View>(R.id.voice_area_select_next_btn)
            downButton.setOnClickListener(VoiceModeClickListener(this, 1))
            nextButton = downButton

            val helpButton = findViewById<View>(R.id.voice_help_btn)
            helpButton.setOnClickListener(ViewClickRouter(this, 3))
            this.helpButton = helpButton

            waveView = findViewById(R.id.voice_wave_view)
        }
    }

    /**
     * [app.dialog.DialogState]をもとにUIを更新します.
     *
     * @param layoutElement 画面に反映する状態
     */
    open fun setLayout(layoutElement: VoiceControlLayoutElement) {
        val type = layoutElement.layoutType
        val speechText = layoutElement.displayedText ?: ""

        // tips
        var tips: String? = null
        val currentTip = layoutElement.regularTips
        if (!currentTip.isNullOrEmpty()) {
            tips = currentTip
            currentTips = currentTip
        }

        val primaryWordsTip = layoutElement.talkTips
        if (!primaryWordsTip.isNullOrEmpty()) {
            // Picks one talk tip at random; with three entries nextInt(3) returns 0, 1 or 2. A
            // talk tip overrides the regular tip for this call only and is never saved into
            // currentTips.
            val index = Random().nextInt(primaryWordsTip.size)
            tips = primaryWordsTip[index]
        }

        // Fallback order: talk tip, then this element's regular tip, then the stored regular tip,
        // then the default resource string, so tips is never null after this block.
        if (tips.isNullOrEmpty()) {
            tips = if (currentTips.isNullOrEmpty()) {
                resources.getString(R.string.voice_control_default_tips)
            } else {
                currentTips
            }
        }

        val hasPreviousHint = layoutElement.hasPrevious
        val hasNextHint = layoutElement.hasNext
        // Ordinals 1, 2, 9 and 11 show tips; 3 to 6 and 10 hide them; only 7 and 8 honour the
        // previous/next flags. Ordinal 0 and any ordinal above 11 leave the UI unchanged.
        when (type.ordinal) {
            1 -> {
                showSimpleState(type, speechText, tips)
            }
            2 -> {
                showSimpleState(type, speechText, tips)
            }
            3 -> {
                showSimpleState(type, speechText, null)
            }
            4 -> {
                showSimpleState(type, speechText, null)
            }
            5 -> {
                showSimpleState(type, speechText, null)
            }
            6 -> {
                showSimpleState(type, speechText, null)
            }
            7 -> {
                showState(type, speechText, tips, hasPreviousHint, hasNextHint)
            }
            8 -> {
                showState(type, speechText, tips, hasPreviousHint, hasNextHint)
            }
            9 -> {
                showSimpleState(type, speechText, tips)
            }
            10 -> {
                showSimpleState(type, speechText, null)
            }
            11 -> {
                showSimpleState(type, speechText, tips)
            }

            else -> {}
        }
    }

    /**
     * Shows a state with both navigation buttons hidden, so any previous/next hint on the element
     * is ignored.
     */
    private fun showSimpleState(
        state: DialogState,
        speechText: String,
        tips: String?
    ) {
        showState(state, speechText, tips, false, false)
    }

    /**
     * Passes the navigator to the recorder, which calls it from dispatchAction; this needs
     * onFinishInflate to have run.
     */
    open fun setVoiceRecorderViewListener(navigator: VoiceRecorderView.ViewNavigator) {
        recorderView!!.setListener(navigator)
    }

    fun isMainThread(): Boolean {
        return Thread.currentThread() === Looper.getMainLooper().thread
    }

    /**
     * [app.dialog.DialogState] などの結果をもとにUIを更新する.
     * ui-threadからコールしなくても大丈夫になっている.
     *
     * @param state 音声認識関連UIの状態
     * @param speechText 音声認識関連UIに表示する発話文字列
     * @param tips 音声認識関連UIに表示するtips
     * @param hasPrev 前候補があるかどうか
     * @param hasNext 次候補があるかどうか
     */
    private fun showState(
        state: DialogState,
        speechText: String,
        tips: String?,
        hasPrev: Boolean,
        hasNext: Boolean
    ) {
        // The closure captures every argument, so a posted run applies exactly the values given to
        // this call even if setLayout is called again before it runs.
        val process: () -> Unit = {
            recorderView!!.apply {
                cancelButton.isEnabled = true
                leftHalfButton!!.isEnabled = true
                rightHalfButton!!.isEnabled = true
                if (isMainThread()) {
                    mVoiceTextView.text = speechText
                } else {
                    post(SpeechTextTask(this, speechText, 4))
                }
                // The state's background colour is used as the colour of the speech text.
                setTextColor(state.backgroundColor)

                if (tips == null) {
                    setTipsVisibility(false)
                } else {
                    setTipsVisibility(true)
                    setTipsText(tips)
                }

                setHelpButtonVisibility(state.interruptible)
                // INVISIBLE rather than GONE keeps the arrows' space reserved, so the select area
                // does not shift as candidates change.
                if (hasPrev) {
                    previousButton.visibility = View.VISIBLE
                } else {
                    previousButton.visibility = View.INVISIBLE
                }

                if (hasNext) {
                    nextButton.visibility = View.VISIBLE
                } else {
                    nextButton.visibility = View.INVISIBLE
                }

                // Exactly one of the cancel button and the selection area is visible: the
                // selection area when the state has speech, the cancel button otherwise.
                if (state.hasSpeech) {
                    cancelButton.visibility = View.GONE
                    mSelectArea.visibility = View.VISIBLE
                } else {
                    mSelectArea.visibility = View.GONE
                    cancelButton.visibility = View.VISIBLE
                }
            }
        }
        // View.post queues the closure on the UI thread, so callers on worker threads get the same
        // result slightly later.
        if (isMainThread()) {
            process()
        } else {
            post(process)
        }
    }
}
