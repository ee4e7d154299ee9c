/*
 * Shows a non-cancelable dialog for choosing a route search date and time, with a start or goal
 * basis. The dialog is backed by a view model built with this fragment as its navigator.
 * newInstance puts the initial basis and date in the arguments. The day pager and the system date
 * picker change the day, and the result returns to the target fragment through
 * OnDateTimePickerDialogCallback. The view model calls back into updateDateSetting, dismissDialog
 * and snack. Every call to dismissDialog also tells the target that the dialog was dismissed.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.databinding.RouteSearchDialogDateTimePickerBinding
import app.dialog2.DatePickerFactory
import app.util3.DialogShower
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.presentation.datepicker.DateTimePickerDialogNavigator
import java.util.Calendar
import java.util.Date

/**
 * 経路検索日時指定ダイアログ画面
 */
class RouteSearchDateTimePickerDialog : DialogFragment()
    , DatePickerFactory.DateSelectionCallback
    , DateTimePickerDialogNavigator {

    /**
     * 設定日時のコールバックinterface
     */
    interface OnDateTimePickerDialogCallback {
        /**
         * ダイアログ内で日時を設定したことを通知する
         */
        fun onSettingDate(basis: RouteTimeBasis, selectedDate: Date)

        /** ダイアログ表示終了のクリック通知 */
        fun onDismissDatePickerDialog()
    }

    // Assigned in onCreate, before onCreateDialog binds it, so setupView and the click handlers
    // can rely on it.
    private lateinit var viewModel: RouteSearchDateTimePickerDialogViewModel

    /** DataPicker */
    private var datePickerDialog: DatePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing arguments bundle or a missing flag both give false.
                val isResearch = arguments?.getBoolean(BUNDLE_KEY_IS_RESEARCH) ?: false

                // cast throws when modelClass is not this view model type; runCatching turns that
                // into null, which is then rethrown as an IllegalArgumentException with a message.
                return runCatching {
                    modelClass.cast(RouteSearchDateTimePickerDialogViewModel(this@RouteSearchDateTimePickerDialog, isResearch))
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        })[RouteSearchDateTimePickerDialogViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .apply { setupView(this) }
                .create()
                .apply {
                    // キャンセル・背景メニュータッチによるダイアログ非表示の無効化
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground closes the day picker and this dialog, and the target is told of
        // the dismissal.
        datePickerDialog?.dismiss()
        dismissDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the basis holder and the selected date, formatted to minute precision, under the
        // same keys the arguments use.
        outState.putSerializable(BUNDLE_KEY_BASIS, viewModel.basis)
        outState.putString(BUNDLE_KEY_DATETIME_STR, DateFormat.DATETIME_UNIT_MINUTE.toString(viewModel.selectedDate))
    }

    /**
     * UIの設定
     */
    private fun setupView(builder: AlertDialog.Builder) {
        // Sets the binding's viewModel variable to this dialog's view model before the view is
        // attached to the builder.
        val binder = RouteSearchDialogDateTimePickerBinding.inflate(LayoutInflater.from(context), null, false).apply {
            viewModel = this@RouteSearchDateTimePickerDialog.viewModel
        }

        // Arguments overwrite the view model's basis and date each time the dialog is built. An
        // absent or unparsable date string falls back to the current time. newInstance always
        // stores a basis, so the cast holds for dialogs created there.
        arguments?.also {
            viewModel.basis.set(it.get(BUNDLE_KEY_BASIS) as RouteTimeBasis)
            viewModel.selectedDate = DateFormat.DATETIME_UNIT_MINUTE.toDate(it.getString(BUNDLE_KEY_DATETIME_STR))
                    ?: Date()
        }

        // The time picker always uses 24-hour format, whatever the device setting is.
        binder.root.findViewById<TimePicker>(R.id.time_picker)!!.setIs24HourView(true)

        setupDatePicker(binder.root)

        builder.setView(binder.root)
    }

    /**
     * DatePickerの初期化
     *
     * @param view バインディングのrootView
     */
    private fun setupDatePicker(view: View) {
        view.findViewById<ViewPager>(R.id.date_pager)!!.apply {
            // The first page is the view model's earliest allowed day, and there are numberOfDay
            // pages. A tap on any page opens the system day picker, bounded by the earliest and
            // latest allowed dates.
            adapter = RouteSearchDatePagerAdapter(viewModel.maxPastDate.timeInMillis, viewModel.numberOfDay, View.OnClickListener {
                // DatePicker起動
                if (datePickerDialog != null && datePickerDialog!!.isShowing) {
                    // Returning while a picker is visible keeps repeated taps from stacking
                    // dialogs.
                    return@OnClickListener
                }

                // This dialog is passed as the DateSelectionCallback, so the chosen day comes back
                // through onSelected.
                datePickerDialog = DatePickerFactory.createDatePickerDialog(
                        requireContext(),
                        viewModel.selectedDate,
                        viewModel.maxPastDate.time,
                        viewModel.maxFutureDate.time,
                        null,
                        this@RouteSearchDateTimePickerDialog)
                DialogShower.show(datePickerDialog)
            })
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Nothing to do.
                }

                override fun onPageSelected(position: Int) {
                    // Only a completed page selection is forwarded, and the index is the same day
                    // offset that the adapter used to label that page.
                    viewModel.selectedPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Nothing to do.
                }
            })
        }
    }

    /** コールバックインターフェースからコールされる */
    override fun onSelected(cal: Calendar) {
        // Applies the day chosen in the system picker to the view model's selected date.
        viewModel.setDay(cal)
    }

    override fun setCurrentDate() {
        // Nothing to do.
    }

    override fun onNeutral() {
        // Nothing to do.
    }

    /**
     * 画面に設定された日時をターゲットのFragmentに戻す
     */
    override fun updateDateSetting() {
        val targetFragment = targetFragment
        // The setting is sent only when the target implements the callback; otherwise it is
        // dropped. A null basis falls back to START.
        if (targetFragment is OnDateTimePickerDialogCallback) {
            (targetFragment as OnDateTimePickerDialogCallback).onSettingDate((viewModel.basis.get()
                    ?: RouteTimeBasis.START), viewModel.selectedDate)
        }
        // Closing afterwards also sends onDismissDatePickerDialog, so the target receives the
        // setting first and the dismissal second.
        dismissDialog()
    }

    /** ダイアログの表示を終了 */
    override fun dismissDialog() {
        // dismiss runs first, and the target is notified after it. This happens on every path that
        // closes through here: OK, cancel, a past-time rejection and onPause.
        dismiss()

        val targetFragment = targetFragment
        if (targetFragment is OnDateTimePickerDialogCallback) {
            (targetFragment as OnDateTimePickerDialogCallback).onDismissDatePickerDialog()
        }
    }

    override fun snack(message: Int) {
        // The message appears on the target fragment's view, not on the dialog.
        val targetFragmentView = targetFragment?.view
        targetFragmentView.snack(message)
    }

    companion object {
        const val TAG = "RouteSearchDateTimePickerDialog"
        private const val BUNDLE_KEY_BASIS = "key_basis"
        private const val BUNDLE_KEY_DATETIME_STR = "key_datetime_str"
        private const val BUNDLE_KEY_IS_RESEARCH = "key_is_research"

        /** A date page's click: opens the day picker of [dialog] unless it is already showing. */
        @JvmStatic
        fun onDatePickerButtonClick(dialog: RouteSearchDateTimePickerDialog, view: View?) {
            if (dialog.datePickerDialog != null && dialog.datePickerDialog!!.isShowing) {
                return
            }
            // Needs the dialog to be attached, because of requireContext, and past onCreate,
            // because viewModel is lateinit.
            dialog.datePickerDialog = DatePickerFactory.createDatePickerDialog(
                    dialog.requireContext(),
                    dialog.viewModel.selectedDate,
                    dialog.viewModel.maxPastDate.time,
                    dialog.viewModel.maxFutureDate.time,
                    null,
                    dialog)
            DialogShower.show(dialog.datePickerDialog)
        }

        fun newInstance(basis: RouteTimeBasis, date: Date?, is_research: Boolean = false): RouteSearchDateTimePickerDialog {
            return RouteSearchDateTimePickerDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_KEY_BASIS, basis)
                    // When date is null, no date string is stored and setupView uses the current
                    // time.
                    date?.also {
                        putString(BUNDLE_KEY_DATETIME_STR, DateFormat.DATETIME_UNIT_MINUTE.toString(date))
                    }
                    putBoolean(BUNDLE_KEY_IS_RESEARCH,is_research)
                }
            }
        }
    }
}
