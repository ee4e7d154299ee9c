/*
 * Bottom-sheet dialog that steps through questionnaire pages in a ViewPager2 with swiping
 * disabled. Its view model receives this dialog as a navigator and calls back to move pages or
 * close. Each page selection records currentIndex and sends an analytics event for that page. When
 * the view is destroyed partway through, a toast is shown, and the listener is told the dialog
 * closed. The dialog also dismisses itself whenever it pauses.
 */
package com.sysazo.local.navitimedrive.presentation.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import app.databinding.DialogQuestionnaireBinding
import app.util3.toast

import analytics2.AnalyticsTracker

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.questionnaire.pager.QuestionnaireDialogPagerAdapter
import com.sysazo.local.navitimedrive.widget.BaseBottomSheetDialogFragment

import kotlin.math.abs

/**
 * The constructor is private, so instances come from newInstance.
 */
class QuestionnaireDialog private constructor(
    private val questionnaireType: QuestionnaireType,
    private val listener: QuestionnaireDialogCallBack?,
) : BaseBottomSheetDialogFragment(), QuestionnaireDialogNavigator {

    private lateinit var binding: DialogQuestionnaireBinding
    /**
     * Starts on the first page's position; onDestroyView reads it to tell whether the user left
     * partway.
     */
    private var currentIndex = QuestionnaireDialogPagerAdapter.QuestionnairePageType.values().first().position

    private val viewModel: QuestionnaireDialogViewModel by lazy {
        // A custom factory passes this dialog to the view model as its navigator. If the requested
        // class cannot take that object, the failed cast turns into null and then an
        // IllegalArgumentException. Created lazily on first use in onCreateView.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
                    modelClass.cast(QuestionnaireDialogViewModel(this@QuestionnaireDialog))
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            },
        )[QuestionnaireDialogViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog window is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.QuestionnaireDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_questionnaire,
            container,
            false
        )
        binding.presenter = viewModel

        binding.pager.apply {
            adapter = QuestionnaireDialogPagerAdapter(this@QuestionnaireDialog, questionnaireType)
            // Swiping is disabled, so pages change only through showNextPage.
            isUserInputEnabled = false
            setPageTransformer(ZoomOutPageTransformer())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentIndex = position
                    sendFALog(position)
                }
            })
        }
        return binding.root
    }

    /**
     * 表示中の画面に対応したFAログを送信する
     *
     * @param position 表示中の画面インデックス
     */
    private fun sendFALog(position: Int) {
        // Only the REVIEW, OPINION and COMPLETED pages send an event; other positions send
        // nothing.
        if (position == QuestionnaireDialogPagerAdapter.QuestionnairePageType.REVIEW.position) {
            AnalyticsTracker.tracker.track(
                "ユーザーアンケートv7",
                "ナビ終了時アンケート_レビュー表示",
            )
        } else if (position == QuestionnaireDialogPagerAdapter.QuestionnairePageType.OPINION.position) {
            AnalyticsTracker.tracker.track(
                "ユーザーアンケートv7",
                "ナビ終了時アンケート_ご意見表示",
            )
        } else if (position == QuestionnaireDialogPagerAdapter.QuestionnairePageType.COMPLETED.position) {
            AnalyticsTracker.tracker.track(
                "ユーザーアンケートv7",
                "ナビ終了時アンケート_完了画面表示",
            )
        }
    }

    override fun dismissDialog() {
        // Dismissing only while attached avoids acting on a fragment that has already been
        // removed.
        if (isAdded) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Shows the toast only when the user closed after leaving the first page but before
        // reaching COMPLETED.
        if (currentIndex != QuestionnaireDialogPagerAdapter.QuestionnairePageType.values().first().position
            && currentIndex != QuestionnaireDialogPagerAdapter.QuestionnairePageType.COMPLETED.position
        ) {
            context?.toast(R.string.questionnaire_dialog_opinion_dismissed_toast_message)
        }
        // The listener is notified on each view destruction, whether or not the toast was shown.
        listener?.onDismissDialog()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as leaving the screen, closes the dialog.
        dismiss()
    }

    override fun showNextPage(pageIndex: Int) {
        binding.pager.setCurrentItem(pageIndex, true)
    }

    class ZoomOutPageTransformer : ViewPager2.PageTransformer {
        /**
         * Pages fully off-screen (beyond -1 or 1) are hidden. Visible pages shrink toward 0.85 as
         * they move from the center, and alpha maps scale 0.85..1 onto 0.5..1. Example: at
         * position 0.1 the scale is 0.9, and alpha is 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67.
         */
        override fun transformPage(view: View, position: Float) {
            val viewWidth = view.width
            val viewHeight = view.height
            when {
                position < -1 -> view.alpha = 0f
                position <= 1 -> {
                    val scaleFactor = maxOf(MIN_SCALE, 1 - abs(position))
                    val vertMargin = viewHeight * (1 - scaleFactor) / 2
                    val horzMargin = viewWidth * (1 - scaleFactor) / 2
                    // Shifts the shrunken page back toward the center, offset by half the vertical
                    // margin, on whichever side it sits.
                    view.translationX = if (position < 0) {
                        horzMargin - vertMargin / 2
                    } else {
                        -horzMargin + vertMargin / 2
                    }
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    view.alpha = (MIN_ALPHA +
                            (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
                }
                else -> view.alpha = 0f
            }
        }
    }

    /**
     * Implemented by whoever opens the dialog, and called from onDestroyView.
     */
    interface QuestionnaireDialogCallBack {
        fun onDismissDialog()
    }

    companion object {
        /**
         * Lower limits for page scale and alpha used by the page transformer.
         */
        private const val MIN_SCALE = 0.85F
        private const val MIN_ALPHA = 0.5F

        /**
         * QuestionnaireDialogインスタンス生成
         *
         * @param questionnaireType アンケートタイプ
         * @param back コールバック
         * @return インスタンス
         */
        fun newInstance(
            questionnaireType: QuestionnaireType,
            back: QuestionnaireDialogCallBack?
        ): QuestionnaireDialog {
            return QuestionnaireDialog(questionnaireType, back)
        }
    }
}
