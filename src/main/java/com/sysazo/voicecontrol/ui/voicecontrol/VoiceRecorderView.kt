/*
 * Voice input panel that shows recognised text, tips and a volume wave, and turns button clicks
 * into calls on a ViewNavigator. Its button fields are filled in by VoiceControlView after
 * inflation. Clicks reach dispatchAction, which picks the navigator method from an action code.
 * dispatchActionWithReset also disables the buttons and uses a daemon Timer to schedule a refresh
 * task one second later. Text and visibility setters apply the change directly on the main thread
 * and post a task from any other thread.
 */
package com.sysazo.voicecontrol.ui.voicecontrol

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.sysazo.local.navitimedrive.R

import java.util.Timer

import strategy.StrategyContext

import voicerecorder.StateHandler
import voicerecorder.TipsVisibilityTask
import app.voicecontrol.VoiceRecorderNoOpTask
import app.voicecontrol.VoiceRecorderRefreshTask

class VoiceRecorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * These lateinit fields are assigned by VoiceControlView.onFinishInflate; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cancelButton: Button
    lateinit var previousButton: View
    lateinit var nextButton: View
    var leftHalfButton: Button? = null
    var rightHalfButton: Button? = null
    var helpButton: View? = null
    lateinit var mSelectArea: View
    internal var listener: ViewNavigator? = null
    /**
     * Starts as a standalone instance and is replaced by the inflated wave view when
     * VoiceControlView finishes inflating.
     */
    var waveView: VoiceControlWaveView = VoiceControlWaveView(context, attrs)

    lateinit var mVoiceTextView: TextView
    private lateinit var mTipsTextView: TextView
    @JvmField val stateHandler = StateHandler(this)
    private var voiceControlRefreshTask: VoiceRecorderRefreshTask? = null
    private var voiceRecorderTimer: Timer? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        mVoiceTextView = findViewById(R.id.voice_recorder_content_text)
        mVoiceTextView.setText(R.string.contents_voice_result_default_text)
        mTipsTextView = findViewById(R.id.voice_recorder_tips)
    }

    /**
     * Returning true stops touches from passing through the panel to views beneath it.
     */
    override fun onTouchEvent(event: MotionEvent) : Boolean {
        // Consumes every touch event.
        return true
    }

    fun setListener(viewNavigator: ViewNavigator) {
        listener = viewNavigator
    }

    fun setTextColor(color: Int) {
        mVoiceTextView.setTextColor(color)
    }

    fun setTipsText(text: String) {
        if (isMainThread()) {
            mTipsTextView.text = text
        } else {
            post(StrategyContext(this, text, 3))
        }
    }

    /** Shows the recognised speech [text] in the panel; call it on the main thread. */
    fun setResultText(text: String) {
        mVoiceTextView.text = text
    }

    /** Draws the wave for the input [volume]; a negative volume hides it (see [VoiceControlWaveView.setVolume]). */
    fun setVolume(volume: Float) {
        waveView.setVolume(volume)
    }

    fun getCurrentVoiceText(): String {
        // The text must be a plain String; the cast throws ClassCastException if the TextView
        // holds a Spannable or another CharSequence.
        return mVoiceTextView.text as String
    }

    private fun setButtonsEnabled(enable: Boolean) {
        cancelButton.isEnabled = enable
        previousButton.isEnabled = enable
        nextButton.isEnabled = enable
    }

    /** Turns the panel's buttons on when recording resumes and off when the panel is hidden. */
    fun setRecordingEnabled(enabled: Boolean) = setButtonsEnabled(enabled)

    fun setHelpButtonVisibility(visible: Boolean) {}

    fun setTipsVisibility(visible: Boolean) {
        if (isMainThread()) {
            // INVISIBLE keeps the tips row's space, so the layout does not jump when tips appear
            // or disappear.
            mTipsTextView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        } else {
            post(TipsVisibilityTask(visible, this))
        }
    }

    fun isMainThread(): Boolean {
        return Thread.currentThread() === Looper.getMainLooper().thread
    }

    /**
     * If the listener is null or the code is NO_ACTION or unknown, no navigator method is called.
     * The no-op task is posted in every case, and Handler() needs a Looper on the calling thread.
     */
    internal fun dispatchAction(clickAction: Int) {
        when (clickAction) {
            CONFIRM -> {
                listener?.onDecided()
            }

            CANCEL -> {
                listener?.onCancelled()
            }

            PREVIOUS_SEARCH_RESULT -> {
                listener?.backSearchResult()
            }

            NEXT_SEARCH_RESULT -> {
                listener?.nextSearchResult()
            }

            NO_ACTION -> {
            }
        }

        Handler().post(VoiceRecorderNoOpTask.instance)
    }

    /**
     * Order matters: dispatch first, then cancel any pending timer, disable the buttons, and
     * schedule a refresh after TIMEOUT_MILLIS. Only one refresh is pending at a time, and it runs
     * on the Timer's daemon thread rather than the main thread.
     */
    fun dispatchActionWithReset(clickAction: Int) {
        dispatchAction(clickAction)

        // FIXME: 1秒間だけ何もしないようにしている処置。何かいい方法があれば変更する
        resetButtonState()

        // Only cancel, previous and next are disabled; the left and right half buttons stay
        // enabled.
        setButtonsEnabled(false)
        voiceControlRefreshTask = VoiceRecorderRefreshTask(this)
        voiceRecorderTimer = Timer(true)
        voiceRecorderTimer?.schedule(voiceControlRefreshTask, TIMEOUT_MILLIS)
    }

    /**
     * Re-enables previous and next but not cancel, and cancels the timer so any scheduled refresh
     * is dropped.
     */
    fun resetButtonState() {
        previousButton.isEnabled = true
        nextButton.isEnabled = true

        if (voiceRecorderTimer != null) {
            voiceRecorderTimer?.cancel()
            voiceRecorderTimer = null
        }
    }

    /**
     * dispatchAction never calls showTutorial.
     */
    interface ViewNavigator {
        fun onCancelled()
        fun nextSearchResult()
        fun backSearchResult()
        fun onDecided()
        fun showTutorial()
    }

    internal companion object {
        // Click action codes handled by dispatchAction.
        internal const val NO_ACTION = 0
        private const val CONFIRM = 1
        private const val CANCEL = 2
        private const val NEXT_SEARCH_RESULT = 3
        private const val PREVIOUS_SEARCH_RESULT = 4
        /**
         * Length of the button lock in dispatchActionWithReset, in milliseconds.
         */
        private const val TIMEOUT_MILLIS = 1000L
    }
}
